/*
 * Builds the concrete binding for the fg_catchup layout, whose root ConstraintLayout contains a
 * RecyclerView and the two included layouts view_toolbar and view_progress_dialog. The constructor
 * maps the views and the included bindings into one array, registers the two included bindings as
 * contained, and calls invalidateAll. From then on this binding passes every lifecycle,
 * invalidation and execution call to both children. Changes reported by the children are recorded
 * as bits in mDirtyFlags, which is guarded by the lock on this object.
 */
package com.alviria.tutv.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import com.alviria.tutv.BR;
import com.alviria.tutv.R;

public class FgCatchupBindingImpl extends FgCatchupBinding {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        // Four slots: 0 is the root, 1 and 2 are the included layouts, and 3 is the RecyclerView.
        sIncludes = new ViewDataBinding.IncludedLayouts(4);
        // Both includes sit directly under slot 0; view_toolbar fills slot 1 and
        // view_progress_dialog fills slot 2, and each becomes its own binding object rather than a
        // plain view.
        sIncludes.setIncludes(0, 
            new String[] {"view_toolbar", "view_progress_dialog"},
            new int[] {1, 2},
            new int[] {R.layout.view_toolbar,
                R.layout.view_progress_dialog});
        sViewsWithIds = new SparseIntArray();
        // Slot 3 is the only plain view located by id.
        sViewsWithIds.put(R.id.recyclerview, 3);
    }
    // views
    @NonNull
    private final androidx.constraintlayout.widget.ConstraintLayout mboundView0;

    public FgCatchupBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 4, sIncludes, sViewsWithIds));
    }
    private FgCatchupBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Two local fields are observed, one per included binding: local field 0 is layoutProgress
        // and 1 is toolbarview, the same ids onFieldChange switches on.
        super(bindingComponent, root, 2
            , (com.alviria.tutv.databinding.ViewProgressDialogBinding) bindings[2]
            , (androidx.recyclerview.widget.RecyclerView) bindings[3]
            , (com.alviria.tutv.databinding.ViewToolbarBinding) bindings[1]
            );
        this.mboundView0 = (androidx.constraintlayout.widget.ConstraintLayout) bindings[0];
        this.mboundView0.setTag(null);
        // Registers each included binding as a child of this one.
        setContainedBinding(this.layoutProgress);
        setContainedBinding(this.toolbarview);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Bit 0x4 lies above the two child bits 0x1 and 0x2 and marks the whole layout
                // dirty on its own.
                mDirtyFlags = 0x4L;
        }
        // The children are invalidated too, because each tracks its own pending state apart from
        // these flags.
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
        // Own flags are checked first; after that a pending child also counts, so the result stays
        // true while any of the three has work left.
        if (toolbarview.hasPendingBindings()) {
            return true;
        }
        if (layoutProgress.hasPendingBindings()) {
            return true;
        }
        return false;
    }

    public boolean setVariable(int variableId, @Nullable Object variable)  {
        // Any variable id is accepted and ignored, and the method returns true.
        boolean variableSet = true;
            return variableSet;
    }

    @Override
    public void setLifecycleOwner(@Nullable androidx.lifecycle.LifecycleOwner lifecycleOwner) {
        // Passes the same owner to both included bindings so they follow the same lifecycle as
        // this one.
        super.setLifecycleOwner(lifecycleOwner);
        toolbarview.setLifecycleOwner(lifecycleOwner);
        layoutProgress.setLifecycleOwner(lifecycleOwner);
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // Routes by local field id: 0 goes to the progress handler and 1 to the toolbar handler;
        // any other id returns false.
        switch (localFieldId) {
            case 0 :
                return onChangeLayoutProgress((com.alviria.tutv.databinding.ViewProgressDialogBinding) object, fieldId);
            case 1 :
                return onChangeToolbarview((com.alviria.tutv.databinding.ViewToolbarBinding) object, fieldId);
        }
        return false;
    }
    private boolean onChangeLayoutProgress(com.alviria.tutv.databinding.ViewProgressDialogBinding LayoutProgress, int fieldId) {
        switch (fieldId) {
            // Only a change to all fields of the child, BR._all, sets bit 0x1 and returns true,
            // which lets a rebind follow; any other field id returns false.
            case BR._all: {
                synchronized(this) {
                    mDirtyFlags |= 0x1L;
                }
                return true;
            }
        }
        return false;
    }
    private boolean onChangeToolbarview(com.alviria.tutv.databinding.ViewToolbarBinding Toolbarview, int fieldId) {
        switch (fieldId) {
            // Same rule for the toolbar, using bit 0x2.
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
        synchronized(this) {
            // Flags are cleared before the children run, so a change reported while they execute
            // sets a fresh bit for the next pass.
            mDirtyFlags = 0;
        }
        // Runs the pending bindings of the toolbar first, then those of the progress view.
        executeBindingsOn(toolbarview);
        executeBindingsOn(layoutProgress);
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): layoutProgress
        flag 1 (0x2L): toolbarview
    flag mapping end*/
}
