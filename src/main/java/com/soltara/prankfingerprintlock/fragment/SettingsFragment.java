/*
 * Settings screen that shows and edits three preferences kept in AppPrefs: the vibrate switch, the
 * 12h/24h time format and the lock wallpaper, which is reached through a storage-permission check.
 * onCreateView inflates the layout with data binding. initViews reads binding, so it must run
 * after onCreateView; it wires the buttons, builds the time-format popup menu and loads the banner
 * ad. onResume copies the stored vibrate flag and format index back into the views. Picking a menu
 * item stores its position as the format index, which onResume later uses to index timeFormats.
 */
package com.soltara.prankfingerprintlock.fragment;

import android.Manifest;
import android.arch.lifecycle.LifecycleOwner;
import android.content.Context;
import android.databinding.DataBindingUtil;
import android.graphics.drawable.ColorDrawable;
import android.os.Bundle;
import android.support.annotation.NonNull;
import android.support.annotation.Nullable;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import com.bsoft.core.AdHelper;
import com.bsoft.core.AdLoader;
import com.soltara.fingerprint.lockscreen.prank.R;
import com.soltara.prankfingerprintlock.adapter.MenuItemAdapter;
import com.soltara.prankfingerprintlock.binding.FragmentSettingBinding;
import com.soltara.prankfingerprintlock.util.AppPrefs;
import com.soltara.prankfingerprintlock.util.PermissionUtils;
import com.skydoves.powermenu.CustomPowerMenu;
import com.skydoves.powermenu.i;

public final class SettingsFragment extends BaseFragment implements View.OnClickListener, PermissionUtils.PermissionListener {

    private FragmentSettingBinding binding;
    /**
     * Indexed by the stored format value, so entries must keep the same order as the menu items in
     * createPowerMenu; the default index 0 shows 12h.
     */
    String[] timeFormats = new String[]{"12h", "24h"};
    public CustomPowerMenu powerMenu;

    public SettingsFragment() {
    }

    @Nullable
    @Override
    public View onCreateView(@NonNull LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {
        // attachToRoot is false because the fragment manager attaches the returned view, not this
        // call.
        binding = DataBindingUtil.inflate(inflater, R.layout.fragment_setting, container, false);
        return binding.getRoot();
    }

    private CustomPowerMenu getPowerMenu() {
        return powerMenu;
    }

    @Override
    protected void initViews() {
        powerMenu = createPowerMenu(hostContext, this, menuListener);
        binding.changeBgBtn.setOnClickListener(this);
        binding.vibrateBtn.setOnClickListener(this);
        binding.timeFormatBtn.setOnClickListener(this);
        // Back navigation pops this fragment off the stack; the null check skips it when the
        // fragment is no longer attached.
        binding.toolBar.setNavigationOnClickListener(v -> {
            if (getFragmentManager() != null)
                getFragmentManager().popBackStack();
        });

        loadBannerAd();
    }

    private void loadBannerAd() {
        new AdLoader(getContext(), binding.adView)
                .setAdSize(com.google.android.gms.ads.d.c)
                .setBannerId(getString(R.string.admob_banner_id))
                .build();
    }

    @Override
    public void onResume() {
        // Read on every resume rather than once, so changes made while another screen was on top
        // are shown.
        binding.swVibrate.setChecked(AppPrefs.isVibrateEnabled(hostContext));
        binding.timeFormatText.setText(timeFormats[AppPrefs.getFormatTime(hostContext)]);
        super.onResume();
    }

    @Override
    public void onClick(View v) {
        switch (v.getId()) {
            case R.id.change_bg_btn:
                // Opens the wallpaper screen right away only when both storage permissions are
                // already granted. Otherwise the request is made with code 10 and the outcome
                // arrives in onPermissionGranted.
                if (PermissionUtils.checkAndRequestPermissions(10, getActivity(),
                        this,
                        Manifest.permission.READ_EXTERNAL_STORAGE
                        , Manifest.permission.WRITE_EXTERNAL_STORAGE))
                    navigateToNext();
                break;
            case R.id.vibrate_btn:
                // The switch flips first and the stored value is read back from it, so the
                // preference matches what the switch shows.
                binding.swVibrate.setChecked(!binding.swVibrate.isChecked());
                AppPrefs.setVibrateEnabled(binding.swVibrate.isChecked(), hostContext);
                break;
            case R.id.time_format_btn:
                togglePowerMenu();
                break;
            default:
                break;
        }
    }

    private void navigateToNext() {
        // Reached both from the immediate-grant path in onClick and from the later
        // onPermissionGranted callback.
        addFragment(new WallpaperFragment());
        AdHelper.showAd();
    }

    private i<String> menuListener = new i<String>() {
        @Override
        public void a(int position, String item) {
            applyTimeFormat(position, item);
        }

        private void applyTimeFormat(int position, String item) {
            binding.timeFormatText.setText(item);
            // position is 0 for 12h and 1 for 24h, in the order the items were added, and is
            // stored as the format index.
            AppPrefs.setFormatTime(position, hostContext);
            powerMenu.a();
        }
    };

    private static CustomPowerMenu createPowerMenu(final Context context, final LifecycleOwner lifecycleOwner,
                                                   final i listener) {
        // Items are added 12h then 24h, and this order sets the positions handed to the listener,
        // which must line up with timeFormats.
        return new CustomPowerMenu.a(context, new MenuItemAdapter())
                .b("12h")
                .b("24h")
                .a(lifecycleOwner)
                .a(com.skydoves.powermenu.e.l)
                .a()
                .b()
                .a(new ColorDrawable(context.getResources().getColor(R.color.background)))
                .c()
                .a(listener)
                .d();
    }

    private void togglePowerMenu() {
        if (powerMenu.b()) {
            powerMenu.a();
        } else {
            powerMenu.a(binding.timeFormatText);
        }
    }

    @Override
    public void onPermissionGranted(int requestCode) {
        // Only code 10, the one sent from onClick, leads to the wallpaper screen; other codes are
        // ignored.
        if (requestCode == 10) {
            navigateToNext();
        }
    }
}
