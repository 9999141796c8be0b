/*
 * Checks runtime permissions and asks for them through Dexter when any is missing. The boolean
 * result only says whether everything was already granted. A request made here answers later
 * through PermissionListener, and only when the user grants every permission.
 */
package com.soltara.prankfingerprintlock.util;

import android.app.Activity;
import android.content.pm.PackageManager;
import android.support.v4.content.ContextCompat;

import com.karumi.dexter.Dexter;
import com.karumi.dexter.MultiplePermissionsReport;
import com.karumi.dexter.PermissionToken;
import com.karumi.dexter.listener.PermissionRequest;
import com.karumi.dexter.listener.multi.MultiplePermissionsListener;

import java.util.List;

/**
 * Runtime permission checks: true when every permission is already granted; otherwise the user is
 * asked, and the listener hears the request code once all of them are granted.
 */
public final class PermissionUtils {

    public interface PermissionListener {
        void onPermissionGranted(int requestCode);
    }

    public static boolean checkPermission(int requestCode, Activity activity, PermissionListener listener,
                                          String... permissions) {
        // Same call and same result as checkAndRequestPermissions.
        return checkAndRequestPermissions(requestCode, activity, listener, permissions);
    }

    public static boolean checkAndRequestPermissions(final int requestCode, Activity activity,
                                                     final PermissionListener listener, String... permissions) {
        for (String permission : permissions) {
            // The first missing permission starts one Dexter request for the whole list, granted
            // ones included, and returns false at once; with an empty list nothing is asked and
            // the result is true.
            if (ContextCompat.checkSelfPermission(activity, permission) != PackageManager.PERMISSION_GRANTED) {
                Dexter.withActivity(activity).withPermissions(permissions).withListener(new MultiplePermissionsListener() {
                    @Override
                    public void onPermissionsChecked(MultiplePermissionsReport report) {
                        // A partial or full refusal never calls the listener, so the caller stays
                        // where it was.
                        if (report.areAllPermissionsGranted()) {
                            listener.onPermissionGranted(requestCode);
                        }
                    }

                    @Override
                    public void onPermissionRationaleShouldBeShown(List<PermissionRequest> requests, PermissionToken token) {
                        // Goes on to the system prompt without showing any rationale.
                        token.continuePermissionRequest();
                    }
                }).check();
                return false;
            }
        }
        return true;
    }
}
