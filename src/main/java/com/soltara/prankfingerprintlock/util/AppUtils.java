/*
 * Static helpers for files, images, vibration, store links and toasts, each standing alone with no
 * shared state. Bitmaps can be written as PNG on the calling thread (saveBitmap), as PNG on a
 * background thread with or without a completion callback, or as JPEG through SaveJpegTask. Every
 * background write runs on AsyncTask.THREAD_POOL_EXECUTOR, so several saves may run at once.
 * Callbacks run in onPostExecute on the main thread after the write ends, whether or not it
 * worked. Two DisplayImageOptions builders give the image-loader settings, one of them adding
 * memory caching.
 */
package com.soltara.prankfingerprintlock.util;

import android.content.ActivityNotFoundException;
import android.content.Context;
import android.content.Intent;
import android.database.Cursor;
import android.graphics.Bitmap;
import android.net.Uri;
import android.os.AsyncTask;
import android.os.Build;
import android.os.VibrationEffect;
import android.os.Vibrator;
import android.util.DisplayMetrics;
import android.util.TypedValue;
import android.view.View;
import android.widget.Toast;

import com.nostra13.universalimageloader.core.DisplayImageOptions;
import com.nostra13.universalimageloader.core.assist.ImageScaleType;
import com.nostra13.universalimageloader.core.display.SimpleBitmapDisplayer;
import com.soltara.fingerprint.lockscreen.prank.R;

import java.io.File;
import java.io.FileInputStream;
import java.io.FileOutputStream;
import java.io.IOException;
import java.io.InputStream;
import java.io.OutputStream;

public final class AppUtils {

    private static int getMaxTextureSize() {
        // Chosen by API level alone: on API 19 neither of the first two tests holds, so the last
        // value is returned.
        if (Build.VERSION.SDK_INT >= 21) {
            return 256;
        } else if (Build.VERSION.SDK_INT < 14) {
            return 1024;
        } else {
            return 16778496;
        }
    }

    private static int getDefaultTextSizePx(Context context) {
        // 14dp converted to pixels for this screen's density and truncated, e.g. 28 at density
        // 2.0.
        return (int) TypedValue.applyDimension(TypedValue.COMPLEX_UNIT_DIP, 14.0F, context.getResources().getDisplayMetrics());
    }

    /**
     * The parent directories of the target are created only when both files are non-null. Returns
     * false on any I/O error, and a partial copy can then remain on disk.
     */
    private static boolean copyFile(File from, File to) {
        if (from != null && to != null) {
            to.getParentFile().mkdirs();
        }

        // A null file makes a stream constructor throw NullPointerException, which the catch turns
        // into false; try-with-resources closes both streams.
        try (InputStream is = new FileInputStream(from); OutputStream os = new FileOutputStream(to)) {

            byte[] buf = new byte[1024];
            int len;

            // read returns -1 at end of stream, which ends the loop; each pass writes only the len
            // bytes just read.
            while ((len = is.read(buf)) > 0) {
                os.write(buf, 0, len);
            }
            return true;
        } catch (Exception e) {
            return false;
        }

    }

    /**
     * Deletes only the regular files directly inside dir; subdirectories and their contents stay,
     * and a failed delete is ignored. Does nothing when dir is not a directory.
     */
    public static void deleteFilesIn(File dir) {
        if (dir.isDirectory()) {
            File[] children = dir.listFiles();
            int count = children.length;

            for (int index = 0; index < count; ++index) {
                File f = children[index];
                if (f.isFile()) {
                    f.delete();
                }
            }
        }

    }

    private static String getFileExtension(File file) {
        // Returns the text from the last dot, dot included, e.g. /a/b.jpg gives .jpg; null for a
        // missing file or a directory.
        return file.exists() && !file.isDirectory() ? file.getPath().substring(file.getPath().lastIndexOf(".")) : null;
    }

    private static String getPathFromUri(Context context, Uri contentUri) {
        Cursor cursor = null;

        String result;
        try {
            String[] proj = new String[]{"_data"};
            // Reads the _data column from the first row; getColumnIndexOrThrow throws
            // IllegalArgumentException when that column is absent, and the cursor is closed in
            // finally either way.
            cursor = context.getContentResolver().query(contentUri, proj, null, null, null);
            int column_index = cursor.getColumnIndexOrThrow("_data");
            cursor.moveToFirst();
            result = cursor.getString(column_index);
        } finally {
            if (cursor != null) {
                cursor.close();
            }

        }

        return result;
    }

    private static int[] getScreenSize(Context c) {
        DisplayMetrics dm = c.getResources().getDisplayMetrics();
        // Width and height in pixels from the display metrics, width first.
        return new int[]{dm.widthPixels, dm.heightPixels};
    }

    private static void saveBitmapAsync(final Bitmap bitmap, final int quality, final String savePath) {
        // Fire and forget: the caller gets no result or callback, and errors are only printed. PNG
        // is lossless, so compress ignores quality.
        AsyncTask<?, ?, ?> task = new AsyncTask() {
            @Override
            protected Object doInBackground(Object[] objects) {
                FileOutputStream out = null;

                try {
                    out = new FileOutputStream(savePath);
                    bitmap.compress(Bitmap.CompressFormat.PNG, quality, out);
                } catch (Exception e) {
                    e.printStackTrace();
                    return null;
                } finally {
                    try {
                        if (out != null) {
                            out.close();
                        }
                    } catch (IOException closeError) {
                        closeError.printStackTrace();
                    }

                }

                return null;
            }
        };
        task.executeOnExecutor(AsyncTask.THREAD_POOL_EXECUTOR);
    }

