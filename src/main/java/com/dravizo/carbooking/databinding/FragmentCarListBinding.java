/*
 * Gives typed access to the three views of the car list layout: a RecyclerView, a divider view and
 * a SwipeRefreshLayout. It declares no bindable variables, so it does no value binding of its own.
 * Every inflate and bind overload ends in a ViewDataBinding call with R.layout.fragment_car_list,
 * and the shorter ones add DataBindingUtil's default component.
 */
package com.dravizo.carbooking.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;

import com.dravizo.carbooking.R;

public abstract class FragmentCarListBinding extends ViewDataBinding {
  @NonNull
  public final RecyclerView carList;

  @NonNull
  public final View carListDivider;

  @NonNull
  public final SwipeRefreshLayout carListSwipe;

  /**
   * Stores the views in the order the subclass passes them; the references never change after
   * this.
   */
  protected FragmentCarListBinding(Object _bindingComponent, View _root, int _localFieldCount,
      RecyclerView carList, View carListDivider, SwipeRefreshLayout carListSwipe) {
    super(_bindingComponent, _root, _localFieldCount);
    this.carList = carList;
    this.carListDivider = carListDivider;
    this.carListSwipe = carListSwipe;
  }

  /**
   * Root supplies layout parameters, and when attachToRoot is true it also becomes the parent of
   * the new layout.
   */
  @NonNull
  public static FragmentCarListBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FragmentCarListBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<FragmentCarListBinding>inflateInternal(inflater, R.layout.fragment_car_list, root, attachToRoot, component);
  }

  @NonNull
  public static FragmentCarListBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  /**
   * Inflates with no parent and without attaching, so the caller must add the returned root view
   * to the screen itself.
   */
  @NonNull
  @Deprecated
  public static FragmentCarListBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<FragmentCarListBinding>inflateInternal(inflater, R.layout.fragment_car_list, null, false, component);
  }

  public static FragmentCarListBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  /**
   * The cast assumes the view's layout is fragment_car_list.
   */
  @Deprecated
  public static FragmentCarListBinding bind(@NonNull View view, @Nullable Object component) {
    return (FragmentCarListBinding)bind(component, view, R.layout.fragment_car_list);
  }
}
