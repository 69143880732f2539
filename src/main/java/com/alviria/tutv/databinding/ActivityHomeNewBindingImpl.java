/*
 * Binds the home screen layout by mapping a 28-slot view array from the inflated root into the
 * typed fields of ActivityHomeNewBinding, plus one included progress-dialog binding. The layout
 * has no variables, so a rebind only clears this binding's dirty flags and then forwards to
 * layoutProgress. Dirty flags are read and written only under synchronized(this). The constructor
 * ends with invalidateAll, so the first rebind is scheduled as soon as the binding exists. Change
 * notices from the include reach this class through onFieldChange as local field 0.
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
 * Concrete binding with no variables. It only watches the included progress layout and
 * forwards rebinds to it.
 */
public class ActivityHomeNewBindingImpl extends ActivityHomeNewBinding  {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        // Slot 0 is the root; its include takes slot 1.
        sIncludes = new ViewDataBinding.IncludedLayouts(28);
        // The three arrays are parallel: each include's layout name, its slot in the bindings
        // array and its layout resource, all placed under the root at slot 0.
        sIncludes.setIncludes(0, 
            new String[] {"view_progress_dialog"},
            new int[] {1},
            new int[] {R.layout.view_progress_dialog});
        // Maps each view id to its slot in the bindings array. Slots run from 2 to 27, so together
        // with the root at 0 and the include at 1 they fill exactly the 28 slots passed to
        // mapBindings.
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.img_bg, 2);
        sViewsWithIds.put(R.id.view_overlap1, 3);
        sViewsWithIds.put(R.id.view_overlap2, 4);
        sViewsWithIds.put(R.id.img_app_logo, 5);
        sViewsWithIds.put(R.id.lbl_current_time, 6);
        sViewsWithIds.put(R.id.lbl_current_day, 7);
        sViewsWithIds.put(R.id.img_list_bg, 8);
        sViewsWithIds.put(R.id.menuRecyclerview, 9);
        sViewsWithIds.put(R.id.img_menu_bg, 10);
        sViewsWithIds.put(R.id.img_prev, 11);
        sViewsWithIds.put(R.id.lnr1, 12);
        sViewsWithIds.put(R.id.menu1, 13);
        sViewsWithIds.put(R.id.menu_lbl1, 14);
        sViewsWithIds.put(R.id.lnr2, 15);
        sViewsWithIds.put(R.id.menu2, 16);
        sViewsWithIds.put(R.id.menu_lbl2, 17);
        sViewsWithIds.put(R.id.lnr3, 18);
        sViewsWithIds.put(R.id.menu3, 19);
        sViewsWithIds.put(R.id.menu_lbl3, 20);
        sViewsWithIds.put(R.id.lnr4, 21);
        sViewsWithIds.put(R.id.menu4, 22);
        sViewsWithIds.put(R.id.menu_lbl4, 23);
        sViewsWithIds.put(R.id.lnr5, 24);
        sViewsWithIds.put(R.id.menu5, 25);
        sViewsWithIds.put(R.id.menu_lbl5, 26);
        sViewsWithIds.put(R.id.img_next, 27);
    }
    // views
    @NonNull
    private final androidx.constraintlayout.widget.ConstraintLayout mboundView0;

    /**
     * mapBindings walks the view tree once and returns a 28-slot Object array, laid out as
     * sIncludes and sViewsWithIds describe.
     */
    public ActivityHomeNewBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 28, sIncludes, sViewsWithIds));
    }
    private ActivityHomeNewBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // One local field, the included binding: 0 is layoutProgress.
        super(bindingComponent, root, 1
            , (android.widget.ImageView) bindings[5]
            , (android.widget.ImageView) bindings[2]
            , (android.widget.ImageView) bindings[8]
            , (android.widget.ImageView) bindings[10]
            , (android.widget.ImageView) bindings[27]
            , (android.widget.ImageView) bindings[11]
            , (com.alviria.tutv.databinding.ViewProgressDialogBinding) bindings[1]
            , (android.widget.TextView) bindings[7]
            , (android.widget.TextView) bindings[6]
            , (android.widget.LinearLayout) bindings[12]
            , (android.widget.LinearLayout) bindings[15]
            , (android.widget.LinearLayout) bindings[18]
            , (android.widget.LinearLayout) bindings[21]
            , (android.widget.LinearLayout) bindings[24]
            , (android.widget.ImageView) bindings[13]
            , (android.widget.ImageView) bindings[16]
            , (android.widget.ImageView) bindings[19]
            , (android.widget.ImageView) bindings[22]
            , (android.widget.ImageView) bindings[25]
            , (android.widget.TextView) bindings[14]
            , (android.widget.TextView) bindings[17]
            , (android.widget.TextView) bindings[20]
            , (android.widget.TextView) bindings[23]
            , (android.widget.TextView) bindings[26]
            , (androidx.recyclerview.widget.RecyclerView) bindings[9]
            , (android.view.View) bindings[3]
            , (android.view.View) bindings[4]
            );
        // The root is not one of the named base fields, so it is kept here, and its tag is cleared
        // once mapping is done.
        this.mboundView0 = (androidx.constraintlayout.widget.ConstraintLayout) bindings[0];
        this.mboundView0.setTag(null);
        // Makes this binding the container of layoutProgress, so the include's change notices are
        // reported here.
        setContainedBinding(this.layoutProgress);
        // Lets the binding be found again from the root view, for example by bind or
        // DataBindingUtil.getBinding.
        setRootTag(root);
        invalidateAll();
    }

    /**
     * Assigns 0x2, the full-rebind flag, rather than OR-ing it, so any earlier partial flag is
     * dropped. The include is invalidated as well before a single rebind is requested.
     */
    @Override
    public void invalidateAll() {
        synchronized(this) {
                mDirtyFlags = 0x2L;
        }
        layoutProgress.invalidateAll();
        requestRebind();
    }

    /**
     * Stays true while either this binding or the include has work left; the include is checked
     * outside the lock.
     */
    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            if (mDirtyFlags != 0) {
                return true;
            }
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

    /**
     * Passes the same owner down, so the include shares the lifecycle this binding uses.
     */
    @Override
    public void setLifecycleOwner(@Nullable androidx.lifecycle.LifecycleOwner lifecycleOwner) {
        super.setLifecycleOwner(lifecycleOwner);
        layoutProgress.setLifecycleOwner(lifecycleOwner);
    }

    /**
     * Local field 0 is the include. Any other id returns false, which requests no rebind.
     */
    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
            case 0 :
                return onChangeLayoutProgress((com.alviria.tutv.databinding.ViewProgressDialogBinding) object, fieldId);
        }
        return false;
    }
    /**
     * Only a BR._all notice sets flag 0x1 and returns true to request a rebind. A change to a
     * single field of the include returns false and is left to the include itself.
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
     * Flags are cleared before the include runs, so a change that lands during execution sets them
     * again and is not lost.
     */
    @Override
    protected void executeBindings() {
        synchronized(this) {
            mDirtyFlags = 0;
        }
        executeBindingsOn(layoutProgress);
    }
    // dirty flag
    private long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): layoutProgress
        flag 1 (0x2L): null
    flag mapping end*/
}
