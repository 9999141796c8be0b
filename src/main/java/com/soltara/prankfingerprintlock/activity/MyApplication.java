/*
 * Sets Universal Image Loader up once at application start, before any activity is created.
 */
package com.soltara.prankfingerprintlock.activity;

import android.app.Application;

import com.nostra13.universalimageloader.cache.disc.naming.Md5FileNameGenerator;
import com.nostra13.universalimageloader.cache.memory.impl.WeakMemoryCache;
import com.nostra13.universalimageloader.core.ImageLoader;
import com.nostra13.universalimageloader.core.ImageLoaderConfiguration;
import com.nostra13.universalimageloader.core.assist.QueueProcessingType;
import com.soltara.prankfingerprintlock.util.AppUtils;

public class MyApplication extends Application {

    @Override
    public void onCreate() {
        super.onCreate();

        // image loader configuration
        configureImageLoader();
    }

    private void configureImageLoader() {
        ImageLoaderConfiguration.Builder builder = new ImageLoaderConfiguration.Builder(this);
        builder.threadPriority(3);
        builder.denyCacheImageMultipleSizesInMemory();
        builder.memoryCache(new WeakMemoryCache());
        builder.diskCacheFileNameGenerator(new Md5FileNameGenerator());
        builder.threadPoolSize(6);
        builder.diskCacheSize(52428800);
        builder.tasksProcessingOrder(QueueProcessingType.LIFO);
        builder.defaultDisplayImageOptions(AppUtils.getDefaultImageOptions());
        builder.writeDebugLogs();
        ImageLoader.getInstance().init(builder.build());
    }
}
