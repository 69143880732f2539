/*
 * Declares the home screen's view references as final fields, along with the factories that
 * inflate or attach activity_home. The protected constructor receives the views already found, in
 * a fixed order, and only stores them; the concrete subclass does the lookup. Factories without a
 * component pass DataBindingUtil's default component to the deprecated overloads, which end in
 * inflateInternal or in bind with the fixed layout id.
 */
package com.alviria.tutv.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.alviria.tutv.R;

/**
 * Abstract binding for R.layout.activity_home: the side menu (logo, back label, search icon and
 * list), the fragment container next to it, and the included progress layout.
 */
public abstract class ActivityHomeBinding extends ViewDataBinding {
  @NonNull
  public final TextView btnBack;

  @NonNull
  public final FrameLayout container;

  @NonNull
  public final ImageView imgAppLogo;

  @NonNull
  public final ImageView imgBg;

  @NonNull
  public final ImageView imgSearch;

  /**
   * A nested binding, not a view; the progress layout's own views are reached through it.
   */
  @NonNull
  public final ViewProgressDialogBinding layoutProgress;

  @NonNull
  public final RecyclerView menuRecyclerview;

  @NonNull
  public final ConstraintLayout viewMenu;

  /**
   * The view arguments are positional, so the subclass must pass its views in exactly this
   * order.
   */
  protected ActivityHomeBinding(Object _bindingComponent, View _root, int _localFieldCount,
      TextView btnBack, FrameLayout container, ImageView imgAppLogo, ImageView imgBg,
      ImageView imgSearch, ViewProgressDialogBinding layoutProgress, RecyclerView menuRecyclerview,
      ConstraintLayout viewMenu) {
    // _localFieldCount is how many observed fields the subclass tracks; ActivityHomeBindingImpl
    // passes 1, for layoutProgress.
    super(_bindingComponent, _root, _localFieldCount);
    // Fields and arguments follow the alphabetical order of the names, which is also the order in
    // which the subclass passes its cast slots.
    this.btnBack = btnBack;
    this.container = container;
    this.imgAppLogo = imgAppLogo;
    this.imgBg = imgBg;
    this.imgSearch = imgSearch;
    this.layoutProgress = layoutProgress;
    this.menuRecyclerview = menuRecyclerview;
    this.viewMenu = viewMenu;
  }

  @NonNull
  public static ActivityHomeBinding inflate(@NonNull LayoutInflater inflater) {
    // Forwards with the default component; the returned root has no parent.
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static ActivityHomeBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Null parent and attachToParent false return a detached root.
    return ViewDataBinding.<ActivityHomeBinding>inflateInternal(inflater, R.layout.activity_home, null, false, component);
  }

  /**
   * parent supplies the layout parameters for the root even when attachToParent is false.
   */
  @NonNull
  public static ActivityHomeBinding inflate(@NonNull LayoutInflater inflater,
      @NonNull ViewGroup parent, boolean attachToParent) {
    return inflate(inflater, parent, attachToParent, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static ActivityHomeBinding inflate(@NonNull LayoutInflater inflater,
      @NonNull ViewGroup parent, boolean attachToParent, @Nullable Object component) {
    // When attachToParent is true, the root is added to parent.
    return ViewDataBinding.<ActivityHomeBinding>inflateInternal(inflater, R.layout.activity_home, parent, attachToParent, component);
  }

  /**
   * Wraps an already inflated hierarchy; nothing is inflated here.
   */
  public static ActivityHomeBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ActivityHomeBinding bind(@NonNull View view, @Nullable Object component) {
    // The layout id is fixed, so view must be the root of an activity_home layout.
    return (ActivityHomeBinding)bind(component, view, R.layout.activity_home);
  }
}
