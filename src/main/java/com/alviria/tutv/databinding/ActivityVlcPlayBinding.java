/*
 * Declares the typed binding for the VLC playback screen. Nine public final fields cover the
 * player surface, the controller bar and its widgets, and the protected constructor sets each of
 * them once. The static inflate and bind factories pass the fixed activity_vlc_play id to
 * ViewDataBinding. Each short overload fills in DataBindingUtil's default component and calls the
 * deprecated one. The parent-taking inflate accepts a null root, so inflate(inflater, null, false)
 * behaves like the one-argument form.
 */
package com.alviria.tutv.databinding;

import android.view.LayoutInflater;
import android.view.SurfaceView;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.SeekBar;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.alviria.tutv.R;

/**
 * Binding for R.layout.activity_vlc_play: the player surface and its controller with the seek bar,
 * rewind, play and forward buttons and the favourite mark.
 */
public abstract class ActivityVlcPlayBinding extends ViewDataBinding {
  @NonNull
  public final ImageView btnForward;

  @NonNull
  public final ImageView btnRewind;

  @NonNull
  public final ImageView imgPlay;

  @NonNull
  public final ImageView imgStar;

  @NonNull
  public final TextView lblEndTime;

  @NonNull
  public final TextView lblStartTime;

  @NonNull
  public final SeekBar seekbar;

  @NonNull
  public final SurfaceView surfaceView;

  @NonNull
  public final LinearLayout viewController;

  /**
   * The view arguments are positional. A swapped pair of the same type, such as two of the four
   * ImageViews, would still compile but would bind the wrong widgets.
   */
  protected ActivityVlcPlayBinding(Object _bindingComponent, View _root, int _localFieldCount,
      ImageView btnForward, ImageView btnRewind, ImageView imgPlay, ImageView imgStar,
      TextView lblEndTime, TextView lblStartTime, SeekBar seekbar, SurfaceView surfaceView,
      LinearLayout viewController) {
    super(_bindingComponent, _root, _localFieldCount);
    this.btnForward = btnForward;
    this.btnRewind = btnRewind;
    this.imgPlay = imgPlay;
    this.imgStar = imgStar;
    this.lblEndTime = lblEndTime;
    this.lblStartTime = lblStartTime;
    this.seekbar = seekbar;
    this.surfaceView = surfaceView;
    this.viewController = viewController;
  }

  /**
   * With attachToRoot true, the inflated root is added to root. With false, root only supplies
   * layout parameters, and a null root gives a detached view.
   */
  @NonNull
  public static ActivityVlcPlayBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivityVlcPlayBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<ActivityVlcPlayBinding>inflateInternal(inflater, R.layout.activity_vlc_play, root, attachToRoot, component);
  }

  @NonNull
  public static ActivityVlcPlayBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivityVlcPlayBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Null parent and no attach, so the caller must add getRoot() to a hierarchy itself.
    return ViewDataBinding.<ActivityVlcPlayBinding>inflateInternal(inflater, R.layout.activity_vlc_play, null, false, component);
  }

  public static ActivityVlcPlayBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ActivityVlcPlayBinding bind(@NonNull View view, @Nullable Object component) {
    // The layout id is fixed, so view must be the root of an inflated activity_vlc_play layout.
    return (ActivityVlcPlayBinding)bind(component, view, R.layout.activity_vlc_play);
  }
}
