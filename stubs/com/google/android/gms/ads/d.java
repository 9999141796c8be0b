/*
 * Stand-in for the ad service's banner size (the ad service is not rebuilt here; no ad shows).
 */
package com.google.android.gms.ads;

public final class d {
    /** the standard banner */
    public static final d c = new d();

    private d() {
    }
}
