/*
 * Declares the typed binding for the guide's main content. Eighteen public final fields cover the
 * EPG widget, the channel and programme texts and images, a list, and the player surface with its
 * controller. The protected constructor stores each field once, taking them from arguments the
 * subclass passes in a fixed order. The static inflate and bind factories pass the fixed
 * content_tv_guide id to ViewDataBinding, and the short overloads fill in DataBindingUtil's
 * default component before calling the deprecated ones. Besides standalone use, this binding is
 * the type of the viewMain include in the TV guide activity binding.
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
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.alviria.tutv.R;
import com.alviria.tutv.tvguide.epg.EPG;

/**
 * Abstract binding for R.layout.content_tv_guide, the main part of the TV guide screen: the
 * channel and programme details, the player with its controller, and the guide widget epg.
 */
public abstract class ContentTvGuideBinding extends ViewDataBinding {
  /**
   * Custom guide view from the tvguide.epg package. It is exposed as it is, with no binding logic
   * here.
   */
  @NonNull
  public final EPG epg;

  @NonNull
  public final ImageView imgChannel;

  @NonNull
  public final ImageView imgClose;

  @NonNull
  public final ImageView imgFullScreen;

  @NonNull
  public final ImageView imgPlay;

  @NonNull
  public final ImageView imgStar;

  @NonNull
  public final TextView lblEndTime;

  @NonNull
  public final TextView lblStartTime;

  @NonNull
  public final TextView lblTitle;

  @NonNull
  public final RecyclerView recyclerView;

  @NonNull
  public final SeekBar seekbar;

  @NonNull
  public final SurfaceView surfaceView;

  @NonNull
  public final TextView txtDateTime;

  @NonNull
  public final TextView txtDesc;

  @NonNull
  public final TextView txtProgram;

  /**
   * Both viewController and viewPlayer are ConstraintLayouts here, while the VLC layout's
   * controller is a LinearLayout, so the two controller fields are not interchangeable.
   */
  @NonNull
  public final ConstraintLayout viewController;

  @NonNull
  public final ConstraintLayout viewPlayer;

  @NonNull
  public final LinearLayout viewTitle;

  /**
   * The view arguments are positional, so the subclass must pass its views in exactly this
   * order.
   */
  protected ContentTvGuideBinding(Object _bindingComponent, View _root, int _localFieldCount,
      EPG epg, ImageView imgChannel, ImageView imgClose, ImageView imgFullScreen, ImageView imgPlay,
      ImageView imgStar, TextView lblEndTime, TextView lblStartTime, TextView lblTitle,
      RecyclerView recyclerView, SeekBar seekbar, SurfaceView surfaceView, TextView txtDateTime,
      TextView txtDesc, TextView txtProgram, ConstraintLayout viewController,
      ConstraintLayout viewPlayer, LinearLayout viewTitle) {
    // The subclass supplies the count of observed fields, and this class declares no observed
    // fields of its own.
    super(_bindingComponent, _root, _localFieldCount);
    this.epg = epg;
    this.imgChannel = imgChannel;
    this.imgClose = imgClose;
    this.imgFullScreen = imgFullScreen;
    this.imgPlay = imgPlay;
    this.imgStar = imgStar;
    this.lblEndTime = lblEndTime;
    this.lblStartTime = lblStartTime;
    this.lblTitle = lblTitle;
    this.recyclerView = recyclerView;
    this.seekbar = seekbar;
    this.surfaceView = surfaceView;
    this.txtDateTime = txtDateTime;
    this.txtDesc = txtDesc;
    this.txtProgram = txtProgram;
    this.viewController = viewController;
    this.viewPlayer = viewPlayer;
    this.viewTitle = viewTitle;
  }

  @NonNull
  public static ContentTvGuideBinding inflate(@NonNull LayoutInflater inflater) {
    // Detached inflate with the default component. When this layout is used as an include, the
    // activity binding builds this binding from its own tree instead.
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static ContentTvGuideBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Null parent and attachToParent false return a detached root.
    return ViewDataBinding.<ContentTvGuideBinding>inflateInternal(inflater, R.layout.content_tv_guide, null, false, component);
  }

  @NonNull
  public static ContentTvGuideBinding inflate(@NonNull LayoutInflater inflater,
      @NonNull ViewGroup parent, boolean attachToParent) {
    // Delegates with the default component. The parent is required here, unlike the nullable root
    // of the VLC binding.
    return inflate(inflater, parent, attachToParent, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static ContentTvGuideBinding inflate(@NonNull LayoutInflater inflater,
      @NonNull ViewGroup parent, boolean attachToParent, @Nullable Object component) {
    // When attachToParent is true, the root is added to parent.
    return ViewDataBinding.<ContentTvGuideBinding>inflateInternal(inflater, R.layout.content_tv_guide, parent, attachToParent, component);
  }

  public static ContentTvGuideBinding bind(@NonNull View view) {
    // Uses the default component. view must be the root of a content_tv_guide tree, such as the
    // included view inside the TV guide activity layout.
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ContentTvGuideBinding bind(@NonNull View view, @Nullable Object component) {
    // The layout id is fixed, so view must be the root of an content_tv_guide layout.
    return (ContentTvGuideBinding)bind(component, view, R.layout.content_tv_guide);
  }
}
