/*
 * Screen for the lock's settings: onClick turns the lock on or off and starts LockScreenService or
 * sends it a stop action to match, and it opens a ten-item duration menu whose picked index
 * AppPrefs stores. onResume reads both stored values back, so the switch and summaryText show
 * saved state each time the fragment resumes. Turning the lock on requires the CALL_PHONE
 * permission and, from Android M on, both the overlay and write-settings grants. When a grant is
 * missing, the user is sent to that grant's system page and the switch is left as it was.
 */
package com.soltara.prankfingerprintlock.fragment;

import android.arch.lifecycle.LifecycleOwner;
import android.content.Context;
import android.content.Intent;
import android.databinding.DataBindingUtil;
import android.graphics.drawable.ColorDrawable;
import android.net.Uri;
import android.os.Build;
import android.os.Bundle;
import android.provider.Settings;
import android.support.annotation.NonNull;
import android.support.annotation.Nullable;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.animation.Animation;
import android.view.animation.AnimationUtils;

import com.bsoft.core.AdHelper;
import com.bsoft.core.AdLoader;
import com.soltara.fingerprint.lockscreen.prank.R;
import com.soltara.prankfingerprintlock.adapter.MenuItemAdapter;
import com.soltara.prankfingerprintlock.binding.FragmentFingerprintBinding;
import com.soltara.prankfingerprintlock.service.LockScreenService;
import com.soltara.prankfingerprintlock.util.AppPrefs;
import com.soltara.prankfingerprintlock.util.PermissionUtils;
import com.skydoves.powermenu.CustomPowerMenu;
import com.skydoves.powermenu.i;

public final class FingerprintFragment extends BaseFragment implements View.OnClickListener, PermissionUtils.PermissionListener
{

	private static final int OVERLAY_REQUEST_CODE = 10001;
	private FragmentFingerprintBinding binding;
	private AdLoader adLoader;
	public CustomPowerMenu powerMenu;
	private static final int WRITE_SETTINGS_REQUEST_CODE = 1002;
	/**
	 * Labels indexed by the stored time-lock position; they are the same ten strings, in the same
	 * order, as the items in createPowerMenu, so an index saved from the menu maps back to the
	 * matching label in onResume.
	 */
	String[] durations = new String[] { "1s", "2s", "3s", "4s", "5s", "6s", "7s", "8s", "9s", "10s" };



	/**
	 * Gets the picked position and label: the label is shown at once and the position, 0 to 9, is
	 * stored, so picking "3s" saves 2.
	 */
	private i<String> menuCallback = new i<String>() {
		@Override
		public final void a(int position, String item) {
			binding.summaryText.setText(item);
			AppPrefs.setTimeLock(position,hostContext);
			powerMenu.a();
		}
	};

	@Nullable
	@Override
	public final View onCreateView(@NonNull LayoutInflater inflater, @Nullable final ViewGroup container, @Nullable final Bundle savedInstanceState) {
		binding = DataBindingUtil.inflate(inflater, R.layout.fragment_fingerprint, container, false);
		return binding.getRoot();
	}


	private CustomPowerMenu getPowerMenu() {
		return powerMenu;
	}

	@Override
	protected final void initViews() {
		Animation rotateAnimation = AnimationUtils.loadAnimation(hostContext, R.anim.rotate_slow);
		AnimationUtils.loadAnimation(hostContext, R.anim.rotate);

		binding.bottomIcon.startAnimation(rotateAnimation);

		binding.toolBar.setNavigationOnClickListener(new View.OnClickListener() {
			@Override
			public final void onClick(View view) {
				// getFragmentManager returns null once the fragment is detached; the navigation
				// click then does nothing.
				if (getFragmentManager() != null) {
					getFragmentManager().popBackStack();
				}
			}
		});

		loadBannerAd();
		binding.switchLayout.setOnClickListener(this);
		// Built after the view exists because the menu anchors to summaryText and follows this
		// fragment's lifecycle.
		powerMenu = createPowerMenu(hostContext, FingerprintFragment.this, menuCallback);
		binding.optionsLayout.setOnClickListener(this);
	}

	@Override
	public final void onResume() {
		// Reading prefs here rather than in initViews refreshes the screen after the user returns
		// from a system settings page.
		binding.enableSwitch.setChecked(AppPrefs.isLockEnabled(hostContext));
		binding.summaryText.setText(durations[AppPrefs.getTimeLock(hostContext)]);

		super.onResume();
	}

