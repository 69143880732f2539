package com.alviria.tutv.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.alviria.tutv.R;

/**
 * Holder for R.layout.item_setting_menu. imgItem and imgSwitch are both ImageViews, and nothing
 * but the field name tells them apart.
 */
public abstract class ItemSettingMenuBinding extends ViewDataBinding {
  @NonNull
  public final ImageView imgItem;

  @NonNull
  public final ImageView imgSwitch;

  @NonNull
  public final TextView title;

  /**
   * The two ImageView arguments have the same type, so swapping them still compiles but mixes up
   * the fields. Order is imgItem, then imgSwitch.
   */
  protected ItemSettingMenuBinding(Object _bindingComponent, View _root, int _localFieldCount,
      ImageView imgItem, ImageView imgSwitch, TextView title) {
    super(_bindingComponent, _root, _localFieldCount);
    this.imgItem = imgItem;
    this.imgSwitch = imgSwitch;
    this.title = title;
  }

  @NonNull
  public static ItemSettingMenuBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Uses DataBindingUtil's default component. root may be null only when attachToRoot is false.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  /**
   * This method receives DataBindingComponent instance as type Object instead of
   *  type DataBindingComponent.
   * @Deprecated Use DataBindingUtil.inflate(LayoutInflater, int, ViewGroup, boolean, DataBindingComponent)
   */
  @NonNull
  @Deprecated
  public static ItemSettingMenuBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // With attachToRoot false, root lends layout params only, and the caller adds the view.
    return ViewDataBinding.<ItemSettingMenuBinding>inflateInternal(inflater, R.layout.item_setting_menu, root, attachToRoot, component);
  }

  @NonNull
  public static ItemSettingMenuBinding inflate(@NonNull LayoutInflater inflater) {
    // No parent, so no parent layout params are applied when inflating.
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  /**
   * This method receives DataBindingComponent instance as type Object instead of
   *  type DataBindingComponent.
   * @Deprecated Use DataBindingUtil.inflate(LayoutInflater, int, ViewGroup, boolean, DataBindingComponent)
   */
  @NonNull
  @Deprecated
  public static ItemSettingMenuBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<ItemSettingMenuBinding>inflateInternal(inflater, R.layout.item_setting_menu, null, false, component);
  }

  public static ItemSettingMenuBinding bind(@NonNull View view) {
    // Binds only the root view of an item_setting_menu layout.
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  /**
   * This method receives DataBindingComponent instance as type Object instead of
   *  type DataBindingComponent.
   * @Deprecated Use DataBindingUtil.bind(@NonNull View view, DataBindingComponent bindingComponent)
   */
  @Deprecated
  public static ItemSettingMenuBinding bind(@NonNull View view, @Nullable Object component) {
    return (ItemSettingMenuBinding)bind(component, view, R.layout.item_setting_menu);
  }
}
