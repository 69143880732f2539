/*
 * Typed view holder for activity_catchup_detail: thirty-four final view references plus two
 * included bindings, one for a toolbar layout and one for the progress dialog, with the same
 * static inflate and bind entry points as the other layout holders. Every entry point reaches the
 * data-binding library with R.layout.activity_catchup_detail, and the overloads without a
 * component add DataBindingUtil.getDefaultComponent(). A concrete subclass casts mapped slots into
 * these fields in constructor parameter order, and they are assigned only once.
 */
package com.alviria.tutv.databinding;

import android.view.LayoutInflater;
import android.view.SurfaceView;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.ProgressBar;
import android.widget.SeekBar;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.alviria.tutv.R;

public abstract class ActivityCatchupDetailBinding extends ViewDataBinding {
  /**
   * Each field name follows a view id in the layout (btn_audio becomes btnAudio, for example), so
   * renaming a field means changing that id in activity_catchup_detail.
   */
  @NonNull
  public final ImageView btnAudio;

  @NonNull
  public final ImageView btnForward;

  @NonNull
  public final ImageView btnPlay;

  @NonNull
  public final ImageView btnResolution;

  @NonNull
  public final ImageView btnRewind;

  @NonNull
  public final ImageView btnSubtitle;

  /**
   * Both RecyclerViews are exposed as bare views; nothing in this class sets an adapter or layout
   * manager on them.
   */
  @NonNull
  public final RecyclerView dateRecyclerView;

  @NonNull
  public final RecyclerView epgRecyclerview;

  @NonNull
  public final ImageView imgBg;

  @NonNull
  public final ImageView imgChannel;

  @NonNull
  public final ImageView imgClose;

  @NonNull
  public final ImageView imgFullScreen;

  @NonNull
  public final ImageView imgMute;

  @NonNull
  public final ImageView imgStar;

  @NonNull
  public final ImageView imgTv;

  /**
   * Included progress-dialog binding, a ViewDataBinding rather than a View; its views are reached
   * through its own fields.
   */
  @NonNull
  public final ViewProgressDialogBinding layoutProgress;

  @NonNull
  public final TextView lblEndTime;

  @NonNull
  public final TextView lblStartTime;

  @NonNull
  public final TextView lblTitle;

  @NonNull
  public final TextView playTxtDate;

  /**
   * progressBar, seekbar and layoutProgress are three distinct objects; this one is a plain
   * ProgressBar view.
   */
  @NonNull
  public final ProgressBar progressBar;

  @NonNull
  public final SeekBar seekbar;

  /**
   * Exposed as-is; nothing here attaches a surface holder or callback to it.
   */
  @NonNull
  public final SurfaceView surfaceView;

  /**
   * Included toolbar binding, also a ViewDataBinding; its root and views come from its own fields.
   */
  @NonNull
  public final ViewToolbarBinding toolbarview;

  @NonNull
  public final TextView txtDateTime;

  /**
   * txtDec and txtDesc are separate fields bound to different TextViews in the layout.
   */
  @NonNull
  public final TextView txtDec;

  @NonNull
  public final TextView txtDesc;

  @NonNull
  public final TextView txtProgram;

  @NonNull
  public final TextView txtTitle;

  @NonNull
  public final LinearLayout viewBtnControll;

  @NonNull
  public final ConstraintLayout viewController;

  @NonNull
  public final ConstraintLayout viewInfo;

  @NonNull
  public final ConstraintLayout viewPlayInfo;

  @NonNull
  public final ConstraintLayout viewPlayer;

  @NonNull
  public final ConstraintLayout viewProgress;

  @NonNull
  public final LinearLayout viewTitle;

