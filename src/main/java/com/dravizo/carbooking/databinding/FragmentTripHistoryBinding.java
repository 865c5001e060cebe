/*
 * Holds typed references for the trip history layout: a nested binding for the included empty
 * view, a swipe-to-refresh container and the trip list. It also holds one bindable EmptyViewItem
 * value, whose setter a subclass implements. Static inflate and bind factories create an instance
 * for fragment_trip_history or attach one to it. Callers then set the value and reach the views
 * through the fields.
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

public abstract class FragmentTripHistoryBinding extends ViewDataBinding {
  /**
   * This is a nested binding for the included empty-view layout rather than a plain View, so that
   * layout's own variables and views are reachable through it.
   */
  @NonNull
  public final ItemEmptyViewBinding emptyView;

  @NonNull
  public final SwipeRefreshLayout swipeRefreshLayout;

  @NonNull
  public final RecyclerView tripHistoryRecycler;

  @Bindable
  protected EmptyViewItem mEm;

  /**
   * Stores the three references as given; the concrete subclass passes them already cast from the
   * inflated hierarchy.
   */
  protected FragmentTripHistoryBinding(Object _bindingComponent, View _root, int _localFieldCount,
      ItemEmptyViewBinding emptyView, SwipeRefreshLayout swipeRefreshLayout,
      RecyclerView tripHistoryRecycler) {
    super(_bindingComponent, _root, _localFieldCount);
    this.emptyView = emptyView;
    this.swipeRefreshLayout = swipeRefreshLayout;
    this.tripHistoryRecycler = tripHistoryRecycler;
  }

  /**
   * The subclass stores the value and, on the next rebind, passes it on to the nested empty-view
   * binding.
   */
  public abstract void setEm(@Nullable EmptyViewItem em);

  @Nullable
  public EmptyViewItem getEm() {
    return mEm;
  }

  /**
   * Uses the library's default binding component; the deprecated overloads below take one
   * explicitly.
   */
  @NonNull
  public static FragmentTripHistoryBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FragmentTripHistoryBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<FragmentTripHistoryBinding>inflateInternal(inflater, R.layout.fragment_trip_history, root, attachToRoot, component);
  }

  /**
   * Inflates with no parent and does not attach, leaving the placement of the view to the caller.
   */
  @NonNull
  public static FragmentTripHistoryBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FragmentTripHistoryBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<FragmentTripHistoryBinding>inflateInternal(inflater, R.layout.fragment_trip_history, null, false, component);
  }

  /**
   * Attaches to an existing view inflated from fragment_trip_history instead of inflating a new
   * one.
   */
  public static FragmentTripHistoryBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static FragmentTripHistoryBinding bind(@NonNull View view, @Nullable Object component) {
    return (FragmentTripHistoryBinding)bind(component, view, R.layout.fragment_trip_history);
  }
}
