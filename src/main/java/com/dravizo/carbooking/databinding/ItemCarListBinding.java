/*
 * Holds the views of the car list item layout, one final field per view with an id, plus the
 * bindable CarModel variable. The static inflate and bind overloads resolve R.layout.item_car_list
 * through ViewDataBinding and return an instance of a concrete subclass, which implements the
 * abstract setModel and decides how the car reaches the views.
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

import com.makeramen.roundedimageview.RoundedImageView;
import com.dravizo.carbooking.R;
import com.dravizo.carbooking.model.CarModel;

public abstract class ItemCarListBinding extends ViewDataBinding {
  @NonNull
  public final RoundedImageView imageView;

  @NonNull
  public final TextView itemName;

  @NonNull
  public final TextView plateNumber;

  @NonNull
  public final TextView plateType;

  @NonNull
  public final TextView textView2;

  @NonNull
  public final TextView textView5;

  @NonNull
  public final View view;

  @NonNull
  public final View view13;

  /**
   * Returned by getModel as is; null until a model has been stored.
   */
  @Bindable
  protected CarModel mModel;

  /**
   * Stores the views already located in the inflated item; _localFieldCount goes to the base class
   * to size its observer slots.
   */
  protected ItemCarListBinding(Object _bindingComponent, View _root, int _localFieldCount,
      RoundedImageView imageView, TextView itemName, TextView plateNumber, TextView plateType,
      TextView textView2, TextView textView5, View view, View view13) {
    super(_bindingComponent, _root, _localFieldCount);
    this.imageView = imageView;
    this.itemName = itemName;
    this.plateNumber = plateNumber;
    this.plateType = plateType;
    this.textView2 = textView2;
    this.textView5 = textView5;
    this.view = view;
    this.view13 = view13;
  }

  public abstract void setModel(@Nullable CarModel Model);

  @Nullable
  public CarModel getModel() {
    return mModel;
  }

  @NonNull
  public static ItemCarListBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Delegates with the default component; with attachToRoot false the parent only supplies
    // layout parameters and the caller adds the view.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ItemCarListBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<ItemCarListBinding>inflateInternal(inflater, R.layout.item_car_list, root, attachToRoot, component);
  }

  @NonNull
  public static ItemCarListBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ItemCarListBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Inflates with no parent, so the root's layout parameters are not resolved against any
    // container.
    return ViewDataBinding.<ItemCarListBinding>inflateInternal(inflater, R.layout.item_car_list, null, false, component);
  }

  public static ItemCarListBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ItemCarListBinding bind(@NonNull View view, @Nullable Object component) {
    // Resolves the binding for view against item_car_list; the cast assumes view is the root of
    // that layout.
    return (ItemCarListBinding)bind(component, view, R.layout.item_car_list);
  }
}
