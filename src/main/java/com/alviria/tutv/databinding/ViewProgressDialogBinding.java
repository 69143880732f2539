/*
 * Gives typed access to view_progress_dialog and the factory methods that produce it. The inflate
 * overloads create the layout's views, either detached or under a parent, and bind wraps a root
 * that is already inflated. The overloads without a component forward DataBindingUtil's default
 * component to the deprecated ones. Those pass the fixed layout id to
 * ViewDataBinding.inflateInternal or bind, and the generated subclass hands the root FrameLayout
 * to the protected constructor as progressView.
 */
package com.alviria.tutv.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.alviria.tutv.R;

/**
 * Abstract binding for R.layout.view_progress_dialog, the busy overlay that screens include.
 * progressView is its root; callers show and hide it.
 */
public abstract class ViewProgressDialogBinding extends ViewDataBinding {
  @NonNull
  public final FrameLayout progressView;

  /**
   * The view arguments are positional, so the subclass must pass its views in exactly this
   * order.
   */
  protected ViewProgressDialogBinding(Object _bindingComponent, View _root, int _localFieldCount,
      FrameLayout progressView) {
    // The base class keeps the local field count, which the subclass uses for observed fields; the
    // Impl passes 0.
    super(_bindingComponent, _root, _localFieldCount);
    this.progressView = progressView;
  }

  @NonNull
  public static ViewProgressDialogBinding inflate(@NonNull LayoutInflater inflater) {
    // getDefaultComponent returns whatever component was set with
    // DataBindingUtil.setDefaultComponent, or null if none was set.
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static ViewProgressDialogBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Null parent and attachToParent false return a detached root.
    return ViewDataBinding.<ViewProgressDialogBinding>inflateInternal(inflater, R.layout.view_progress_dialog, null, false, component);
  }

  /**
   * Even when attachToParent is false, parent still supplies the layout params for the inflated
   * root, which the detached overload cannot do.
   */
  @NonNull
  public static ViewProgressDialogBinding inflate(@NonNull LayoutInflater inflater,
      @NonNull ViewGroup parent, boolean attachToParent) {
    return inflate(inflater, parent, attachToParent, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static ViewProgressDialogBinding inflate(@NonNull LayoutInflater inflater,
      @NonNull ViewGroup parent, boolean attachToParent, @Nullable Object component) {
    // When attachToParent is true, the root is added to parent.
    return ViewDataBinding.<ViewProgressDialogBinding>inflateInternal(inflater, R.layout.view_progress_dialog, parent, attachToParent, component);
  }

  public static ViewProgressDialogBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ViewProgressDialogBinding bind(@NonNull View view, @Nullable Object component) {
    // The layout id is fixed, so view must be the root of an view_progress_dialog layout.
    return (ViewProgressDialogBinding)bind(component, view, R.layout.view_progress_dialog);
  }
}
