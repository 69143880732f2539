package com.alviria.tutv.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.alviria.tutv.R;

/**
 * Typed holder for the views of R.layout.item_channel_catchup. Each field is set once in the
 * constructor and is never reassigned, so a holder always points at the views of one inflated
 * item.
 */
public abstract class ItemChannelCatchupBinding extends ViewDataBinding {
  @NonNull
  public final ImageView imgPlay;

  @NonNull
  public final TextView title;

  @NonNull
  public final FrameLayout viewRoot;

  /**
   * Subclasses pass in views already found in the inflated layout. _localFieldCount goes straight
   * to ViewDataBinding.
   */
  protected ItemChannelCatchupBinding(Object _bindingComponent, View _root, int _localFieldCount,
      ImageView imgPlay, TextView title, FrameLayout viewRoot) {
    super(_bindingComponent, _root, _localFieldCount);
    this.imgPlay = imgPlay;
    this.title = title;
    this.viewRoot = viewRoot;
  }

  @NonNull
  public static ItemChannelCatchupBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Uses whatever component is registered with DataBindingUtil, possibly null. With attachToRoot
    // true, root must be non-null and receives the new view.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  /**
   * This method receives DataBindingComponent instance as type Object instead of
   *  type DataBindingComponent.
   * @Deprecated Use DataBindingUtil.inflate(LayoutInflater, int, ViewGroup, boolean, DataBindingComponent)
   */
  @NonNull
  @Deprecated
  public static ItemChannelCatchupBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<ItemChannelCatchupBinding>inflateInternal(inflater, R.layout.item_channel_catchup, root, attachToRoot, component);
  }

  @NonNull
  public static ItemChannelCatchupBinding inflate(@NonNull LayoutInflater inflater) {
    // No parent is given, so the new root view has no parent layout params until it is added
    // somewhere.
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  /**
   * This method receives DataBindingComponent instance as type Object instead of
   *  type DataBindingComponent.
   * @Deprecated Use DataBindingUtil.inflate(LayoutInflater, int, ViewGroup, boolean, DataBindingComponent)
   */
  @NonNull
  @Deprecated
  public static ItemChannelCatchupBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<ItemChannelCatchupBinding>inflateInternal(inflater, R.layout.item_channel_catchup, null, false, component);
  }

  public static ItemChannelCatchupBinding bind(@NonNull View view) {
    // The view must be the root of an inflated item_channel_catchup layout, or the cast fails.
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  /**
   * This method receives DataBindingComponent instance as type Object instead of
   *  type DataBindingComponent.
   * @Deprecated Use DataBindingUtil.bind(@NonNull View view, DataBindingComponent bindingComponent)
   */
  @Deprecated
  public static ItemChannelCatchupBinding bind(@NonNull View view, @Nullable Object component) {
    return (ItemChannelCatchupBinding)bind(component, view, R.layout.item_channel_catchup);
  }
}
