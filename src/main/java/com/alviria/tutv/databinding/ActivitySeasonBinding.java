/*
 * Holds the season screen's typed fields and the static ways to obtain a binding for
 * R.layout.activity_season. The inflate overloads without a component fill in DataBindingUtil's
 * default and reach ViewDataBinding.inflateInternal. The bind overloads wrap an existing view. The
 * concrete subclass supplies every field through the protected constructor.
 */
package com.alviria.tutv.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.alviria.tutv.R;

/**
 * Abstract binding for R.layout.activity_season: a background image, a season RecyclerView and
 * two included bindings, layoutProgress and toolbarview.
 */
public abstract class ActivitySeasonBinding extends ViewDataBinding {
  /**
   * All four fields are final and set only in the constructor; layoutProgress and toolbarview are
   * child bindings, not views.
   */
  @NonNull
  public final ImageView imgBg;

  @NonNull
  public final ViewProgressDialogBinding layoutProgress;

  @NonNull
  public final RecyclerView recyclerview;

  @NonNull
  public final ViewToolbarBinding toolbarview;

  /**
   * The arguments are positional, so the subclass must pass its views in this order.
   */
  protected ActivitySeasonBinding(Object _bindingComponent, View _root, int _localFieldCount,
      ImageView imgBg, ViewProgressDialogBinding layoutProgress, RecyclerView recyclerview,
      ViewToolbarBinding toolbarview) {
    // _localFieldCount sizes the base class's table of observed local fields; the subclass passes
    // 2, one for each include.
    super(_bindingComponent, _root, _localFieldCount);
    this.imgBg = imgBg;
    this.layoutProgress = layoutProgress;
    this.recyclerview = recyclerview;
    this.toolbarview = toolbarview;
  }

  @NonNull
  public static ActivitySeasonBinding inflate(@NonNull LayoutInflater inflater) {
    // The default component may be null, and is then passed on as such.
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static ActivitySeasonBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Null parent and attachToParent false return a detached root.
    return ViewDataBinding.<ActivitySeasonBinding>inflateInternal(inflater, R.layout.activity_season, null, false, component);
  }

  @NonNull
  public static ActivitySeasonBinding inflate(@NonNull LayoutInflater inflater,
      @NonNull ViewGroup parent, boolean attachToParent) {
    // The parent still supplies the root's layout params when attachToParent is false.
    return inflate(inflater, parent, attachToParent, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static ActivitySeasonBinding inflate(@NonNull LayoutInflater inflater,
      @NonNull ViewGroup parent, boolean attachToParent, @Nullable Object component) {
    // When attachToParent is true, the root is added to parent.
    return ViewDataBinding.<ActivitySeasonBinding>inflateInternal(inflater, R.layout.activity_season, parent, attachToParent, component);
  }

  public static ActivitySeasonBinding bind(@NonNull View view) {
    // Wraps a tree that is already inflated, where inflate builds a new one.
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ActivitySeasonBinding bind(@NonNull View view, @Nullable Object component) {
    // The layout id is fixed, so view must be the root of an activity_season layout.
    return (ActivitySeasonBinding)bind(component, view, R.layout.activity_season);
  }
}
