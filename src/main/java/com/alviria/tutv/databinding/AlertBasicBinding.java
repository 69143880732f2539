/*
 * Gives typed access to the seven views of the alert_basic layout: two buttons, an image, two text
 * labels, a divider view and a header ConstraintLayout. Callers either inflate the layout through
 * one of the inflate overloads or wrap an already inflated tree through bind. Both routes pass
 * R.layout.alert_basic to ViewDataBinding, which returns an instance whose constructor fills the
 * public fields. The fields are final and set once, so each instance stays tied to the one view
 * tree it was created for.
 */
package com.alviria.tutv.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.alviria.tutv.R;

public abstract class AlertBasicBinding extends ViewDataBinding {
  @NonNull
  public final Button btnCancel;

  @NonNull
  public final Button btnOk;

  @NonNull
  public final ImageView imgSetting;

  @NonNull
  public final TextView lblMsg;

  @NonNull
  public final TextView lblTitle;

  @NonNull
  public final View viewDivider;

  @NonNull
  public final ConstraintLayout viewHeader;

  /**
   * Receives the views already located in the tree, in this fixed order, and passes the component,
   * root and count of observed local fields on to ViewDataBinding.
   */
  protected AlertBasicBinding(Object _bindingComponent, View _root, int _localFieldCount,
      Button btnCancel, Button btnOk, ImageView imgSetting, TextView lblMsg, TextView lblTitle,
      View viewDivider, ConstraintLayout viewHeader) {
    super(_bindingComponent, _root, _localFieldCount);
    this.btnCancel = btnCancel;
    this.btnOk = btnOk;
    this.imgSetting = imgSetting;
    this.lblMsg = lblMsg;
    this.lblTitle = lblTitle;
    this.viewDivider = viewDivider;
    this.viewHeader = viewHeader;
  }

  @NonNull
  public static AlertBasicBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot) {
    // Fills in the app-wide default component from DataBindingUtil, so callers need not supply
    // one.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static AlertBasicBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot, @Nullable Object component) {
    // With attachToRoot true the new tree is added to root; with false it is returned on its own
    // and root only supplies layout parameters.
    return ViewDataBinding.<AlertBasicBinding>inflateInternal(inflater, R.layout.alert_basic, root, attachToRoot, component);
  }

  @NonNull
  public static AlertBasicBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static AlertBasicBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Passes a null parent and false, so the returned tree is not attached to any view group.
    return ViewDataBinding.<AlertBasicBinding>inflateInternal(inflater, R.layout.alert_basic, null, false, component);
  }

  public static AlertBasicBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static AlertBasicBinding bind(@NonNull View view, @Nullable Object component) {
    // Expects the root view of a tree inflated from alert_basic; the lookup result is cast to this
    // class.
    return (AlertBasicBinding)bind(component, view, R.layout.alert_basic);
  }
}
