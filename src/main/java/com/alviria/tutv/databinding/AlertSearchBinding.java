/*
 * Exposes the views of the alert_search layout as typed fields: a search EditText, an image, a
 * RecyclerView, a title TextView and a divider. Instances come either from the inflate overloads,
 * which create the tree from R.layout.alert_search, or from bind, which wraps an existing tree.
 * Both paths delegate to ViewDataBinding with that layout id. The RecyclerView is handed out as it
 * is, so setting its adapter and layout manager is up to the caller.
 */
package com.alviria.tutv.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.alviria.tutv.R;

public abstract class AlertSearchBinding extends ViewDataBinding {
  @NonNull
  public final EditText edtSearch;

  @NonNull
  public final ImageView imgSetting;

  @NonNull
  public final RecyclerView recyclerView;

  @NonNull
  public final TextView title;

  @NonNull
  public final View viewDivider;

  /**
   * Stores the five views passed in by a subclass; the argument order must match that subclass's
   * casts.
   */
  protected AlertSearchBinding(Object _bindingComponent, View _root, int _localFieldCount,
      EditText edtSearch, ImageView imgSetting, RecyclerView recyclerView, TextView title,
      View viewDivider) {
    super(_bindingComponent, _root, _localFieldCount);
    this.edtSearch = edtSearch;
    this.imgSetting = imgSetting;
    this.recyclerView = recyclerView;
    this.title = title;
    this.viewDivider = viewDivider;
  }

  @NonNull
  public static AlertSearchBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Uses the default component from DataBindingUtil.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static AlertSearchBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // When attachToRoot is true the new tree is added to root; otherwise root only lends it layout
    // parameters.
    return ViewDataBinding.<AlertSearchBinding>inflateInternal(inflater, R.layout.alert_search, root, attachToRoot, component);
  }

  @NonNull
  public static AlertSearchBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static AlertSearchBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Inflates with no parent, leaving the caller to add the tree to a view group.
    return ViewDataBinding.<AlertSearchBinding>inflateInternal(inflater, R.layout.alert_search, null, false, component);
  }

  public static AlertSearchBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static AlertSearchBinding bind(@NonNull View view, @Nullable Object component) {
    // The view should be the root of a tree inflated from alert_search; the result is cast to this
    // class.
    return (AlertSearchBinding)bind(component, view, R.layout.alert_search);
  }
}
