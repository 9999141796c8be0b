/*
 * Drives the screen reached from Home > Start in MainActivity. The lock row needs phone permission
 * before it starts or stops LockScreenService. The unlock delay popup stores its choice in
 * AppPrefs and shows it as a label. Each test opens a fresh activity through Host.open and reads
 * the current fragment from the root_main container.
 */
package com.soltara.prankfingerprintlock;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertSame;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.Manifest;
import android.app.Application;
import android.content.Intent;
import android.os.Looper;
import android.widget.ListView;
import android.widget.TextView;

import com.soltara.fingerprint.lockscreen.prank.R;
import com.soltara.prankfingerprintlock.activity.MainActivity;
import com.soltara.prankfingerprintlock.fragment.FingerprintFragment;
import com.soltara.prankfingerprintlock.fragment.HomeFragment;
import com.soltara.prankfingerprintlock.service.LockScreenService;
import com.soltara.prankfingerprintlock.util.AppPrefs;
import com.soltara.prankfingerprintlock.view.SwitchButton;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowApplication;
import org.robolectric.shadows.ShadowSettings;

/** Home > Start: the lock switch and the unlock delay. */
@RunWith(RobolectricTestRunner.class)
public class FingerprintScreenTest {
    private final Application app = RuntimeEnvironment.getApplication();
    private MainActivity activity;

    @Before
    public void openScreen() {
        activity = Host.open(R.id.btn_start);
    }

    private FingerprintFragment screen() {
        // Looked up again on each call because back navigation replaces the fragment in root_main.
        return (FingerprintFragment) activity.getSupportFragmentManager().findFragmentById(R.id.root_main);
    }

    @Test
    public void enableRowSwitchesTheLockAndItsServiceOnAndOff() {
        // With call, settings-write and overlay permissions in place the click needs no prompt;
        // clearing the started services leaves only the one this click starts.
        shadowOf(app).grantPermissions(Manifest.permission.CALL_PHONE, Manifest.permission.WRITE_SETTINGS);
        ShadowSettings.setCanDrawOverlays(true);
        ShadowApplication shadowApp = shadowOf(app);
        shadowApp.clearStartedServices();
        SwitchButton lockSwitch = activity.findViewById(R.id.sw_enable_lock);

        activity.findViewById(R.id.enable_lock_btn).performClick();
        assertTrue(lockSwitch.isChecked());
        assertTrue(AppPrefs.isLockEnabled(app));
        Intent started = shadowApp.getNextStartedService();
        assertEquals(LockScreenService.class.getName(), started.getComponent().getClassName());

        // Turning the lock off does not stop the service from here; instead it starts the service
        // again with ACTION_STOP_NOTIFICATION.
        activity.findViewById(R.id.enable_lock_btn).performClick();
        assertFalse(lockSwitch.isChecked());
        assertFalse(AppPrefs.isLockEnabled(app));
        assertEquals(LockScreenService.ACTION_STOP_NOTIFICATION, shadowApp.getNextStartedService().getAction());
    }

    @Test
    public void enableRowWithoutPhonePermissionChangesNothing() {
        // No permission is granted, so the click ends in a request instead of a change; idling
        // lets any work it posted run before the checks.
        activity.findViewById(R.id.enable_lock_btn).performClick();
        shadowOf(Looper.getMainLooper()).idle();
        assertFalse(((SwitchButton) activity.findViewById(R.id.sw_enable_lock)).isChecked());
        assertFalse(AppPrefs.isLockEnabled(app));
    }

    @Test
    public void pickedDelayIsStoredShownAndBackOnResume() {
        activity.findViewById(R.id.set_time_unlock_btn).performClick();
        assertTrue(screen().powerMenu.b());
        ListView rows = (ListView) shadowOf(app).getLatestPopupWindow().getContentView();
        // Row position 4 shows "5s" because the stored value is the position and the label adds
        // one, matching the (value + 1) second hold that LockScreenActivity waits for.
        rows.performItemClick(null, 4, 4);

        TextView label = activity.findViewById(R.id.text_count_time);
        assertEquals("5s", label.getText().toString());
        assertEquals(4, AppPrefs.getTimeLock(app));
        assertFalse(screen().powerMenu.b());

        // Clearing the label shows that onResume fills it again from the stored value rather than
        // keeping the old text.
        label.setText("");
        screen().onResume();
        assertEquals("5s", label.getText().toString());
    }

    @Test
    public void backClosesAnOpenPopupAndStaysThenLeaves() {
        activity.findViewById(R.id.set_time_unlock_btn).performClick();
        FingerprintFragment screen = screen();

        // The first back only closes the popup, so the same fragment instance is still in
        // root_main; the second back returns to HomeFragment.
        activity.onBackPressed();
        shadowOf(Looper.getMainLooper()).idle();
        assertFalse(screen.powerMenu.b());
        assertSame(screen, screen());

        activity.onBackPressed();
        shadowOf(Looper.getMainLooper()).idle();
        assertTrue(activity.getSupportFragmentManager().findFragmentById(R.id.root_main) instanceof HomeFragment);
    }
}
