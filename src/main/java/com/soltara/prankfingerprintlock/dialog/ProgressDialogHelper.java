package com.soltara.prankfingerprintlock.dialog;

import android.app.ProgressDialog;
import android.content.Context;

/**
 * Builds the spinner dialog shown while a picture is being prepared; the caller shows and dismisses
 * it.
 */
public final class ProgressDialogHelper {

    public static ProgressDialog create(Context context, String message) {
        ProgressDialog dialog = new ProgressDialog(context);
        dialog.setMessage(message);
        dialog.setCancelable(false);
        return dialog;
    }
}
