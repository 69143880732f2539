/*
 * Declares the typed binding for the speed test screen layout. Two public final fields hold the
 * root ConstraintLayout and the WebView, and the protected constructor sets each of them once.
 * Callers reach the binding through the static inflate and bind factories. Each short overload
 * fills in DataBindingUtil's default component and calls the deprecated overload, which passes the
 * fixed layout id to ViewDataBinding. The subclass supplies the views, so the fields hold real
 * views only when the inflated layout contains them with these types.
 */
package com.alviria.tutv.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.webkit.WebView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.alviria.tutv.R;

/**
 * Abstract binding for R.layout.activity_speed_test: the root, whose colour the activity sets,
 * and the WebView that shows the speed test page.
 */
public abstract class ActivitySpeedTestBinding extends ViewDataBinding {
  @NonNull
  public final ConstraintLayout rootView;

  @NonNull
  public final WebView webview;

  /**
   * The view arguments are positional, so the subclass must pass its views in exactly this
   * order.
   */
  protected ActivitySpeedTestBinding(Object _bindingComponent, View _root, int _localFieldCount,
      ConstraintLayout rootView, WebView webview) {
    // The superclass keeps the component, the root and the count of observed fields, and the
    // subclass decides that count.
    super(_bindingComponent, _root, _localFieldCount);
    this.rootView = rootView;
    this.webview = webview;
  }

  @NonNull
  public static ActivitySpeedTestBinding inflate(@NonNull LayoutInflater inflater) {
    // Same as the two-argument form with the default component. The caller must add getRoot() to a
    // hierarchy itself, because nothing attaches it.
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static ActivitySpeedTestBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Null parent and attachToParent false return a detached root.
    return ViewDataBinding.<ActivitySpeedTestBinding>inflateInternal(inflater, R.layout.activity_speed_test, null, false, component);
  }

  @NonNull
  public static ActivitySpeedTestBinding inflate(@NonNull LayoutInflater inflater,
      @NonNull ViewGroup parent, boolean attachToParent) {
    return inflate(inflater, parent, attachToParent, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static ActivitySpeedTestBinding inflate(@NonNull LayoutInflater inflater,
      @NonNull ViewGroup parent, boolean attachToParent, @Nullable Object component) {
    // When attachToParent is true, the root is added to parent.
    return ViewDataBinding.<ActivitySpeedTestBinding>inflateInternal(inflater, R.layout.activity_speed_test, parent, attachToParent, component);
  }

  /**
   * Uses the default component held by DataBindingUtil, which stays null unless the app installs
   * one.
   */
  public static ActivitySpeedTestBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ActivitySpeedTestBinding bind(@NonNull View view, @Nullable Object component) {
    // The layout id is fixed, so view must be the root of an activity_speed_test layout.
    return (ActivitySpeedTestBinding)bind(component, view, R.layout.activity_speed_test);
  }
}
