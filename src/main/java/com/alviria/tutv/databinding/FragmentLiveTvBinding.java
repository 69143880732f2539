/*
 * Declares the typed view handles of the fragment_live_tv layout and the static ways to obtain
 * them. Every inflate overload ends in ViewDataBinding.inflateInternal with this layout id, and
 * every bind overload ends in ViewDataBinding.bind. The concrete subclass chosen for the layout
 * then fills the final fields through the protected constructor. The overloads without a component
 * pass DataBindingUtil.getDefaultComponent(), so callers only choose the parent and whether to
 * attach.
 */
package com.alviria.tutv.databinding;

import android.view.LayoutInflater;
import android.view.SurfaceView;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.alviria.tutv.R;

/**
 * Binding for R.layout.fragment_live_tv: the player with its controller, and the programme list
 * below it.
 */
public abstract class FragmentLiveTvBinding extends ViewDataBinding {
  /**
   * Each view field is set once in the constructor and never reassigned.
   */
  @NonNull
  public final TextView defLay;

  @NonNull
  public final ImageView imgAudioDelay;

  @NonNull
  public final ImageView imgFullScreen;

  @NonNull
  public final ImageView imgPlay;

  @NonNull
  public final ImageView imgStar;

  @NonNull
  public final TextView lblTitle;

  @NonNull
  public final RecyclerView programsRecyclerview;

  @NonNull
  public final SurfaceView surfaceView;

  @NonNull
  public final TextView txtTitle;

  @NonNull
  public final LinearLayout viewController;

  @NonNull
  public final LinearLayout viewEpgTimes;

  @NonNull
  public final FrameLayout viewPlayer;

  /**
   * Only subclasses call this, and they must pass the views in exactly this parameter order, since
   * every argument is typed only by its view class.
   */
  protected FragmentLiveTvBinding(Object _bindingComponent, View _root, int _localFieldCount,
      TextView defLay, ImageView imgAudioDelay, ImageView imgFullScreen, ImageView imgPlay,
      ImageView imgStar, TextView lblTitle, RecyclerView programsRecyclerview,
      SurfaceView surfaceView, TextView txtTitle, LinearLayout viewController,
      LinearLayout viewEpgTimes, FrameLayout viewPlayer) {
    // _localFieldCount sets the size of the superclass's table of observed fields. The subclass in
    // this document passes 0.
    super(_bindingComponent, _root, _localFieldCount);
    this.defLay = defLay;
    this.imgAudioDelay = imgAudioDelay;
    this.imgFullScreen = imgFullScreen;
    this.imgPlay = imgPlay;
    this.imgStar = imgStar;
    this.lblTitle = lblTitle;
    this.programsRecyclerview = programsRecyclerview;
    this.surfaceView = surfaceView;
    this.txtTitle = txtTitle;
    this.viewController = viewController;
    this.viewEpgTimes = viewEpgTimes;
    this.viewPlayer = viewPlayer;
  }

  /**
   * With attachToRoot false, the parent only supplies layout parameters, and the caller adds the
   * view itself later.
   */
  @NonNull
  public static FragmentLiveTvBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FragmentLiveTvBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // Passes the layout id so the binding runtime can pick the concrete binding class for
    // fragment_live_tv.
    return ViewDataBinding.<FragmentLiveTvBinding>inflateInternal(inflater, R.layout.fragment_live_tv, root, attachToRoot, component);
  }

  /**
   * Inflates with no parent, so the root's layout parameters have no parent to resolve against,
   * and the caller must attach the view.
   */
  @NonNull
  public static FragmentLiveTvBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FragmentLiveTvBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<FragmentLiveTvBinding>inflateInternal(inflater, R.layout.fragment_live_tv, null, false, component);
  }

  /**
   * The view must be the root of a fragment_live_tv layout, because the binding is looked up by
   * that layout id.
   */
  public static FragmentLiveTvBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static FragmentLiveTvBinding bind(@NonNull View view, @Nullable Object component) {
    // The cast holds because the binding created for R.layout.fragment_live_tv is a subclass of
    // FragmentLiveTvBinding.
    return (FragmentLiveTvBinding)bind(component, view, R.layout.fragment_live_tv);
  }
}
