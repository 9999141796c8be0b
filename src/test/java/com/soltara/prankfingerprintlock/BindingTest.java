/*
 * Checks the generated data binding classes. Each listed layout must inflate through
 * DataBindingUtil into its own Impl class with every public view field set. A root tagged for
 * another layout must be rejected by the app's DataBinderMapperImpl, and a layout without a
 * binding must give null.
 */
package com.soltara.prankfingerprintlock;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertSame;
import static org.junit.Assert.assertThrows;

import android.databinding.DataBindingUtil;
import android.databinding.ViewDataBinding;
import android.view.ContextThemeWrapper;
import android.view.LayoutInflater;
import android.view.View;

import com.soltara.fingerprint.lockscreen.prank.R;
import com.soltara.prankfingerprintlock.binding.ChangeWallpaperBindingImpl;
import com.soltara.prankfingerprintlock.binding.DetailThemeBindingImpl;
import com.soltara.prankfingerprintlock.binding.FragmentFullscreenImageBindingImpl;
import com.soltara.prankfingerprintlock.binding.FragmentHomeBindingImpl;
import com.soltara.prankfingerprintlock.binding.FragmentSettingBindingImpl;
import com.soltara.prankfingerprintlock.binding.LockFragmentBindingImpl;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

import java.lang.reflect.Field;
import java.lang.reflect.Modifier;

/** Every screen inflates through the data binding runtime and the app's mapper. */
@RunWith(RobolectricTestRunner.class)
public class BindingTest {
    /**
     * Wrapping the application in AppTheme lets the layouts resolve theme attributes while they
     * inflate.
     */
    private final LayoutInflater inflater = LayoutInflater.from(
            new ContextThemeWrapper(RuntimeEnvironment.getApplication(), R.style.AppTheme));

    @Test
    public void eachLayoutGivesItsBindingWithEveryViewFilled() throws Exception {
        // layouts and bindings are parallel arrays: entry i of one must match entry i of the
        // other, so an addition goes into both at the same index.
        int[] layouts = {R.layout.fragment_home, R.layout.fragment_setting, R.layout.fragment_fingerprint,
                R.layout.fragment_change_wallpaper, R.layout.fragment_fullscreen_image, R.layout.fragment_detail_theme};
        Class<?>[] bindings = {FragmentHomeBindingImpl.class, FragmentSettingBindingImpl.class,
                LockFragmentBindingImpl.class, ChangeWallpaperBindingImpl.class,
                FragmentFullscreenImageBindingImpl.class, DetailThemeBindingImpl.class};
        for (int i = 0; i < layouts.length; i++) {
            ViewDataBinding binding = DataBindingUtil.inflate(inflater, layouts[i], null, false);
            assertSame(bindings[i], binding.getClass());
            // The Impl class extends the generated binding class, which declares the public
            // instance fields holding the bound views, so the fields are read from the superclass.
            for (Field field : binding.getClass().getSuperclass().getDeclaredFields()) {
                if (Modifier.isPublic(field.getModifiers()) && !Modifier.isStatic(field.getModifiers())) {
                    assertNotNull(bindings[i].getSimpleName() + "." + field.getName(), field.get(binding));
                }
            }
        }
    }

    @Test
    public void wrongTagThrowsAndUnknownLayoutGivesNone() {
        View root = inflater.inflate(R.layout.fragment_home, null, false);
        // The tag names fragment_setting, so the mapper finds it does not match fragment_home and
        // throws with the exact message checked below.
        root.setTag("layout/fragment_setting_0");
        IllegalArgumentException error = assertThrows(IllegalArgumentException.class,
                () -> new DataBinderMapperImpl().getDataBinder(null, root, R.layout.fragment_home));
        assertEquals("The tag for fragment_home is invalid. Received: layout/fragment_setting_0", error.getMessage());

        // item_title_menu has no binding known to the mapper, so inflating it through
        // DataBindingUtil gives null instead of a binding.
        assertNull(DataBindingUtil.inflate(inflater, R.layout.item_title_menu, null, false));
    }
}
