/*
 * Concrete binding for activity_catchup_detail: mapBindings fills 37 slots from the view tree
 * using two static tables, and the constructor casts them into the superclass fields, keeping the
 * root ConstraintLayout in a private field. The progress and toolbar includes are observed as
 * local fields 0 and 1, and each owns a dirty bit; invalidateAll, hasPendingBindings,
 * setLifecycleOwner and executeBindings all forward to both. setVariable binds nothing, so
 * executeBindings only clears the bits and rebinds the two includes, toolbar first.
 */
package com.alviria.tutv.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import com.alviria.tutv.BR;
import com.alviria.tutv.R;

public class ActivityCatchupDetailBindingImpl extends ActivityCatchupDetailBinding  {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        // Thirty-seven slots: 0 is the root, 1 the toolbar include, 2 the progress include, and 3
        // to 36 the views with ids below.
        sIncludes = new ViewDataBinding.IncludedLayouts(37);
        // Slot 0 holds both includes; tags, slot numbers and layout ids must line up position by
        // position.
        sIncludes.setIncludes(0, 
            new String[] {"view_toolbar", "view_progress_dialog"},
            new int[] {1, 2},
            new int[] {R.layout.view_toolbar, R.layout.view_progress_dialog});
        sViewsWithIds = new SparseIntArray();
        // Id-to-slot entries; the private constructor indexes bindings with these same numbers, so
        // btn_audio's slot 35 feeds the first view argument, btnAudio.
        sViewsWithIds.put(R.id.img_bg, 3);
        sViewsWithIds.put(R.id.img_close, 4);
        sViewsWithIds.put(R.id.view_info, 5);
        sViewsWithIds.put(R.id.view_title, 6);
        sViewsWithIds.put(R.id.img_channel, 7);
        sViewsWithIds.put(R.id.lbl_title, 8);
        sViewsWithIds.put(R.id.txt_date_time, 9);
        sViewsWithIds.put(R.id.txt_program, 10);
        sViewsWithIds.put(R.id.txt_desc, 11);
        sViewsWithIds.put(R.id.dateRecyclerView, 12);
        sViewsWithIds.put(R.id.epg_recyclerview, 13);
        sViewsWithIds.put(R.id.view_player, 14);
        sViewsWithIds.put(R.id.surface_view, 15);
        sViewsWithIds.put(R.id.img_tv, 16);
        sViewsWithIds.put(R.id.view_controller, 17);
        sViewsWithIds.put(R.id.img_full_screen, 18);
        sViewsWithIds.put(R.id.img_star, 19);
        sViewsWithIds.put(R.id.img_mute, 20);
        sViewsWithIds.put(R.id.view_play_info, 21);
        sViewsWithIds.put(R.id.txt_title, 22);
        sViewsWithIds.put(R.id.txt_dec, 23);
        sViewsWithIds.put(R.id.play_txt_date, 24);
        sViewsWithIds.put(R.id.view_progress, 25);
        sViewsWithIds.put(R.id.lbl_start_time, 26);
        sViewsWithIds.put(R.id.seekbar, 27);
        sViewsWithIds.put(R.id.lbl_end_time, 28);
        sViewsWithIds.put(R.id.view_btn_controll, 29);
        sViewsWithIds.put(R.id.btn_rewind, 30);
        sViewsWithIds.put(R.id.btn_play, 31);
        sViewsWithIds.put(R.id.btn_forward, 32);
        sViewsWithIds.put(R.id.btn_resolution, 33);
        sViewsWithIds.put(R.id.btn_subtitle, 34);
        sViewsWithIds.put(R.id.btn_audio, 35);
        sViewsWithIds.put(R.id.progressBar, 36);
    }
    // views
    @NonNull
    private final androidx.constraintlayout.widget.ConstraintLayout mboundView0;

    public ActivityCatchupDetailBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 37, sIncludes, sViewsWithIds));
    }
    private ActivityCatchupDetailBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Two observed local fields: 0 is layoutProgress and 1 is toolbarview, matching the cases
        // in onFieldChange.
        super(bindingComponent, root, 2
            , (android.widget.ImageView) bindings[35]
            , (android.widget.ImageView) bindings[32]
            , (android.widget.ImageView) bindings[31]
            , (android.widget.ImageView) bindings[33]
            , (android.widget.ImageView) bindings[30]
            , (android.widget.ImageView) bindings[34]
            , (androidx.recyclerview.widget.RecyclerView) bindings[12]
            , (androidx.recyclerview.widget.RecyclerView) bindings[13]
            , (android.widget.ImageView) bindings[3]
            , (android.widget.ImageView) bindings[7]
            , (android.widget.ImageView) bindings[4]
            , (android.widget.ImageView) bindings[18]
            , (android.widget.ImageView) bindings[20]
            , (android.widget.ImageView) bindings[19]
            , (android.widget.ImageView) bindings[16]
            , (com.alviria.tutv.databinding.ViewProgressDialogBinding) bindings[2]
            , (android.widget.TextView) bindings[28]
            , (android.widget.TextView) bindings[26]
            , (android.widget.TextView) bindings[8]
            , (android.widget.TextView) bindings[24]
            , (android.widget.ProgressBar) bindings[36]
            , (android.widget.SeekBar) bindings[27]
            , (android.view.SurfaceView) bindings[15]
            , (com.alviria.tutv.databinding.ViewToolbarBinding) bindings[1]
            , (android.widget.TextView) bindings[9]
            , (android.widget.TextView) bindings[23]
            , (android.widget.TextView) bindings[11]
            , (android.widget.TextView) bindings[10]
            , (android.widget.TextView) bindings[22]
            , (android.widget.LinearLayout) bindings[29]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[17]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[5]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[21]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[14]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[25]
            , (android.widget.LinearLayout) bindings[6]
            );
        this.mboundView0 = (androidx.constraintlayout.widget.ConstraintLayout) bindings[0];
        // Resets the root view's tag; setRootTag below then ties this binding to the root so bind
        // can find it again.
        this.mboundView0.setTag(null);
        // Both includes get this binding as their container, so they are rebound along with it.
        setContainedBinding(this.layoutProgress);
        setContainedBinding(this.toolbarview);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Bit 2 (0x4) is a full refresh with no variable behind it; assigning replaces the
                // all-ones start value and earlier bits, while each include is invalidated on its
                // own.
                mDirtyFlags = 0x4L;
        }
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
        // Pending work in either include counts as pending work here; the result does not depend
        // on which is checked first.
        if (toolbarview.hasPendingBindings()) {
            return true;
        }
        if (layoutProgress.hasPendingBindings()) {
            return true;
        }
        return false;
    }

    @Override
    public void setLifecycleOwner(@Nullable androidx.lifecycle.LifecycleOwner lifecycleOwner) {
        super.setLifecycleOwner(lifecycleOwner);
        toolbarview.setLifecycleOwner(lifecycleOwner);
        layoutProgress.setLifecycleOwner(lifecycleOwner);
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
            case 0 :
                // Case numbers are local field ids; any other id returns false, meaning not
                // handled.
                return onChangeLayoutProgress((com.alviria.tutv.databinding.ViewProgressDialogBinding) object, fieldId);
            case 1 :
                return onChangeToolbarview((com.alviria.tutv.databinding.ViewToolbarBinding) object, fieldId);
        }
        return false;
    }
    private boolean onChangeLayoutProgress(com.alviria.tutv.databinding.ViewProgressDialogBinding LayoutProgress, int fieldId) {
        switch (fieldId) {
            // Only BR._all sets bit 0 (0x1); other field ids from the progress binding return
            // false.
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
            // The toolbar binding follows the same rule with bit 1 (0x2). Example: 0x4 after
            // invalidateAll, 0x6 after a toolbar change, 0x7 after a progress change.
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
            // Clearing before the includes are rebound means a change raised during that step
            // leaves a fresh bit for the next pass.
            mDirtyFlags = 0;
        }
        // The toolbar include is rebound before the progress include.
        executeBindingsOn(toolbarview);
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
        flag 1 (0x2L): toolbarview
        flag 2 (0x4L): null
    flag mapping end*/
}
