/*
 * Stand-in for the app maker's own core library (not served by any registry): asks whether to leave the app. Exit runs onExit; the other button leaves the app open. Its
 * native ad is not shown (the ad service is not rebuilt here).
 */
package com.bsoft.core;

import android.app.Activity;
import android.app.AlertDialog;

public final class ExitDialog {
    public final Activity activity;
    private final Runnable onExit;

    public ExitDialog(Activity activity, String nativeAdId, Runnable onExit, boolean showMoreApps,
                      boolean showRateApp, byte flags) {
        this.activity = activity;
        this.onExit = onExit;
    }

    public void show() {
        new AlertDialog.Builder(activity)
                .setMessage("Exit the app?")
                .setPositiveButton("Exit", (dialog, which) -> onExit.run())
                .setNegativeButton("Stay", null)
                .show();
    }

    public static final class Builder {
        public Activity activity;
        public String nativeAdId;
        public Runnable onExit;
        public boolean showMoreApps;
        public boolean showRateApp;

        public Builder(Activity activity, String nativeAdId, Runnable onExit) {
            this.activity = activity;
            this.nativeAdId = nativeAdId;
            this.onExit = onExit;
        }
    }
}
