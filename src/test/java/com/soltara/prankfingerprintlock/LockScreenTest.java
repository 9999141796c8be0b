/*
 * Covers LockScreenService and LockScreenActivity under Robolectric: the service's foreground
 * start and stop, the broadcasts that bring up the lock screen, the timed fingerprint hold, the
 * back key, a ringing call and the quick controls. Started activities are checked through the
 * application's queue of started intents. Delays run on the paused main looper, so idleFor
 * advances them instead of waiting in real time.
 */
package com.soltara.prankfingerprintlock;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Application;
import android.content.Context;
import android.content.Intent;
import android.graphics.PorterDuff;
import android.graphics.PorterDuffColorFilter;
import android.os.Looper;
import android.os.Vibrator;
import android.provider.Settings;
import android.support.v4.content.ContextCompat;
import android.telephony.TelephonyManager;
import android.view.MotionEvent;
import android.view.View;
import android.widget.ImageView;
import android.widget.SeekBar;

import com.soltara.fingerprint.lockscreen.prank.R;
import com.soltara.prankfingerprintlock.activity.LockScreenActivity;
import com.soltara.prankfingerprintlock.service.LockScreenService;
import com.soltara.prankfingerprintlock.util.AppPrefs;
import com.soltara.prankfingerprintlock.view.QuickControlLayout;
import com.soltara.prankfingerprintlock.view.TextClockCusttom;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.android.controller.ServiceController;
import org.robolectric.shadows.ShadowBluetoothAdapter;

import java.time.Duration;

/** The lock service and the lock screen it shows. */
@RunWith(RobolectricTestRunner.class)
public class LockScreenTest {
    private final Application app = RuntimeEnvironment.getApplication();

    /**
     * Takes the next intent off the queue of started activities, so each call checks one start and
     * a second call needs a second start.
     */
    private void assertLockScreenStarted() {
        Intent started = shadowOf(app).getNextStartedActivity();
        assertEquals(LockScreenActivity.class.getName(), started.getComponent().getClassName());
    }

    private static void touch(View view, int action) {
        // A minimal event at the origin with zero times is enough, since the fingerprint listener
        // reads only the action.
        view.dispatchTouchEvent(MotionEvent.obtain(0, 0, action, 0, 0, 0));
    }

    @Test
    public void serviceRunsInForegroundShowsLockOnScreenOffAndStops() {
        // startCommand(0, 1) passes no flags and start id 1; the stop command later uses id 2.
        ServiceController<LockScreenService> controller = Robolectric.buildService(LockScreenService.class).create().startCommand(0, 1);
        assertNotNull(shadowOf(controller.get()).getLastForegroundNotification());

        // The screen-off broadcast alone, with the service running, must lead to a lock screen
        // start.
        app.sendBroadcast(new Intent(Intent.ACTION_SCREEN_OFF));
        shadowOf(Looper.getMainLooper()).idle();
        assertLockScreenStarted();

        controller.withIntent(new Intent(LockScreenService.ACTION_STOP_NOTIFICATION)).startCommand(0, 2);
        assertTrue(shadowOf(controller.get()).isStoppedBySelf());
        assertTrue(shadowOf(controller.get()).isForegroundStopped());
    }

    @Test
    public void bootShowsLockScreen() {
        // Nothing else is started before this broadcast, so the lock screen start comes from the
        // boot broadcast alone.
        app.sendBroadcast(new Intent(Intent.ACTION_BOOT_COMPLETED));
        shadowOf(Looper.getMainLooper()).idle();
        assertLockScreenStarted();
    }

