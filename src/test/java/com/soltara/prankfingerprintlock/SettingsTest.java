/*
 * Drives the settings screen reached from Home > Settings: activity recreation, the vibrate row,
 * the change-background row that needs storage permissions first, and the time-format popup.
 * Permission requests go through Dexter, which starts DexterActivity. The test can grant the
 * permissions and then run that activity to deliver the answer.
 */
package com.soltara.prankfingerprintlock;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.Manifest;
import android.app.Application;
import android.content.Intent;
import android.os.Looper;
import android.widget.ListView;
import android.widget.TextView;

import com.karumi.dexter.DexterActivity;
import com.soltara.fingerprint.lockscreen.prank.R;
import com.soltara.prankfingerprintlock.activity.MainActivity;
import com.soltara.prankfingerprintlock.fragment.HomeFragment;
import com.soltara.prankfingerprintlock.fragment.SettingsFragment;
import com.soltara.prankfingerprintlock.fragment.WallpaperFragment;
import com.soltara.prankfingerprintlock.util.AppPrefs;
import com.soltara.prankfingerprintlock.view.SwitchButton;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.android.controller.ActivityController;

/** Home > Settings. */
@RunWith(RobolectricTestRunner.class)
public class SettingsTest {
    /**
     * The storage permissions the change-background row needs before it opens the wallpapers.
     */
    private static final String[] STORAGE = {
            Manifest.permission.READ_EXTERNAL_STORAGE, Manifest.permission.WRITE_EXTERNAL_STORAGE};
    private final Application app = RuntimeEnvironment.getApplication();
    private MainActivity activity;

    @Before
    public void openScreen() {
        activity = Host.open(R.id.btn_setting);
    }

    private Object currentScreen() {
        return activity.getSupportFragmentManager().findFragmentById(R.id.root_main);
    }

    @Test
    public void recreatedActivityKeepsSettingsAndBackStillReturnsHome() {
        // Builds its own controller instead of using the activity from openScreen, because
        // recreate works through the controller.
        ActivityController<MainActivity> controller = Robolectric.buildActivity(MainActivity.class).setup();
        controller.get().findViewById(R.id.btn_setting).performClick();
        shadowOf(Looper.getMainLooper()).idle();
        // recreate destroys the activity and rebuilds it from saved state; the restored back stack
        // keeps Settings on top, and back still pops to Home.
        activity = controller.recreate().get();
        shadowOf(Looper.getMainLooper()).idle();
        assertTrue(currentScreen() instanceof SettingsFragment);

        activity.onBackPressed();
        shadowOf(Looper.getMainLooper()).idle();
        assertTrue(currentScreen() instanceof HomeFragment);
    }

    @Test
    public void vibrateRowFlipsSwitchAndStoredValue() {
        SwitchButton vibrate = activity.findViewById(R.id.sw_vibrate);
        activity.findViewById(R.id.vibrate_btn).performClick();
        assertTrue(vibrate.isChecked());
        assertTrue(AppPrefs.isVibrateEnabled(app));
        // The row takes the click, not the switch; each click inverts both the switch and the
        // stored flag.
        activity.findViewById(R.id.vibrate_btn).performClick();
        assertFalse(vibrate.isChecked());
        assertFalse(AppPrefs.isVibrateEnabled(app));
    }

    @Test
    public void changeBackgroundWithStoragePermissionsOpensWallpapers() {
        shadowOf(app).grantPermissions(STORAGE);
        activity.findViewById(R.id.change_bg_btn).performClick();
        shadowOf(Looper.getMainLooper()).idle();
        assertTrue(currentScreen() instanceof WallpaperFragment);
    }

    @Test
    public void changeBackgroundWithoutPermissionsWaitsForTheGrant() {
        // Without the grant, the click leaves Settings in place and starts Dexter's request
        // activity instead.
        activity.findViewById(R.id.change_bg_btn).performClick();
        shadowOf(Looper.getMainLooper()).idle();
        assertTrue(currentScreen() instanceof SettingsFragment);

        Intent request = shadowOf(app).getNextStartedActivity();
        assertEquals(DexterActivity.class.getName(), request.getComponent().getClassName());
        shadowOf(app).grantPermissions(STORAGE);
        // Running DexterActivity with the permissions now granted lets Dexter report success, and
        // the listener then opens the wallpaper screen.
        Robolectric.buildActivity(DexterActivity.class, request).setup();
        shadowOf(Looper.getMainLooper()).idle();
        assertTrue(currentScreen() instanceof WallpaperFragment);
    }

    @Test
    public void pickedTimeFormatIsStoredAndShown() {
        activity.findViewById(R.id.time_format_btn).performClick();
        ListView rows = (ListView) shadowOf(app).getLatestPopupWindow().getContentView();
        // Position 1 stores 1 and shows "24h"; LockScreenActivity turns a stored 1 into the
        // "HH:mm" clock.
        rows.performItemClick(null, 1, 1);

        assertEquals(1, AppPrefs.getFormatTime(app));
        assertEquals("24h", ((TextView) activity.findViewById(R.id.time_format_text)).getText().toString());
        assertFalse(((SettingsFragment) currentScreen()).powerMenu.b());
    }
}
