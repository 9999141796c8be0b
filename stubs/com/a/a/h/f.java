/*
 * Stand-in under the shortened names that the app uses for an image loading library that no
 * registry serves under them; it hands the work on to Universal Image Loader, which the app sets up: hears how a request ended.
 */
package com.a.a.h;

import com.a.a.d.b.p;

public interface f {
    /** failed */
    boolean a(p exception);

    /** loaded */
    boolean a(Object resource);
}
