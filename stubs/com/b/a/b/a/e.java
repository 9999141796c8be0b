/*
 * Stand-in under the shortened name that the app uses for Universal Image Loader (served as
 * com.nostra13.universalimageloader 1.9.5, to which it hands the work on): a target size in pixels.
 */
package com.b.a.b.a;

import com.nostra13.universalimageloader.core.assist.ImageSize;

public final class e extends ImageSize {
    public e(int width, int height) {
        super(width, height);
    }
}
