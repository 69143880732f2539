package com.alviria.tutv.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.alviria.tutv.R;

/**
 * Holder for the two text views of R.layout.item_livetv_program. ItemLivetvProgramCatchupBinding
 * has the same fields but a different layout id, so the two are not interchangeable.
 */
public abstract class ItemLivetvProgramBinding extends ViewDataBinding {
  @NonNull
  public final TextView name;

  @NonNull
  public final TextView time;

  /**
   * name and time are stored as given. Callers are expected to pass views from the inflated
   * layout.
   */
  protected ItemLivetvProgramBinding(Object _bindingComponent, View _root, int _localFieldCount,
      TextView name, TextView time) {
    super(_bindingComponent, _root, _localFieldCount);
    this.name = name;
    this.time = time;
  }

  @NonNull
  public static ItemLivetvProgramBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Inflates with the default component. If attachToRoot is true, root must be non-null.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  /**
   * This method receives DataBindingComponent instance as type Object instead of
   *  type DataBindingComponent.
   * @Deprecated Use DataBindingUtil.inflate(LayoutInflater, int, ViewGroup, boolean, DataBindingComponent)
   */
  @NonNull
  @Deprecated
  public static ItemLivetvProgramBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // Passing root with attachToRoot false only lends its layout params to the new view.
    return ViewDataBinding.<ItemLivetvProgramBinding>inflateInternal(inflater, R.layout.item_livetv_program, root, attachToRoot, component);
  }

  @NonNull
  public static ItemLivetvProgramBinding inflate(@NonNull LayoutInflater inflater) {
    // No parent here, so root layout attributes such as width and height are not applied until the
    // view is added to a parent.
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  /**
   * This method receives DataBindingComponent instance as type Object instead of
   *  type DataBindingComponent.
   * @Deprecated Use DataBindingUtil.inflate(LayoutInflater, int, ViewGroup, boolean, DataBindingComponent)
   */
  @NonNull
  @Deprecated
  public static ItemLivetvProgramBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<ItemLivetvProgramBinding>inflateInternal(inflater, R.layout.item_livetv_program, null, false, component);
  }

  public static ItemLivetvProgramBinding bind(@NonNull View view) {
    // view must be the root of an item_livetv_program layout. A view from the catchup layout does
    // not map to this class.
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  /**
   * This method receives DataBindingComponent instance as type Object instead of
   *  type DataBindingComponent.
   * @Deprecated Use DataBindingUtil.bind(@NonNull View view, DataBindingComponent bindingComponent)
   */
  @Deprecated
  public static ItemLivetvProgramBinding bind(@NonNull View view, @Nullable Object component) {
    return (ItemLivetvProgramBinding)bind(component, view, R.layout.item_livetv_program);
  }
}
