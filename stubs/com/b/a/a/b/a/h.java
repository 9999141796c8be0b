/*
 * Stand-in under the shortened name that the app uses for Universal Image Loader (served as
 * com.nostra13.universalimageloader 1.9.5, to which it hands the work on): a memory cache that holds its bitmaps weakly.
 */
package com.b.a.a.b.a;

import com.nostra13.universalimageloader.cache.memory.impl.WeakMemoryCache;

public final class h extends WeakMemoryCache {
}
