/*
 * Declares the views and bindable variables of the PIN-code dialog layout, plus static factories
 * that inflate or bind that layout. Subclasses receive twelve buttons, an image, the code field
 * and a label through the constructor and keep them as final public fields. The model and callback
 * are protected and can only be changed through the abstract setters, so a subclass can mark
 * bindings dirty on each change. The inflate overloads without a component argument pass the
 * default component from DataBindingUtil to the deprecated overloads, which load
 * R.layout.dialog_fragment_pincode.
 */
package com.dravizo.carbooking.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.dravizo.carbooking.R;
import com.dravizo.carbooking.model.PinCodeModel;

public abstract class DialogFragmentPincodeBinding extends ViewDataBinding {
  @NonNull
  public final Button button10;

  @NonNull
  public final Button button11;

  @NonNull
  public final Button button13;

  @NonNull
  public final Button button14;

  @NonNull
  public final Button button15;

  @NonNull
  public final Button button3;

  @NonNull
  public final Button button4;

  @NonNull
  public final Button button5;

  @NonNull
  public final Button button6;

  @NonNull
  public final Button button7;

  @NonNull
  public final Button button8;

  @NonNull
  public final Button button9;

  @NonNull
  public final ImageView imageView13;

  /**
   * An EditText, despite the TextView-style name. The subclass writes the model's entered code
   * into it.
   */
  @NonNull
  public final EditText textView15;

  @NonNull
  public final TextView textView67;

  /**
   * Written only by the subclass's setPinCodeModel. The getter returns it unchanged and may return
   * null before a model is set.
   */
  @Bindable
  protected PinCodeModel mPinCodeModel;

  /**
   * Read at click time by the subclass, so replacing it changes which object gets key presses
   * without any rebind.
   */
  @Bindable
  protected PinCodeModel.PinCodeCallBack mPinCodeCallBack;

  /**
   * _localFieldCount is the number of observable objects the subclass watches. The subclass passes
   * 1, for the model.
   */
  protected DialogFragmentPincodeBinding(Object _bindingComponent, View _root, int _localFieldCount,
      Button button10, Button button11, Button button13, Button button14, Button button15,
      Button button3, Button button4, Button button5, Button button6, Button button7, Button button8,
      Button button9, ImageView imageView13, EditText textView15, TextView textView67) {
    super(_bindingComponent, _root, _localFieldCount);
    this.button10 = button10;
    this.button11 = button11;
    this.button13 = button13;
    this.button14 = button14;
    this.button15 = button15;
    this.button3 = button3;
    this.button4 = button4;
    this.button5 = button5;
    this.button6 = button6;
    this.button7 = button7;
    this.button8 = button8;
    this.button9 = button9;
    this.imageView13 = imageView13;
    this.textView15 = textView15;
    this.textView67 = textView67;
  }

  /**
   * Subclasses must record the model and schedule a rebind so the code field shows the new value.
   */
  public abstract void setPinCodeModel(@Nullable PinCodeModel pinCodeModel);

  @Nullable
  public PinCodeModel getPinCodeModel() {
    return mPinCodeModel;
  }

  public abstract void setPinCodeCallBack(@Nullable PinCodeModel.PinCodeCallBack pinCodeCallBack);

  @Nullable
  public PinCodeModel.PinCodeCallBack getPinCodeCallBack() {
    return mPinCodeCallBack;
  }

  @NonNull
  public static DialogFragmentPincodeBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Uses the default component from DataBindingUtil, so callers without a custom component can
    // skip the deprecated overload.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static DialogFragmentPincodeBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // When attachToRoot is true, the inflated layout is added to root. root may be null only when
    // attachToRoot is false.
    return ViewDataBinding.<DialogFragmentPincodeBinding>inflateInternal(inflater, R.layout.dialog_fragment_pincode, root, attachToRoot, component);
  }

  @NonNull
  public static DialogFragmentPincodeBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static DialogFragmentPincodeBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // No parent is given, so layout parameters from a parent are not applied and the view is left
    // unattached.
    return ViewDataBinding.<DialogFragmentPincodeBinding>inflateInternal(inflater, R.layout.dialog_fragment_pincode, null, false, component);
  }

  public static DialogFragmentPincodeBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static DialogFragmentPincodeBinding bind(@NonNull View view, @Nullable Object component) {
    // The view must be the root of dialog_fragment_pincode for the cast to match the returned
    // binding.
    return (DialogFragmentPincodeBinding)bind(component, view, R.layout.dialog_fragment_pincode);
  }
}
