package com.soltara.prankfingerprintlock;

import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.os.Looper;

import com.soltara.prankfingerprintlock.activity.MainActivity;

import org.robolectric.Robolectric;

import java.util.function.BooleanSupplier;

/** What the tests do as the user and the device would. */
final class Host {
    /** Starts the app and taps the views with these ids one after another. */
    static MainActivity open(int... viewIds) {
        MainActivity activity = Robolectric.buildActivity(MainActivity.class).setup().get();
        shadowOf(Looper.getMainLooper()).idle();
        for (int id : viewIds) {
            activity.findViewById(id).performClick();
            shadowOf(Looper.getMainLooper()).idle();
        }
        return activity;
    }

    /** Lets the image loader's and AsyncTask's threads and the main looper run until a condition holds. */
    static void until(BooleanSupplier condition) throws InterruptedException {
        for (int i = 0; i < 200 && !condition.getAsBoolean(); i++) {
            Thread.sleep(25);
            shadowOf(Looper.getMainLooper()).idle();
        }
        assertTrue(condition.getAsBoolean());
    }
}
