/*
 * Stand-in under the shortened name that the app uses for Universal Image Loader (served as
 * com.nostra13.universalimageloader 1.9.5, to which it hands the work on): how one image is loaded and shown.
 */
package com.b.a.b;

import android.graphics.Bitmap;

import com.nostra13.universalimageloader.core.assist.ImageScaleType;
import com.nostra13.universalimageloader.core.display.BitmapDisplayer;

public final class DisplayImageOptions {
    final com.nostra13.universalimageloader.core.DisplayImageOptions options;

    private DisplayImageOptions(com.nostra13.universalimageloader.core.DisplayImageOptions options) {
        this.options = options;
    }

    public static final class a {
        /** cache on disk */
        public boolean g;
        /** cache in memory */
        public boolean h;
        /** clear the view before loading */
        public boolean i;
        public ImageScaleType j = ImageScaleType.IN_SAMPLE_POWER_OF_2;
        /** take the picture's EXIF orientation into account */
        public boolean m;
        public BitmapDisplayer q;
        private Bitmap.Config config = Bitmap.Config.ARGB_8888;

        public a a(Bitmap.Config config) {
            this.config = config;
            return this;
        }

        public DisplayImageOptions a() {
            com.nostra13.universalimageloader.core.DisplayImageOptions.Builder builder =
                    new com.nostra13.universalimageloader.core.DisplayImageOptions.Builder()
                            .cacheOnDisk(g).cacheInMemory(h).resetViewBeforeLoading(i).imageScaleType(j)
                            .considerExifParams(m).bitmapConfig(config);
            if (q != null) {
                builder.displayer(q);
            }
            return new DisplayImageOptions(builder.build());
        }
    }
}
