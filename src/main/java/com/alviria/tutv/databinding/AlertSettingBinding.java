/*
 * Holds typed references to the five views of the alert_setting layout: an image, a title label, a
 * RecyclerView, a divider and a header ConstraintLayout. The inflate overloads create the tree
 * from R.layout.alert_setting, and the bind overloads wrap an existing one. Each path ends in
 * ViewDataBinding, which returns an instance whose constructor sets the final fields. Callers fill
 * the RecyclerView and the label themselves through these fields, since the binding holds no
 * variables.
 */
package com.alviria.tutv.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.alviria.tutv.R;

public abstract class AlertSettingBinding extends ViewDataBinding {
  @NonNull
  public final ImageView imgSetting;

  @NonNull
  public final TextView lblTitle;

  @NonNull
  public final RecyclerView recyclerView;

  @NonNull
  public final View viewDivider;

  @NonNull
  public final ConstraintLayout viewHeader;

  /**
   * Receives the views in a fixed order from a subclass and keeps each one in the field of the
   * same name.
   */
  protected AlertSettingBinding(Object _bindingComponent, View _root, int _localFieldCount,
      ImageView imgSetting, TextView lblTitle, RecyclerView recyclerView, View viewDivider,
      ConstraintLayout viewHeader) {
    super(_bindingComponent, _root, _localFieldCount);
    this.imgSetting = imgSetting;
    this.lblTitle = lblTitle;
    this.recyclerView = recyclerView;
    this.viewDivider = viewDivider;
    this.viewHeader = viewHeader;
  }

  @NonNull
  public static AlertSettingBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Supplies DataBindingUtil's default component, so callers need not pass one.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static AlertSettingBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // root gives layout parameters to the new tree, and attachToRoot decides whether the tree is
    // also added to it.
    return ViewDataBinding.<AlertSettingBinding>inflateInternal(inflater, R.layout.alert_setting, root, attachToRoot, component);
  }

  @NonNull
  public static AlertSettingBinding inflate(@NonNull LayoutInflater inflater) {
    // Parentless shortcut that uses the default component.
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static AlertSettingBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // No parent and no attaching, so the caller places the returned tree itself.
    return ViewDataBinding.<AlertSettingBinding>inflateInternal(inflater, R.layout.alert_setting, null, false, component);
  }

  public static AlertSettingBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static AlertSettingBinding bind(@NonNull View view, @Nullable Object component) {
    // Expects the root of an alert_setting tree; the lookup result is cast to this class.
    return (AlertSettingBinding)bind(component, view, R.layout.alert_setting);
  }
}
