/*
 * Builds one configuration at application start, before any activity is created, and hands it on.
 * onCreate fills an e_2.a instance step by step: some fields are written directly, and some values
 * are passed through a() calls, each of which returns an e_2.a used for the steps that follow.
 * Before several writes, a guard reads other fields and, if any is already set, passes a fixed
 * warning text to d.c. The write happens either way.
 */
package com.soltara.prankfingerprintlock.activity;

import android.app.Application;

import com.b.a.a.a.b.c;
import com.b.a.a.b.a.h;
import com.b.a.b.a.g;
import com.b.a.b.ImageLoader;
import com.b.a.b.e_2;
import com.b.a.c.d;
import com.soltara.prankfingerprintlock.util.AppUtils;

public class MyApplication extends Application {

    @Override
    public void onCreate() {
        super.onCreate();

        // image loader configuration, builder steps written out
        e_2.a builder = new e_2.a(this);
        // No assignment has run yet at this point, so this guard fires only if d_3 or e is already
        // non-null right after construction.
        if (builder.d_3 != null || builder.e != null) {
            d.c("threadPoolSize(), threadPriority() and tasksProcessingOrder() calls can overlap taskExecutor() and taskExecutorForCachedImages() calls.");
        }
        builder.g_3 = 3;
        builder.h = true;
        h memoryCache = new h();
        // j is checked before k is assigned, so a nonzero j triggers the warning but does not stop
        // the assignment.
        if (builder.j != 0) {
            d.c("memoryCache() and memoryCacheSize() calls overlap each other");
        }
        builder.k = memoryCache;
        e_2.a namedBuilder = builder.a(new c());
        if (namedBuilder.d_3 != null || namedBuilder.e != null) {
            d.c("threadPoolSize(), threadPriority() and tasksProcessingOrder() calls can overlap taskExecutor() and taskExecutorForCachedImages() calls.");
        }
        namedBuilder.f = 6;
        e_2.a sizedBuilder = namedBuilder.a(52428800);
        int processingOrder = g.b;
        if (sizedBuilder.d_3 != null || sizedBuilder.e != null) {
            d.c("threadPoolSize(), threadPriority() and tasksProcessingOrder() calls can overlap taskExecutor() and taskExecutorForCachedImages() calls.");
        }
        sizedBuilder.i = processingOrder;
        sizedBuilder.l = AppUtils.getDefaultImageOptions();
        sizedBuilder.m = true;
        // This is the final step: the result of builder.a() goes to ImageLoader.a().a(), so every write
        // above must come before this line.
        ImageLoader.a().a(builder.a());
    }

    private void configureImageLoader() {
        e_2.a builder = new e_2.a(this);
        if (builder.d_3 != null || builder.e != null) {
            d.c("threadPoolSize(), threadPriority() and tasksProcessingOrder() calls can overlap taskExecutor() and taskExecutorForCachedImages() calls.");
        }
        builder.g_3 = 3;
        builder.h = true;
        h memoryCache = new h();
        if (builder.j != 0) {
            d.c("memoryCache() and memoryCacheSize() calls overlap each other");
        }
        builder.k = memoryCache;
        e_2.a namedBuilder = builder.a(new c());
        if (namedBuilder.d_3 != null || namedBuilder.e != null) {
            d.c("threadPoolSize(), threadPriority() and tasksProcessingOrder() calls can overlap taskExecutor() and taskExecutorForCachedImages() calls.");
        }
        namedBuilder.f = 6;
        e_2.a sizedBuilder = namedBuilder.a(52428800);
        int processingOrder = g.b;
        if (sizedBuilder.d_3 != null || sizedBuilder.e != null) {
            d.c("threadPoolSize(), threadPriority() and tasksProcessingOrder() calls can overlap taskExecutor() and taskExecutorForCachedImages() calls.");
        }
        sizedBuilder.i = processingOrder;
        sizedBuilder.l = AppUtils.getDefaultImageOptions();
        sizedBuilder.m = true;
        ImageLoader.a().a(builder.a());
    }
}
