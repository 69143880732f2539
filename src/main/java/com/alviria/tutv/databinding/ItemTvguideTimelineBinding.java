/*
 * Declares the single TextView handle of the item_tvguide_timeline layout and the static ways to
 * obtain it. Every inflate overload ends in ViewDataBinding.inflateInternal with this layout id,
 * and both bind overloads end in ViewDataBinding.bind. The concrete binding picked for the layout
 * then sets textView5 through the protected constructor. The overloads without a component pass
 * DataBindingUtil.getDefaultComponent().
 */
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
 * Holder for R.layout.item_tvguide_timeline: one time label of the guide's timeline header.
 */
public abstract class ItemTvguideTimelineBinding extends ViewDataBinding {
  /**
   * Set once in the constructor and never reassigned.
   */
  @NonNull
  public final TextView textView5;

  /**
   * Only subclasses call this, passing the view found for the textView5 id.
   */
  protected ItemTvguideTimelineBinding(Object _bindingComponent, View _root, int _localFieldCount,
      TextView textView5) {
    // _localFieldCount sets the size of the superclass's table of observed fields.
    super(_bindingComponent, _root, _localFieldCount);
    this.textView5 = textView5;
  }

  /**
   * With attachToRoot false, the parent only supplies layout parameters, and the caller adds the
   * view later.
   */
  @NonNull
  public static ItemTvguideTimelineBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ItemTvguideTimelineBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // The layout id lets the runtime choose the concrete binding class to create.
    return ViewDataBinding.<ItemTvguideTimelineBinding>inflateInternal(inflater, R.layout.item_tvguide_timeline, root, attachToRoot, component);
  }

  /**
   * Inflates with no parent, so the caller must attach the returned root view itself.
   */
  @NonNull
  public static ItemTvguideTimelineBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ItemTvguideTimelineBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // The parent is null and attachToRoot is false, so the new view is returned detached.
    return ViewDataBinding.<ItemTvguideTimelineBinding>inflateInternal(inflater, R.layout.item_tvguide_timeline, null, false, component);
  }

  /**
   * Uses the default component, so the caller only passes a view already inflated from this
   * layout.
   */
  public static ItemTvguideTimelineBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ItemTvguideTimelineBinding bind(@NonNull View view, @Nullable Object component) {
    // The view must be the root of an item_tvguide_timeline layout.
    return (ItemTvguideTimelineBinding)bind(component, view, R.layout.item_tvguide_timeline);
  }
}
