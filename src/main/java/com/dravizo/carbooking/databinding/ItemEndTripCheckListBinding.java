/*
 * Abstract binding for the item_end_trip_check_list layout: it exposes a check box, a name text
 * view and a view2 view. It holds two bindable values, an EndTripCheckListItemModel and a separate
 * name string, whose setters subclasses provide. Every static inflate and bind overload ends in a
 * ViewDataBinding call keyed by that layout id. The overloads without a component use
 * DataBindingUtil's default component.
 */
package com.dravizo.carbooking.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.CheckBox;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.dravizo.carbooking.R;
import com.dravizo.carbooking.model.EndTripCheckListItemModel;

public abstract class ItemEndTripCheckListBinding extends ViewDataBinding {
  @NonNull
  public final CheckBox itemCheckBox;

  @NonNull
  public final TextView itemName;

  @NonNull
  public final View view2;

  /**
   * Model behind the check box. The getter returns the last value a subclass setter stored,
   * possibly null.
   */
  @Bindable
  protected EndTripCheckListItemModel mEndTripCheckListModel;

  /**
   * Label text bound on its own, not read from the model, so it can change without replacing the
   * model.
   */
  @Bindable
  protected String mCheckListName;

  protected ItemEndTripCheckListBinding(Object _bindingComponent, View _root,
      int _localFieldCount, CheckBox itemCheckBox, TextView itemName, View view2) {
    super(_bindingComponent, _root, _localFieldCount);
    this.itemCheckBox = itemCheckBox;
    this.itemName = itemName;
    this.view2 = view2;
  }

  public abstract void setEndTripCheckListModel(
      @Nullable EndTripCheckListItemModel endTripCheckListModel);

  @Nullable
  public EndTripCheckListItemModel getEndTripCheckListModel() {
    return mEndTripCheckListModel;
  }

  public abstract void setCheckListName(@Nullable String checkListName);

  @Nullable
  public String getCheckListName() {
    return mCheckListName;
  }

  @NonNull
  public static ItemEndTripCheckListBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static ItemEndTripCheckListBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // inflateInternal inflates item_end_trip_check_list and returns its binding. attachToRoot
    // decides whether the new view is added to root.
    return ViewDataBinding.<ItemEndTripCheckListBinding>inflateInternal(inflater, R.layout.item_end_trip_check_list, root, attachToRoot, component);
  }

  @NonNull
  public static ItemEndTripCheckListBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static ItemEndTripCheckListBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<ItemEndTripCheckListBinding>inflateInternal(inflater, R.layout.item_end_trip_check_list, null, false, component);
  }

  public static ItemEndTripCheckListBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ItemEndTripCheckListBinding bind(@NonNull View view, @Nullable Object component) {
    // The cast expects a view inflated from item_end_trip_check_list.
    return (ItemEndTripCheckListBinding)bind(component, view, R.layout.item_end_trip_check_list);
  }
}
