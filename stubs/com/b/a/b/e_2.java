/*
 * Stand-in under the shortened name that the app uses for Universal Image Loader (served as
 * com.nostra13.universalimageloader 1.9.5, to which it hands the work on): the loader's configuration.
 */
package com.b.a.b;

import android.content.Context;

import com.b.a.b.a.g;
import com.nostra13.universalimageloader.cache.disc.naming.FileNameGenerator;
import com.nostra13.universalimageloader.cache.memory.MemoryCache;
import com.nostra13.universalimageloader.core.ImageLoaderConfiguration;
import com.nostra13.universalimageloader.core.assist.QueueProcessingType;

import java.util.concurrent.Executor;

public final class e_2 {
    final ImageLoaderConfiguration configuration;

    private e_2(ImageLoaderConfiguration configuration) {
        this.configuration = configuration;
    }

    public static final class a {
        private final Context context;
        /** task executor, and the one for images already cached */
        public Executor d_3;
        public Executor e;
        /** thread pool size */
        public int f = 3;
        /** thread priority */
        public int g_3 = Thread.NORM_PRIORITY - 2;
        /** keep one size of each image in the memory cache */
        public boolean h;
        /** task order, a {@link g} value */
        public int i = g.a;
        /** memory cache size in bytes, or the cache itself */
        public int j;
        public MemoryCache k;
        public DisplayImageOptions l;
        /** debug logs */
        public boolean m;
        private FileNameGenerator fileNameGenerator;
        private int diskCacheSize;

        public a(Context context) {
            this.context = context;
        }

        /** disk cache file names */
        public a a(FileNameGenerator generator) {
            fileNameGenerator = generator;
            return this;
        }

        /** disk cache size in bytes */
        public a a(int bytes) {
            diskCacheSize = bytes;
            return this;
        }

        public e_2 a() {
            ImageLoaderConfiguration.Builder builder = new ImageLoaderConfiguration.Builder(context)
                    .threadPoolSize(f).threadPriority(g_3)
                    .tasksProcessingOrder(i == g.b ? QueueProcessingType.LIFO : QueueProcessingType.FIFO);
            if (d_3 != null) builder.taskExecutor(d_3);
            if (e != null) builder.taskExecutorForCachedImages(e);
            if (h) builder.denyCacheImageMultipleSizesInMemory();
            if (k != null) builder.memoryCache(k);
            else if (j != 0) builder.memoryCacheSize(j);
            if (fileNameGenerator != null) builder.diskCacheFileNameGenerator(fileNameGenerator);
            if (diskCacheSize != 0) builder.diskCacheSize(diskCacheSize);
            if (l != null) builder.defaultDisplayImageOptions(l.options);
            if (m) builder.writeDebugLogs();
            return new e_2(builder.build());
        }
    }
}
