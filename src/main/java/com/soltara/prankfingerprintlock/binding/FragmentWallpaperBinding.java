/*
 * Abstract binding for the fragment_change_wallpaper layout. It exposes the ad container, the
 * floating action button, the background list and the toolbar as final fields, which a subclass
 * fills from the views it maps. All the static inflate and bind helpers end in DataBindingUtil
 * with fragment_change_wallpaper, using the default binding component when none is given. Because
 * the helpers are private, they can only be reached from inside this class.
 */
package com.soltara.prankfingerprintlock.binding;

import android.databinding.DataBindingComponent;
import android.databinding.DataBindingUtil;
import android.databinding.ViewDataBinding;
import android.support.annotation.NonNull;
import android.support.annotation.Nullable;
import android.support.design.widget.FloatingActionButton;
import android.support.v7.widget.RecyclerView;
import android.support.v7.widget.Toolbar;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;

import com.soltara.fingerprint.lockscreen.prank.R;

public abstract class FragmentWallpaperBinding extends ViewDataBinding {
  @NonNull
  public final FrameLayout adView;

  @NonNull
  public final FloatingActionButton fab;

  @NonNull
  public final RecyclerView recycleViewBg;

  @NonNull
  public final Toolbar toolBar;

  protected FragmentWallpaperBinding(DataBindingComponent _bindingComponent, View _root,
      FrameLayout adView, FloatingActionButton fab,
      RecyclerView recycleViewBg, Toolbar toolBar) {
    // Passes 0 as the local field count, since this layout observes no fields. Subclasses must
    // supply the four views in this parameter order.
    super(_bindingComponent, _root, 0);
    this.adView = adView;
    this.fab = fab;
    this.recycleViewBg = recycleViewBg;
    this.toolBar = toolBar;
  }

  @NonNull
  private static FragmentWallpaperBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  private static FragmentWallpaperBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot,
      @Nullable DataBindingComponent bindingComponent) {
    // attachToRoot decides whether the inflated root is added to root. The overloads without a
    // parent always pass null and false, so their view stays detached.
    return DataBindingUtil.<FragmentWallpaperBinding>inflate(inflater, R.layout.fragment_change_wallpaper, root, attachToRoot, bindingComponent);
  }

  @NonNull
  private static FragmentWallpaperBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  private static FragmentWallpaperBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable DataBindingComponent bindingComponent) {
    return DataBindingUtil.<FragmentWallpaperBinding>inflate(inflater, R.layout.fragment_change_wallpaper, null, false, bindingComponent);
  }

  private static FragmentWallpaperBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  private static FragmentWallpaperBinding bind(@NonNull View view,
      @Nullable DataBindingComponent bindingComponent) {
    // view must be the root of a fragment_change_wallpaper layout, because the result is cast to
    // this type.
    return (FragmentWallpaperBinding)bind(bindingComponent, view, R.layout.fragment_change_wallpaper);
  }
}
