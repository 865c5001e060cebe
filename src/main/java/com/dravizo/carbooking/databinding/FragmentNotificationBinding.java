/*
 * Holds the views of the notification screen (an included empty-view binding, a RecyclerView and a
 * SwipeRefreshLayout) plus the bindable EmptyViewItem, whose setter a subclass supplies. The
 * inflate overloads without a component, and the one-argument bind, pass DataBindingUtil's default
 * component to the deprecated overloads. Those then inflate or bind R.layout.fragment_notification
 * through ViewDataBinding.
 */
package com.dravizo.carbooking.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;

import com.dravizo.carbooking.R;
import com.dravizo.carbooking.model.EmptyViewItem;

public abstract class FragmentNotificationBinding extends ViewDataBinding {
  @NonNull
  public final ItemEmptyViewBinding emptyView;

  @NonNull
  public final RecyclerView notificationRecycler;

  @NonNull
  public final SwipeRefreshLayout swipeRefreshLayout;

  /**
   * The current empty-view item, returned by getEm and assigned by the subclass's setEm, which
   * also schedules the rebind.
   */
  @Bindable
  protected EmptyViewItem mEm;

  /**
   * _localFieldCount sets how many observable slots the base class tracks; the subclass passes 2,
   * one for the item and one for the included binding.
   */
  protected FragmentNotificationBinding(Object _bindingComponent, View _root, int _localFieldCount,
      ItemEmptyViewBinding emptyView, RecyclerView notificationRecycler,
      SwipeRefreshLayout swipeRefreshLayout) {
    super(_bindingComponent, _root, _localFieldCount);
    this.emptyView = emptyView;
    this.notificationRecycler = notificationRecycler;
    this.swipeRefreshLayout = swipeRefreshLayout;
  }

  public abstract void setEm(@Nullable EmptyViewItem Em);

  @Nullable
  public EmptyViewItem getEm() {
    return mEm;
  }

  @NonNull
  public static FragmentNotificationBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FragmentNotificationBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // attachToRoot decides whether the inflated view is added to root, following LayoutInflater's
    // rules.
    return ViewDataBinding.<FragmentNotificationBinding>inflateInternal(inflater, R.layout.fragment_notification, root, attachToRoot, component);
  }

  @NonNull
  public static FragmentNotificationBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FragmentNotificationBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Inflates without a parent, so the view is returned detached.
    return ViewDataBinding.<FragmentNotificationBinding>inflateInternal(inflater, R.layout.fragment_notification, null, false, component);
  }

  public static FragmentNotificationBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static FragmentNotificationBinding bind(@NonNull View view, @Nullable Object component) {
    // Attaches to a view that is already inflated; the cast expects that view to come from
    // fragment_notification.
    return (FragmentNotificationBinding)bind(component, view, R.layout.fragment_notification);
  }
}
