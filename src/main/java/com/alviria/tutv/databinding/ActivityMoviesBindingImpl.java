/*
 * Binds the movie list layout by mapping a five-slot view array into ActivityMoviesBinding's
 * fields, with two included bindings: the toolbar and the progress dialog. Each include is an
 * observed local field with its own dirty bit, and a third bit means a full rebind. Invalidation,
 * the pending check, the lifecycle owner and execution are each forwarded to both includes,
 * toolbar first.
 */
package com.alviria.tutv.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import com.alviria.tutv.BR;
import com.alviria.tutv.R;

/**
 * Concrete binding with no variables. It tracks the two included layouts, and every rebind
 * only forwards to them.
 */
public class ActivityMoviesBindingImpl extends ActivityMoviesBinding  {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        // Slot 0 is the root; its two includes take slots 1 and 2, in this order.
        sIncludes = new ViewDataBinding.IncludedLayouts(5);
        // Parallel arrays: view_toolbar goes to slot 1 and view_progress_dialog to slot 2, each
        // with its layout resource.
        sIncludes.setIncludes(0, 
            new String[] {"view_toolbar", "view_progress_dialog"},
            new int[] {1, 2},
            new int[] {R.layout.view_toolbar, R.layout.view_progress_dialog});
        // Slots 3 and 4 complete the five slots passed to mapBindings.
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.img_bg, 3);
        sViewsWithIds.put(R.id.recyclerview, 4);
    }
    // views
    @NonNull
    private final androidx.constraintlayout.widget.ConstraintLayout mboundView0;

    public ActivityMoviesBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 5, sIncludes, sViewsWithIds));
    }
    /**
     * Local field numbers differ from include slots: layoutProgress sits in slot 2 but is field 0,
     * and toolbarview sits in slot 1 but is field 1.
     */
    private ActivityMoviesBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Local fields, the included bindings: 0 is layoutProgress, 1 is toolbarview.
        super(bindingComponent, root, 2
            , (android.widget.ImageView) bindings[3]
            , (com.alviria.tutv.databinding.ViewProgressDialogBinding) bindings[2]
            , (androidx.recyclerview.widget.RecyclerView) bindings[4]
            , (com.alviria.tutv.databinding.ViewToolbarBinding) bindings[1]
            );
        this.mboundView0 = (androidx.constraintlayout.widget.ConstraintLayout) bindings[0];
        this.mboundView0.setTag(null);
        // Both includes get this binding as their container, so their change notices reach
        // onFieldChange.
        setContainedBinding(this.layoutProgress);
        setContainedBinding(this.toolbarview);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // 0x4 is the full-rebind flag, above the per-include bits 0x1 and 0x2, and
                // assigning it clears those bits.
                mDirtyFlags = 0x4L;
        }
        // Both includes are invalidated before one rebind is requested for the whole tree.
        toolbarview.invalidateAll();
        layoutProgress.invalidateAll();
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        // If either include has pending work, this binding stays pending.
        if (toolbarview.hasPendingBindings()) {
            return true;
        }
        if (layoutProgress.hasPendingBindings()) {
            return true;
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable) {
        // The layout declares no variables, so nothing is stored.
        return true;
    }

    @Override
    public void setLifecycleOwner(@Nullable androidx.lifecycle.LifecycleOwner lifecycleOwner) {
        super.setLifecycleOwner(lifecycleOwner);
        toolbarview.setLifecycleOwner(lifecycleOwner);
        layoutProgress.setLifecycleOwner(lifecycleOwner);
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // 0 maps to layoutProgress and 1 to toolbarview, and each cast matches the type of that
        // field.
        switch (localFieldId) {
            case 0 :
                return onChangeLayoutProgress((com.alviria.tutv.databinding.ViewProgressDialogBinding) object, fieldId);
            case 1 :
                return onChangeToolbarview((com.alviria.tutv.databinding.ViewToolbarBinding) object, fieldId);
        }
        return false;
    }
    /**
     * BR._all from the progress include sets bit 0x1 and requests a rebind.
     */
    private boolean onChangeLayoutProgress(com.alviria.tutv.databinding.ViewProgressDialogBinding LayoutProgress, int fieldId) {
        switch (fieldId) {
            case BR._all: {
                synchronized(this) {
                    mDirtyFlags |= 0x1L;
                }
                return true;
            }
        }
        return false;
    }
    /**
     * BR._all from the toolbar include sets bit 0x2. For example, after both includes have fired,
     * the flags are 0x3.
     */
    private boolean onChangeToolbarview(com.alviria.tutv.databinding.ViewToolbarBinding Toolbarview, int fieldId) {
        switch (fieldId) {
            case BR._all: {
                synchronized(this) {
                    mDirtyFlags |= 0x2L;
                }
                return true;
            }
        }
        return false;
    }

    @Override
    protected void executeBindings() {
        // Clearing first means a notice arriving during execution marks the flags again for the
        // next pass.
        synchronized(this) {
            mDirtyFlags = 0;
        }
        executeBindingsOn(toolbarview);
        executeBindingsOn(layoutProgress);
    }
    // dirty flag
    private long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): layoutProgress
        flag 1 (0x2L): toolbarview
        flag 2 (0x4L): null
    flag mapping end*/
}
