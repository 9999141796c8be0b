/*
 * Decides which binding class to build for each of six data-bound layouts. getDataBinder turns a
 * layout resource id into a small internal code through INTERNAL_LAYOUT_ID_LOOKUP. It then checks
 * that the root view carries the matching "layout/<name>_0" tag and constructs the matching
 * *BindingImpl. getLayoutId works the other way, from tag string to resource id, through
 * InnerLayoutIdLookup. convertBrIdToString reads InnerBrLookup, and collectDependencies adds the
 * base adapters mapper. All tables are static and are filled once in static initializers, before
 * any lookup can run.
 */
package com.soltara.prankfingerprintlock;

import android.databinding.DataBinderMapper;
import android.databinding.DataBindingComponent;
import android.databinding.ViewDataBinding;
import android.util.SparseArray;
import android.util.SparseIntArray;
import android.view.View;

import com.soltara.fingerprint.lockscreen.prank.R;
import com.soltara.prankfingerprintlock.binding.ChangeWallpaperBindingImpl;
import com.soltara.prankfingerprintlock.binding.DetailThemeBindingImpl;
import com.soltara.prankfingerprintlock.binding.FragmentFullscreenImageBindingImpl;
import com.soltara.prankfingerprintlock.binding.FragmentHomeBindingImpl;
import com.soltara.prankfingerprintlock.binding.FragmentSettingBindingImpl;
import com.soltara.prankfingerprintlock.binding.LockFragmentBindingImpl;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;

public class DataBinderMapperImpl extends DataBinderMapper {
  /**
   * The internal codes start at 1 because SparseIntArray.get returns 0 for an absent key, so 0 can
   * only mean an unknown layout.
   */
  private static final int LAYOUT_FRAGMENTCHANGEWALLPAPER = 1;

  private static final int LAYOUT_FRAGMENTDETAILTHEME = 2;

  private static final int LAYOUT_FRAGMENTFINGERPRINT = 3;

  private static final int LAYOUT_FRAGMENTFULLSCREENIMAGE = 4;

  private static final int LAYOUT_FRAGMENTHOME = 5;

  private static final int LAYOUT_FRAGMENTSETTING = 6;

  private static final SparseIntArray INTERNAL_LAYOUT_ID_LOOKUP = new SparseIntArray(6);

