/*
 * Declares the movie detail screen's binding: typed fields for its images, texts, Play button and
 * two nested bindings, set once by a subclass constructor. Static factories either inflate
 * activity_movies_detail or bind an existing root.
 */
package com.alviria.tutv.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.alviria.tutv.R;

/**
 * Abstract binding for R.layout.activity_movies_detail: a background image, the poster, the
 * detail texts, the Play button and two included bindings, layoutProgress and toolbarview.
 */
public abstract class ActivityMoviesDetailBinding extends ViewDataBinding {
  @NonNull
  public final Button btnPlay;

  @NonNull
  public final ImageView imgBg;

  @NonNull
  public final ImageView imgPoster;

  /**
   * Nested bindings, not views; layoutProgress and toolbarview each expose their own layout's
   * views.
   */
  @NonNull
  public final ViewProgressDialogBinding layoutProgress;

  @NonNull
  public final ViewToolbarBinding toolbarview;

  @NonNull
  public final TextView txtCast;

  @NonNull
  public final TextView txtGenre;

  @NonNull
  public final TextView txtInfo;

  @NonNull
  public final TextView txtPlot;

  /**
   * The arguments are positional, so the subclass must pass its views in this order.
   */
  protected ActivityMoviesDetailBinding(Object _bindingComponent, View _root,
      int _localFieldCount, Button btnPlay, ImageView imgBg, ImageView imgPoster,
      ViewProgressDialogBinding layoutProgress, ViewToolbarBinding toolbarview, TextView txtCast,
      TextView txtGenre, TextView txtInfo, TextView txtPlot) {
    // _localFieldCount sizes the base's table of observed fields.
    super(_bindingComponent, _root, _localFieldCount);
    // Each field is final and assigned only here, so it refers to the same view for the binding's
    // lifetime.
    this.btnPlay = btnPlay;
    this.imgBg = imgBg;
    this.imgPoster = imgPoster;
    this.layoutProgress = layoutProgress;
    this.toolbarview = toolbarview;
    this.txtCast = txtCast;
    this.txtGenre = txtGenre;
    this.txtInfo = txtInfo;
    this.txtPlot = txtPlot;
  }

  @NonNull
  public static ActivityMoviesDetailBinding inflate(@NonNull LayoutInflater inflater) {
    // Uses the default component set through DataBindingUtil.
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static ActivityMoviesDetailBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // A null parent with attachToParent false returns a root that the caller must attach.
    return ViewDataBinding.<ActivityMoviesDetailBinding>inflateInternal(inflater, R.layout.activity_movies_detail, null, false, component);
  }

  @NonNull
  public static ActivityMoviesDetailBinding inflate(@NonNull LayoutInflater inflater,
      @NonNull ViewGroup parent, boolean attachToParent) {
    // Forwards to the deprecated overload with the default component.
    return inflate(inflater, parent, attachToParent, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static ActivityMoviesDetailBinding inflate(@NonNull LayoutInflater inflater,
      @NonNull ViewGroup parent, boolean attachToParent, @Nullable Object component) {
    // With attachToParent true the inflated root is added to parent; otherwise parent only
    // supplies layout params.
    return ViewDataBinding.<ActivityMoviesDetailBinding>inflateInternal(inflater, R.layout.activity_movies_detail, parent, attachToParent, component);
  }

  public static ActivityMoviesDetailBinding bind(@NonNull View view) {
    // Wraps an already inflated view instead of inflating.
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ActivityMoviesDetailBinding bind(@NonNull View view, @Nullable Object component) {
    // view must be the root of an activity_movies_detail layout, because the layout id is fixed
    // here.
    return (ActivityMoviesDetailBinding)bind(component, view, R.layout.activity_movies_detail);
  }
}
