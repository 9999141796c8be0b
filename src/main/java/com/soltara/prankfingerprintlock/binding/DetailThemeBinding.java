/*
 * Abstract binding for the fragment_detail_theme layout. It exposes the ad container, the image
 * list and the toolbar as final fields that the subclass constructor sets once. Every private
 * static inflate or bind overload comes down to a DataBindingUtil call with fragment_detail_theme,
 * and DataBindingUtil.getDefaultComponent is used when no component is passed.
 */
package com.soltara.prankfingerprintlock.binding;

import android.databinding.DataBindingComponent;
import android.databinding.DataBindingUtil;
import android.databinding.ViewDataBinding;
import android.support.annotation.NonNull;
import android.support.annotation.Nullable;
import android.support.v7.widget.RecyclerView;
import android.support.v7.widget.Toolbar;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;

import com.soltara.fingerprint.lockscreen.prank.R;

public abstract class DetailThemeBinding extends ViewDataBinding {
  @NonNull
  public final FrameLayout adView;

  @NonNull
  public final RecyclerView recycleView;

  @NonNull
  public final Toolbar toolbar;

  protected DetailThemeBinding(DataBindingComponent _bindingComponent, View _root,
      FrameLayout adView, RecyclerView recycleView, Toolbar toolbar) {
    // The 0 tells ViewDataBinding that this layout has no observable local fields to track.
    super(_bindingComponent, _root, 0);
    this.adView = adView;
    this.recycleView = recycleView;
    this.toolbar = toolbar;
  }

  @NonNull
  private static DetailThemeBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  private static DetailThemeBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot,
      @Nullable DataBindingComponent bindingComponent) {
    return DataBindingUtil.<DetailThemeBinding>inflate(inflater, R.layout.fragment_detail_theme, root, attachToRoot, bindingComponent);
  }

  @NonNull
  private static DetailThemeBinding inflate(@NonNull LayoutInflater inflater) {
    // The call below passes null as parent and false for attachToRoot, so the root's layout
    // attributes have no parent to resolve against and the view is returned unattached.
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  private static DetailThemeBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable DataBindingComponent bindingComponent) {
    return DataBindingUtil.<DetailThemeBinding>inflate(inflater, R.layout.fragment_detail_theme, null, false, bindingComponent);
  }

  private static DetailThemeBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  private static DetailThemeBinding bind(@NonNull View view,
      @Nullable DataBindingComponent bindingComponent) {
    // ViewDataBinding.bind returns the base type, so this cast holds only when view is a
    // fragment_detail_theme root.
    return (DetailThemeBinding)bind(bindingComponent, view, R.layout.fragment_detail_theme);
  }
}
