/*
 * Gives typed access to the views of the alert_password layout: two buttons, three EditText fields
 * named edtPwd, edtNpwd and edtCpwd, an image, three LinearLayout containers named view1 to view3,
 * and a divider. The static inflate overloads create the view tree from R.layout.alert_password,
 * and the bind overloads wrap a tree that already exists. Every path ends in ViewDataBinding,
 * which returns an instance whose constructor fills these fields. Reading the text typed into the
 * three EditText fields is left to callers through these public references.
 */
package com.alviria.tutv.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.alviria.tutv.R;

public abstract class AlertPasswordBinding extends ViewDataBinding {
  @NonNull
  public final Button btnCancel;

  @NonNull
  public final Button btnOk;

  @NonNull
  public final EditText edtCpwd;

  @NonNull
  public final EditText edtNpwd;

  @NonNull
  public final EditText edtPwd;

  @NonNull
  public final ImageView imgSetting;

  @NonNull
  public final LinearLayout view1;

  @NonNull
  public final LinearLayout view2;

  @NonNull
  public final LinearLayout view3;

  @NonNull
  public final View viewDivider;

  /**
   * Each view argument is stored in the field of the same name; the order here must match the
   * order in which a subclass passes them.
   */
  protected AlertPasswordBinding(Object _bindingComponent, View _root, int _localFieldCount,
      Button btnCancel, Button btnOk, EditText edtCpwd, EditText edtNpwd, EditText edtPwd,
      ImageView imgSetting, LinearLayout view1, LinearLayout view2, LinearLayout view3,
      View viewDivider) {
    super(_bindingComponent, _root, _localFieldCount);
    this.btnCancel = btnCancel;
    this.btnOk = btnOk;
    this.edtCpwd = edtCpwd;
    this.edtNpwd = edtNpwd;
    this.edtPwd = edtPwd;
    this.imgSetting = imgSetting;
    this.view1 = view1;
    this.view2 = view2;
    this.view3 = view3;
    this.viewDivider = viewDivider;
  }

  @NonNull
  public static AlertPasswordBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Fills in DataBindingUtil's default component, so this overload spares callers the deprecated
    // one below.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static AlertPasswordBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // Inflates R.layout.alert_password under root; attachToRoot decides whether the new tree is
    // added to root or only takes layout parameters from it.
    return ViewDataBinding.<AlertPasswordBinding>inflateInternal(inflater, R.layout.alert_password, root, attachToRoot, component);
  }

  @NonNull
  public static AlertPasswordBinding inflate(@NonNull LayoutInflater inflater) {
    // Parentless shortcut that also uses the default component.
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static AlertPasswordBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // A null parent and false mean the tree is returned on its own, and the caller must add it to
    // a view group.
    return ViewDataBinding.<AlertPasswordBinding>inflateInternal(inflater, R.layout.alert_password, null, false, component);
  }

  public static AlertPasswordBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static AlertPasswordBinding bind(@NonNull View view, @Nullable Object component) {
    // Expects the root view of an alert_password tree; the lookup result is cast to this class.
    return (AlertPasswordBinding)bind(component, view, R.layout.alert_password);
  }
}
