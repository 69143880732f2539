package com.alviria.tutv.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.alviria.tutv.R;

/**
 * Holder for R.layout.item_tvguide. Each inflated row brings its own recyclerView, so the caller
 * must set that list's adapter and layout manager for every holder.
 */
public abstract class ItemTvguideBinding extends ViewDataBinding {
  @NonNull
  public final ImageView imgChannel;

  @NonNull
  public final RecyclerView recyclerView;

  @NonNull
  public final TextView txtChannel;

  @NonNull
  public final LinearLayout viewChannel;

  /**
   * The four views are stored once. Order is image, list, text, then the LinearLayout viewChannel.
   */
  protected ItemTvguideBinding(Object _bindingComponent, View _root, int _localFieldCount,
      ImageView imgChannel, RecyclerView recyclerView, TextView txtChannel,
      LinearLayout viewChannel) {
    super(_bindingComponent, _root, _localFieldCount);
    this.imgChannel = imgChannel;
    this.recyclerView = recyclerView;
    this.txtChannel = txtChannel;
    this.viewChannel = viewChannel;
  }

  @NonNull
  public static ItemTvguideBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Applies the default component. attachToRoot true requires a non-null root, which the new row
    // is added to.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  /**
   * This method receives DataBindingComponent instance as type Object instead of
   *  type DataBindingComponent.
   * @Deprecated Use DataBindingUtil.inflate(LayoutInflater, int, ViewGroup, boolean, DataBindingComponent)
   */
  @NonNull
  @Deprecated
  public static ItemTvguideBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // Passing root with attachToRoot false only sets layout params. This suits callers that add
    // the row themselves, such as RecyclerView adapters.
    return ViewDataBinding.<ItemTvguideBinding>inflateInternal(inflater, R.layout.item_tvguide, root, attachToRoot, component);
  }

  @NonNull
  public static ItemTvguideBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates with no parent. Sizing attributes on the root take effect only once it is added to
    // a parent.
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  /**
   * This method receives DataBindingComponent instance as type Object instead of
   *  type DataBindingComponent.
   * @Deprecated Use DataBindingUtil.inflate(LayoutInflater, int, ViewGroup, boolean, DataBindingComponent)
   */
  @NonNull
  @Deprecated
  public static ItemTvguideBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<ItemTvguideBinding>inflateInternal(inflater, R.layout.item_tvguide, null, false, component);
  }

  public static ItemTvguideBinding bind(@NonNull View view) {
    // The view must be the root of an item_tvguide layout.
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  /**
   * This method receives DataBindingComponent instance as type Object instead of
   *  type DataBindingComponent.
   * @Deprecated Use DataBindingUtil.bind(@NonNull View view, DataBindingComponent bindingComponent)
   */
  @Deprecated
  public static ItemTvguideBinding bind(@NonNull View view, @Nullable Object component) {
    return (ItemTvguideBinding)bind(component, view, R.layout.item_tvguide);
  }
}
