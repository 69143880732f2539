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
 * Holder for R.layout.item_livetv_program_catchup. Its fields match ItemLivetvProgramBinding, but
 * the layout id decides which class a view maps to, so the two are not interchangeable.
 */
public abstract class ItemLivetvProgramCatchupBinding extends ViewDataBinding {
  @NonNull
  public final TextView name;

  @NonNull
  public final TextView time;

  /**
   * The base constructor receives _localFieldCount unchanged. Both views are kept as final
   * references.
   */
  protected ItemLivetvProgramCatchupBinding(Object _bindingComponent, View _root,
      int _localFieldCount, TextView name, TextView time) {
    super(_bindingComponent, _root, _localFieldCount);
    this.name = name;
    this.time = time;
  }

  @NonNull
  public static ItemLivetvProgramCatchupBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Forwards to the overload below with DataBindingUtil's current default component, which may
    // be null.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  /**
   * This method receives DataBindingComponent instance as type Object instead of
   *  type DataBindingComponent.
   * @Deprecated Use DataBindingUtil.inflate(LayoutInflater, int, ViewGroup, boolean, DataBindingComponent)
   */
  @NonNull
  @Deprecated
  public static ItemLivetvProgramCatchupBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // With attachToRoot true the new view is added to root, so root must not be null.
    return ViewDataBinding.<ItemLivetvProgramCatchupBinding>inflateInternal(inflater, R.layout.item_livetv_program_catchup, root, attachToRoot, component);
  }

  @NonNull
  public static ItemLivetvProgramCatchupBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates without a parent, so layout params are decided only when the view is added to one.
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  /**
   * This method receives DataBindingComponent instance as type Object instead of
   *  type DataBindingComponent.
   * @Deprecated Use DataBindingUtil.inflate(LayoutInflater, int, ViewGroup, boolean, DataBindingComponent)
   */
  @NonNull
  @Deprecated
  public static ItemLivetvProgramCatchupBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<ItemLivetvProgramCatchupBinding>inflateInternal(inflater, R.layout.item_livetv_program_catchup, null, false, component);
  }

  public static ItemLivetvProgramCatchupBinding bind(@NonNull View view) {
    // Only the root view of an item_livetv_program_catchup layout can be bound here.
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  /**
   * This method receives DataBindingComponent instance as type Object instead of
   *  type DataBindingComponent.
   * @Deprecated Use DataBindingUtil.bind(@NonNull View view, DataBindingComponent bindingComponent)
   */
  @Deprecated
  public static ItemLivetvProgramCatchupBinding bind(@NonNull View view,
      @Nullable Object component) {
    return (ItemLivetvProgramCatchupBinding)bind(component, view, R.layout.item_livetv_program_catchup);
  }
}
