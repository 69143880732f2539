/*
 * Typed view holder for the activity_catchup layout: it exposes ten final view references and one
 * included progress-dialog binding, plus static inflate and bind entry points. Every entry point
 * ends in the data-binding library's inflateInternal or bind with R.layout.activity_catchup, and a
 * concrete subclass fills the fields from mapped view slots. The overloads without a component
 * argument pass DataBindingUtil.getDefaultComponent() to the overloads that take one, so both
 * paths behave alike.
 */
package com.alviria.tutv.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.alviria.tutv.R;

public abstract class ActivityCatchupBinding extends ViewDataBinding {
  /**
   * Each field name follows a view id in activity_catchup (img_bg becomes imgBg, for example), so
   * renaming a field means changing that id in the layout.
   */
  @NonNull
  public final FrameLayout container;

  @NonNull
  public final ImageView imgBg;

  @NonNull
  public final ImageView imgChannel;

  /**
   * Holds the binding of the included progress-dialog layout, not a View; its own views are
   * reached through that binding's fields.
   */
  @NonNull
  public final ViewProgressDialogBinding layoutProgress;

  @NonNull
  public final TextView lblCurrentTime;

  @NonNull
  public final TextView lblTitle;

  @NonNull
  public final LinearLayout viewCTime;

  @NonNull
  public final ConstraintLayout viewRoot;

  @NonNull
  public final LinearLayout viewTitle;

  @NonNull
  public final RelativeLayout viewTop;

  /**
   * A subclass passes the views in exactly this parameter order; reordering the parameters without
   * changing its casts would put views in the wrong fields or throw ClassCastException.
   */
  protected ActivityCatchupBinding(Object _bindingComponent, View _root, int _localFieldCount,
      FrameLayout container, ImageView imgBg, ImageView imgChannel,
      ViewProgressDialogBinding layoutProgress, TextView lblCurrentTime, TextView lblTitle,
      LinearLayout viewCTime, ConstraintLayout viewRoot, LinearLayout viewTitle,
      RelativeLayout viewTop) {
    super(_bindingComponent, _root, _localFieldCount);
    this.container = container;
    this.imgBg = imgBg;
    this.imgChannel = imgChannel;
    this.layoutProgress = layoutProgress;
    this.lblCurrentTime = lblCurrentTime;
    this.lblTitle = lblTitle;
    this.viewCTime = viewCTime;
    this.viewRoot = viewRoot;
    this.viewTitle = viewTitle;
    this.viewTop = viewTop;
  }

  @NonNull
  public static ActivityCatchupBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static ActivityCatchupBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Inflates with no parent and attachToParent false, so the root view gets no layout params
    // from a parent until the caller adds it to one.
    return ViewDataBinding.<ActivityCatchupBinding>inflateInternal(inflater, R.layout.activity_catchup, null, false, component);
  }

  @NonNull
  public static ActivityCatchupBinding inflate(@NonNull LayoutInflater inflater,
      @NonNull ViewGroup parent, boolean attachToParent) {
    return inflate(inflater, parent, attachToParent, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static ActivityCatchupBinding inflate(@NonNull LayoutInflater inflater,
      @NonNull ViewGroup parent, boolean attachToParent, @Nullable Object component) {
    // Passing a parent lets the root take layout params from it; with attachToParent true the root
    // is also added to that parent.
    return ViewDataBinding.<ActivityCatchupBinding>inflateInternal(inflater, R.layout.activity_catchup, parent, attachToParent, component);
  }

  public static ActivityCatchupBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ActivityCatchupBinding bind(@NonNull View view, @Nullable Object component) {
    // The cast relies on the library returning this binding type for the activity_catchup layout
    // id.
    return (ActivityCatchupBinding)bind(component, view, R.layout.activity_catchup);
  }
}
