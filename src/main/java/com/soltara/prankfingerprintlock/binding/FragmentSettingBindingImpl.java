/*
 * Gives the concrete settings binding. One mapBindings walk collects the root and seven id views
 * into an eight-slot array. The private constructor casts those slots into the parent's fields in
 * the parent's parameter order and then marks everything dirty. Because the layout declares no
 * variables, invalidateAll, executeBindings and hasPendingBindings only set, clear and read one
 * flag bit, with each access guarded by the binding's monitor.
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
import android.widget.LinearLayout;
import android.widget.TextView;

import com.soltara.fingerprint.lockscreen.prank.R;
import com.soltara.prankfingerprintlock.view.SwitchButton;

public final class FragmentSettingBindingImpl extends FragmentSettingBinding {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    @Nullable
    private static final SparseIntArray sViewsWithIds = new SparseIntArray();
    static {
        // Slots 1 to 7 follow this order, so tool_bar is slot 1 and ad_view is slot 7; slot 0
        // stays the root.
        sViewsWithIds.put(R.id.tool_bar, 1);
        sViewsWithIds.put(R.id.change_bg_btn, 2);
        sViewsWithIds.put(R.id.vibrate_btn, 3);
        sViewsWithIds.put(R.id.sw_vibrate, 4);
        sViewsWithIds.put(R.id.time_format_btn, 5);
        sViewsWithIds.put(R.id.time_format_text, 6);
        sViewsWithIds.put(R.id.ad_view, 7);
    }
    @NonNull
    private final ConstraintLayout rootLayout;

    public FragmentSettingBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        // The 8 covers the root plus seven ids; it must exceed the largest slot number registered
        // above.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 8, sIncludes, sViewsWithIds));
    }
    private FragmentSettingBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Trace of the argument order: adView from slot 7, changeBgBtn 2, swVibrate 4,
        // timeFormatBtn 5, timeFormatText 6, toolBar 1, vibrateBtn 3. Swapping two slots of the
        // same type, such as the LinearLayouts in 2, 3 and 5, would compile and run but point
        // fields at the wrong rows.
        super(bindingComponent, root
            , (FrameLayout) bindings[7]
            , (LinearLayout) bindings[2]
            , (SwitchButton) bindings[4]
            , (LinearLayout) bindings[5]
            , (TextView) bindings[6]
            , (Toolbar) bindings[1]
            , (LinearLayout) bindings[3]
            );
        this.rootLayout = (ConstraintLayout) bindings[0];
        // This clears the root's layout tag before setRootTag records this binding on the view.
        this.rootLayout.setTag(null);
        setRootTag(root);
        // This runs after the field initializer set all bits, so the flags end at 0x1 and the
        // first rebind is requested.
        invalidateAll();
    }

    @Override
    public final void invalidateAll() {
        synchronized(this) {
                // One bit stands for "something changed", since there are no variables to track
                // separately.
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
            // This accepts any variable id and value, stores nothing and reports success.
            return variableSet;
    }

    @Override
    public final boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // With no observed fields, field changes never schedule a rebind.
        return false;
    }

    @Override
    public final void executeBindings() {
        synchronized(this) {
            // Nothing is bound, so the pass reduces to marking the binding clean.
            mDirtyFlags = 0;
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
}
