/*
 * Gives typed references to the views of the activity_live_tv_new layout, plus static factories
 * that either inflate that layout or attach to a copy already inflated. Every factory ends in the
 * data binding library's ViewDataBinding helpers. These build the concrete subclass, which hands
 * each view to the protected constructor, so every public final field then points at one view of
 * the layout for the life of the object. The included progress dialog arrives as its own binding
 * object, not as a view. The non-deprecated overloads only add the library's default component and
 * delegate to the overloads that take it as a plain Object.
 */
package com.alviria.tutv.databinding;

import android.view.LayoutInflater;
import android.view.SurfaceView;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.ProgressBar;
import android.widget.RelativeLayout;
import android.widget.SeekBar;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.constraintlayout.widget.Guideline;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.alviria.tutv.R;

/**
 * The class is abstract, so callers get instances only from the factories below, which return the
 * concrete subclass typed as this class.
 */
@SuppressWarnings("unused")
public abstract class ActivityLiveTvNewBinding extends ViewDataBinding {
  /**
   * Holds the binding of the included progress dialog layout, not a View. That layout's views are
   * reached through this object's own fields, and the concrete subclass invalidates and executes
   * it together with this binding.
   */
  @NonNull
  public final ViewProgressDialogBinding layoutProgress;

  @NonNull
  public final ImageView btn1;

  @NonNull
  public final ImageView btn2;

  @NonNull
  public final ImageView btn3;

  @NonNull
  public final ImageView btnAudio;

  @NonNull
  public final ImageView btnForward;

  @NonNull
  public final ImageView btnResolution;

  @NonNull
  public final ImageView btnRewind;

  @NonNull
  public final ImageView btnSubtitle;

  @NonNull
  public final AppCompatTextView button4;

  @NonNull
  public final LinearLayout defLay;

  /**
   * Guidelines are ConstraintLayout positioning helpers that draw nothing. They are exposed here
   * like any other view with an id.
   */
  @NonNull
  public final Guideline guidHorizontalCenter;

  @NonNull
  public final Guideline guidVerticalProgram;

  @NonNull
  public final ImageView imgAudioDelay;

  @NonNull
  public final ImageView imgBg;

  @NonNull
  public final ImageView imgChannel;

  @NonNull
  public final ImageView imgChannelLogo;

  @NonNull
  public final ImageView imgFullScreen;

  @NonNull
  public final ImageView imgMute;

  @NonNull
  public final ImageView imgNext;

  @NonNull
  public final ImageView imgPlay;

  @NonNull
  public final ImageView imgSearch;

  @NonNull
  public final ImageView imgStar;

  @NonNull
  public final ImageView imgTv;

  @NonNull
  public final TextView lblCurrentTime;

  @NonNull
  public final TextView lblEndTime;

  @NonNull
  public final TextView lblStartTime;

  @NonNull
  public final TextView lblTitle;

  @NonNull
  public final RecyclerView menuRecyclerview;

  @NonNull
  public final TextView playTxtDate;

  @NonNull
  public final RecyclerView programsRecyclerview;

  @NonNull
  public final ProgressBar progressBar;

  @NonNull
  public final SeekBar seekbar;

  @NonNull
  public final SurfaceView surfaceView;

  @NonNull
  public final TextView txtDec;

  @NonNull
  public final TextView txtTitle;

  @NonNull
  public final LinearLayout viewBtnCatchup;

  @NonNull
  public final LinearLayout viewBtnControll;

  @NonNull
  public final LinearLayout viewCTime;

  @NonNull
  public final ConstraintLayout viewController;

  @NonNull
  public final ConstraintLayout viewEpgTimes;

  @NonNull
  public final View viewOverlap1;

  @NonNull
  public final ConstraintLayout viewPlayInfo;

  @NonNull
  public final FrameLayout viewPlayer;

  @NonNull
  public final ConstraintLayout viewProgress;

  @NonNull
  public final LinearLayout viewRecy;

  @NonNull
  public final LinearLayout viewText;

  @NonNull
  public final LinearLayout viewTitle;

  @NonNull
  public final RelativeLayout viewTop;

