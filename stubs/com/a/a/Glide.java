/*
 * Stand-in under the shortened names that the app uses for an image loading library that no
 * registry serves under them; it hands the work on to Universal Image Loader, which the app sets up: the entry point.
 */
package com.a.a;

import android.content.Context;

public final class Glide {
    private Glide() {
    }

    public static Glide b(Context context) {
        return new Glide();
    }

    /** A request for the image at this URI. */
    public m b(String uri) {
        return new m(uri);
    }
}
