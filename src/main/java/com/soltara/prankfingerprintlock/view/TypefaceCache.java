/*
 * Keeps one Typeface per asset path in a static map, so views that ask for the same font share a
 * single loaded instance.
 */
package com.soltara.prankfingerprintlock.view;

import android.content.Context;
import android.graphics.Typeface;

import java.util.HashMap;

public final class TypefaceCache {
    private static HashMap<String, Typeface> typefaceCache = new HashMap<String, Typeface>();

    /**
     * Failed loads are not stored, so each call with a bad path tries again and returns null.
     */
    public static Typeface loadTypeface(String assetPath, Context context) {
        Typeface typeface = typefaceCache.get(assetPath);
        if (typeface == null) {
            try {
                typeface = Typeface.createFromAsset(context.getAssets(), assetPath);
            } catch (Exception e) {
                return null;
            }
            typefaceCache.put(assetPath, typeface);
        }
        return typeface;
    }
}
