/*
 * Checks the first screen of MainActivity and its exit prompt: Home comes up with Start and
 * Settings, and back on Home asks in a dialog before finishing.
 */
package com.soltara.prankfingerprintlock;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.AlertDialog;
import android.content.DialogInterface;
import android.os.Looper;
import android.widget.TextView;

import com.soltara.fingerprint.lockscreen.prank.R;
import com.soltara.prankfingerprintlock.activity.MainActivity;
import com.soltara.prankfingerprintlock.fragment.HomeFragment;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowAlertDialog;

/**
 * Each test builds a fresh MainActivity through Host.open with no taps.
 */
@RunWith(RobolectricTestRunner.class)
public class HomeTest {

    @Test
    public void startShowsHomeWithStartAndSettings() {
        MainActivity activity = Host.open();

        assertTrue(activity.getSupportFragmentManager().findFragmentById(R.id.root_main) instanceof HomeFragment);
        assertTrue(activity.findViewById(R.id.btn_start).isShown());
        assertEquals("Settings", ((TextView) activity.findViewById(R.id.text_setting)).getText().toString());
    }

    @Test
    public void backOnHomeAsksBeforeExit() {
        MainActivity activity = Host.open();

        activity.onBackPressed();
        // The negative button dismisses the dialog and leaves the activity running; a second back
        // shows a new dialog, whose positive button finishes it. Idling runs the work the clicks
        // posted before each check.
        ShadowAlertDialog.getLatestAlertDialog().getButton(DialogInterface.BUTTON_NEGATIVE).performClick();
        shadowOf(Looper.getMainLooper()).idle();
        assertFalse(activity.isFinishing());

        activity.onBackPressed();
        AlertDialog dialog = ShadowAlertDialog.getLatestAlertDialog();
        assertTrue(dialog.isShowing());
        dialog.getButton(DialogInterface.BUTTON_POSITIVE).performClick();
        shadowOf(Looper.getMainLooper()).idle();
        assertTrue(activity.isFinishing());
    }
}
