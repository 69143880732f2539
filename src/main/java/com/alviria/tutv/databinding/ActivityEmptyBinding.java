/*
 * Creates or attaches the binding for activity_empty. The one- and three-argument inflate
 * overloads and the one-argument bind fill in DataBindingUtil's default component and delegate to
 * the deprecated overloads that take it. Inflation ends in inflateInternal, and attachment ends in
 * bind with the fixed layout id.
 */
package com.alviria.tutv.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.alviria.tutv.R;

/**
 * Abstract binding for R.layout.activity_empty, a layout with only a root view.
 */
public abstract class ActivityEmptyBinding extends ViewDataBinding {
  /**
   * _localFieldCount is passed unchanged to ViewDataBinding; this class adds no view fields of its
   * own.
   */
  protected ActivityEmptyBinding(Object _bindingComponent, View _root, int _localFieldCount) {
    super(_bindingComponent, _root, _localFieldCount);
  }

  @NonNull
  public static ActivityEmptyBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  /**
   * component may be null, as the annotation allows; the public overloads pass the default
   * component here.
   */
  @Deprecated
  @NonNull
  public static ActivityEmptyBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Null parent and attachToParent false return a detached root.
    return ViewDataBinding.<ActivityEmptyBinding>inflateInternal(inflater, R.layout.activity_empty, null, false, component);
  }

  /**
   * parent supplies the layout parameters for the root even when attachToParent is false.
   */
  @NonNull
  public static ActivityEmptyBinding inflate(@NonNull LayoutInflater inflater,
      @NonNull ViewGroup parent, boolean attachToParent) {
    return inflate(inflater, parent, attachToParent, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static ActivityEmptyBinding inflate(@NonNull LayoutInflater inflater,
      @NonNull ViewGroup parent, boolean attachToParent, @Nullable Object component) {
    // When attachToParent is true, the root is added to parent.
    return ViewDataBinding.<ActivityEmptyBinding>inflateInternal(inflater, R.layout.activity_empty, parent, attachToParent, component);
  }

  /**
   * Unlike inflate, this returns a binding for a view hierarchy that already exists, without
   * inflating anything.
   */
  public static ActivityEmptyBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ActivityEmptyBinding bind(@NonNull View view, @Nullable Object component) {
    // The layout id is fixed, so view must be the root of an activity_empty layout.
    return (ActivityEmptyBinding)bind(component, view, R.layout.activity_empty);
  }
}
