/*
 * Runs as a foreground service that brings up the lock screen activity whenever the screen turns
 * off, and suspends that behaviour around phone calls. onCreate registers a runtime receiver for
 * screen on and off, starts listening for call state, and posts a low-priority notification so the
 * service can stay in the foreground. During a call the listener unregisters the screen receiver
 * and saves in AppPrefs whether the lock activity was showing. When the call goes idle it
 * relaunches the lock if that flag was set, and registers the receiver again. The register and
 * unregister paths share the screenReceiverRegistered flag, so repeated idle callbacks do not
 * stack registrations.
 */
package com.soltara.prankfingerprintlock.service;

import android.app.NotificationChannel;
import android.app.NotificationManager;
import android.app.PendingIntent;
import android.app.Service;
import android.content.BroadcastReceiver;
import android.content.Context;
import android.content.Intent;
import android.content.IntentFilter;
import android.os.Build;
import android.os.IBinder;
import android.support.v4.app.NotificationCompat;
import android.support.v4.content.LocalBroadcastManager;
import android.telephony.PhoneStateListener;
import android.telephony.TelephonyManager;
import android.text.TextUtils;
import android.util.Log;

import com.soltara.fingerprint.lockscreen.prank.R;
import com.soltara.prankfingerprintlock.activity.LockScreenActivity;
import com.soltara.prankfingerprintlock.activity.MainActivity;
import com.soltara.prankfingerprintlock.util.AppPrefs;

public class LockScreenService extends Service {
    /**
     * Passed to startForeground by both notification builders, so a later call with the same id
     * replaces the existing notification instead of adding a second one.
     */
    public static final int NOTIFICATION_ID = 999;
    /**
     * Sent as the "command" extra just before the lock activity is launched; the other command
     * this service sends is the literal 1.
     */
    public static final int COMMAND_LOCK = 0;
    /**
     * Used both for the NotificationChannel created on Android O and later and for the builder, so
     * the two must match for the notification to land in that low-importance channel.
     */
    public static final String CHANNEL_ID = "_lock";
    /**
     * Created lazily and then reused, so stopPhoneListening detaches the same instance that
     * startPhoneListening attached.
     */
    private CallStateListener callStateListener = null;
    private boolean screenReceiverRegistered = false;
    /**
     * Both actions are handled by onStartCommand: stop removes the notification and ends the
     * service, and start only launches the lock activity.
     */
    public static final String ACTION_STOP_NOTIFICATION = "action_stop_notification";
    public static final String ACTION_START_NOTIFICATION = "action_start_notification";

    private static final String TAG = LockScreenService.class.getSimpleName();


