/*
 * Stand-in under the shortened name that the app uses for Universal Image Loader (served as
 * com.nostra13.universalimageloader 1.9.5, to which it hands the work on): names disk cache files by the MD5 of their URI.
 */
package com.b.a.a.a.b;

import com.nostra13.universalimageloader.cache.disc.naming.Md5FileNameGenerator;

public final class c extends Md5FileNameGenerator {
}
