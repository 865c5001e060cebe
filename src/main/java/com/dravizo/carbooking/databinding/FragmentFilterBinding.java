/*
 * Gives the filter screen typed access to its apply and reset buttons, a text label and the
 * vehicle type RecyclerView, all bound from the fragment_filter layout. The plain inflate and bind
 * overloads supply DataBindingUtil's default component and delegate to the component-taking
 * versions, which call into ViewDataBinding to inflate or bind.
 */
package com.dravizo.carbooking.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.TextView;

import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.dravizo.carbooking.R;

public abstract class FragmentFilterBinding extends ViewDataBinding {
  public final Button applyBtn;

  public final Button resetBtn;

  public final TextView textView35;

  public final RecyclerView vehicleTypeList;

  /**
   * The fields are final and filled only here, so they always point at the views of the one
   * hierarchy this binding was made for.
   */
  protected FragmentFilterBinding(Object _bindingComponent, View _root, int _localFieldCount,
                                  Button applyBtn, Button resetBtn, TextView textView35,
                                  RecyclerView vehicleTypeList) {
    super(_bindingComponent, _root, _localFieldCount);
    this.applyBtn = applyBtn;
    this.resetBtn = resetBtn;
    this.textView35 = textView35;
    this.vehicleTypeList = vehicleTypeList;
  }

  public static FragmentFilterBinding inflate(LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  public static FragmentFilterBinding inflate(LayoutInflater inflater,
      ViewGroup root, boolean attachToRoot) {
    // root, when given, supplies layout params for the new views; attachToRoot decides whether
    // they are also added to it.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static FragmentFilterBinding inflate(LayoutInflater inflater,
      ViewGroup root, boolean attachToRoot, Object component) {
    return ViewDataBinding.<FragmentFilterBinding>inflateInternal(inflater, R.layout.fragment_filter, root, attachToRoot, component);
  }

  @Deprecated
  public static FragmentFilterBinding inflate(LayoutInflater inflater,
      Object component) {
    // With no parent and no attachment, the hierarchy stands alone until the caller places it.
    return ViewDataBinding.<FragmentFilterBinding>inflateInternal(inflater, R.layout.fragment_filter, null, false, component);
  }

  public static FragmentFilterBinding bind(View view) {
    // Use when the views already exist; the layout id passed on names the layout the view is
    // expected to come from.
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static FragmentFilterBinding bind(View view, Object component) {
    // The cast assumes the view was inflated from fragment_filter.
    return (FragmentFilterBinding)bind(component, view, R.layout.fragment_filter);
  }
}
