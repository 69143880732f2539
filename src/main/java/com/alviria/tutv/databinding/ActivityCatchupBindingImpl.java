/*
 * Concrete binding for activity_catchup: static tables assign the layout's views and its one
 * include to ten slots, and the constructor walks the view tree once with mapBindings and hands
 * those slots to the superclass fields. A long of dirty bits records pending work; invalidateAll
 * and change callbacks from the included progress binding set bits, and executeBindings clears
 * them, then rebinds the include. setVariable binds nothing, so there is no other binding work.
 */
package com.alviria.tutv.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import com.alviria.tutv.BR;
import com.alviria.tutv.R;

public class ActivityCatchupBindingImpl extends ActivityCatchupBinding  {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        // Ten slots: 0 is the root, 1 the included view_progress_dialog, and 2 to 9 the views with
        // ids listed below.
        sIncludes = new ViewDataBinding.IncludedLayouts(10);
        // Declares that the view in slot 0 holds one include, tagged view_progress_dialog, whose
        // binding goes into slot 1.
        sIncludes.setIncludes(0, 
            new String[] {"view_progress_dialog"},
            new int[] {1},
            new int[] {R.layout.view_progress_dialog});
        sViewsWithIds = new SparseIntArray();
        // Each entry maps a view id to the slot mapBindings stores it in; the private constructor
        // reads the same slot numbers, so both must change together.
        sViewsWithIds.put(R.id.img_bg, 2);
        sViewsWithIds.put(R.id.view_top, 3);
        sViewsWithIds.put(R.id.view_title, 4);
        sViewsWithIds.put(R.id.img_channel, 5);
        sViewsWithIds.put(R.id.lbl_title, 6);
        sViewsWithIds.put(R.id.view_c_time, 7);
        sViewsWithIds.put(R.id.lbl_current_time, 8);
        sViewsWithIds.put(R.id.container, 9);
    }

    public ActivityCatchupBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 10, sIncludes, sViewsWithIds));
    }
    private ActivityCatchupBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The 1 is the count of observed local fields; the included progress binding is local
        // field 0, the only case onFieldChange handles.
        super(bindingComponent, root, 1
            , (android.widget.FrameLayout) bindings[9]
            , (android.widget.ImageView) bindings[2]
            , (android.widget.ImageView) bindings[5]
            , (com.alviria.tutv.databinding.ViewProgressDialogBinding) bindings[1]
            , (android.widget.TextView) bindings[8]
            , (android.widget.TextView) bindings[6]
            , (android.widget.LinearLayout) bindings[7]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[0]
            , (android.widget.LinearLayout) bindings[4]
            , (android.widget.RelativeLayout) bindings[3]
            );
        // Resets the root view's tag; setRootTag below then stores this binding against the root
        // so bind can find it again.
        this.viewRoot.setTag(null);
        // Makes this binding the container of the included progress binding, so the two are
        // rebound together.
        setContainedBinding(this.layoutProgress);
        setRootTag(root);
        // Marks everything dirty and schedules the first rebind.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Bit 1 (0x2) stands for a full refresh with no variable behind it; assigning
                // rather than OR-ing replaces the all-ones start value and any bit set earlier.
                mDirtyFlags = 0x2L;
        }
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
        // Pending work in the included binding counts as pending work here too.
        if (layoutProgress.hasPendingBindings()) {
            return true;
        }
        return false;
    }

    @Override
    public void setLifecycleOwner(@Nullable androidx.lifecycle.LifecycleOwner lifecycleOwner) {
        super.setLifecycleOwner(lifecycleOwner);
        layoutProgress.setLifecycleOwner(lifecycleOwner);
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
            case 0 :
                return onChangeLayoutProgress((com.alviria.tutv.databinding.ViewProgressDialogBinding) object, fieldId);
        }
        return false;
    }
    private boolean onChangeLayoutProgress(com.alviria.tutv.databinding.ViewProgressDialogBinding LayoutProgress, int fieldId) {
        switch (fieldId) {
            // Only a whole-binding change (BR._all) sets bit 0; any other field id is reported as
            // not handled.
            case BR._all: {
                synchronized(this) {
                    mDirtyFlags |= 0x1L;
                }
                return true;
            }
        }
        return false;
    }

    @Override
    protected void executeBindings() {
        synchronized(this) {
            // Flags are cleared under the lock before the include is rebound, so a change raised
            // meanwhile sets a new bit. Example: 0x2 after invalidateAll, 0x3 after a progress
            // change, then 0 here.
            mDirtyFlags = 0;
        }
        executeBindingsOn(layoutProgress);
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable) {
        // Accepts any variable id, stores nothing and always reports success.
        return true;
    }
    // dirty flag
    private long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): layoutProgress
        flag 1 (0x2L): null
    flag mapping end*/
}
