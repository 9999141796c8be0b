/*
 * Start screen. It loads an ad into flAdNative and opens FingerprintFragment from btnStart and
 * SettingsFragment from btnSetting, adding each on top through addFragment. On every resume it
 * brings LockScreenService in line with the stored lock flag, for example when the app comes back
 * to the foreground.
 */
package com.soltara.prankfingerprintlock.fragment;

import android.content.Intent;
import android.databinding.DataBindingUtil;
import android.os.Build;
import android.os.Bundle;
import android.support.annotation.NonNull;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import com.bsoft.core.AdContainer;
import com.bsoft.core.AdHelper;
import com.bsoft.core.AdLoader;
import com.soltara.fingerprint.lockscreen.prank.R;
import com.soltara.prankfingerprintlock.binding.FragmentHomeBinding;
import com.soltara.prankfingerprintlock.service.LockScreenService;
import com.soltara.prankfingerprintlock.util.AppPrefs;
import com.skydoves.powermenu.CustomPowerMenu;

public final class HomeFragment extends BaseFragment implements View.OnClickListener
{

	private FragmentHomeBinding binding;

	private CustomPowerMenu powerMenu;
	private AdContainer adSlot;
	private AdLoader adLoader;

	@Override
	public final View onCreateView(@NonNull LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
		binding = DataBindingUtil.inflate(inflater, R.layout.fragment_home, container, false);
		return binding.getRoot();
	}

	@Override
	protected final void initViews() {
		adLoader = new AdLoader(getContext(), binding.flAdNative).setAdSize(com.google.android.gms.ads.d.c)
				.setAdUnitId(getString(R.string.admob_banner_id));
		adLoader.load();
		binding.btnSetting.setOnClickListener(this);
		binding.btnStart.setOnClickListener(this);
	}

	private void loadBannerAd() {
		adLoader = new AdLoader(getContext(), binding.flAdNative).setAdSize(com.google.android.gms.ads.d.c)
				.setAdUnitId(getString(R.string.admob_banner_id));
		adLoader.load();
	}

	@Override
	public final void onResume() {
		// Enabled starts the service, in the foreground from O on; disabled sends it
		// action_stop_notification instead of stopping it with stopService.
		if (AppPrefs.isLockEnabled(hostContext)) {
			if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.O) {
				hostContext.startForegroundService(new Intent(hostContext, LockScreenService.class));
			} else {
				hostContext.startService(new Intent(hostContext, LockScreenService.class));
			}
		} else {
			hostContext.startService(new Intent(hostContext, LockScreenService.class).setAction("action_stop_notification"));
		}
		super.onResume();
	}

	@Override
	public final void onClick(View view) {
		switch (view.getId()) {
			case R.id.btn_start:
				// Each button first adds its screen above this one and then calls
				// AdHelper.showInterstitial.
				addFragment(new FingerprintFragment());
				AdHelper.showInterstitial();
				break;
			case R.id.btn_setting:
				addFragment(new SettingsFragment());
				AdHelper.showInterstitial();
				break;
		}
	}

}
