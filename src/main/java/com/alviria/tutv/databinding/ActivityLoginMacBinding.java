/*
 * Gives typed access to the views of the activity_login_mac layout, plus static ways to obtain it:
 * inflating the layout, or binding a view already inflated from it. Every path reaches the
 * ViewDataBinding helpers with the layout id. The concrete subclass they build supplies each view
 * to the protected constructor, after which the public final fields never change. The included
 * progress dialog is held as a nested binding object, not as a view.
 */
package com.alviria.tutv.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatButton;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.constraintlayout.widget.Guideline;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.alviria.tutv.R;

@SuppressWarnings("unused")
public abstract class ActivityLoginMacBinding extends ViewDataBinding {
  @NonNull
  public final AppCompatButton btnActivateMac;

  @NonNull
  public final AppCompatButton btnLogin;

  @NonNull
  public final AppCompatButton btnRefresh;

  @NonNull
  public final TextView expiryDate;

  @NonNull
  public final Guideline guideline;

  @NonNull
  public final ImageView imgBg;

  @NonNull
  public final ImageView imgLogo;

  /**
   * Nested binding of the included progress dialog. Its views are reached through this object, not
   * directly from this class.
   */
  @NonNull
  public final ViewProgressDialogBinding layoutProgress;

  @NonNull
  public final TextView lblMacAddress;

  @NonNull
  public final RecyclerView recyclerView;

  @NonNull
  public final TextView txtAppStatus;

  @NonNull
  public final TextView txtAppVersion;

  @NonNull
  public final TextView txtNote;

  @NonNull
  public final View view2;

  @NonNull
  public final ConstraintLayout viewAppInfo;

  @NonNull
  public final LinearLayout viewBtn;

  @NonNull
  public final ConstraintLayout viewMain;

  /**
   * Parameters are matched by position with the subclass's super call, so their order cannot
   * change unless that call changes too. _localFieldCount is the number of observed objects the
   * superclass tracks.
   */
  protected ActivityLoginMacBinding(Object _bindingComponent, View _root, int _localFieldCount,
      AppCompatButton btnActivateMac, AppCompatButton btnLogin, AppCompatButton btnRefresh,
      TextView expiryDate, Guideline guideline, ImageView imgBg, ImageView imgLogo,
      ViewProgressDialogBinding layoutProgress, TextView lblMacAddress, RecyclerView recyclerView,
      TextView txtAppStatus, TextView txtAppVersion, TextView txtNote, View view2,
      ConstraintLayout viewAppInfo, LinearLayout viewBtn, ConstraintLayout viewMain) {
    super(_bindingComponent, _root, _localFieldCount);
    this.btnActivateMac = btnActivateMac;
    this.btnLogin = btnLogin;
    this.btnRefresh = btnRefresh;
    this.expiryDate = expiryDate;
    this.guideline = guideline;
    this.imgBg = imgBg;
    this.imgLogo = imgLogo;
    this.layoutProgress = layoutProgress;
    this.lblMacAddress = lblMacAddress;
    this.recyclerView = recyclerView;
    this.txtAppStatus = txtAppStatus;
    this.txtAppVersion = txtAppVersion;
    this.txtNote = txtNote;
    this.view2 = view2;
    this.viewAppInfo = viewAppInfo;
    this.viewBtn = viewBtn;
    this.viewMain = viewMain;
  }

  /**
   * root supplies layout parameters for the new root view, and when attachToRoot is true it also
   * receives that view as a child.
   */
  @NonNull
  public static ActivityLoginMacBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  /**
   * This method receives DataBindingComponent instance as type Object instead of
   * type DataBindingComponent.
   */
  @NonNull
  @Deprecated
  public static ActivityLoginMacBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<ActivityLoginMacBinding>inflateInternal(inflater, R.layout.activity_login_mac, root, attachToRoot, component);
  }

  /**
   * Inflates with no parent, so the caller must add getRoot() to a container or use it as a
   * content view.
   */
  @NonNull
  public static ActivityLoginMacBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  /**
   * This method receives DataBindingComponent instance as type Object instead of
   * type DataBindingComponent.
   */
  @NonNull
  @Deprecated
  public static ActivityLoginMacBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // The null parent and false leave the tree parentless. The component is passed to the library
    // as a plain Object.
    return ViewDataBinding.<ActivityLoginMacBinding>inflateInternal(inflater, R.layout.activity_login_mac, null, false, component);
  }

  /**
   * The view must be the root of a tree already inflated from activity_login_mac.
   */
  public static ActivityLoginMacBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  /**
   * This method receives DataBindingComponent instance as type Object instead of
   * type DataBindingComponent.
   */
  @Deprecated
  public static ActivityLoginMacBinding bind(@NonNull View view, @Nullable Object component) {
    // The library returns the general ViewDataBinding type, which this cast narrows.
    return (ActivityLoginMacBinding)bind(component, view, R.layout.activity_login_mac);
  }
}
