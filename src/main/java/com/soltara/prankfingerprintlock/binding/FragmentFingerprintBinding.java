/*
 * Abstract binding for the fragment_fingerprint layout. It exposes twelve views as final fields:
 * the ad container, four directional icons, the switch and options layouts, a SwitchButton, the
 * title and summary texts, and a toolbar. The protected constructor takes them in a fixed order
 * and stores each one unchanged, so any subclass must pass its cast views in that same order. The
 * private static inflate and bind overloads all resolve to DataBindingUtil with
 * R.layout.fragment_fingerprint, using the default component when none is given.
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
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import com.soltara.fingerprint.lockscreen.prank.R;
import com.soltara.prankfingerprintlock.view.SwitchButton;

public abstract class FragmentFingerprintBinding extends ViewDataBinding {
  @NonNull
  public final FrameLayout adView;

  @NonNull
  public final ImageView leftIcon;

  @NonNull
  public final ImageView rightIcon;

  @NonNull
  public final LinearLayout switchLayout;

  @NonNull
  public final ImageView topIcon;

  @NonNull
  public final ImageView bottomIcon;

  @NonNull
  public final RelativeLayout settingsLayout;

  @NonNull
  public final LinearLayout optionsLayout;

  /**
   * enableSwitch has the app's own SwitchButton view type rather than a platform widget.
   */
  @NonNull
  public final SwitchButton enableSwitch;

  @NonNull
  public final TextView titleText;

  @NonNull
  public final TextView summaryText;

  @NonNull
  public final Toolbar toolBar;

  /**
   * Argument order matters: leftIcon, rightIcon, topIcon and bottomIcon are all ImageViews, so
   * swapping two of them still compiles but binds the wrong view.
   */
  protected FragmentFingerprintBinding(DataBindingComponent _bindingComponent, View _root,
      FrameLayout adView, ImageView leftIcon, ImageView rightIcon,
      LinearLayout switchLayout, ImageView topIcon, ImageView bottomIcon,
      RelativeLayout settingsLayout, LinearLayout optionsLayout, SwitchButton enableSwitch,
      TextView titleText, TextView summaryText, Toolbar toolBar) {
    // Zero local fields, because nothing in this layout is observed.
    super(_bindingComponent, _root, 0);
    this.adView = adView;
    this.leftIcon = leftIcon;
    this.rightIcon = rightIcon;
    this.switchLayout = switchLayout;
    this.topIcon = topIcon;
    this.bottomIcon = bottomIcon;
    this.settingsLayout = settingsLayout;
    this.optionsLayout = optionsLayout;
    this.enableSwitch = enableSwitch;
    this.titleText = titleText;
    this.summaryText = summaryText;
    this.toolBar = toolBar;
  }

  @NonNull
  private static FragmentFingerprintBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  private static FragmentFingerprintBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot,
      @Nullable DataBindingComponent bindingComponent) {
    // With attachToRoot true, the inflated view is added to root at once; the overloads without a
    // parent never attach it.
    return DataBindingUtil.<FragmentFingerprintBinding>inflate(inflater, R.layout.fragment_fingerprint, root, attachToRoot, bindingComponent);
  }

  @NonNull
  private static FragmentFingerprintBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  private static FragmentFingerprintBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable DataBindingComponent bindingComponent) {
    return DataBindingUtil.<FragmentFingerprintBinding>inflate(inflater, R.layout.fragment_fingerprint, null, false, bindingComponent);
  }

  private static FragmentFingerprintBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  private static FragmentFingerprintBinding bind(@NonNull View view,
      @Nullable DataBindingComponent bindingComponent) {
    // Throws ClassCastException if the binding produced for fragment_fingerprint is not a
    // FragmentFingerprintBinding.
    return (FragmentFingerprintBinding)bind(bindingComponent, view, R.layout.fragment_fingerprint);
  }
}
