/*
 * Stand-in under the shortened name that the app uses for Universal Image Loader (served as
 * com.nostra13.universalimageloader 1.9.5, to which it hands the work on): how an image is scaled when decoded.
 */
package com.b.a.b.a;

import com.nostra13.universalimageloader.core.assist.ImageScaleType;

public final class d {
    /** decoded at exactly the target size */
    public static final ImageScaleType e = ImageScaleType.EXACTLY;
}
