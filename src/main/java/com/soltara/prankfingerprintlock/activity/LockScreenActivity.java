/*
 * Shows the fake lock screen over the keyguard and closes it in one of two ways: holding the
 * fingerprint view for the stored delay runs unlockTask, and a local broadcast carrying
 * LockScreenService.COMMAND_LOCK calls unlock directly. Both paths clear the shared static
 * isLocked flag before finishing. onDestroy drops any pending task and unregisters the receiver.
 */
package com.soltara.prankfingerprintlock.activity;

import android.annotation.SuppressLint;
import android.content.BroadcastReceiver;
import android.content.Context;
import android.content.Intent;
import android.content.IntentFilter;
import android.os.Bundle;
import android.os.Handler;
import android.support.v4.content.LocalBroadcastManager;
import android.support.v7.app.AppCompatActivity;
import android.view.MotionEvent;
import android.view.View;
import android.view.WindowManager;
import android.view.animation.AnimationUtils;
import android.widget.ImageView;

import com.nostra13.universalimageloader.core.ImageLoader;
import com.nostra13.universalimageloader.core.imageaware.ImageViewAware;
import com.soltara.fingerprint.lockscreen.prank.R;
import com.soltara.prankfingerprintlock.service.LockScreenService;
import com.soltara.prankfingerprintlock.util.AppPrefs;
import com.soltara.prankfingerprintlock.util.AppUtils;
import com.soltara.prankfingerprintlock.view.TextClockCusttom;

/**
 * The fake lock screen: the stored wallpaper, a clock, the quick controls and a fingerprint that
 * unlocks once it has been held for the stored delay. A ringing call takes it away.
 */
public class LockScreenActivity extends AppCompatActivity {

    /** True while the lock screen shows; the service reads it when a call rings. */
    public static boolean isLocked = false;

    private final Handler handler = new Handler();

    /**
     * ACTION_DOWN on the fingerprint posts this task, and ACTION_UP, ACTION_CANCEL or onDestroy
     * removes it, so it runs only when the finger stays down for the whole delay.
     */
    private final Runnable unlockTask = new Runnable() {
        @Override
        public void run() {
            if (AppPrefs.isVibrateEnabled(LockScreenActivity.this)) {
                AppUtils.vibrate(LockScreenActivity.this);
            }
            unlock();
        }
    };

    private final BroadcastReceiver commandReceiver = new BroadcastReceiver() {
        @Override
        public void onReceive(Context context, Intent intent) {
            // A missing extra reads as -1, which matches no command, so such broadcasts are
            // ignored.
            if (intent.getIntExtra("command", -1) == LockScreenService.COMMAND_LOCK) {
                unlock();
            }
        }
    };

    @SuppressLint("ClickableViewAccessibility")
    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        getWindow().addFlags(WindowManager.LayoutParams.FLAG_SHOW_WHEN_LOCKED | WindowManager.LayoutParams.FLAG_FULLSCREEN);
        setContentView(R.layout.activity_lock_screen);
        isLocked = true;
        // Registered with LocalBroadcastManager, so only broadcasts with this action sent through
        // the same manager inside this process reach it; onDestroy unregisters it.
        LocalBroadcastManager.getInstance(this).registerReceiver(commandReceiver, new IntentFilter("com.bsoft.lock_screen.filter"));

        ImageLoader.getInstance().displayImage(AppPrefs.getWallpaper(this), new ImageViewAware((ImageView) findViewById(R.id.wallpaper)),
                AppUtils.getDefaultImageOptions(), null);

        // A stored format of 1 gives 24-hour "HH:mm" and any other value gives 12-hour "hh:mm";
        // both clock formats get the same pattern, so the system 24-hour setting cannot pick the
        // other one.
        String timeFormat = AppPrefs.getFormatTime(this) == 1 ? "HH:mm" : "hh:mm";
        TextClockCusttom clock = findViewById(R.id.clock);
        clock.setFormat12Hour(timeFormat);
        clock.setFormat24Hour(timeFormat);

        findViewById(R.id.fingerprint).setOnTouchListener(new View.OnTouchListener() {
            @Override
            public boolean onTouch(View view, MotionEvent event) {
                switch (event.getActionMasked()) {
                    case MotionEvent.ACTION_DOWN:
                        view.startAnimation(AnimationUtils.loadAnimation(LockScreenActivity.this, R.anim.rotate));
                        // The stored value is one less than the delay in seconds: a stored 1 waits
                        // (1 + 1) * 1000 = 2000 ms.
                        handler.postDelayed(unlockTask, (AppPrefs.getTimeLock(LockScreenActivity.this) + 1) * 1000L);
                        break;
                    case MotionEvent.ACTION_UP:
                    case MotionEvent.ACTION_CANCEL:
                        view.clearAnimation();
                        handler.removeCallbacks(unlockTask);
                        break;
                }
                // Consuming every event, ACTION_DOWN included, keeps the later ACTION_UP and
                // ACTION_CANCEL of the gesture coming to this listener.
                return true;
            }
        });
    }

    private void unlock() {
        isLocked = false;
        finish();
    }

    @Override
    public void onBackPressed() {
        // a lock screen is not left with back
    }

    @Override
    protected void onDestroy() {
        // Without this, a finger still down when the activity goes away would leave the task to
        // vibrate and call finish later.
        handler.removeCallbacks(unlockTask);
        LocalBroadcastManager.getInstance(this).unregisterReceiver(commandReceiver);
        super.onDestroy();
    }
}
