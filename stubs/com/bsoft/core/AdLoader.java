/*
 * Stand-in for the app maker's own core library (not served by any registry): loads a banner into its slot. The ad service is not rebuilt here, so the slot stays empty.
 */
package com.bsoft.core;

import android.content.Context;
import android.widget.FrameLayout;

import com.google.android.gms.ads.d;

public final class AdLoader {
    public AdLoader(Context context, FrameLayout container) {
    }

    public AdLoader setAdSize(d adSize) {
        return this;
    }

    public AdLoader setAdUnitId(String adUnitId) {
        return this;
    }

    public AdLoader setBannerId(String bannerId) {
        return this;
    }

    public AdLoader build() {
        return this;
    }

    public void load() {
    }
}
