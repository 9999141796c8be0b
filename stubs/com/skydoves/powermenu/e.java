/*
 * Stand-in for the powermenu popup library under the shortened names that the app uses (not served
 * by any registry under them): how the popup shows and hides.
 */
package com.skydoves.powermenu;

public enum e {
    /** fades in and out */
    l(android.R.style.Animation_Toast);

    final int style;

    e(int style) {
        this.style = style;
    }
}
