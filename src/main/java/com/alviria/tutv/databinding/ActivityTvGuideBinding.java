/*
 * Declares the typed binding for the TV guide screen. Its views are plain fields, while the two
 * included layouts are fields typed as their own bindings rather than as views. The protected
 * constructor stores all six fields once. The static inflate and bind factories pass the fixed
 * layout id to ViewDataBinding, and the short overloads supply DataBindingUtil's default
 * component. The parent-taking inflate marks parent as non-null, so a detached inflate goes
 * through the one-argument overload.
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

/**
 * Abstract binding for R.layout.activity_tv_guide: a background image, the guide screen
 * included as viewMain, the category menu panel over it, and the included progress layout.
 */
public abstract class ActivityTvGuideBinding extends ViewDataBinding {
  @NonNull
  public final TextView btnBack;

  @NonNull
  public final ImageView imgBg;

  /**
   * Binding of the included progress layout, not a View. Reach its widgets through its own fields
   * or through its getRoot().
   */
  @NonNull
  public final ViewProgressDialogBinding layoutProgress;

  @NonNull
  public final RecyclerView menuRecyclerview;

  /**
   * Binding of the included content_tv_guide layout, which holds the guide, the player and the
   * programme detail views.
   */
  @NonNull
  public final ContentTvGuideBinding viewMain;

  @NonNull
  public final ConstraintLayout viewMenu;

  /**
   * The view arguments are positional, so the subclass must pass its views in exactly this
   * order.
   */
  protected ActivityTvGuideBinding(Object _bindingComponent, View _root, int _localFieldCount,
      TextView btnBack, ImageView imgBg, ViewProgressDialogBinding layoutProgress,
      RecyclerView menuRecyclerview, ContentTvGuideBinding viewMain, ConstraintLayout viewMenu) {
    // The subclass passes 2 here, one observed slot for each included binding.
    super(_bindingComponent, _root, _localFieldCount);
    this.btnBack = btnBack;
    this.imgBg = imgBg;
    this.layoutProgress = layoutProgress;
    this.menuRecyclerview = menuRecyclerview;
    this.viewMain = viewMain;
    this.viewMenu = viewMenu;
  }

  @NonNull
  public static ActivityTvGuideBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static ActivityTvGuideBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Null parent and attachToParent false return a detached root.
    return ViewDataBinding.<ActivityTvGuideBinding>inflateInternal(inflater, R.layout.activity_tv_guide, null, false, component);
  }

  @NonNull
  public static ActivityTvGuideBinding inflate(@NonNull LayoutInflater inflater,
      @NonNull ViewGroup parent, boolean attachToParent) {
    // Delegates with the default component. With attachToParent false, LayoutInflater still uses
    // parent to build the root's layout parameters.
    return inflate(inflater, parent, attachToParent, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static ActivityTvGuideBinding inflate(@NonNull LayoutInflater inflater,
      @NonNull ViewGroup parent, boolean attachToParent, @Nullable Object component) {
    // When attachToParent is true, the root is added to parent.
    return ViewDataBinding.<ActivityTvGuideBinding>inflateInternal(inflater, R.layout.activity_tv_guide, parent, attachToParent, component);
  }

  /**
   * Expects the root of an already inflated activity_tv_guide tree. The included bindings are
   * built from that same tree.
   */
  public static ActivityTvGuideBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ActivityTvGuideBinding bind(@NonNull View view, @Nullable Object component) {
    // The layout id is fixed, so view must be the root of an activity_tv_guide layout.
    return (ActivityTvGuideBinding)bind(component, view, R.layout.activity_tv_guide);
  }
}
