/*
 * Builds the concrete binding for activity_live_tv_new. Its constructor walks the inflated view
 * tree once, gathers every view with an id plus the included progress dialog binding into an
 * array, and passes them to the abstract parent by position. This class sets no values on views
 * itself. A long dirty-flag word, which starts with every bit set, records that a rebind is due.
 * invalidateAll, requestRebind and executeBindings pass that work down to the included progress
 * binding. Reads and writes of the flag word are synchronized on this object, so setting a bit and
 * clearing the word in executeBindings never interleave.
 */
package com.alviria.tutv.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.alviria.tutv.BR;
import com.alviria.tutv.R;

@SuppressWarnings("unchecked")
public class ActivityLiveTvNewBindingImpl extends ActivityLiveTvNewBinding {

    /**
     * The 50 is the length of the bindings array. setIncludes declares that the view in slot 0,
     * the root, contains one view_progress_dialog include whose binding goes to slot 1.
     */
    @Nullable
    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        sIncludes = new androidx.databinding.ViewDataBinding.IncludedLayouts(50);
        sIncludes.setIncludes(0, 
            new String[] {"view_progress_dialog"},
            new int[] {1},
            new int[] {com.alviria.tutv.R.layout.view_progress_dialog});
        // Maps each view id to its slot. Ids fill slots 2 through 49, after slot 0 for the root
        // and slot 1 for the include, which gives 50 slots. These numbers, the array size and the
        // constructor casts must stay in step.
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(R.id.img_bg, 2);
        sViewsWithIds.put(R.id.view_overlap1, 3);
        sViewsWithIds.put(R.id.view_top, 4);
        sViewsWithIds.put(R.id.view_title, 5);
        sViewsWithIds.put(R.id.img_channel, 6);
        sViewsWithIds.put(R.id.lbl_title, 7);
        sViewsWithIds.put(R.id.img_search, 8);
        sViewsWithIds.put(R.id.view_c_time, 9);
        sViewsWithIds.put(R.id.lbl_current_time, 10);
        sViewsWithIds.put(R.id.view_recy, 11);
        sViewsWithIds.put(R.id.menuRecyclerview, 12);
        sViewsWithIds.put(R.id.guidHorizontalCenter, 13);
        sViewsWithIds.put(R.id.guidVerticalProgram, 14);
        sViewsWithIds.put(R.id.view_player, 15);
        sViewsWithIds.put(R.id.surface_view, 16);
        sViewsWithIds.put(R.id.img_tv, 17);
        sViewsWithIds.put(R.id.view_controller, 18);
        sViewsWithIds.put(R.id.img_full_screen, 19);
        sViewsWithIds.put(R.id.img_star, 20);
        sViewsWithIds.put(R.id.img_mute, 21);
        sViewsWithIds.put(R.id.view_play_info, 22);
        sViewsWithIds.put(R.id.view_text, 23);
        sViewsWithIds.put(R.id.txt_title, 24);
        sViewsWithIds.put(R.id.txt_dec, 25);
        sViewsWithIds.put(R.id.play_txt_date, 26);
        sViewsWithIds.put(R.id.img_channel_logo, 27);
        sViewsWithIds.put(R.id.view_progress, 28);
        sViewsWithIds.put(R.id.lbl_start_time, 29);
        sViewsWithIds.put(R.id.seekbar, 30);
        sViewsWithIds.put(R.id.lbl_end_time, 31);
        sViewsWithIds.put(R.id.view_btn_controll, 32);
        sViewsWithIds.put(R.id.btn_rewind, 33);
        sViewsWithIds.put(R.id.img_play, 34);
        sViewsWithIds.put(R.id.btn_forward, 35);
        sViewsWithIds.put(R.id.btn_resolution, 36);
        sViewsWithIds.put(R.id.btn_subtitle, 37);
        sViewsWithIds.put(R.id.btn_audio, 38);
        sViewsWithIds.put(R.id.img_audio_delay, 39);
        sViewsWithIds.put(R.id.progressBar, 40);
        sViewsWithIds.put(R.id.def_lay, 41);
        sViewsWithIds.put(R.id.view_epg_times, 42);
        sViewsWithIds.put(R.id.programs_recyclerview, 43);
        sViewsWithIds.put(R.id.view_btn_catchup, 44);
        sViewsWithIds.put(R.id.button4, 45);
        sViewsWithIds.put(R.id.img_next, 46);
        sViewsWithIds.put(R.id.btn1, 47);
        sViewsWithIds.put(R.id.btn2, 48);
        sViewsWithIds.put(R.id.btn3, 49);
    }
    // views
    @NonNull
    private final androidx.constraintlayout.widget.ConstraintLayout mboundView0;

    /**
     * mapBindings fills an Object array of length 50 from the two tables above, and the private
     * constructor then unpacks it.
     */
    public ActivityLiveTvNewBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 50, sIncludes, sViewsWithIds));
    }
    /**
     * Each cast takes a slot from the id table. For example, btn1 comes from slot 47 because
     * R.id.btn1 was put at 47, and viewTop comes from slot 4. The leading 1 is the local field
     * count, covering the single observed object, the included layoutProgress binding, as local
     * field 0.
     */
    private ActivityLiveTvNewBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 1
            , (android.widget.ImageView) bindings[47]
            , (android.widget.ImageView) bindings[48]
            , (android.widget.ImageView) bindings[49]
            , (android.widget.ImageView) bindings[38]
            , (android.widget.ImageView) bindings[35]
            , (android.widget.ImageView) bindings[36]
            , (android.widget.ImageView) bindings[33]
            , (android.widget.ImageView) bindings[37]
            , (androidx.appcompat.widget.AppCompatTextView) bindings[45]
            , (android.widget.LinearLayout) bindings[41]
            , (androidx.constraintlayout.widget.Guideline) bindings[13]
            , (androidx.constraintlayout.widget.Guideline) bindings[14]
            , (android.widget.ImageView) bindings[39]
            , (android.widget.ImageView) bindings[2]
            , (android.widget.ImageView) bindings[6]
            , (android.widget.ImageView) bindings[27]
            , (android.widget.ImageView) bindings[19]
            , (android.widget.ImageView) bindings[21]
            , (android.widget.ImageView) bindings[46]
            , (android.widget.ImageView) bindings[34]
            , (android.widget.ImageView) bindings[8]
            , (android.widget.ImageView) bindings[20]
            , (android.widget.ImageView) bindings[17]
            , (com.alviria.tutv.databinding.ViewProgressDialogBinding) bindings[1]
            , (android.widget.TextView) bindings[10]
            , (android.widget.TextView) bindings[31]
            , (android.widget.TextView) bindings[29]
            , (android.widget.TextView) bindings[7]
            , (androidx.recyclerview.widget.RecyclerView) bindings[12]
            , (android.widget.TextView) bindings[26]
            , (androidx.recyclerview.widget.RecyclerView) bindings[43]
            , (android.widget.ProgressBar) bindings[40]
            , (android.widget.SeekBar) bindings[30]
            , (android.view.SurfaceView) bindings[16]
            , (android.widget.TextView) bindings[25]
            , (android.widget.TextView) bindings[24]
            , (android.widget.LinearLayout) bindings[44]
            , (android.widget.LinearLayout) bindings[32]
            , (android.widget.LinearLayout) bindings[9]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[18]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[42]
            , (android.view.View) bindings[3]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[22]
            , (android.widget.FrameLayout) bindings[15]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[28]
            , (android.widget.LinearLayout) bindings[11]
            , (android.widget.LinearLayout) bindings[23]
            , (android.widget.LinearLayout) bindings[5]
            , (android.widget.RelativeLayout) bindings[4]
            );
        // Makes this binding the container of the included one, so rebind requests from the
        // progress dialog binding are routed to this binding instead of being scheduled on their
        // own.
        setContainedBinding(this.layoutProgress);
        // Slot 0 is the root ConstraintLayout. The parent class has no public field for it, so it
        // is kept privately here.
        this.mboundView0 = (androidx.constraintlayout.widget.ConstraintLayout) bindings[0];
        // Clears the tag that let mapBindings recognise the root, which frees the view's tag for
        // other use.
        this.mboundView0.setTag(null);
        // Stores this binding on the root view, so DataBindingUtil.getBinding on that view can
        // return it later.
        setRootTag(root);
        // Marks the binding dirty and schedules the first executeBindings.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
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
        if (layoutProgress.hasPendingBindings()) {
            return true;
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
            return variableSet;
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
     * Only BR._all, a change of the whole included binding, sets flag 0 and returns true so the
     * library schedules a rebind. Narrower field ids are ignored.
     */
    private boolean onChangeLayoutProgress(com.alviria.tutv.databinding.ViewProgressDialogBinding LayoutProgress, int fieldId) {
        switch (fieldId) {
            // change of the whole included binding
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
        executeBindingsOn(layoutProgress);
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): LayoutProgress
        flag 1 (0x2L): null
    flag mapping end*/
}