	private void loadBannerAd() {
		adLoader = new AdLoader(getContext(), binding.adView).setAdSize(com.google.android.gms.ads.d.c)
				.setAdUnitId(getString(R.string.admob_banner_id));
		adLoader.load();
	}

	@Override
	public final void onClick(View view) {
		switch (view.getId()) {
			case R.id.enable_lock_btn:
				// When checkPermission returns false, this click ends here without toggling
				// anything.
				if (PermissionUtils.checkPermission(15, getActivity(), this,
						"android.permission.CALL_PHONE")) {
					// Below M both grants count as given, and the short-circuit skips APIs that
					// exist only from M on; overlay is tested first, so a user missing both grants
					// is sent to the overlay page.
					if (Build.VERSION.SDK_INT < Build.VERSION_CODES.M || Settings.canDrawOverlays(getContext())) {
						if (Build.VERSION.SDK_INT < Build.VERSION_CODES.M || Settings.System.canWrite(getContext())) {
							// The switch is flipped in code, and its new checked state is what
							// gets saved and decides whether the service is started or stopped.
							binding.enableSwitch.setChecked(!binding.enableSwitch.isChecked());
							AppPrefs.setLockEnabled(binding.enableSwitch.isChecked(), hostContext);
							if (binding.enableSwitch.isChecked()) {
								// From Android O on, a service started from here must go through
								// startForegroundService.
								if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.O) {
									hostContext.startForegroundService(new Intent(hostContext, LockScreenService.class));
								} else {
									hostContext.startService(new Intent(hostContext, LockScreenService.class));
								}
							} else {
								// Disabling does not call stopService; it delivers the
								// action_stop_notification action to the service.
								hostContext.startService(new Intent(hostContext, LockScreenService.class).setAction("action_stop_notification"));
							}
							AdHelper.showInterstitial();
						} else
							requestWriteSettings();
					} else
						requestOverlayPermission();
				}
				return;

			case R.id.set_time_unlock_btn:
				AdHelper.showInterstitial();
				togglePowerMenu();
				break;
		}
	}

	private void requestWriteSettings() {
		// Repeats the check from onClick, so it does nothing below M or once the grant exists; the
		// package: URI opens the page for this app only.
		if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.M && !Settings.System.canWrite(getContext())) {
			Intent intentWriteSetting = new Intent(android.provider.Settings.ACTION_MANAGE_WRITE_SETTINGS);
			intentWriteSetting.setData(Uri.parse("package:" + getActivity().getPackageName()));
			startActivityForResult(intentWriteSetting, WRITE_SETTINGS_REQUEST_CODE);
		}
	}

	private void requestOverlayPermission() {
		if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.M && !Settings.canDrawOverlays(getContext())) {
			Intent intent = new Intent(Settings.ACTION_MANAGE_OVERLAY_PERMISSION,
					Uri.parse("package:" + getActivity().getPackageName()));
			startActivityForResult(intent, OVERLAY_REQUEST_CODE);

		}
	}

	/**
	 * Lists the same ten labels as durations, in the same order, and ties the menu to the given
	 * lifecycle owner; a ColorDrawable in R.color.background is also passed in.
	 */
	private static CustomPowerMenu createPowerMenu(Context context, LifecycleOwner lifecycleOwner, i callback) {
		ColorDrawable divider = new ColorDrawable(context.getResources().getColor(R.color.background));
		return new CustomPowerMenu.a<String, MenuItemAdapter>(
				context, new MenuItemAdapter())
				.b("1s").b("2s").b("3s")
				.b("4s").b("5s").b("6s")
				.b("7s").b("8s").b("9s")
				.b("10s")
				.a(lifecycleOwner)
				.a(com.skydoves.powermenu.e.l)
				.a().b()
				.a(divider)
				.c()
				.a(callback)
				.d();
	}

	/**
	 * Depends on initViews having built powerMenu; before that, this would throw a
	 * NullPointerException.
	 */
	private void togglePowerMenu() {
			if (powerMenu.b()) {
			  powerMenu.a();
			} else {
					powerMenu.a(binding.summaryText);
			}
	}

	/**
	 * Left empty, so a grant given after a refused checkPermission does not repeat the click; the
	 * user has to tap again.
	 */
	@Override
	public final void onPermissionGranted(int requestCode) { }

}
