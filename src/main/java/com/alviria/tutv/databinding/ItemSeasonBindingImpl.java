/*
 * Maps the item_season layout onto ItemSeasonBinding, whose fields include the root FrameLayout
 * itself as viewRoot, and tracks one pending-pass flag. mapBindings fills three slots: the root,
 * the banner image and the title. The private constructor passes all three to the superclass, tags
 * the root and invalidates. The flag methods share mDirtyFlags under the instance lock.
 */
package com.alviria.tutv.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import com.alviria.tutv.R;

/**
 * Concrete binding for item_season. It declares no variables, so a binding pass only clears the
 * dirty flag.
 */
public class ItemSeasonBindingImpl extends ItemSeasonBinding {

    /**
     * Null, so mapBindings makes no nested bindings.
     */
    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        // Slot 0 is the root FrameLayout, so the ids take slots 1 to 2.
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.img_banner, 1);
        sViewsWithIds.put(R.id.lbl_title, 2);
    }

    public ItemSeasonBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // 3 covers the root slot and the two id slots. The size must be larger than the highest
        // index in sViewsWithIds.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 3, sIncludes, sViewsWithIds));
    }
    /**
     * Slot 0, the root FrameLayout, goes to the superclass as viewRoot, so this class keeps no
     * root field of its own.
     */
    private ItemSeasonBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Local field count 0, so nothing is observed. Casts follow the base constructor's order.
        super(bindingComponent, root, 0
            , (android.widget.ImageView) bindings[1]
            , (android.widget.TextView) bindings[2]
            , (android.widget.FrameLayout) bindings[0]
            );
        // Drops the tag mapBindings read; setRootTag then stores this binding on the root.
        this.viewRoot.setTag(null);
        setRootTag(root);
        // Requests the first pass, which clears the flag and binds nothing.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Bit 0 is the only flag; setting it makes the next executeBindings run.
                mDirtyFlags = 0x1L;
        }
        // Lets the runtime schedule the pass, so repeated invalidations before it runs merge into
        // one.
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        // Locked like executeBindings, so a pass that has finished is not reported as pending.
        synchronized(this) {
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

    /**
     * Returns false, since nothing is observed.
     */
    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    protected void executeBindings() {
        // Only clears the flags, since no views take bound values.
        synchronized(this) {
            // hasPendingBindings stays false from here until the next invalidateAll.
            mDirtyFlags = 0;
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
}
