/*
 * Gives typed access to the view_toolbar views and the factory methods that produce them. inflate
 * creates the layout, detached or under a parent, and bind wraps a root that already exists. The
 * overloads without a component forward DataBindingUtil's default component to the deprecated
 * ones, which call ViewDataBinding.inflateInternal or bind with the fixed layout id. The generated
 * subclass passes the six views it found by id into the protected constructor, which stores them
 * in public final fields for callers.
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

import com.alviria.tutv.R;

/**
 * Abstract binding for R.layout.view_toolbar, the title bar that list screens include: the
 * close icon and title, and the search box, search, order and star icons, which start hidden.
 */
public abstract class ViewToolbarBinding extends ViewDataBinding {
  @NonNull
  public final EditText edtSearch;

  @NonNull
  public final ImageView imgClose;

  @NonNull
  public final ImageView imgOrder;

  @NonNull
  public final ImageView imgSearch;

  @NonNull
  public final ImageView imgStar;

  @NonNull
  public final TextView lblTitle;

  /**
   * The view arguments are positional, so the subclass must pass its views in exactly this
   * order.
   */
  protected ViewToolbarBinding(Object _bindingComponent, View _root, int _localFieldCount,
      EditText edtSearch, ImageView imgClose, ImageView imgOrder, ImageView imgSearch,
      ImageView imgStar, TextView lblTitle) {
    super(_bindingComponent, _root, _localFieldCount);
    // The fields are final, so callers get the same view objects for the life of the binding;
    // inflating again yields a new binding with new views.
    this.edtSearch = edtSearch;
    this.imgClose = imgClose;
    this.imgOrder = imgOrder;
    this.imgSearch = imgSearch;
    this.imgStar = imgStar;
    this.lblTitle = lblTitle;
  }

  @NonNull
  public static ViewToolbarBinding inflate(@NonNull LayoutInflater inflater) {
    // getDefaultComponent returns the component set with DataBindingUtil.setDefaultComponent, or
    // null if none was set.
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static ViewToolbarBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Null parent and attachToParent false return a detached root.
    return ViewDataBinding.<ViewToolbarBinding>inflateInternal(inflater, R.layout.view_toolbar, null, false, component);
  }

  @NonNull
  public static ViewToolbarBinding inflate(@NonNull LayoutInflater inflater,
      @NonNull ViewGroup parent, boolean attachToParent) {
    // Even when attachToParent is false, parent supplies the layout params for the root, which the
    // detached overload cannot do.
    return inflate(inflater, parent, attachToParent, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static ViewToolbarBinding inflate(@NonNull LayoutInflater inflater,
      @NonNull ViewGroup parent, boolean attachToParent, @Nullable Object component) {
    // When attachToParent is true, the root is added to parent.
    return ViewDataBinding.<ViewToolbarBinding>inflateInternal(inflater, R.layout.view_toolbar, parent, attachToParent, component);
  }

  public static ViewToolbarBinding bind(@NonNull View view) {
    // This uses the same default component as the inflate overloads, so bound and inflated
    // toolbars get the same binding adapters.
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ViewToolbarBinding bind(@NonNull View view, @Nullable Object component) {
    // The layout id is fixed, so view must be the root of an view_toolbar layout.
    return (ViewToolbarBinding)bind(component, view, R.layout.view_toolbar);
  }
}
