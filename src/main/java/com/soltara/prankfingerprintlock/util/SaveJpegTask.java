/*
 * Background job, started by AppUtils.saveJpegAsync, that writes one bitmap as JPEG at quality 90
 * to path and then runs onDone on the main thread. Errors are printed. onDone runs after a failed
 * write as well, because doInBackground returns null on every path.
 */
package com.soltara.prankfingerprintlock.util;

import android.graphics.Bitmap;
import android.os.AsyncTask;

import java.io.FileOutputStream;
import java.io.IOException;

public final class SaveJpegTask extends AsyncTask {

    final Bitmap bitmap;
    final String path;
    final int quality;
    final Runnable onDone;

    public SaveJpegTask(String path, Bitmap bitmap, Runnable onDone) {
        this.path = path;
        this.bitmap = bitmap;
        // Quality is fixed here, not taken from the caller.
        this.quality = 90;
        this.onDone = onDone;
    }

    @Override
    protected Void doInBackground(Object[] objects) {
        FileOutputStream out = null;

        try {
            out = new FileOutputStream(path);
            bitmap.compress(Bitmap.CompressFormat.JPEG, quality, out);
        } catch (Exception e) {
            e.printStackTrace();
            return null;
        } finally {
            try {
                if (out != null) {
                    out.close();
                }
            } catch (IOException e) {
                e.printStackTrace();
            }
        }

        return null;
    }

    @Override
    protected void onPostExecute(Object o) {
        super.onPostExecute(o);
        if (onDone != null) {
            onDone.run();
        }
    }
}