  static {
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_change_wallpaper, LAYOUT_FRAGMENTCHANGEWALLPAPER);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_detail_theme, LAYOUT_FRAGMENTDETAILTHEME);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_fingerprint, LAYOUT_FRAGMENTFINGERPRINT);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_fullscreen_image, LAYOUT_FRAGMENTFULLSCREENIMAGE);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_home, LAYOUT_FRAGMENTHOME);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_setting, LAYOUT_FRAGMENTSETTING);
  }

  @Override
  public ViewDataBinding getDataBinder(DataBindingComponent component, View view, int layoutId) {
    // A layout id that is not in the table yields 0, which skips the switch and falls through to
    // return null.
    int localizedLayoutId = INTERNAL_LAYOUT_ID_LOOKUP.get(layoutId);
    if(localizedLayoutId > 0) {
      // For a known layout, a missing tag throws instead of returning null, so no binding is ever
      // built for an untagged view.
      final Object tag = view.getTag();
      if(tag == null) {
        throw new RuntimeException("view must have a tag");
      }
      switch(localizedLayoutId) {
        case  LAYOUT_FRAGMENTCHANGEWALLPAPER: {
          // The tag must equal "layout/" plus the layout name plus "_0" exactly. For example,
          // fragment_home needs "layout/fragment_home_0"; any other value throws
          // IllegalArgumentException, and the message quotes the tag it received.
          if ("layout/fragment_change_wallpaper_0".equals(tag)) {
            return new ChangeWallpaperBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for fragment_change_wallpaper is invalid. Received: " + tag);
        }
        case  LAYOUT_FRAGMENTDETAILTHEME: {
          if ("layout/fragment_detail_theme_0".equals(tag)) {
            return new DetailThemeBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for fragment_detail_theme is invalid. Received: " + tag);
        }
        case  LAYOUT_FRAGMENTFINGERPRINT: {
          // fragment_fingerprint is bound by LockFragmentBindingImpl, so here the layout name and
          // the class name differ.
          if ("layout/fragment_fingerprint_0".equals(tag)) {
            return new LockFragmentBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for fragment_fingerprint is invalid. Received: " + tag);
        }
        case  LAYOUT_FRAGMENTFULLSCREENIMAGE: {
          if ("layout/fragment_fullscreen_image_0".equals(tag)) {
            return new FragmentFullscreenImageBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for fragment_fullscreen_image is invalid. Received: " + tag);
        }
        case  LAYOUT_FRAGMENTHOME: {
          if ("layout/fragment_home_0".equals(tag)) {
            return new FragmentHomeBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for fragment_home is invalid. Received: " + tag);
        }
        case  LAYOUT_FRAGMENTSETTING: {
          if ("layout/fragment_setting_0".equals(tag)) {
            return new FragmentSettingBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for fragment_setting is invalid. Received: " + tag);
        }
      }
    }
    return null;
  }

  @Override
  public ViewDataBinding getDataBinder(DataBindingComponent component, View[] views, int layoutId) {
    // Returns null for a null or empty array. For a known layout it throws only when the first
    // view lacks a tag, and otherwise it still returns null, because no case here builds a binding
    // from several views.
    if(views == null || views.length == 0) {
      return null;
    }
    int localizedLayoutId = INTERNAL_LAYOUT_ID_LOOKUP.get(layoutId);
    if(localizedLayoutId > 0) {
      final Object tag = views[0].getTag();
      if(tag == null) {
        throw new RuntimeException("view must have a tag");
      }
    }
    return null;
  }

  @Override
  public int getLayoutId(String tag) {
    // A null or unregistered tag maps to 0. For example, "layout/fragment_setting_0" gives
    // R.layout.fragment_setting, while "layout/fragment_setting_1" gives 0.
    if (tag == null) {
      return 0;
    }
    Integer tmpVal = InnerLayoutIdLookup.sKeys.get(tag);
    return tmpVal == null ? 0 : tmpVal;
  }

  @Override
  public String convertBrIdToString(int localId) {
    // Only id 0 is registered, as "_all"; SparseArray.get returns null for every other id.
    String tmpVal = InnerBrLookup.sKeys.get(localId);
    return tmpVal;
  }

  @Override
  public List<DataBinderMapper> collectDependencies() {
    ArrayList<DataBinderMapper> result = new ArrayList<DataBinderMapper>(1);
    // The single dependency is the data binding library's base adapters mapper, so the list is
    // created with capacity 1.
    result.add(new com.android.databinding.library.baseAdapters.DataBinderMapperImpl());
    return result;
  }

  static final class InnerBrLookup {
    static final SparseArray<String> sKeys = new SparseArray<String>(2);

    static {
      sKeys.put(0, "_all");
    }

    private InnerBrLookup() {
    }
  }

  /**
   * The keys are the same tag strings that getDataBinder compares against, so both tables must be
   * edited together to stay consistent.
   */
  static final class InnerLayoutIdLookup {
    static final HashMap<String, Integer> sKeys = new HashMap<String, Integer>(6);

    static {
      sKeys.put("layout/fragment_change_wallpaper_0", R.layout.fragment_change_wallpaper);
      sKeys.put("layout/fragment_detail_theme_0", R.layout.fragment_detail_theme);
      sKeys.put("layout/fragment_fingerprint_0", R.layout.fragment_fingerprint);
      sKeys.put("layout/fragment_fullscreen_image_0", R.layout.fragment_fullscreen_image);
      sKeys.put("layout/fragment_home_0", R.layout.fragment_home);
      sKeys.put("layout/fragment_setting_0", R.layout.fragment_setting);
    }

    private InnerLayoutIdLookup() {
    }
  }
}
