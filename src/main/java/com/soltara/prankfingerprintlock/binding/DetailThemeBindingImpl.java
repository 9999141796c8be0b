/*
 * Concrete binding for fragment_detail_theme, with no expressions. mapBindings fills a four-slot
 * array from the root: slot 0 is the ConstraintLayout root, and slots 1 to 3 are the toolbar, the
 * image list and the ad container named in sViewsWithIds. The private constructor casts them and
 * passes them up in the superclass's argument order. Dirty tracking is a single long guarded by
 * synchronized(this): invalidateAll marks it and requests a rebind, and executeBindings resets it
 * to 0.
 */
package com.soltara.prankfingerprintlock.binding;

import android.databinding.DataBindingComponent;
import android.databinding.ViewDataBinding;
import android.support.annotation.NonNull;
import android.support.annotation.Nullable;
import android.support.constraint.ConstraintLayout;
import android.support.v7.widget.RecyclerView;
import android.support.v7.widget.Toolbar;
import android.util.SparseIntArray;
import android.view.View;
import android.widget.FrameLayout;

import com.soltara.fingerprint.lockscreen.prank.R;

public final class DetailThemeBindingImpl extends DetailThemeBinding  {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        sViewsWithIds = new SparseIntArray();
        // R.id.recycle_view_image goes to slot 2 and becomes the superclass field recycleView, so
        // the id name and the field name differ.
        sViewsWithIds.put(R.id.tool_bar, 1);
        sViewsWithIds.put(R.id.recycle_view_image, 2);
        sViewsWithIds.put(R.id.ad_view, 3);
    }
    @NonNull
    private final ConstraintLayout mboundView0;

    public DetailThemeBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        // The count 4 must equal the highest slot index plus one; adding another mapped id means
        // raising it.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 4, sIncludes, sViewsWithIds));
    }
    private DetailThemeBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root
            , (FrameLayout) bindings[3]            , (RecyclerView) bindings[2]            , (Toolbar) bindings[1]            );
        this.mboundView0 = (ConstraintLayout) bindings[0];
        this.mboundView0.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public final void invalidateAll() {
        synchronized(this) {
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
            return variableSet;
    }

    @Override
    public final boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // No observable fields are registered, so no change is ever reported.
        return false;
    }

    @Override
    public final void executeBindings() {
        synchronized(this) {
            mDirtyFlags = 0;
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
}
