/*
 * Gives the concrete home binding. A single mapBindings pass fills a seven-slot array with the
 * root in slot 0 and the six id views in the slots set below. The private constructor casts those
 * slots into the parent's final fields. No variables are declared, so rebinding only moves one
 * dirty bit between set (invalidateAll) and clear (executeBindings), and hasPendingBindings reads
 * that bit.
 */
package com.soltara.prankfingerprintlock.binding;

import android.databinding.DataBindingComponent;
import android.databinding.ViewDataBinding;
import android.support.annotation.NonNull;
import android.support.annotation.Nullable;
import android.support.constraint.ConstraintLayout;
import android.util.SparseIntArray;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.TextView;

import com.soltara.fingerprint.lockscreen.prank.R;

public final class FragmentHomeBindingImpl extends FragmentHomeBinding {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    @Nullable
    private static final SparseIntArray sViewsWithIds = new SparseIntArray();
    static {
        // Each put fixes which array slot receives that view: for example, btn_start lands in slot
        // 3 and fl_ad_native in slot 6.
        sViewsWithIds.put(R.id.image_app_name, 1);
        sViewsWithIds.put(R.id.group_btn, 2);
        sViewsWithIds.put(R.id.btn_start, 3);
        sViewsWithIds.put(R.id.btn_setting, 4);
        sViewsWithIds.put(R.id.text_setting, 5);
        sViewsWithIds.put(R.id.fl_ad_native, 6);
    }
    @NonNull
    private final ConstraintLayout rootLayout;

    public FragmentHomeBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        // The 7 is one root slot plus six id slots. Any new id needs a slot number within this
        // size.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 7, sIncludes, sViewsWithIds));
    }
    private FragmentHomeBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The order matches the parent's parameters: btnSetting from slot 4, btnStart 3,
        // flAdNative 6, groupBtn 2, imageAppName 1, textSetting 5. A type that does not match the
        // layout fails here with a ClassCastException.
        super(bindingComponent, root
            , (ImageView) bindings[4]
            , (ImageView) bindings[3]
            , (FrameLayout) bindings[6]
            , (ConstraintLayout) bindings[2]
            , (ImageView) bindings[1]
            , (TextView) bindings[5]
            );
        this.rootLayout = (ConstraintLayout) bindings[0];
        // This removes the root's layout tag so that only the binding tag set next remains on the
        // view.
        this.rootLayout.setTag(null);
        setRootTag(root);
        // The field initializer set every bit, so this call leaves 0x1 and asks for the first
        // pass. hasPendingBindings then stays true until that pass runs.
        invalidateAll();
    }

    @Override
    public final void invalidateAll() {
        synchronized(this) {
                // A single bit is enough because nothing else is bound. Writes are guarded by the
                // binding's monitor.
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
            // This returns true for every id and ignores the value, so the result does not show
            // whether a variable exists.
            return variableSet;
    }

    @Override
    public final boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // No fields were registered as observable, so there is never a change to react to.
        return false;
    }

    @Override
    public final void executeBindings() {
        synchronized(this) {
            // The pass only clears the pending state; no view is updated.
            mDirtyFlags = 0;
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
}
