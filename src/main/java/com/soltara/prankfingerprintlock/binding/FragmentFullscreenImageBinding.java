/*
 * Declares the abstract binding for the fullscreen image layout, which holds non-null references
 * to four views: two LinearLayout buttons, the ImageView and a ProgressBar. A concrete subclass
 * finds the views and passes them to the protected constructor, which stores each once in a final
 * field so callers never search the tree again. The static inflate overloads all end in
 * DataBindingUtil.inflate with R.layout.fragment_fullscreen_image. The bind overloads attach to a
 * view that is already inflated. Each overload without a component argument fills in
 * DataBindingUtil's default component.
 */
package com.soltara.prankfingerprintlock.binding;

import android.databinding.DataBindingComponent;
import android.databinding.DataBindingUtil;
import android.databinding.ViewDataBinding;
import android.support.annotation.NonNull;
import android.support.annotation.Nullable;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.ProgressBar;

import com.soltara.fingerprint.lockscreen.prank.R;

public abstract class FragmentFullscreenImageBinding extends ViewDataBinding {
  @NonNull
  public final LinearLayout downloadImageBtn;

  @NonNull
  public final ImageView imageFullScreen;

  @NonNull
  public final ProgressBar progressBar;

  @NonNull
  public final LinearLayout setWallpaperBtn;

  protected FragmentFullscreenImageBinding(DataBindingComponent _bindingComponent, View _root,
      LinearLayout downloadImageBtn, ImageView imageFullScreen, ProgressBar progressBar,
      LinearLayout setWallpaperBtn) {
    // The 0 tells ViewDataBinding that no observable local fields are tracked, which matches the
    // subclass, whose onFieldChange always returns false.
    super(_bindingComponent, _root, 0);
    this.downloadImageBtn = downloadImageBtn;
    this.imageFullScreen = imageFullScreen;
    this.progressBar = progressBar;
    this.setWallpaperBtn = setWallpaperBtn;
  }

  @NonNull
  private static FragmentFullscreenImageBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // This delegates to the four-argument overload and supplies the default component, so both
    // paths inflate the same layout id.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  private static FragmentFullscreenImageBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot,
      @Nullable DataBindingComponent component) {
    // With attachToRoot true, the inflated tree is added to root; with false, root only supplies
    // layout params. The cast holds only while this layout id is mapped to this binding type.
    return (FragmentFullscreenImageBinding)DataBindingUtil.<FragmentFullscreenImageBinding>inflate(inflater, R.layout.fragment_fullscreen_image, root, attachToRoot, component);
  }

  @NonNull
  private static FragmentFullscreenImageBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  private static FragmentFullscreenImageBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable DataBindingComponent component) {
    // A null parent and false give a detached tree whose root layout params are not resolved
    // against any container.
    return (FragmentFullscreenImageBinding)DataBindingUtil.<FragmentFullscreenImageBinding>inflate(inflater, R.layout.fragment_fullscreen_image, null, false, component);
  }

  private static FragmentFullscreenImageBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  private static FragmentFullscreenImageBinding bind(@NonNull View view,
      @Nullable DataBindingComponent component) {
    // This reuses or creates a binding for a view that was inflated elsewhere instead of inflating
    // a new tree, and it passes the same layout id so the right binding class is chosen.
    return (FragmentFullscreenImageBinding)bind(component, view, R.layout.fragment_fullscreen_image);
  }
}
