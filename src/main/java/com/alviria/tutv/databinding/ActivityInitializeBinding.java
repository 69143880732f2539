/*
 * Declares the binding type for the launch layout, with static factories that either inflate it or
 * bind an existing root. The concrete subclass maps the views.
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
 * Binding for R.layout.activity_initialize, the launch screen. The layout has no views with ids,
 * so the binding has no fields.
 */
public abstract class ActivityInitializeBinding extends ViewDataBinding {
  /**
   * _localFieldCount tells the base how many observed fields to track; the shown subclass passes
   * 0.
   */
  protected ActivityInitializeBinding(Object _bindingComponent, View _root, int _localFieldCount) {
    super(_bindingComponent, _root, _localFieldCount);
  }

  @NonNull
  public static ActivityInitializeBinding inflate(@NonNull LayoutInflater inflater) {
    // Uses the default component set through DataBindingUtil.
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static ActivityInitializeBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Null parent and attachToParent false return a detached root.
    return ViewDataBinding.<ActivityInitializeBinding>inflateInternal(inflater, R.layout.activity_initialize, null, false, component);
  }

  @NonNull
  public static ActivityInitializeBinding inflate(@NonNull LayoutInflater inflater,
      @NonNull ViewGroup parent, boolean attachToParent) {
    // Delegates to the deprecated overload with the default component, so both paths inflate the
    // same layout.
    return inflate(inflater, parent, attachToParent, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static ActivityInitializeBinding inflate(@NonNull LayoutInflater inflater,
      @NonNull ViewGroup parent, boolean attachToParent, @Nullable Object component) {
    // When attachToParent is true, the root is added to parent.
    return ViewDataBinding.<ActivityInitializeBinding>inflateInternal(inflater, R.layout.activity_initialize, parent, attachToParent, component);
  }

  /**
   * Wraps an already inflated view instead of inflating; the deprecated overload does the lookup.
   */
  public static ActivityInitializeBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ActivityInitializeBinding bind(@NonNull View view, @Nullable Object component) {
    // The layout id is fixed, so view must be the root of an activity_initialize layout.
    return (ActivityInitializeBinding)bind(component, view, R.layout.activity_initialize);
  }
}
