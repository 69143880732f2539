package com.alviria.tutv.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.alviria.tutv.R;

/**
 * Holder for R.layout.item_tvguide_program. The two fields are named textView5 and textView6 and
 * must be used under those names.
 */
public abstract class ItemTvguideProgramBinding extends ViewDataBinding {
  @NonNull
  public final TextView textView5;

  @NonNull
  public final TextView textView6;

  /**
   * Both arguments are TextViews, so their order matters: textView5 first, textView6 second. A
   * swap compiles and fills the wrong fields.
   */
  protected ItemTvguideProgramBinding(Object _bindingComponent, View _root, int _localFieldCount,
      TextView textView5, TextView textView6) {
    super(_bindingComponent, _root, _localFieldCount);
    this.textView5 = textView5;
    this.textView6 = textView6;
  }

  @NonNull
  public static ItemTvguideProgramBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Uses DataBindingUtil's default component, which may be null. With attachToRoot true, root
    // must not be null.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  /**
   * This method receives DataBindingComponent instance as type Object instead of
   *  type DataBindingComponent.
   * @Deprecated Use DataBindingUtil.inflate(LayoutInflater, int, ViewGroup, boolean, DataBindingComponent)
   */
  @NonNull
  @Deprecated
  public static ItemTvguideProgramBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // A non-null root with attachToRoot false only provides layout params.
    return ViewDataBinding.<ItemTvguideProgramBinding>inflateInternal(inflater, R.layout.item_tvguide_program, root, attachToRoot, component);
  }

  @NonNull
  public static ItemTvguideProgramBinding inflate(@NonNull LayoutInflater inflater) {
    // No parent is passed, so the caller must attach the view, and layout params come from that
    // parent.
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  /**
   * This method receives DataBindingComponent instance as type Object instead of
   *  type DataBindingComponent.
   * @Deprecated Use DataBindingUtil.inflate(LayoutInflater, int, ViewGroup, boolean, DataBindingComponent)
   */
  @NonNull
  @Deprecated
  public static ItemTvguideProgramBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<ItemTvguideProgramBinding>inflateInternal(inflater, R.layout.item_tvguide_program, null, false, component);
  }

  public static ItemTvguideProgramBinding bind(@NonNull View view) {
    // Only the root view of an item_tvguide_program layout maps to this class.
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  /**
   * This method receives DataBindingComponent instance as type Object instead of
   *  type DataBindingComponent.
   * @Deprecated Use DataBindingUtil.bind(@NonNull View view, DataBindingComponent bindingComponent)
   */
  @Deprecated
  public static ItemTvguideProgramBinding bind(@NonNull View view, @Nullable Object component) {
    return (ItemTvguideProgramBinding)bind(component, view, R.layout.item_tvguide_program);
  }
}
