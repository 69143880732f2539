/*
 * Gives typed access to the fg_catchup layout, whose tree holds a RecyclerView and two included
 * layouts. The included parts are exposed as their own bindings, ViewToolbarBinding and
 * ViewProgressDialogBinding, rather than as plain views, so their inner views are reached through
 * those objects. Instances come from the inflate overloads, which build the tree from
 * R.layout.fg_catchup, or from bind on an existing tree; every path goes through ViewDataBinding.
 */
package com.alviria.tutv.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.alviria.tutv.R;

public abstract class FgCatchupBinding extends ViewDataBinding {
  @NonNull
  public final ViewProgressDialogBinding layoutProgress;

  @NonNull
  public final RecyclerView recyclerview;

  @NonNull
  public final ViewToolbarBinding toolbarview;

  /**
   * A subclass passes the two included bindings and the RecyclerView; _localFieldCount tells
   * ViewDataBinding how many child objects it observes.
   */
  protected FgCatchupBinding(Object _bindingComponent, View _root, int _localFieldCount,
      ViewProgressDialogBinding layoutProgress, RecyclerView recyclerview,
      ViewToolbarBinding toolbarview) {
    super(_bindingComponent, _root, _localFieldCount);
    this.layoutProgress = layoutProgress;
    this.recyclerview = recyclerview;
    this.toolbarview = toolbarview;
  }

  @NonNull
  public static FgCatchupBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Uses the default component from DataBindingUtil.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FgCatchupBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // attachToRoot decides whether the new tree is added to root or only takes layout parameters
    // from it.
    return ViewDataBinding.<FgCatchupBinding>inflateInternal(inflater, R.layout.fg_catchup, root, attachToRoot, component);
  }

  @NonNull
  public static FgCatchupBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FgCatchupBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // No parent, so the caller adds the returned tree to a view group.
    return ViewDataBinding.<FgCatchupBinding>inflateInternal(inflater, R.layout.fg_catchup, null, false, component);
  }

  public static FgCatchupBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static FgCatchupBinding bind(@NonNull View view, @Nullable Object component) {
    // Expects the root of an fg_catchup tree; the lookup result is cast to this class.
    return (FgCatchupBinding)bind(component, view, R.layout.fg_catchup);
  }
}
