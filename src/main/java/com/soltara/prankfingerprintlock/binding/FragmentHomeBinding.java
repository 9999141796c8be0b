/*
 * Declares the abstract binding for the home layout, which exposes final references to six views:
 * two ImageView buttons, the FrameLayout flAdNative, the ConstraintLayout groupBtn, the
 * imageAppName image and the textSetting label. A subclass resolves these views once and hands
 * them to the protected constructor. The static helpers either inflate R.layout.fragment_home
 * through DataBindingUtil, with or without a parent, or bind to a tree that is already inflated.
 * Each overload that omits a component uses DataBindingUtil's default.
 */
package com.soltara.prankfingerprintlock.binding;

import android.databinding.DataBindingComponent;
import android.databinding.DataBindingUtil;
import android.databinding.ViewDataBinding;
import android.support.annotation.NonNull;
import android.support.annotation.Nullable;
import android.support.constraint.ConstraintLayout;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.TextView;

import com.soltara.fingerprint.lockscreen.prank.R;

public abstract class FragmentHomeBinding extends ViewDataBinding {
  @NonNull
  public final ImageView btnSetting;

  @NonNull
  public final ImageView btnStart;

  @NonNull
  public final FrameLayout flAdNative;

  @NonNull
  public final ConstraintLayout groupBtn;

  @NonNull
  public final ImageView imageAppName;

  @NonNull
  public final TextView textSetting;

  protected FragmentHomeBinding(DataBindingComponent _bindingComponent, View _root,
      ImageView btnSetting, ImageView btnStart, FrameLayout flAdNative, ConstraintLayout groupBtn,
      ImageView imageAppName, TextView textSetting) {
    // A count of 0 observable fields means nothing in this layout triggers a rebind through
    // field-change callbacks.
    super(_bindingComponent, _root, 0);
    this.btnSetting = btnSetting;
    this.btnStart = btnStart;
    this.flAdNative = flAdNative;
    this.groupBtn = groupBtn;
    this.imageAppName = imageAppName;
    this.textSetting = textSetting;
  }

  @NonNull
  private static FragmentHomeBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Only the component is defaulted; root and attachToRoot pass through unchanged.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  private static FragmentHomeBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot,
      @Nullable DataBindingComponent component) {
    // With attachToRoot true, root becomes the parent of the inflated views; with false, root only
    // sizes them. The cast assumes fragment_home maps to this binding type.
    return (FragmentHomeBinding)DataBindingUtil.<FragmentHomeBinding>inflate(inflater, R.layout.fragment_home, root, attachToRoot, component);
  }

  @NonNull
  private static FragmentHomeBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  private static FragmentHomeBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable DataBindingComponent component) {
    // The tree is inflated without a parent, so the caller must attach it later, for example by
    // returning it from a fragment's view creation.
    return (FragmentHomeBinding)DataBindingUtil.<FragmentHomeBinding>inflate(inflater, R.layout.fragment_home, null, false, component);
  }

  private static FragmentHomeBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  private static FragmentHomeBinding bind(@NonNull View view,
      @Nullable DataBindingComponent component) {
    // This looks up or creates the binding for a view that already exists, keyed by the
    // fragment_home layout id.
    return (FragmentHomeBinding)bind(component, view, R.layout.fragment_home);
  }
}