    /**
     * Callers pass a service, receiver or application context rather than an activity, so
     * FLAG_ACTIVITY_NEW_TASK is required; CLEAR_TOP reuses a LockScreenActivity already in its
     * task instead of stacking another copy on top.
     */
    public static void startLockScreen(Context context) {
        Log.d(TAG, "start lock screen activity");
        Intent intent = new Intent(context, LockScreenActivity.class);
        intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK
                | Intent.FLAG_ACTIVITY_CLEAR_TOP);
        context.startActivity(intent);
    }


    /**
     * sendBroadcastSync runs every matching local receiver on the calling thread before it
     * returns, so the command has been handled before the caller's next step; receivers must
     * register for this exact action string.
     */
    private static void sendLockCommand(Context context, final int command) {
        Intent intent = new Intent("com.bsoft.lock_screen.filter");
        intent.putExtra("command", command);
        LocalBroadcastManager.getInstance(context).sendBroadcastSync(intent);
    }

    /**
     * Screen on and off broadcasts reach only receivers registered at runtime, so this runs from
     * onCreate and again each time a call returns to idle.
     */
    public final void registerScreenReceiver() {
        if (screenReceiverRegistered)
            return;
        IntentFilter filter = new IntentFilter();
        filter.addAction(Intent.ACTION_SCREEN_OFF);
        filter.addAction(Intent.ACTION_SCREEN_ON);
        // The call-idle path calls this on every idle state; the flag keeps it to one registration.
        registerReceiver(screenReceiver, filter);
        screenReceiverRegistered = true;
    }

    private void startPhoneListening() {
        if (callStateListener == null)
            callStateListener = new CallStateListener(this);
        ((TelephonyManager) getSystemService(Context.TELEPHONY_SERVICE)).listen(this.callStateListener, PhoneStateListener.LISTEN_CALL_STATE);
    }

    /**
     * Failures are printed and swallowed so that onDestroy still goes on to unregister the screen
     * receiver.
     */
    private void stopPhoneListening() {
        try {
            ((TelephonyManager) getSystemService(Context.TELEPHONY_SERVICE)).listen(this.callStateListener, PhoneStateListener.LISTEN_NONE);
        } catch (Exception e) {
            e.printStackTrace();
        }
    }


    /**
     * Registered only for screen off and screen on; screen on is just logged, and screen off
     * triggers the lock sequence.
     */
    private BroadcastReceiver screenReceiver = new BroadcastReceiver() {
        @Override
        public final void onReceive(Context context, Intent intent) {
            if (context == null || intent == null) {
                return;
            }


            if (intent.getAction().equals(Intent.ACTION_SCREEN_OFF)) {
                Log.d(TAG, "ACTION_SCREEN_OFF");
                // The activity launch is bracketed by COMMAND_LOCK and then command 1, each
                // delivered synchronously, so receivers see the start of the launch and then its
                // end, in that order.
                sendLockCommand(context, COMMAND_LOCK);
                startLockScreen(context);
                sendLockCommand(context, 1);

            } else if (intent.getAction().equals(Intent.ACTION_SCREEN_ON)) {
                Log.d(TAG, "ACTION_SCREEN_ON");
            }
        }
    };

    /**
     * Holds an explicit reference to the service so it can read and write AppPrefs and toggle the
     * screen receiver as the call state changes.
     */
    static final class CallStateListener extends PhoneStateListener implements Runnable {

        private LockScreenService service;

        public CallStateListener(LockScreenService service) {
            this.service = service;
        }

        @Override
        public final void onCallStateChanged(int state, String incomingNumber) {
            super.onCallStateChanged(state, incomingNumber);
            Log.d(TAG, "paramString: " + incomingNumber);

            // On Android O and later the number is replaced with "1", so the ringing branch's
            // non-empty check always passes there; on earlier versions an empty number skips the
            // lock removal.
            if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.O) {
                incomingNumber = "1";
            }
            // The state saved at the end of the previous callback; it separates ringing then
            // off-hook (an answered call) from idle then off-hook (an outgoing call).
            final int recentState = AppPrefs.getRecentPhoneState(this.service);
            final boolean isLocked = LockScreenActivity.isLocked;
            boolean recentLocked = AppPrefs.isRecentLocked(this.service);
            Log.d(TAG, "recentLocked: " + recentLocked);
            switch (state) {
                // If the lock was showing when the call began, relaunch it and clear the saved
                // flag so a later idle does not relaunch it again; registering the receiver is a
                // no-op when it is already registered.
                case TelephonyManager.CALL_STATE_IDLE:
                    Log.d(TAG, "callstate 3");
                    if (recentLocked) {
                        startLockScreen(this.service);
                        AppPrefs.setRecentLocked(false, this.service);
                    }
                    service.registerScreenReceiver();
                    break;

                // Acts only on the first ringing callback, because recentState then still holds
                // the earlier state: it saves whether the lock was showing, sends the lock
                // command, and unregisters the receiver so turning the screen off mid-call does
                // not relaunch the lock.
                case TelephonyManager.CALL_STATE_RINGING:
                    Log.d(TAG, "callstate 2");
                    if (recentState != TelephonyManager.CALL_STATE_RINGING) {
                        if (!TextUtils.isEmpty(incomingNumber)) {
                            Log.d(TAG, "remove lock screen, isLocked = " + isLocked);
                            AppPrefs.setRecentLocked(isLocked, this.service);
                            sendLockCommand(this.service, COMMAND_LOCK);
                            Log.d(TAG, "updated isLocked = " + isLocked);

                            service.unregisterScreenReceiver();
                        }
                    }
                    break;

                // An answered call keeps the flag saved while ringing, so idle restores the lock;
                // an outgoing call clears it, so idle does not. The receiver is unregistered in
                // both cases.
                case TelephonyManager.CALL_STATE_OFFHOOK:
                    Log.d(TAG, "callstate 1");
                    if (recentState == TelephonyManager.CALL_STATE_RINGING) {

                        Log.d(TAG, "user accept call");

                    } else {
                        Log.d(TAG, "user make a call");
                        AppPrefs.setRecentLocked(false, this.service);
                    }

                    service.unregisterScreenReceiver();
                    break;
            }
            // Trace with IDLE 0, RINGING 1 and OFFHOOK 2: ringing while locked saves recentLocked
            // true and state 1, off-hook sees recentState 1 and keeps the flag, and idle
            // relaunches the lock and clears the flag.
            if (recentState != state)
                AppPrefs.setRecentPhoneState(state, this.service);
        }


        @Override
        public final void run() {
            Log.d(TAG, "auto start lockscreen");
            startLockScreen(this.service);
            AppPrefs.setRecentLocked(false, this.service);
        }

    }

    @Override
    public void onCreate() {
        super.onCreate();
        Log.d(TAG, "onCreate");
        registerScreenReceiver();
        startPhoneListening();

        // Notification channels exist only from Android O; low importance makes no sound, and
        // vibration and the launcher badge are turned off as well.
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.O) {
            String channelName = getApplicationContext().getResources().getString(R.string.app_name);
            int importance = NotificationManager.IMPORTANCE_LOW;

            NotificationChannel channel = new NotificationChannel(CHANNEL_ID, channelName, importance);
            channel.enableVibration(false);
            channel.setShowBadge(false);
            NotificationManager notificationManager = (NotificationManager) getApplicationContext()
                    .getSystemService(Context.NOTIFICATION_SERVICE);
            if (notificationManager != null) {
                notificationManager.createNotificationChannel(channel);

            }
        }
        // Tapping the notification opens MainActivity; request code 0 with FLAG_UPDATE_CURRENT
        // keeps a single PendingIntent and updates its extras.
        Intent notificationIntent = new Intent(getApplicationContext(), MainActivity.class);
        PendingIntent pendingIntent = PendingIntent.getActivity(getApplicationContext(), 0, notificationIntent,
                PendingIntent.FLAG_UPDATE_CURRENT);

        NotificationCompat.Builder notificationBuilder = new NotificationCompat.Builder(getApplicationContext(), CHANNEL_ID)
                .setContentTitle(getApplicationContext().getString(R.string.app_name))
                .setContentText(getApplicationContext().getString(R.string.turn_on_app_lock))
                .setContentIntent(pendingIntent)
                .setOnlyAlertOnce(true)
                .setShowWhen(false);

        notificationBuilder.setSmallIcon(R.mipmap.ic_launcher);

        // PRIORITY_MIN takes effect below Android O, where channel importance does not apply.
        notificationBuilder.setPriority(NotificationCompat.PRIORITY_MIN);
        startForeground(NOTIFICATION_ID, notificationBuilder.build());
    }

    /**
     * Builds the same channel and notification as onCreate; because it uses the same
     * NOTIFICATION_ID, it replaces the current foreground notification.
     */
    private void startForegroundNotification() {

        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.O) {
            String channelName = getApplicationContext().getResources().getString(R.string.app_name);
            int importance = NotificationManager.IMPORTANCE_LOW;

            NotificationChannel channel = new NotificationChannel(CHANNEL_ID, channelName, importance);
            channel.enableVibration(false);
            channel.setShowBadge(false);
            NotificationManager notificationManager = (NotificationManager) getApplicationContext()
                    .getSystemService(Context.NOTIFICATION_SERVICE);
            if (notificationManager != null)
                notificationManager.createNotificationChannel(channel);

        }
        Intent notificationIntent = new Intent(getApplicationContext(), MainActivity.class);
        PendingIntent pendingIntent = PendingIntent.getActivity(getApplicationContext(), 0, notificationIntent,
                PendingIntent.FLAG_UPDATE_CURRENT);

        NotificationCompat.Builder notificationBuilder = new NotificationCompat.Builder(getApplicationContext(), CHANNEL_ID)
                .setContentTitle(getApplicationContext().getString(R.string.app_name))
                .setContentText(getApplicationContext().getString(R.string.turn_on_app_lock))
                .setContentIntent(pendingIntent)
                .setOnlyAlertOnce(true)
                .setShowWhen(false);

        notificationBuilder.setSmallIcon(R.mipmap.ic_launcher);

        notificationBuilder.setPriority(NotificationCompat.PRIORITY_MIN);
        startForeground(NOTIFICATION_ID, notificationBuilder.build());
    }

    @Override
    public int onStartCommand(Intent intent, int flags, int startId) {
        Log.d(TAG, "onStartCommand");

        if (intent != null && intent.getAction() != null) {
            if (intent.getAction().equals(ACTION_STOP_NOTIFICATION)) {
                // Removing the notification and calling stopSelf leads to onDestroy, which
                // detaches both the call listener and the screen receiver.
                stopForeground(true);
                stopSelf();
            }
            if (intent.getAction().equals(ACTION_START_NOTIFICATION)) {
                startLockScreen(getApplicationContext());
            }
        }


        return START_STICKY;
    }

    @Override
    public void onDestroy() {

        Log.d(TAG, "onDestroy service");
        stopPhoneListening();
        unregisterScreenReceiver();
        super.onDestroy();

    }

    /**
     * Clears the flag before unregistering so that a later register call works even when this one
     * throws. unregisterReceiver throws if the receiver is not registered, for example when
     * onDestroy runs after a call has already removed it.
     */
    private void unregisterScreenReceiver() {
        screenReceiverRegistered = false;
        try {
            if (screenReceiver != null)
                unregisterReceiver(screenReceiver);
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    @Override
    public IBinder onBind(Intent intent) {
        return null;
    }

    /**
     * Launches the lock activity on any broadcast it receives, without checking the action, and
     * does not start the service itself.
     */
    public static class BootReceiver extends BroadcastReceiver {

        @Override
        public void onReceive(Context context, Intent intent) {
            Log.d(TAG, "ACTION_BOOT_COMPLETED");
            startLockScreen(context);
        }
    }

}
