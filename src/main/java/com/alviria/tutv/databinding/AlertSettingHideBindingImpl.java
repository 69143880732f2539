/*
 * Fills the hide-settings dialog binding from an inflated view tree and runs an empty binding
 * cycle over it. mapBindings walks the root into a seven-slot array, where slots 1 to 6 hold an
 * image, a title text, a divider, a list and two buttons. The private constructor passes them to
 * the base class in its parameter order and keeps the root FrameLayout in a private field. It then
 * tags the root with this binding and marks it dirty. invalidateAll, hasPendingBindings and
 * executeBindings only set, test and clear one flag under the object's lock.
 */
package com.alviria.tutv.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import com.alviria.tutv.R;

/**
 * Concrete binding for alert_setting_hide. It declares no variables, so a binding pass only clears the
 * dirty flag.
 */
public class AlertSettingHideBindingImpl extends AlertSettingHideBinding {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        // Slot 0 is the root FrameLayout, so the ids take slots 1 to 6.
        sViewsWithIds = new SparseIntArray();
        // Slot numbers follow layout order, while the private constructor reads them back in the
        // base constructor's order, so btn_all at slot 5 is passed first.
        sViewsWithIds.put(R.id.img_setting, 1);
        sViewsWithIds.put(R.id.title, 2);
        sViewsWithIds.put(R.id.view_divider, 3);
        sViewsWithIds.put(R.id.recyclerView, 4);
        sViewsWithIds.put(R.id.btn_all, 5);
        sViewsWithIds.put(R.id.btn_done, 6);
    }
    // views
    @NonNull
    private final android.widget.FrameLayout mboundView0;

    public AlertSettingHideBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // 7 slots hold the root at 0 plus six ids. A new id needs a larger count and a matching
        // cast.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 7, sIncludes, sViewsWithIds));
    }
    private AlertSettingHideBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Local field count 0, so nothing is observed. Casts follow the base constructor's order.
        super(bindingComponent, root, 0
            , (android.widget.Button) bindings[5]
            , (android.widget.Button) bindings[6]
            , (android.widget.ImageView) bindings[1]
            , (androidx.recyclerview.widget.RecyclerView) bindings[4]
            , (android.widget.TextView) bindings[2]
            , (android.view.View) bindings[3]
            );
        this.mboundView0 = (android.widget.FrameLayout) bindings[0];
        // Drops the tag mapBindings read; setRootTag then stores this binding on the root.
        this.mboundView0.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Bit 0 is the only flag; setting it makes the next executeBindings run.
                mDirtyFlags = 0x1L;
        }
        // Defers the pass to the next frame rather than binding right away.
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            // Non-zero from construction until executeBindings has run once.
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
            // Returns true for any id and stores nothing.
            return variableSet;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // Returns false for every field, since no local fields are registered.
        return false;
    }

    @Override
    protected void executeBindings() {
        // Only clears the flags, since no views take bound values.
        synchronized(this) {
            mDirtyFlags = 0;
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
}
