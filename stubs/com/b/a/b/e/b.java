/*
 * Stand-in under the shortened name that the app uses for Universal Image Loader (served as
 * com.nostra13.universalimageloader 1.9.5, to which it hands the work on): an ImageView that an image is shown in.
 */
package com.b.a.b.e;

import android.widget.ImageView;

import com.nostra13.universalimageloader.core.imageaware.ImageViewAware;

public final class b extends ImageViewAware {
    public b(ImageView imageView) {
        super(imageView);
    }
}
