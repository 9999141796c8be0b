/*
 * Stand-in under the shortened name that the app uses for Universal Image Loader (served as
 * com.nostra13.universalimageloader 1.9.5, to which it hands the work on): its log.
 */
package com.b.a.c;

import com.nostra13.universalimageloader.utils.L;

public final class d {
    /** a warning */
    public static void c(String message) {
        L.w(message);
    }
}
