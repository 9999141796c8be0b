/*
 * Fills the twelve view fields of FragmentFingerprintBinding for a layout whose root is a
 * ConstraintLayout. A single mapBindings walk places the root in slot 0 and the twelve id views in
 * slots 1 to 12. The private constructor then casts each slot to the type of the matching parent
 * parameter. No variables or observable fields are declared, so the rebind cycle only sets, clears
 * and reads one dirty bit under the binding's monitor.
 */
package com.soltara.prankfingerprintlock.binding;

import android.databinding.DataBindingComponent;
import android.databinding.ViewDataBinding;
import android.support.annotation.NonNull;
import android.support.annotation.Nullable;
import android.support.constraint.ConstraintLayout;
import android.support.v7.widget.Toolbar;
import android.util.SparseIntArray;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import com.soltara.fingerprint.lockscreen.prank.R;
import com.soltara.prankfingerprintlock.view.SwitchButton;

public final class LockFragmentBindingImpl extends FragmentFingerprintBinding {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    @Nullable
    private static final SparseIntArray sViewsWithIds = new SparseIntArray();
    static {
        // The slots follow the put order: tool_bar is 1, lockFinger_btn is 7 and ad_view is 12.
        sViewsWithIds.put(R.id.tool_bar, 1);
        sViewsWithIds.put(R.id.enable_lock_btn, 2);
        sViewsWithIds.put(R.id.sw_enable_lock, 3);
        sViewsWithIds.put(R.id.set_time_unlock_btn, 4);
        sViewsWithIds.put(R.id.text_count, 5);
        sViewsWithIds.put(R.id.text_count_time, 6);
        sViewsWithIds.put(R.id.lockFinger_btn, 7);
        sViewsWithIds.put(R.id.image_rorate, 8);
        sViewsWithIds.put(R.id.circle_shape, 9);
        sViewsWithIds.put(R.id.image_finger, 10);
        sViewsWithIds.put(R.id.barr, 11);
        sViewsWithIds.put(R.id.ad_view, 12);
    }
    @NonNull
    private final ConstraintLayout rootLayout;

    public LockFragmentBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        // The 13 is the root slot plus twelve id slots. Raising the highest slot number means
        // raising this size.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 13, sIncludes, sViewsWithIds));
    }
    private LockFragmentBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The arguments run in the parent's parameter order, not slot order: 12 (FrameLayout), 11,
        // 9, 2, 10, 8, 7 (RelativeLayout), 4, 3 (SwitchButton), 5, 6 and 1 (Toolbar). Each cast
        // must match the real view type in the layout, or construction throws a
        // ClassCastException.
        super(bindingComponent, root
            , (FrameLayout) bindings[12]
            , (ImageView) bindings[11]
            , (ImageView) bindings[9]
            , (LinearLayout) bindings[2]
            , (ImageView) bindings[10]
            , (ImageView) bindings[8]
            , (RelativeLayout) bindings[7]
            , (LinearLayout) bindings[4]
            , (SwitchButton) bindings[3]
            , (TextView) bindings[5]
            , (TextView) bindings[6]
            , (Toolbar) bindings[1]
            );
        this.rootLayout = (ConstraintLayout) bindings[0];
        // This drops the root's layout tag so setRootTag can associate this binding with the root
        // view.
        this.rootLayout.setTag(null);
        setRootTag(root);
        // The all-ones value from the field initializer is replaced by 0x1 here, and a first
        // rebind is requested. Until it runs, hasPendingBindings returns true.
        invalidateAll();
    }

    @Override
    public final void invalidateAll() {
        synchronized(this) {
                // 0x1L is the only flag bit in use.
                mDirtyFlags = 0x1L;
        }
        requestRebind();
    }

    @Override
    public final boolean hasPendingBindings() {
        synchronized(this) {
            // Any nonzero value counts as pending, including the all-ones starting value.
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public final boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
            // This returns true for every id while ignoring the value.
            return variableSet;
    }

    @Override
    public final boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // The parent passed 0 observable fields, so no change callback applies.
        return false;
    }

    @Override
    public final void executeBindings() {
        synchronized(this) {
            // Clearing the flags completes the pass; no view receives a bound value.
            mDirtyFlags = 0;
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
}
