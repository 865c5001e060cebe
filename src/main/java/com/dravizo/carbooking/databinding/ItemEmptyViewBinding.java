/*
 * Abstract binding for the item_empty_view layout: it exposes the root LinearLayout and holds one
 * bindable EmptyViewItem whose setter a subclass must supply. Every static inflate and bind
 * overload ends in ViewDataBinding.inflateInternal or bind with that layout id. The overloads
 * without a component pass DataBindingUtil's default component, so callers get an instance without
 * naming a concrete class.
 */
package com.dravizo.carbooking.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.dravizo.carbooking.R;
import com.dravizo.carbooking.model.EmptyViewItem;

public abstract class ItemEmptyViewBinding extends ViewDataBinding {
  @NonNull
  public final LinearLayout emptyLin;

  /**
   * Backing field of the em variable. Only the subclass setter writes it, and getEm returns it as
   * is, null included.
   */
  @Bindable
  protected EmptyViewItem mEm;

  protected ItemEmptyViewBinding(Object _bindingComponent, View _root, int _localFieldCount,
      LinearLayout emptyLin) {
    super(_bindingComponent, _root, _localFieldCount);
    this.emptyLin = emptyLin;
  }

  public abstract void setEm(@Nullable EmptyViewItem em);

  @Nullable
  public EmptyViewItem getEm() {
    return mEm;
  }

  @NonNull
  public static ItemEmptyViewBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static ItemEmptyViewBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // When attachToRoot is false, root only supplies layout parameters and the inflated view is
    // returned unattached.
    return ViewDataBinding.<ItemEmptyViewBinding>inflateInternal(inflater, R.layout.item_empty_view, root, attachToRoot, component);
  }

  @NonNull
  public static ItemEmptyViewBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static ItemEmptyViewBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<ItemEmptyViewBinding>inflateInternal(inflater, R.layout.item_empty_view, null, false, component);
  }

  public static ItemEmptyViewBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ItemEmptyViewBinding bind(@NonNull View view, @Nullable Object component) {
    // The cast expects a view inflated from item_empty_view. The layout id tells the base class
    // which binding to build for it.
    return (ItemEmptyViewBinding)bind(component, view, R.layout.item_empty_view);
  }
}
