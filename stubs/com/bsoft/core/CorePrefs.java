/*
 * Stand-in for the app maker's own core library (not served by any registry): whether the app may ask for a rating. Rating goes through an app store, and none is here,
 * so it never may.
 */
package com.bsoft.core;

import android.app.Activity;

public final class CorePrefs {
    private CorePrefs() {
    }

    public static boolean isRateAllowed(Activity activity) {
        return false;
    }
}