  /**
   * Parameters are matched by position with the subclass's super call, so their order cannot
   * change unless that call changes too. The order of the assignments below does not matter.
   * _localFieldCount tells the superclass how many observed objects to track.
   */
  protected ActivityLiveTvNewBinding(Object _bindingComponent, View _root, int _localFieldCount,
      ImageView btn1, ImageView btn2, ImageView btn3,
      ImageView btnAudio, ImageView btnForward, ImageView btnResolution,
      ImageView btnRewind, ImageView btnSubtitle, AppCompatTextView button4,
      LinearLayout defLay, Guideline guidHorizontalCenter, Guideline guidVerticalProgram,
      ImageView imgAudioDelay, ImageView imgBg, ImageView imgChannel, ImageView imgChannelLogo,
      ImageView imgFullScreen, ImageView imgMute, ImageView imgNext, ImageView imgPlay,
      ImageView imgSearch, ImageView imgStar, ImageView imgTv,
      ViewProgressDialogBinding layoutProgress, TextView lblCurrentTime,
      TextView lblEndTime, TextView lblStartTime, TextView lblTitle, RecyclerView menuRecyclerview,
      TextView playTxtDate, RecyclerView programsRecyclerview, ProgressBar progressBar,
      SeekBar seekbar, SurfaceView surfaceView, TextView txtDec, TextView txtTitle,
      LinearLayout viewBtnCatchup, LinearLayout viewBtnControll, LinearLayout viewCTime,
      ConstraintLayout viewController, ConstraintLayout viewEpgTimes, View viewOverlap1,
      ConstraintLayout viewPlayInfo, FrameLayout viewPlayer, ConstraintLayout viewProgress,
      LinearLayout viewRecy, LinearLayout viewText, LinearLayout viewTitle, RelativeLayout viewTop) {
    // The superclass must be set up first, because it records the root view and the component and
    // sizes its observer tracking from _localFieldCount.
    super(_bindingComponent, _root, _localFieldCount);
    this.layoutProgress = layoutProgress;
    this.btn1 = btn1;
    this.btn2 = btn2;
    this.btn3 = btn3;
    this.btnAudio = btnAudio;
    this.btnForward = btnForward;
    this.btnResolution = btnResolution;
    this.btnRewind = btnRewind;
    this.btnSubtitle = btnSubtitle;
    this.button4 = button4;
    this.defLay = defLay;
    this.guidHorizontalCenter = guidHorizontalCenter;
    this.guidVerticalProgram = guidVerticalProgram;
    this.imgAudioDelay = imgAudioDelay;
    this.imgBg = imgBg;
    this.imgChannel = imgChannel;
    this.imgChannelLogo = imgChannelLogo;
    this.imgFullScreen = imgFullScreen;
    this.imgMute = imgMute;
    this.imgNext = imgNext;
    this.imgPlay = imgPlay;
    this.imgSearch = imgSearch;
    this.imgStar = imgStar;
    this.imgTv = imgTv;
    this.lblCurrentTime = lblCurrentTime;
    this.lblEndTime = lblEndTime;
    this.lblStartTime = lblStartTime;
    this.lblTitle = lblTitle;
    this.menuRecyclerview = menuRecyclerview;
    this.playTxtDate = playTxtDate;
    this.programsRecyclerview = programsRecyclerview;
    this.progressBar = progressBar;
    this.seekbar = seekbar;
    this.surfaceView = surfaceView;
    this.txtDec = txtDec;
    this.txtTitle = txtTitle;
    this.viewBtnCatchup = viewBtnCatchup;
    this.viewBtnControll = viewBtnControll;
    this.viewCTime = viewCTime;
    this.viewController = viewController;
    this.viewEpgTimes = viewEpgTimes;
    this.viewOverlap1 = viewOverlap1;
    this.viewPlayInfo = viewPlayInfo;
    this.viewPlayer = viewPlayer;
    this.viewProgress = viewProgress;
    this.viewRecy = viewRecy;
    this.viewText = viewText;
    this.viewTitle = viewTitle;
    this.viewTop = viewTop;
  }

  /**
   * With attachToRoot false, root is used only to build layout parameters for the new root view.
   * With true, the new tree is also added to root as a child.
   */
  @NonNull
  public static ActivityLiveTvNewBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // getDefaultComponent returns whatever component was registered with DataBindingUtil, and it
    // may be null when none was set.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  /**
   * This method receives DataBindingComponent instance as type Object instead of
   * type DataBindingComponent.
   */
  @NonNull
  @Deprecated
  public static ActivityLiveTvNewBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // inflateInternal inflates R.layout.activity_live_tv_new, binds the result and returns it as
    // the concrete subclass, typed here as this class.
    return ViewDataBinding.<ActivityLiveTvNewBinding>inflateInternal(inflater, R.layout.activity_live_tv_new, root, attachToRoot, component);
  }

  /**
   * Inflates with no parent, so LayoutInflater has no container to build layout parameters from,
   * and the root's layout_ attributes take no effect until the caller attaches getRoot()
   * somewhere.
   */
  @NonNull
  public static ActivityLiveTvNewBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  /**
   * This method receives DataBindingComponent instance as type Object instead of
   * type DataBindingComponent.
   */
  @NonNull
  @Deprecated
  public static ActivityLiveTvNewBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // The null parent and false are what leave the inflated tree parentless.
    return ViewDataBinding.<ActivityLiveTvNewBinding>inflateInternal(inflater, R.layout.activity_live_tv_new, null, false, component);
  }

  /**
   * The view must be the root of a tree already inflated from activity_live_tv_new, for example an
   * activity's content view.
   */
  public static ActivityLiveTvNewBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  /**
   * This method receives DataBindingComponent instance as type Object instead of
   * type DataBindingComponent.
   */
  @Deprecated
  public static ActivityLiveTvNewBinding bind(@NonNull View view, @Nullable Object component) {
    // The static ViewDataBinding.bind resolves the binding for this layout id and returns the
    // general type, hence the cast.
    return (ActivityLiveTvNewBinding)bind(component, view, R.layout.activity_live_tv_new);
  }
}
