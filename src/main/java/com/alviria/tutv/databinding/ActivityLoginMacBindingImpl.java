/*
 * Binds the MAC login layout by mapping a 17-slot view array into the typed fields of
 * ActivityLoginMacBinding, with the root passed up as one of those fields. The only observed field
 * is the included progress-dialog binding. Invalidation, pending checks, the lifecycle owner and
 * execution are therefore all forwarded to layoutProgress. Dirty flags are guarded by
 * synchronized(this) and are reset to zero before the include executes.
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
 * Concrete binding for the MAC login layout. It only forwards invalidation and execution to the
 * included progress dialog.
 */
public class ActivityLoginMacBindingImpl extends ActivityLoginMacBinding  {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        // Slot 0 is the root; its include takes slot 1.
        sIncludes = new ViewDataBinding.IncludedLayouts(17);
        // Parallel arrays: the tag name, bindings slot and layout resource of the one include
        // under the root.
        sIncludes.setIncludes(0, 
            new String[] {"view_progress_dialog"},
            new int[] {1},
            new int[] {R.layout.view_progress_dialog});
        // View ids map to slots 2 through 16, which fill the 17 slots together with the root at 0
        // and the include at 1.
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.img_bg, 2);
        sViewsWithIds.put(R.id.guideline, 3);
        sViewsWithIds.put(R.id.img_logo, 4);
        sViewsWithIds.put(R.id.view_app_info, 5);
        sViewsWithIds.put(R.id.txt_app_version, 6);
        sViewsWithIds.put(R.id.txt_app_status, 7);
        sViewsWithIds.put(R.id.view2, 8);
        sViewsWithIds.put(R.id.lbl_mac_address, 9);
        sViewsWithIds.put(R.id.expiry_date, 10);
        sViewsWithIds.put(R.id.txt_note, 11);
        sViewsWithIds.put(R.id.recycler_view, 12);
        sViewsWithIds.put(R.id.view_btn, 13);
        sViewsWithIds.put(R.id.btn_login, 14);
        sViewsWithIds.put(R.id.btn_refresh, 15);
        sViewsWithIds.put(R.id.btn_activate_mac, 16);
    }

    public ActivityLoginMacBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // mapBindings returns the 17-slot array built from sIncludes and sViewsWithIds.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 17, sIncludes, sViewsWithIds));
    }
    /**
     * Each slot is cast in the order of the base constructor's parameters. A reordered argument
     * list would store views in the wrong fields or throw ClassCastException.
     */
    private ActivityLoginMacBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // One local field, the included binding: 0 is layoutProgress.
        super(bindingComponent, root, 1
            , (androidx.appcompat.widget.AppCompatButton) bindings[16]
            , (androidx.appcompat.widget.AppCompatButton) bindings[14]
            , (androidx.appcompat.widget.AppCompatButton) bindings[15]
            , (android.widget.TextView) bindings[10]
            , (androidx.constraintlayout.widget.Guideline) bindings[3]
            , (android.widget.ImageView) bindings[2]
            , (android.widget.ImageView) bindings[4]
            , (com.alviria.tutv.databinding.ViewProgressDialogBinding) bindings[1]
            , (android.widget.TextView) bindings[9]
            , (androidx.recyclerview.widget.RecyclerView) bindings[12]
            , (android.widget.TextView) bindings[7]
            , (android.widget.TextView) bindings[6]
            , (android.widget.TextView) bindings[11]
            , (android.view.View) bindings[8]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[5]
            , (android.widget.LinearLayout) bindings[13]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[0]
            );
        // The root was passed up as viewMain, so there is no separate root field here; its tag is
        // cleared after mapping.
        this.viewMain.setTag(null);
        // Makes this binding the container of layoutProgress, so the include's notices arrive at
        // onFieldChange as local field 0.
        setContainedBinding(this.layoutProgress);
        setRootTag(root);
        // Schedules the first rebind for both this binding and the include.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // 0x2 is the full-rebind flag, and assigning it drops any earlier 0x1 mark.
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
        // Pending work in the include alone is enough to keep this binding pending.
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
    /**
     * A BR._all notice from the include sets 0x1 and requests a rebind; other field ids are
     * ignored here.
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

    @Override
    protected void executeBindings() {
        synchronized(this) {
            mDirtyFlags = 0;
        }
        // executeBindingsOn runs the include's pending bindings as part of this pass.
        executeBindingsOn(layoutProgress);
    }
    // dirty flag
    private long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): layoutProgress
        flag 1 (0x2L): null
    flag mapping end*/
}
