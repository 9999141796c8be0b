/*
 * Gives the concrete binding for the fullscreen image layout. The public constructor walks the
 * inflated tree once with mapBindings, which drops each view whose id is registered in
 * sViewsWithIds into that slot of an array. The private constructor then casts those slots into
 * the parent's fields. The layout declares no variables, so the whole rebind cycle turns on one
 * dirty bit: invalidateAll sets it and requests a rebind, executeBindings clears it, and
 * hasPendingBindings reports whether it is still set.
 */
package com.soltara.prankfingerprintlock.binding;

import android.databinding.DataBindingComponent;
import android.databinding.ViewDataBinding;
import android.support.annotation.NonNull;
import android.support.annotation.Nullable;
import android.support.constraint.ConstraintLayout;
import android.util.SparseIntArray;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.ProgressBar;

import com.soltara.fingerprint.lockscreen.prank.R;

public final class FragmentFullscreenImageBindingImpl extends FragmentFullscreenImageBinding {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    @Nullable
    private static final SparseIntArray sViewsWithIds = new SparseIntArray();
    static {
        // Slot 0 belongs to the root, so the ids fill slots 1 to 4.
        sViewsWithIds.put(R.id.progress_bar, 1);
        sViewsWithIds.put(R.id.image_full_screen, 2);
        sViewsWithIds.put(R.id.set_wallpaper_btn, 3);
        sViewsWithIds.put(R.id.download_image_btn, 4);
    }
    @NonNull
    private final ConstraintLayout rootLayout;

    public FragmentFullscreenImageBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        // The 5 is the root slot plus the four id slots. It must be one more than the highest slot
        // in sViewsWithIds.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 5, sIncludes, sViewsWithIds));
    }
    private FragmentFullscreenImageBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The arguments follow the parent constructor's parameter order, not slot order: slot 4
        // becomes downloadImageBtn, 2 imageFullScreen, 1 progressBar and 3 setWallpaperBtn.
        super(bindingComponent, root
            , (LinearLayout) bindings[4]
            , (ImageView) bindings[2]
            , (ProgressBar) bindings[1]
            , (LinearLayout) bindings[3]
            );
        this.rootLayout = (ConstraintLayout) bindings[0];
        // This clears the tag the root carried in the layout before setRootTag ties this binding
        // to the view passed in.
        this.rootLayout.setTag(null);
        setRootTag(root);
        // The field initializer has already set every dirty bit by this point, so this call
        // narrows the flags to 0x1 and requests the first rebind.
        invalidateAll();
    }

    @Override
    public final void invalidateAll() {
        synchronized(this) {
                // 0x1L is the only bit, because no variable or field exists to mark on its own.
                // Writes are guarded by the binding's monitor.
                mDirtyFlags = 0x1L;
        }
        requestRebind();
    }

    @Override
    public final boolean hasPendingBindings() {
        synchronized(this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public final boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
            // This accepts any id and value, returns true, and stores nothing.
            return variableSet;
    }

    @Override
    public final boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    public final void executeBindings() {
        synchronized(this) {
            // Clearing the flags is the whole binding pass, since no view here takes a bound
            // expression.
            mDirtyFlags = 0;
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
}
