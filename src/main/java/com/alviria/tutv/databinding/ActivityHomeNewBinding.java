/*
 * Declares the view references of the activity_home_new layout as final fields, along with the
 * static factories that inflate or attach it. The protected constructor takes every view already
 * found, in the alphabetical order of the field names, and stores each one unchanged; a subclass
 * performs the lookup and chooses the local field count. The overloads without a component fill in
 * DataBindingUtil's default component and forward to the deprecated ones, which end in
 * inflateInternal or in bind with the fixed layout id.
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
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.alviria.tutv.R;

/**
 * Abstract binding for R.layout.activity_home_new: the background views, the clock, the
 * category list, and the five-slot carousel (lnr1 to lnr5, each holding menuN and menuLblN)
 * between the previous and next arrows.
 */
public abstract class ActivityHomeNewBinding extends ViewDataBinding {
  @NonNull
  public final ImageView imgAppLogo;

  @NonNull
  public final ImageView imgBg;

  @NonNull
  public final ImageView imgListBg;

  @NonNull
  public final ImageView imgMenuBg;

  /**
   * imgNext and imgPrev are plain image views; nothing in this class reacts to them, so any paging
   * through the five slots is done by the code that holds this binding.
   */
  @NonNull
  public final ImageView imgNext;

  @NonNull
  public final ImageView imgPrev;

  /**
   * A nested binding rather than a view; the progress layout's own views are reached through it.
   */
  @NonNull
  public final ViewProgressDialogBinding layoutProgress;

  /**
   * This class writes no text to either label; the code that holds the binding has to set it.
   */
  @NonNull
  public final TextView lblCurrentDay;

  @NonNull
  public final TextView lblCurrentTime;

  /**
   * Each slot is a separate field rather than an array entry, so code that changes slot N must
   * name lnrN, menuN and menuLblN together.
   */
  @NonNull
  public final LinearLayout lnr1;

  @NonNull
  public final LinearLayout lnr2;

  @NonNull
  public final LinearLayout lnr3;

  @NonNull
  public final LinearLayout lnr4;

  @NonNull
  public final LinearLayout lnr5;

  @NonNull
  public final ImageView menu1;

  @NonNull
  public final ImageView menu2;

  @NonNull
  public final ImageView menu3;

  @NonNull
  public final ImageView menu4;

  @NonNull
  public final ImageView menu5;

  @NonNull
  public final TextView menuLbl1;

  @NonNull
  public final TextView menuLbl2;

  @NonNull
  public final TextView menuLbl3;

  @NonNull
  public final TextView menuLbl4;

  @NonNull
  public final TextView menuLbl5;

  /**
   * The only list in this layout; this class sets no adapter on it.
   */
  @NonNull
  public final RecyclerView menuRecyclerview;

  /**
   * Typed as plain View, so only View methods are available on these without a cast.
   */
  @NonNull
  public final View viewOverlap1;

  @NonNull
  public final View viewOverlap2;

  /**
   * The view arguments are positional, so the subclass must pass its views in exactly this
   * order.
   */
  protected ActivityHomeNewBinding(Object _bindingComponent, View _root, int _localFieldCount,
      ImageView imgAppLogo, ImageView imgBg, ImageView imgListBg, ImageView imgMenuBg,
      ImageView imgNext, ImageView imgPrev, ViewProgressDialogBinding layoutProgress,
      TextView lblCurrentDay, TextView lblCurrentTime, LinearLayout lnr1, LinearLayout lnr2,
      LinearLayout lnr3, LinearLayout lnr4, LinearLayout lnr5, ImageView menu1, ImageView menu2,
      ImageView menu3, ImageView menu4, ImageView menu5, TextView menuLbl1, TextView menuLbl2,
      TextView menuLbl3, TextView menuLbl4, TextView menuLbl5, RecyclerView menuRecyclerview,
      View viewOverlap1, View viewOverlap2) {
    // _localFieldCount is passed through untouched; it must equal the number of observed fields
    // the subclass tracks.
    super(_bindingComponent, _root, _localFieldCount);
    this.imgAppLogo = imgAppLogo;
    this.imgBg = imgBg;
    this.imgListBg = imgListBg;
    this.imgMenuBg = imgMenuBg;
    this.imgNext = imgNext;
    this.imgPrev = imgPrev;
    this.layoutProgress = layoutProgress;
    this.lblCurrentDay = lblCurrentDay;
    this.lblCurrentTime = lblCurrentTime;
    this.lnr1 = lnr1;
    this.lnr2 = lnr2;
    this.lnr3 = lnr3;
    this.lnr4 = lnr4;
    this.lnr5 = lnr5;
    this.menu1 = menu1;
    this.menu2 = menu2;
    this.menu3 = menu3;
    this.menu4 = menu4;
    this.menu5 = menu5;
    this.menuLbl1 = menuLbl1;
    this.menuLbl2 = menuLbl2;
    this.menuLbl3 = menuLbl3;
    this.menuLbl4 = menuLbl4;
    this.menuLbl5 = menuLbl5;
    this.menuRecyclerview = menuRecyclerview;
    this.viewOverlap1 = viewOverlap1;
    this.viewOverlap2 = viewOverlap2;
  }

  @NonNull
  public static ActivityHomeNewBinding inflate(@NonNull LayoutInflater inflater) {
    // Forwards with the default component; the returned root has no parent.
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static ActivityHomeNewBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Null parent and attachToParent false return a detached root.
    return ViewDataBinding.<ActivityHomeNewBinding>inflateInternal(inflater, R.layout.activity_home_new, null, false, component);
  }

  @NonNull
  public static ActivityHomeNewBinding inflate(@NonNull LayoutInflater inflater,
      @NonNull ViewGroup parent, boolean attachToParent) {
    // parent supplies the layout parameters for the root even when attachToParent is false.
    return inflate(inflater, parent, attachToParent, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static ActivityHomeNewBinding inflate(@NonNull LayoutInflater inflater,
      @NonNull ViewGroup parent, boolean attachToParent, @Nullable Object component) {
    // When attachToParent is true, the root is added to parent.
    return ViewDataBinding.<ActivityHomeNewBinding>inflateInternal(inflater, R.layout.activity_home_new, parent, attachToParent, component);
  }

  public static ActivityHomeNewBinding bind(@NonNull View view) {
    // Wraps an existing hierarchy; nothing is inflated here.
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ActivityHomeNewBinding bind(@NonNull View view, @Nullable Object component) {
    // The layout id is fixed, so view must be the root of an activity_home_new layout.
    return (ActivityHomeNewBinding)bind(component, view, R.layout.activity_home_new);
  }
}
