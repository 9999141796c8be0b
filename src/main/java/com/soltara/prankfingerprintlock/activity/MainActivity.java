/*
 * Hosts the app's screens in R.id.root_main, starting with HomeFragment, and creates the exit
 * dialog and the interstitial ad setup in onCreate. onBackPressed acts on whichever fragment
 * currently fills root_main. On the home screen it may first offer the rating dialog and otherwise
 * shows the exit dialog, whose callback finishes the activity. On other screens it either calls
 * a() on that fragment's own powerMenu or pops the back stack.
 */
package com.soltara.prankfingerprintlock.activity;

import android.os.Bundle;
import android.support.v4.app.Fragment;
import android.support.v7.app.AppCompatActivity;

import com.bsoft.core.AdHelper;
import com.bsoft.core.CorePrefs;
import com.bsoft.core.ExitDialog;
import com.bsoft.core.RateDialog;
import com.soltara.fingerprint.lockscreen.prank.R;
import com.soltara.prankfingerprintlock.fragment.FingerprintFragment;
import com.soltara.prankfingerprintlock.fragment.HomeFragment;
import com.soltara.prankfingerprintlock.fragment.SettingsFragment;

public class MainActivity extends AppCompatActivity {

    /**
     * Built once in onCreate and reused on every home-screen back press; onBackPressed also reads
     * its activity field.
     */
    private ExitDialog exitDialog;

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_main);

        // replace fragment home on a fresh start; a recreated activity gets its screens back
        if (savedInstanceState == null)
            getSupportFragmentManager().beginTransaction().replace(R.id.root_main, new HomeFragment()).commit();

        // exit dialog with native ad; closes the activity on exit
        ExitDialog.Builder builder = new ExitDialog.Builder(this, getString(R.string.admob_native_id), () -> exitApp());
        builder.showMoreApps = false;
        builder.showRateApp = false;
        exitDialog = new ExitDialog(builder.activity, builder.nativeAdId, builder.onExit, builder.showMoreApps,
                builder.showRateApp, (byte) 0);

        // init ads interstitial
        AdHelper.initInterstitial(this, getString(R.string.admob_full_id));
    }

    /*
     * Process back press
     * */
    @Override
    public void onBackPressed() {

        Fragment currFragment = getSupportFragmentManager().findFragmentById(R.id.root_main);

        if (currFragment instanceof HomeFragment) {
            // When rating is allowed, the exit dialog appears only if RateDialog.show returns
            // false. When rating is not allowed, the exit dialog is shown directly.
            if (CorePrefs.isRateAllowed(exitDialog.activity)) {
                if (!RateDialog.show(exitDialog.activity))
                    exitDialog.show();
            }
            else exitDialog.show();

        } else if (currFragment instanceof SettingsFragment) {

            SettingsFragment settingsFragment = (SettingsFragment) currFragment;

            // If b() on the fragment's powerMenu returns true, the press goes to a() on it and the
            // back stack is left untouched.
            if (settingsFragment.powerMenu.b()) {
                settingsFragment.powerMenu.a();
            } else if (getSupportFragmentManager().getBackStackEntryCount() > 0) {
                getSupportFragmentManager().popBackStack();
            }

        } else if (currFragment instanceof FingerprintFragment) {

            FingerprintFragment fingerprintFragment = (FingerprintFragment) currFragment;
            if (fingerprintFragment.powerMenu.b()) {
                fingerprintFragment.powerMenu.a();
            } else if (getSupportFragmentManager().getBackStackEntryCount() > 0) {
                getSupportFragmentManager().popBackStack();
            }

        } else if (getSupportFragmentManager().getBackStackEntryCount() > 0) {
            getSupportFragmentManager().popBackStack();
        }
    }

    private void exitApp() {
        finish();
    }
    /***********************************************************************************************
    * App lifecycle
    ***********************************************************************************************/
    @Override
    public void onResume() {
        super.onResume();
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
    }


}