  /**
   * Parameters run in field-name alphabetical order, the order in which the subclass passes its
   * casted slots; the subclass passes 2 as _localFieldCount, one for each included binding.
   */
  protected ActivityCatchupDetailBinding(Object _bindingComponent, View _root,
      int _localFieldCount, ImageView btnAudio, ImageView btnForward, ImageView btnPlay,
      ImageView btnResolution, ImageView btnRewind, ImageView btnSubtitle,
      RecyclerView dateRecyclerView, RecyclerView epgRecyclerview, ImageView imgBg,
      ImageView imgChannel, ImageView imgClose, ImageView imgFullScreen, ImageView imgMute,
      ImageView imgStar, ImageView imgTv, ViewProgressDialogBinding layoutProgress,
      TextView lblEndTime, TextView lblStartTime, TextView lblTitle, TextView playTxtDate,
      ProgressBar progressBar, SeekBar seekbar, SurfaceView surfaceView,
      ViewToolbarBinding toolbarview, TextView txtDateTime, TextView txtDec, TextView txtDesc,
      TextView txtProgram, TextView txtTitle, LinearLayout viewBtnControll,
      ConstraintLayout viewController, ConstraintLayout viewInfo, ConstraintLayout viewPlayInfo,
      ConstraintLayout viewPlayer, ConstraintLayout viewProgress, LinearLayout viewTitle) {
    // Java requires the superclass to be set up first; each final field below is then assigned
    // exactly once.
    super(_bindingComponent, _root, _localFieldCount);
    this.btnAudio = btnAudio;
    this.btnForward = btnForward;
    this.btnPlay = btnPlay;
    this.btnResolution = btnResolution;
    this.btnRewind = btnRewind;
    this.btnSubtitle = btnSubtitle;
    this.dateRecyclerView = dateRecyclerView;
    this.epgRecyclerview = epgRecyclerview;
    this.imgBg = imgBg;
    this.imgChannel = imgChannel;
    this.imgClose = imgClose;
    this.imgFullScreen = imgFullScreen;
    this.imgMute = imgMute;
    this.imgStar = imgStar;
    this.imgTv = imgTv;
    this.layoutProgress = layoutProgress;
    this.lblEndTime = lblEndTime;
    this.lblStartTime = lblStartTime;
    this.lblTitle = lblTitle;
    this.playTxtDate = playTxtDate;
    this.progressBar = progressBar;
    this.seekbar = seekbar;
    this.surfaceView = surfaceView;
    this.toolbarview = toolbarview;
    this.txtDateTime = txtDateTime;
    this.txtDec = txtDec;
    this.txtDesc = txtDesc;
    this.txtProgram = txtProgram;
    this.txtTitle = txtTitle;
    this.viewBtnControll = viewBtnControll;
    this.viewController = viewController;
    this.viewInfo = viewInfo;
    this.viewPlayInfo = viewPlayInfo;
    this.viewPlayer = viewPlayer;
    this.viewProgress = viewProgress;
    this.viewTitle = viewTitle;
  }

  @NonNull
  public static ActivityCatchupDetailBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static ActivityCatchupDetailBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Inflates with no parent and attachToParent false, so the caller must add the returned root
    // to a view hierarchy itself.
    return ViewDataBinding.<ActivityCatchupDetailBinding>inflateInternal(inflater, R.layout.activity_catchup_detail, null, false, component);
  }

  @NonNull
  public static ActivityCatchupDetailBinding inflate(@NonNull LayoutInflater inflater,
      @NonNull ViewGroup parent, boolean attachToParent) {
    return inflate(inflater, parent, attachToParent, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static ActivityCatchupDetailBinding inflate(@NonNull LayoutInflater inflater,
      @NonNull ViewGroup parent, boolean attachToParent, @Nullable Object component) {
    // Passing a parent lets the root take layout params from it; with attachToParent true the root
    // is also added to that parent.
    return ViewDataBinding.<ActivityCatchupDetailBinding>inflateInternal(inflater, R.layout.activity_catchup_detail, parent, attachToParent, component);
  }

  public static ActivityCatchupDetailBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ActivityCatchupDetailBinding bind(@NonNull View view, @Nullable Object component) {
    // The cast relies on the library returning this binding type for the activity_catchup_detail
    // layout id.
    return (ActivityCatchupDetailBinding)bind(component, view, R.layout.activity_catchup_detail);
  }
}
