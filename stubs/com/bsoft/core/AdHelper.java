/*
 * Stand-in for the app maker's own core library (not served by any registry): full-screen ads. The ad service is not rebuilt here, so no ad shows.
 */
package com.bsoft.core;

import android.app.Activity;

public final class AdHelper {
    private AdHelper() {
    }

    public static void initInterstitial(Activity activity, String adUnitId) {
    }

    public static void showInterstitial() {
    }

    public static void showAd() {
    }
}
