/*
 * Abstract binding for the end-trip checklist dialog. It exposes the title text and the list as
 * final fields and keeps the enable flag and the click callback for their getters, while the
 * subclass supplies both setters. Every inflate and bind overload ends in ViewDataBinding with
 * R.layout.dialog_end_trip_list. Overloads without a component use
 * DataBindingUtil.getDefaultComponent().
 */
package com.dravizo.carbooking.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.dravizo.carbooking.R;
import com.dravizo.carbooking.model.EndTripCheckListModel;

/**
 * Typed access to the views of R.layout.dialog_end_trip_list, plus the flag that enables submit and the callback of its two buttons.
 */
public abstract class DialogEndTripListBinding extends ViewDataBinding {
  @NonNull
  public final TextView checkListNameTxt;

  /**
   * The binding pass never touches this list or its adapter.
   */
  @NonNull
  public final RecyclerView recyclerView;

  /**
   * A boxed Boolean: null leaves submit disabled.
   */
  @Bindable
  protected Boolean mIsEnabled;

  /**
   * The callback type is nested inside EndTripCheckListModel.
   */
  @Bindable
  protected EndTripCheckListModel.EndTripCheckListCallBack mEndTripCheckListCallBack;

  protected DialogEndTripListBinding(Object _bindingComponent, View _root, int _localFieldCount, TextView checkListNameTxt, RecyclerView recyclerView) {
    super(_bindingComponent, _root, _localFieldCount);
    this.checkListNameTxt = checkListNameTxt;
    this.recyclerView = recyclerView;
  }

  /**
   * The implementation sets dirty bit 0x1 and requests a rebind; only on that next pass is the
   * submit button's enabled state updated, with true enabling it.
   */
  public abstract void setIsEnabled(@Nullable Boolean isEnabled);

  @Nullable
  public Boolean getIsEnabled() {
    return mIsEnabled;
  }

  /**
   * Setting the callback redraws nothing: the click listeners read the field at tap time, so a new
   * callback takes effect on the next tap.
   */
  public abstract void setEndTripCheckListCallBack(@Nullable EndTripCheckListModel.EndTripCheckListCallBack endTripCheckListCallBack);

  @Nullable
  public EndTripCheckListModel.EndTripCheckListCallBack getEndTripCheckListCallBack() {
    return mEndTripCheckListCallBack;
  }

  @NonNull
  public static DialogEndTripListBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot) {
    // With attachToRoot true and a non-null root, the inflated dialog view is added to root.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  /**
   * Every inflate path ends here or in the parentless overload, always with R.layout.dialog_end_trip_list.
   */
  @NonNull
  @Deprecated
  public static DialogEndTripListBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<DialogEndTripListBinding>inflateInternal(inflater, R.layout.dialog_end_trip_list, root, attachToRoot, component);
  }

  @NonNull
  public static DialogEndTripListBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static DialogEndTripListBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
    // A null parent and false mean the view is returned detached, as a dialog needs before it sets
    // its content.
    return ViewDataBinding.<DialogEndTripListBinding>inflateInternal(inflater, R.layout.dialog_end_trip_list, null, false, component);
  }

  /**
   * The view must be the root of a dialog_end_trip_list layout.
   */
  public static DialogEndTripListBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static DialogEndTripListBinding bind(@NonNull View view, @Nullable Object component) {
    // The mapper builds the binding class registered for this layout id, and the result is cast to
    // this type.
    return (DialogEndTripListBinding)bind(component, view, R.layout.dialog_end_trip_list);
  }
}
