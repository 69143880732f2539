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
 * Holder for R.layout.item_setting_hide. It has an icon and a title, without the imgSwitch that
 * ItemSettingMenuBinding adds, so the two layouts are not interchangeable.
 */
public abstract class ItemSettingHideBinding extends ViewDataBinding {
  @NonNull
  public final ImageView imgItem;

  @NonNull
  public final TextView title;

  /**
   * Views are stored as given and never replaced afterwards.
   */
  protected ItemSettingHideBinding(Object _bindingComponent, View _root, int _localFieldCount,
      ImageView imgItem, TextView title) {
    super(_bindingComponent, _root, _localFieldCount);
    this.imgItem = imgItem;
    this.title = title;
  }

  @NonNull
  public static ItemSettingHideBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Forwards with the default component. attachToRoot true needs a non-null root, which the view
    // joins.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  /**
   * This method receives DataBindingComponent instance as type Object instead of
   *  type DataBindingComponent.
   * @Deprecated Use DataBindingUtil.inflate(LayoutInflater, int, ViewGroup, boolean, DataBindingComponent)
   */
  @NonNull
  @Deprecated
  public static ItemSettingHideBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // A non-null root with attachToRoot false only contributes layout params.
    return ViewDataBinding.<ItemSettingHideBinding>inflateInternal(inflater, R.layout.item_setting_hide, root, attachToRoot, component);
  }

  @NonNull
  public static ItemSettingHideBinding inflate(@NonNull LayoutInflater inflater) {
    // With no parent, the root's layout attributes have nothing to resolve against until the view
    // is added.
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  /**
   * This method receives DataBindingComponent instance as type Object instead of
   *  type DataBindingComponent.
   * @Deprecated Use DataBindingUtil.inflate(LayoutInflater, int, ViewGroup, boolean, DataBindingComponent)
   */
  @NonNull
  @Deprecated
  public static ItemSettingHideBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<ItemSettingHideBinding>inflateInternal(inflater, R.layout.item_setting_hide, null, false, component);
  }

  public static ItemSettingHideBinding bind(@NonNull View view) {
    // view must be the root of an inflated item_setting_hide layout.
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  /**
   * This method receives DataBindingComponent instance as type Object instead of
   *  type DataBindingComponent.
   * @Deprecated Use DataBindingUtil.bind(@NonNull View view, DataBindingComponent bindingComponent)
   */
  @Deprecated
  public static ItemSettingHideBinding bind(@NonNull View view, @Nullable Object component) {
    return (ItemSettingHideBinding)bind(component, view, R.layout.item_setting_hide);
  }
}
