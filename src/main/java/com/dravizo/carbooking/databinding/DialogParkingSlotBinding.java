/*
 * Declares the typed views of the parking slot dialog and three bindable variables: the slot
 * model, a callback and the dialog itself. DialogParkingSlotBindingImpl in this package implements
 * the setters. Its click handlers pass the stored dialog to the stored callback, and its item name
 * text mirrors the model's parking slot in both directions. The static inflate and bind methods
 * resolve dialog_parking_slot through ViewDataBinding, using the default component or one the
 * caller supplies.
 */
package com.dravizo.carbooking.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageButton;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.dravizo.carbooking.R;
import com.dravizo.carbooking.model.SelectParkingSlotModel;
import com.dravizo.carbooking.view.dialog.SelectParkingSlotCallBack;
import com.dravizo.carbooking.view.dialog.SelectParkingSlotDialog;

public abstract class DialogParkingSlotBinding extends ViewDataBinding {
  @NonNull
  public final AppCompatImageButton appCompatImageButton;

  @NonNull
  public final TextView itemName;

  @NonNull
  public final Button plateType;

  @NonNull
  public final TextView textView2;

  @NonNull
  public final TextView textView5;

  @NonNull
  public final View view;

  /**
   * The implementation registers the model in observable slot 0, so changes the model reports
   * refresh the item name text.
   */
  @Bindable
  protected SelectParkingSlotModel mSelectParkingSlotModel;

  /**
   * Read at click time rather than at bind time, so a replacement takes effect on the next click
   * without a rebind.
   */
  @Bindable
  protected SelectParkingSlotCallBack mSelectParkingSlotCallBack;

  /**
   * Passed as the argument to every callback method, so the callback can act on the dialog that
   * raised the event.
   */
  @Bindable
  protected SelectParkingSlotDialog mDialog;

  /**
   * The implementation passes 1 for _localFieldCount, matching the one observable model slot.
   */
  protected DialogParkingSlotBinding(Object _bindingComponent, View _root, int _localFieldCount,
      AppCompatImageButton appCompatImageButton, TextView itemName, Button plateType,
      TextView textView2, TextView textView5, View view) {
    super(_bindingComponent, _root, _localFieldCount);
    this.appCompatImageButton = appCompatImageButton;
    this.itemName = itemName;
    this.plateType = plateType;
    this.textView2 = textView2;
    this.textView5 = textView5;
    this.view = view;
  }

  /**
   * The implementation moves observation slot 0 to the new instance before storing it.
   */
  public abstract void setSelectParkingSlotModel(@Nullable SelectParkingSlotModel selectParkingSlotModel);

  @Nullable
  public SelectParkingSlotModel getSelectParkingSlotModel() {
    return mSelectParkingSlotModel;
  }

  public abstract void setSelectParkingSlotCallBack(@Nullable SelectParkingSlotCallBack selectParkingSlotCallBack);

  @Nullable
  public SelectParkingSlotCallBack getSelectParkingSlotCallBack() {
    return mSelectParkingSlotCallBack;
  }

  public abstract void setDialog(@Nullable SelectParkingSlotDialog dialog);

  @Nullable
  public SelectParkingSlotDialog getDialog() {
    return mDialog;
  }

  /**
   * Uses the default binding component. With attachToRoot true, the inflated root is added to
   * root.
   */
  @NonNull
  public static DialogParkingSlotBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static DialogParkingSlotBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<DialogParkingSlotBinding>inflateInternal(inflater, R.layout.dialog_parking_slot, root, attachToRoot, component);
  }

  /**
   * Inflates with no parent, so the caller must attach the returned root itself.
   */
  @NonNull
  public static DialogParkingSlotBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static DialogParkingSlotBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<DialogParkingSlotBinding>inflateInternal(inflater, R.layout.dialog_parking_slot, null, false, component);
  }

  /**
   * Binds a view tree already inflated from dialog_parking_slot instead of creating a new one.
   */
  @NonNull
  public static DialogParkingSlotBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static DialogParkingSlotBinding bind(@NonNull View view, @Nullable Object component) {
    return (DialogParkingSlotBinding)bind(component, view, R.layout.dialog_parking_slot);
  }
}
