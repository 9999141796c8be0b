/*
 * Declares the abstract binding for the settings layout, which holds final references to seven
 * views: the FrameLayout adView, three LinearLayout rows, the SwitchButton swVibrate, the TextView
 * timeFormatText and a support Toolbar. A subclass passes the resolved views to the protected
 * constructor, which keeps them in final fields so screen code can reach each one directly. The
 * static helpers inflate R.layout.fragment_setting through DataBindingUtil or attach to a tree
 * that is already inflated. Every overload without a component argument delegates with
 * DataBindingUtil's default component.
 */
package com.soltara.prankfingerprintlock.binding;

import android.databinding.DataBindingComponent;
import android.databinding.DataBindingUtil;
import android.databinding.ViewDataBinding;
import android.support.annotation.NonNull;
import android.support.annotation.Nullable;
import android.support.v7.widget.Toolbar;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.soltara.fingerprint.lockscreen.prank.R;
import com.soltara.prankfingerprintlock.view.SwitchButton;

public abstract class FragmentSettingBinding extends ViewDataBinding {
  @NonNull
  public final FrameLayout adView;

  @NonNull
  public final LinearLayout changeBgBtn;

  @NonNull
  public final SwitchButton swVibrate;

  @NonNull
  public final LinearLayout timeFormatBtn;

  @NonNull
  public final TextView timeFormatText;

  @NonNull
  public final Toolbar toolBar;

  @NonNull
  public final LinearLayout vibrateBtn;

  protected FragmentSettingBinding(DataBindingComponent _bindingComponent, View _root,
      FrameLayout adView, LinearLayout changeBgBtn, SwitchButton swVibrate,
      LinearLayout timeFormatBtn, TextView timeFormatText, Toolbar toolBar,
      LinearLayout vibrateBtn) {
    // The 0 registers no observable local fields, so this binding reacts only to explicit
    // invalidation.
    super(_bindingComponent, _root, 0);
    this.adView = adView;
    this.changeBgBtn = changeBgBtn;
    this.swVibrate = swVibrate;
    this.timeFormatBtn = timeFormatBtn;
    this.timeFormatText = timeFormatText;
    this.toolBar = toolBar;
    this.vibrateBtn = vibrateBtn;
  }

  @NonNull
  private static FragmentSettingBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // This fills in the default component and keeps the caller's parent and attach choice.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  private static FragmentSettingBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot,
      @Nullable DataBindingComponent component) {
    // attachToRoot decides whether the new tree is added to root or whether root only provides
    // layout params. The cast depends on fragment_setting being mapped to this binding.
    return (FragmentSettingBinding)DataBindingUtil.<FragmentSettingBinding>inflate(inflater, R.layout.fragment_setting, root, attachToRoot, component);
  }

  @NonNull
  private static FragmentSettingBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  private static FragmentSettingBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable DataBindingComponent component) {
    // A null parent gives a detached tree; its root layout params are not resolved until it is
    // added somewhere.
    return (FragmentSettingBinding)DataBindingUtil.<FragmentSettingBinding>inflate(inflater, R.layout.fragment_setting, null, false, component);
  }

  private static FragmentSettingBinding bind(@NonNull View view) {
    // This delegates with the default component, just as the inflate overloads do.
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  private static FragmentSettingBinding bind(@NonNull View view,
      @Nullable DataBindingComponent component) {
    // This binds to views already inflated from fragment_setting instead of creating new ones.
    return (FragmentSettingBinding)bind(component, view, R.layout.fragment_setting);
  }
}
