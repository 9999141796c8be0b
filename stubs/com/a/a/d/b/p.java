/*
 * Stand-in under the shortened names that the app uses for an image loading library that no
 * registry serves under them; it hands the work on to Universal Image Loader, which the app sets up: why a request failed.
 */
package com.a.a.d.b;

public final class p extends Exception {
    public p(Throwable cause) {
        super(cause);
    }
}
