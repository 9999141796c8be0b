/*
 * Stand-in under the shortened name that the app uses for Universal Image Loader (served as
 * com.nostra13.universalimageloader 1.9.5, to which it hands the work on): why a load failed.
 */
package com.b.a.b.a;

import com.nostra13.universalimageloader.core.assist.FailReason;

public final class b extends FailReason {
    public b(FailReason reason) {
        super(reason.getType(), reason.getCause());
    }
}
