/*
 * Stand-in under the shortened name that the app uses for Universal Image Loader (served as
 * com.nostra13.universalimageloader 1.9.5, to which it hands the work on): the order in which queued loads run.
 */
package com.b.a.b.a;

public final class g {
    /** first in, first out */
    public static final int a = 0;
    /** last in, first out: the newest request runs first */
    public static final int b = 1;
}
