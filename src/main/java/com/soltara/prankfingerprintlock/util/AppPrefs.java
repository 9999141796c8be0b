/*
 * Static getters and setters for the app's settings, all kept in one private SharedPreferences
 * file named finger_lock. Each setter writes a single key with apply(), which updates the
 * in-memory values at once and saves to disk in the background, so a later get sees the new value
 * straight away. Key strings are written out in full inside each method, so renaming a key means
 * changing both its getter and its setter. Missing keys fall back to false, 0, null or
 * DEFAULT_WALLPAPER.
 */
package com.soltara.prankfingerprintlock.util;

import android.content.Context;
import android.content.SharedPreferences;
import android.net.Uri;

public final class AppPrefs {
    private static final String PREFS_NAME = "finger_lock";
    private static final String KEY_NAME = "key";
    private static final String LOCK_ENABLED = "lock";
    private static final String VIBRATE_ENABLED = "vibrate";
    private static final String TIME_LOCK = "time_lock";
    private static final String FORMAT_TIME = "format_time";
    /**
     * Returned by getWallpaper until a wallpaper has been stored.
     */
    private static String DEFAULT_WALLPAPER = "assets://wallpaper/s3.jpg";
    private static final String WALLPAPER_KEY = "wallpaper_key";
    public static final String BLUR_WALLPAPER_KEY = "blur_wallpaper_key";
    /**
     * Same string as VIBRATE_ENABLED, so isVibrateFlag and storeVibrateFlag read and write the
     * same value as isVibrateEnabled and setVibrateEnabled.
     */
    private static final String VIBRATE = "vibrate";
    private static final String RECENT_LOCKED = "recent_locked_key";
    private static final String RECENT_PHONE_STATE = "recent_phone_state_key";

    private static void setStoredKey(String key, Context context) {
        context.getSharedPreferences("finger_lock", Context.MODE_PRIVATE).edit().putString("key", key).apply();
    }

    private static String getStoredKey(Context context) {
        // Returns null when no key has been stored.
        return context.getSharedPreferences("finger_lock", Context.MODE_PRIVATE).getString("key", null);
    }

    public static void setLockEnabled(boolean lockEnabled, Context context) {
        context.getSharedPreferences("finger_lock", Context.MODE_PRIVATE).edit().putBoolean("lock", lockEnabled).apply();
    }

    public static boolean isLockEnabled(Context context) {
        // The lock starts off: false until setLockEnabled(true) is called.
        return context.getSharedPreferences("finger_lock", Context.MODE_PRIVATE).getBoolean("lock", false);
    }

    public static void setVibrateEnabled(boolean vibrateEnabled, Context context) {
        context.getSharedPreferences("finger_lock", Context.MODE_PRIVATE).edit().putBoolean("vibrate", vibrateEnabled).apply();
    }

    public static boolean isVibrateEnabled(Context context) {
        return context.getSharedPreferences("finger_lock", Context.MODE_PRIVATE).getBoolean("vibrate", false);
    }

    public static void setTimeLock(int timeLock, Context context) {
        context.getSharedPreferences("finger_lock", Context.MODE_PRIVATE).edit().putInt("time_lock", timeLock).apply();
    }

    public static int getTimeLock(Context context) {
        return context.getSharedPreferences("finger_lock", Context.MODE_PRIVATE).getInt("time_lock", 0);
    }

    public static void setFormatTime(int formatTime, Context context) {
        context.getSharedPreferences("finger_lock", Context.MODE_PRIVATE).edit().putInt("format_time", formatTime).apply();
    }

    public static int getFormatTime(Context context) {
        // Index into SettingsFragment's timeFormats: 0 for 12h, 1 for 24h, and 0 when unset.
        return context.getSharedPreferences("finger_lock", Context.MODE_PRIVATE).getInt("format_time", 0);
    }

    public static String getWallpaper(Context context) {
        return context.getSharedPreferences("finger_lock", Context.MODE_PRIVATE).getString("wallpaper_key", DEFAULT_WALLPAPER);
    }

    public static void setWallpaper(String wallpaper, Context context) {
        SharedPreferences sprf = context.getSharedPreferences("finger_lock", Context.MODE_PRIVATE);
        // Any stored blurred copy is cleared before the new wallpaper is saved; putString with
        // null removes the key, so getBlurWallpaper then returns null.
        if (context.getSharedPreferences("finger_lock", Context.MODE_PRIVATE).getString("blur_wallpaper_key", null) != null) {
            context.getSharedPreferences("finger_lock", Context.MODE_PRIVATE).edit().putString("blur_wallpaper_key", null).apply();
        }

        // Percent escapes are decoded before storing, e.g. my%20pic.jpg is saved as my pic.jpg.
        // The clear and this write are two separate apply calls.
        sprf.edit().putString("wallpaper_key", Uri.decode(wallpaper)).apply();
    }

    private static String getBlurWallpaper(Context context) {
        return context.getSharedPreferences("finger_lock", Context.MODE_PRIVATE).getString("blur_wallpaper_key", null);
    }

    /**
     * Same removal as in setWallpaper, since putting null deletes the key.
     */
    private static void clearBlurWallpaper(Context context) {
        context.getSharedPreferences("finger_lock", Context.MODE_PRIVATE).edit().putString("blur_wallpaper_key", null).apply();
    }

    public static boolean isVibrateFlag(Context context) {
        return context.getSharedPreferences("finger_lock", Context.MODE_PRIVATE).getBoolean("vibrate", false);
    }

    private static void storeVibrateFlag(boolean result, Context context) {
        context.getSharedPreferences("finger_lock", Context.MODE_PRIVATE).edit().putBoolean("vibrate", result).apply();
    }

    public static boolean isRecentLocked(Context context) {
        return context.getSharedPreferences("finger_lock", Context.MODE_PRIVATE).getBoolean("recent_locked_key", false);
    }

    public static void setRecentLocked(boolean locked, Context context) {
        context.getSharedPreferences("finger_lock", Context.MODE_PRIVATE).edit().putBoolean("recent_locked_key", locked).apply();
    }

    public static int getRecentPhoneState(Context context) {
        return context.getSharedPreferences("finger_lock", Context.MODE_PRIVATE).getInt("recent_phone_state_key", 0);
    }

    public static void setRecentPhoneState(int state, Context context) {
        context.getSharedPreferences("finger_lock", Context.MODE_PRIVATE).edit().putInt("recent_phone_state_key", state).apply();
    }


}
