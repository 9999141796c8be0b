/*
 * Stand-in under the shortened name that the app uses for Universal Image Loader (served as
 * com.nostra13.universalimageloader 1.9.5, to which it hands the work on): the loader.
 */
package com.b.a.b;

import com.b.a.b.f.d;

public final class ImageLoader {
    private static final ImageLoader INSTANCE = new ImageLoader();

    private final com.nostra13.universalimageloader.core.ImageLoader loader =
            com.nostra13.universalimageloader.core.ImageLoader.getInstance();

    private ImageLoader() {
    }

    public static ImageLoader a() {
        return INSTANCE;
    }

    /** Sets the loader up; the app does it once, before any screen loads an image. */
    public void a(e_2 configuration) {
        loader.init(configuration.configuration);
    }

    /** Shows the image of the URI in the view once loaded. */
    public void a(String uri, com.b.a.b.e.b view, DisplayImageOptions options, d listener) {
        loader.displayImage(uri, view, options.options, listener);
    }

    /** Decodes the image of the URI at the given size and hands it to the listener. */
    public void a(String uri, com.b.a.b.a.e size, DisplayImageOptions options, d listener) {
        loader.loadImage(uri, size, options.options, listener);
    }
}
