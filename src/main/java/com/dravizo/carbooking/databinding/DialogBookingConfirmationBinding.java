/*
 * Gives a booking confirmation dialog layout typed handles to its image, item name, button, text
 * views and separator view. It also holds two bindable inputs: styled message text and a callback
 * object from BookingConfirmationDialogModel. Subclasses implement the setters, which store the
 * value and arrange a rebind, while the getters return what was last set. Every inflate and bind
 * overload resolves to R.layout.dialog_booking_confirmation through ViewDataBinding, and the
 * overloads without a component argument pass DataBindingUtil's default component.
 */
package com.dravizo.carbooking.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.dravizo.carbooking.R;
import com.dravizo.carbooking.model.BookingConfirmationDialogModel;

public abstract class DialogBookingConfirmationBinding extends ViewDataBinding {
  public final ImageView imageView12;

  public final TextView itemName;

  public final Button plateType;

  public final TextView textView2;

  public final TextView textView5;

  public final View view;

  /**
   * Spanned rather than String, so styling spans in the message survive when it is placed in a
   * text view.
   */
  @Bindable
  protected android.text.Spanned mMessage;

  /**
   * Handler object held for the layout's expressions to call into. It stays null until the setter
   * runs.
   */
  @Bindable
  protected BookingConfirmationDialogModel.BookingConfirmationDialogCallBack mBookingConfirmationDialogCallBack;

  /**
   * Views come in already located and in this fixed order. Each is stored once in a final field,
   * so the handles never change for the life of the binding.
   */
  protected DialogBookingConfirmationBinding(Object _bindingComponent, View _root,
      int _localFieldCount, ImageView imageView12, TextView itemName, Button plateType,
      TextView textView2, TextView textView5, View view) {
    super(_bindingComponent, _root, _localFieldCount);
    this.imageView12 = imageView12;
    this.itemName = itemName;
    this.plateType = plateType;
    this.textView2 = textView2;
    this.textView5 = textView5;
    this.view = view;
  }

  /**
   * Implementations keep the Spanned as given. Changes to its content after the call are not
   * tracked, so set the message again to refresh it.
   */
  public abstract void setMessage(android.text.Spanned message);

  public android.text.Spanned getMessage() {
    return mMessage;
  }

  /**
   * The callback must be set before the dialog's views are used if the layout routes actions
   * through it; until then the getter returns null.
   */
  public abstract void setBookingConfirmationDialogCallBack(BookingConfirmationDialogModel.BookingConfirmationDialogCallBack bookingConfirmationDialogCallBack);

  public BookingConfirmationDialogModel.BookingConfirmationDialogCallBack getBookingConfirmationDialogCallBack() {
    return mBookingConfirmationDialogCallBack;
  }

  public static DialogBookingConfirmationBinding inflate(LayoutInflater inflater,
      ViewGroup root, boolean attachToRoot) {
    // Uses the default binding component. As with LayoutInflater, attachToRoot false only borrows
    // layout parameters from root.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static DialogBookingConfirmationBinding inflate(LayoutInflater inflater,
      ViewGroup root, boolean attachToRoot, Object component) {
    return ViewDataBinding.<DialogBookingConfirmationBinding>inflateInternal(inflater, R.layout.dialog_booking_confirmation, root, attachToRoot, component);
  }

  public static DialogBookingConfirmationBinding inflate(LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static DialogBookingConfirmationBinding inflate(LayoutInflater inflater,
      Object component) {
    // No parent is given, so the root's XML layout parameters are ignored.
    return ViewDataBinding.<DialogBookingConfirmationBinding>inflateInternal(inflater, R.layout.dialog_booking_confirmation, null, false, component);
  }

  public static DialogBookingConfirmationBinding bind(View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static DialogBookingConfirmationBinding bind(View view,
      Object component) {
    // The view must be the root of an inflated dialog_booking_confirmation layout for the mapper
    // to return this binding type.
    return (DialogBookingConfirmationBinding)bind(component, view, R.layout.dialog_booking_confirmation);
  }
}
