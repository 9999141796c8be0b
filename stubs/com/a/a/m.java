/*
 * Stand-in under the shortened names that the app uses for an image loading library that no
 * registry serves under them; it hands the work on to Universal Image Loader, which the app sets up: one image request and its listeners.
 */
package com.a.a;

import android.graphics.Bitmap;
import android.view.View;
import android.widget.ImageView;

import com.a.a.d.b.p;
import com.a.a.h.f;
import com.nostra13.universalimageloader.core.ImageLoader;
import com.nostra13.universalimageloader.core.assist.FailReason;
import com.nostra13.universalimageloader.core.listener.SimpleImageLoadingListener;

import java.util.List;

public final class m {
    private final String uri;
    public List<f> c;

    m(String uri) {
        this.uri = uri;
    }

    /** Loads the image into the view and tells each listener how it ended. */
    public void a(ImageView view) {
        ImageLoader.getInstance().displayImage(uri, view, new SimpleImageLoadingListener() {
            @Override
            public void onLoadingComplete(String imageUri, View view, Bitmap loadedImage) {
                if (c != null) for (f listener : c) listener.a(loadedImage);
            }

            @Override
            public void onLoadingFailed(String imageUri, View view, FailReason failReason) {
                if (c != null) for (f listener : c) listener.a(new p(failReason.getCause()));
            }
        });
    }
}