    /**
     * Blocking PNG write on the calling thread. Returns whether the bitmap was written; errors are
     * also printed.
     */
    private static boolean saveBitmap(Bitmap bitmap, int quality, String savePath) {
        FileOutputStream out = null;

        try {
            out = new FileOutputStream(savePath);
            // The finally block still closes the stream after this return.
            return bitmap.compress(Bitmap.CompressFormat.PNG, quality, out);
        } catch (Exception e) {
            e.printStackTrace();
        } finally {
            try {
                if (out != null) {
                    out.close();
                }
            } catch (IOException closeError) {
                closeError.printStackTrace();
            }

        }
        // Reached only when opening the file or compressing threw.
        return false;
    }

    private static void saveJpegAsync(Bitmap bitmap, String savePath, Runnable complete) {
        // JPEG quality is fixed at 90 inside SaveJpegTask; complete runs on the main thread after
        // the write attempt, even a failed one.
        SaveJpegTask task = new SaveJpegTask(savePath, bitmap, complete);
        task.executeOnExecutor(AsyncTask.THREAD_POOL_EXECUTOR);
    }

    private static void saveBitmapAsync(final Bitmap bitmap, final int quality, final String savePath, final Runnable complete) {
        AsyncTask<?, ?, ?> task = new AsyncTask() {
            @Override
            protected Object doInBackground(Object[] objects) {
                FileOutputStream out = null;

                try {
                    out = new FileOutputStream(savePath);
                    bitmap.compress(Bitmap.CompressFormat.PNG, quality, out);
                } catch (Exception e) {
                    e.printStackTrace();
                    return null;
                } finally {
                    try {
                        if (out != null) {
                            out.close();
                        }
                    } catch (IOException closeError) {
                        closeError.printStackTrace();
                    }

                }

                return null;
            }

            @Override
            protected void onPostExecute(Object o) {
                super.onPostExecute(o);
                // Both paths of doInBackground return null, so complete runs after a failed write
                // too and cannot tell success from failure; a null complete is allowed.
                if (complete != null) {
                    complete.run();
                }

            }
        };
        task.executeOnExecutor(AsyncTask.THREAD_POOL_EXECUTOR);
    }

    /**
     * Differs from getDefaultImageOptions only in caching in memory.
     */
    public static DisplayImageOptions getCachedImageOptions() {
        return new DisplayImageOptions.Builder().cloneFrom(getDefaultImageOptions()).cacheInMemory(true).build();
    }

    public static DisplayImageOptions getDefaultImageOptions() {
        DisplayImageOptions.Builder builder = new DisplayImageOptions.Builder();
        // Memory cache off, disk cache on; RGB_565 uses 2 bytes a pixel and drops alpha, and EXIF
        // orientation is applied while decoding.
        builder.resetViewBeforeLoading(false);
        builder.cacheInMemory(false);
        builder.displayer(new SimpleBitmapDisplayer());
        builder.considerExifParams(true);
        builder.cacheOnDisk(true);
        builder.bitmapConfig(Bitmap.Config.RGB_565);
        builder.imageScaleType(ImageScaleType.EXACTLY);
        return builder.build();
    }

    public static void vibrate(Context context) {
        Vibrator v = (Vibrator) context.getSystemService(Context.VIBRATOR_SERVICE);
        // API 26 and up get a 500 ms one-shot at default amplitude; older devices use the
        // deprecated call for 300 ms.
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.O) {
            v.vibrate(VibrationEffect.createOneShot(500, VibrationEffect.DEFAULT_AMPLITUDE));
        } else {
            v.vibrate(300);
        }
    }

    private static void openStoreListing(Context context, String appUid) {
        try {
            // The market scheme opens the store app; when nothing handles it,
            // ActivityNotFoundException sends the same id to the store website instead. A failure
            // there propagates.
            context.startActivity(new Intent(Intent.ACTION_VIEW, Uri.parse("market://details?id=" + appUid)));
        } catch (ActivityNotFoundException e) {
            context.startActivity(new Intent(Intent.ACTION_VIEW, Uri.parse("https://play.google.com/store/apps/details?id=" + appUid)));
        }
    }

    public static void showToastById(Context context, int strId) {
        // Resolves the string resource, then shows it through showToast.
        showToast(context, context.getString(strId));
    }

    private static void showToast(Context context, String text) {
        Toast toast = Toast.makeText(context, text, Toast.LENGTH_SHORT);
        // Toast.getView() is null for toasts that the system draws itself (from Android 11 for newer
        // targets, and under Robolectric): those show unstyled.
        if (toast.getView() != null) {
            toast.getView().setBackgroundColor(context.getResources().getColor(R.color.mantis));
            View view = toast.getView();
            int p = context.getResources().getDimensionPixelSize(R.dimen._10sdp);
            // Only the left and right padding change; top and bottom keep the view's own values.
            view.setPadding(p, view.getPaddingTop(), p, view.getPaddingBottom());
        }
        toast.show();
    }
}
