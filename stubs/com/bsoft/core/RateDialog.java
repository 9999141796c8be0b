/*
 * Stand-in for the app maker's own core library (not served by any registry): asks for a rating in the app store. No store is here: it shows nothing and says so.
 */
package com.bsoft.core;

import android.app.Activity;

public final class RateDialog {
    private RateDialog() {
    }

    /** Whether a dialog was shown. */
    public static boolean show(Activity activity) {
        return false;
    }
}
