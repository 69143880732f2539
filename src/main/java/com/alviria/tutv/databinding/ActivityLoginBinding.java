/*
 * Declares the login screen's binding: public final fields for its views and its included progress
 * layout, filled once by a subclass constructor. Static factories either inflate activity_login or
 * bind an existing root. Callers reach views through these fields instead of looking them up by
 * id.
 */
package com.alviria.tutv.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.CheckBox;
import android.widget.EditText;
import android.widget.ImageView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.alviria.tutv.R;

/**
 * Abstract binding for R.layout.activity_login: the id and password fields, the remember-me
 * check box with its toggle button, the login button, and the included progress layout.
 * viewMain is the root.
 */
public abstract class ActivityLoginBinding extends ViewDataBinding {
  @NonNull
  public final Button btnChecked;

  @NonNull
  public final Button btnLogin;

  @NonNull
  public final EditText edtId;

  @NonNull
  public final EditText edtPass;

  @NonNull
  public final ImageView imgBg;

  @NonNull
  public final ImageView imgLogo;

  /**
   * This is the check box; btnChecked next to it is a plain Button.
   */
  @NonNull
  public final CheckBox isRemember;

  /**
   * A nested binding, not a view; the progress layout's own views are reached through it.
   */
  @NonNull
  public final ViewProgressDialogBinding layoutProgress;

  @NonNull
  public final ConstraintLayout viewMain;

  /**
   * The view arguments are positional, so the subclass must pass its views in exactly this
   * order.
   */
  protected ActivityLoginBinding(Object _bindingComponent, View _root, int _localFieldCount,
      Button btnChecked, Button btnLogin, EditText edtId, EditText edtPass, ImageView imgBg,
      ImageView imgLogo, CheckBox isRemember, ViewProgressDialogBinding layoutProgress,
      ConstraintLayout viewMain) {
    // The base class uses _localFieldCount to size its table of observed fields.
    super(_bindingComponent, _root, _localFieldCount);
    // Fields are final and set only here, so each keeps pointing at the view found at construction
    // for the life of the binding.
    this.btnChecked = btnChecked;
    this.btnLogin = btnLogin;
    this.edtId = edtId;
    this.edtPass = edtPass;
    this.imgBg = imgBg;
    this.imgLogo = imgLogo;
    this.isRemember = isRemember;
    this.layoutProgress = layoutProgress;
    this.viewMain = viewMain;
  }

  @NonNull
  public static ActivityLoginBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates with no parent, so the caller must attach the returned root itself, for example
    // with setContentView.
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static ActivityLoginBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Null parent and attachToParent false return a detached root.
    return ViewDataBinding.<ActivityLoginBinding>inflateInternal(inflater, R.layout.activity_login, null, false, component);
  }

  @NonNull
  public static ActivityLoginBinding inflate(@NonNull LayoutInflater inflater,
      @NonNull ViewGroup parent, boolean attachToParent) {
    // Same as the four-argument overload, with the default component.
    return inflate(inflater, parent, attachToParent, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static ActivityLoginBinding inflate(@NonNull LayoutInflater inflater,
      @NonNull ViewGroup parent, boolean attachToParent, @Nullable Object component) {
    // When attachToParent is true, the root is added to parent.
    return ViewDataBinding.<ActivityLoginBinding>inflateInternal(inflater, R.layout.activity_login, parent, attachToParent, component);
  }

  /**
   * Binds a view already inflated from activity_login, with no inflation.
   */
  public static ActivityLoginBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ActivityLoginBinding bind(@NonNull View view, @Nullable Object component) {
    // The layout id is fixed, so view must be the root of an activity_login layout.
    return (ActivityLoginBinding)bind(component, view, R.layout.activity_login);
  }
}
