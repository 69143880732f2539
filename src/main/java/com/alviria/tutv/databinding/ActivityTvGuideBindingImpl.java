/*
 * Builds the TV guide binding from an inflated tree and keeps its two included bindings in step
 * with it. mapBindings fills a seven-slot array in which slots 1 and 2 come back as ready bindings
 * for the includes. The private constructor casts every slot into the base fields, adopts both
 * includes as contained bindings and marks everything dirty. invalidateAll, hasPendingBindings,
 * setLifecycleOwner and executeBindings each also act on viewMain and layoutProgress, so a pass
 * here runs theirs too. A whole-object change notice from an include sets that include's bit in
 * mDirtyFlags, under this object's lock.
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
public class ActivityTvGuideBindingImpl extends ActivityTvGuideBinding  {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        // Slot 0 is the root; its two includes take slots 1 and 2, in this order.
        sIncludes = new ViewDataBinding.IncludedLayouts(7);
        sIncludes.setIncludes(0, 
            new String[] {"content_tv_guide", "view_progress_dialog"},
            new int[] {1, 2},
            new int[] {R.layout.content_tv_guide, R.layout.view_progress_dialog});
        sViewsWithIds = new SparseIntArray();
        // Slots 3 to 6 hold the views with ids, placed after the root and the two includes, which
        // is why both the array and IncludedLayouts have size 7.
        sViewsWithIds.put(R.id.img_bg, 3);
        sViewsWithIds.put(R.id.view_menu, 4);
        sViewsWithIds.put(R.id.btn_back, 5);
        sViewsWithIds.put(R.id.menuRecyclerview, 6);
    }
    // views
    @NonNull
    private final androidx.constraintlayout.widget.ConstraintLayout mboundView0;

    public ActivityTvGuideBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 7, sIncludes, sViewsWithIds));
    }
    private ActivityTvGuideBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Local fields, the included bindings: 0 is layoutProgress, 1 is viewMain.
        super(bindingComponent, root, 2
            , (android.widget.TextView) bindings[5]
            , (android.widget.ImageView) bindings[3]
            , (com.alviria.tutv.databinding.ViewProgressDialogBinding) bindings[2]
            , (androidx.recyclerview.widget.RecyclerView) bindings[6]
            , (com.alviria.tutv.databinding.ContentTvGuideBinding) bindings[1]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[4]
            );
        this.mboundView0 = (androidx.constraintlayout.widget.ConstraintLayout) bindings[0];
        this.mboundView0.setTag(null);
        // Makes this binding the container of each include, so their rebind requests go through
        // this parent instead of being scheduled on their own.
        setContainedBinding(this.layoutProgress);
        setContainedBinding(this.viewMain);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // 0x4L is this binding's own bit. Bits 0x1 and 0x2 belong to the includes and are
                // not set here, because each include is invalidated directly just below.
                mDirtyFlags = 0x4L;
        }
        viewMain.invalidateAll();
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
        // This binding's flags are checked first, then each include, so pending work in either
        // include also counts as pending here.
        if (viewMain.hasPendingBindings()) {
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
        viewMain.setLifecycleOwner(lifecycleOwner);
        layoutProgress.setLifecycleOwner(lifecycleOwner);
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // Field ids other than 0 and 1 fall through and report no change.
        switch (localFieldId) {
            case 0 :
                return onChangeLayoutProgress((com.alviria.tutv.databinding.ViewProgressDialogBinding) object, fieldId);
            case 1 :
                return onChangeViewMain((com.alviria.tutv.databinding.ContentTvGuideBinding) object, fieldId);
        }
        return false;
    }
    private boolean onChangeLayoutProgress(com.alviria.tutv.databinding.ViewProgressDialogBinding LayoutProgress, int fieldId) {
        switch (fieldId) {
            // Only a whole-object notice, BR._all, marks the include dirty. Any other field id
            // returns false and leaves the flags untouched.
            case BR._all: {
                synchronized(this) {
                    mDirtyFlags |= 0x1L;
                }
                return true;
            }
        }
        return false;
    }
    private boolean onChangeViewMain(com.alviria.tutv.databinding.ContentTvGuideBinding ViewMain, int fieldId) {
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
        synchronized(this) {
            // The flags are cleared before the includes run, so a bit set while they bind is kept
            // for the next pass rather than wiped.
            mDirtyFlags = 0;
        }
        // executeBindingsOn runs each include's pending bindings now, viewMain before
        // layoutProgress.
        executeBindingsOn(viewMain);
        executeBindingsOn(layoutProgress);
    }
    // dirty flag
    private long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): layoutProgress
        flag 1 (0x2L): viewMain
        flag 2 (0x4L): null
    flag mapping end*/
}