    @Test
    public void holdingTheFingerprintForTheDelayUnlocksWithVibration() {
        // A stored delay of 1 means a 2000 ms hold. Released at 1500 ms, the task is removed and
        // five more seconds change nothing, while a fresh 2 s hold reaches it, vibrates and
        // finishes.
        AppPrefs.setTimeLock(1, app);
        AppPrefs.setVibrateEnabled(true, app);
        LockScreenActivity activity = Robolectric.buildActivity(LockScreenActivity.class).setup().get();
        View fingerprint = activity.findViewById(R.id.fingerprint);
        assertTrue(LockScreenActivity.isLocked);

        touch(fingerprint, MotionEvent.ACTION_DOWN);
        // idleFor moves the looper clock, so the posted unlock task runs only if its due time
        // falls inside the window.
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(1500));
        touch(fingerprint, MotionEvent.ACTION_UP);
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(5));
        assertFalse(activity.isFinishing());

        touch(fingerprint, MotionEvent.ACTION_DOWN);
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(2));
        assertTrue(activity.isFinishing());
        assertFalse(LockScreenActivity.isLocked);
        // The vibrator runs only because vibration was enabled in AppPrefs before the activity was
        // built.
        assertTrue(shadowOf((Vibrator) app.getSystemService(Context.VIBRATOR_SERVICE)).isVibrating());
    }

    @Test
    public void backDoesNotLeaveTheLockScreen() {
        LockScreenActivity activity = Robolectric.buildActivity(LockScreenActivity.class).setup().get();
        activity.onBackPressed();
        assertFalse(activity.isFinishing());
    }

    @Test
    public void ringingCallRemovesLockScreenAndIdleBringsItBack() {
        // The service is created first so the call state changes below reach it.
        Robolectric.buildService(LockScreenService.class).create();
        LockScreenActivity activity = Robolectric.buildActivity(LockScreenActivity.class).setup().get();
        TelephonyManager telephony = (TelephonyManager) app.getSystemService(Context.TELEPHONY_SERVICE);

        shadowOf(telephony).setCallState(TelephonyManager.CALL_STATE_RINGING, "5550100");
        shadowOf(Looper.getMainLooper()).idle();
        assertTrue(activity.isFinishing());

        // Once the call is back to idle, the lock screen is started again as a new activity, seen
        // in the started-activity queue.
        shadowOf(telephony).setCallState(TelephonyManager.CALL_STATE_IDLE, null);
        shadowOf(Looper.getMainLooper()).idle();
        assertLockScreenStarted();
    }

    @Test
    public void lockScreenShowsStoredWallpaperAnd24hClock() throws Exception {
        // A stored format of 1 makes LockScreenActivity set "HH:mm" for both the 12-hour and the
        // 24-hour pattern.
        AppPrefs.setFormatTime(1, app);
        LockScreenActivity activity = Robolectric.buildActivity(LockScreenActivity.class).setup().get();
        TextClockCusttom clock = activity.findViewById(R.id.clock);
        assertEquals("HH:mm", clock.getFormat12Hour().toString());
        assertEquals("HH:mm", clock.getFormat24Hour().toString());

        ImageView wallpaper = activity.findViewById(R.id.wallpaper);
        // The image loader fills the wallpaper off the main thread, so the test polls until a
        // drawable arrives.
        Host.until(() -> wallpaper.getDrawable() != null);
    }

    @Test
    public void quickControlsToggleWithTheirColourAndSetBrightness() {
        LockScreenActivity activity = Robolectric.buildActivity(LockScreenActivity.class).setup().get();
        ImageView rotation = activity.findViewById(R.id.btn_toggle_rotation);
        // The toggles show their state by tint: colorControlDisable when off and mantis when on,
        // compared with filters that colour() builds the same way.
        assertEquals(colour(R.color.colorControlDisable), rotation.getColorFilter());

        rotation.performClick();
        assertEquals(1, Settings.System.getInt(app.getContentResolver(), Settings.System.ACCELEROMETER_ROTATION, 0));
        assertEquals(colour(R.color.mantis), rotation.getColorFilter());

        SeekBar brightness = activity.findViewById(R.id.brightness_seek_bar);
        QuickControlLayout controls = (QuickControlLayout) brightness.getParent();
        // Called directly with fromUser true, as a drag on the bar would call it; the progress 120
        // is written unchanged to the system brightness setting.
        controls.onProgressChanged(brightness, 120, true);
        assertEquals(120, Settings.System.getInt(app.getContentResolver(), Settings.System.SCREEN_BRIGHTNESS, 0));
    }

    @Test
    public void bluetoothStaysOffOnADeviceWithoutIt() {
        // With no Bluetooth adapter the click turns nothing on, so the tint stays the disabled
        // colour.
        ShadowBluetoothAdapter.setIsBluetoothSupported(false);
        LockScreenActivity activity = Robolectric.buildActivity(LockScreenActivity.class).setup().get();
        ImageView bluetooth = activity.findViewById(R.id.btn_toggle_bluetooth);
        bluetooth.performClick();
        assertEquals(colour(R.color.colorControlDisable), bluetooth.getColorFilter());
    }

    private PorterDuffColorFilter colour(int id) {
        // Uses the resolved colour with SRC_ATOP so it compares equal to the filter the control
        // sets.
        return new PorterDuffColorFilter(ContextCompat.getColor(app, id), PorterDuff.Mode.SRC_ATOP);
    }
}
