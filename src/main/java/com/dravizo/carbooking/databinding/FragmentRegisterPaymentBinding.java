/*
 * Declares the binding for the fragment_register_payment layout: a save button, seven EditText
 * fields for cardholder and card details, and seven TextInputLayout wrappers, all passed in
 * through the constructor and stored as final fields. Two bindable variables, a
 * CreditCardInputModel and its CreditCardInputCallBack, have getters here, while their setters are
 * abstract and must come from a subclass. Each static inflate or bind method either takes a
 * component or falls back to DataBindingUtil.getDefaultComponent(), and all of them reach
 * ViewDataBinding with this layout's resource id.
 */
package com.dravizo.carbooking.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.EditText;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.google.android.material.textfield.TextInputLayout;
import com.dravizo.carbooking.R;
import com.dravizo.carbooking.model.CreditCardInputModel;

public abstract class FragmentRegisterPaymentBinding extends ViewDataBinding {
  @NonNull
  public final Button cardSaveBtn;

  @NonNull
  public final EditText inputHolderCardCvc;

  @NonNull
  public final EditText inputHolderCardNumber;

  @NonNull
  public final EditText inputHolderEmail;

  @NonNull
  public final EditText inputHolderExpiryDate;

  @NonNull
  public final EditText inputHolderFirstName;

  @NonNull
  public final EditText inputHolderLastName;

  @NonNull
  public final EditText inputHolderPhoneNumber;

  @NonNull
  public final TextInputLayout inputLayoutCardCvc;

  @NonNull
  public final TextInputLayout inputLayoutCardNumber;

  @NonNull
  public final TextInputLayout inputLayoutExpiryDate;

  @NonNull
  public final TextInputLayout inputLayoutHolderEmail;

  @NonNull
  public final TextInputLayout inputLayoutHolderFirstName;

  @NonNull
  public final TextInputLayout inputLayoutHolderLastName;

  @NonNull
  public final TextInputLayout inputLayoutHolderPhoneNumber;

  /**
   * Returned unchanged by getInputModel; it stays null until something assigns it.
   */
  @Bindable
  protected CreditCardInputModel mInputModel;

  /**
   * Returned unchanged by getCallback. Being protected, it can be written only from this class,
   * its subclasses and its package.
   */
  @Bindable
  protected CreditCardInputModel.CreditCardInputCallBack mCallback;

  protected FragmentRegisterPaymentBinding(Object _bindingComponent, View _root, int _localFieldCount,
      Button cardSaveBtn, EditText inputHolderCardCvc, EditText inputHolderCardNumber,
      EditText inputHolderEmail, EditText inputHolderExpiryDate, EditText inputHolderFirstName,
      EditText inputHolderLastName, EditText inputHolderPhoneNumber,
      TextInputLayout inputLayoutCardCvc, TextInputLayout inputLayoutCardNumber,
      TextInputLayout inputLayoutExpiryDate, TextInputLayout inputLayoutHolderEmail,
      TextInputLayout inputLayoutHolderFirstName, TextInputLayout inputLayoutHolderLastName,
      TextInputLayout inputLayoutHolderPhoneNumber) {
    // _localFieldCount tells ViewDataBinding how many observable locals the concrete binding will
    // register.
    super(_bindingComponent, _root, _localFieldCount);
    this.cardSaveBtn = cardSaveBtn;
    this.inputHolderCardCvc = inputHolderCardCvc;
    this.inputHolderCardNumber = inputHolderCardNumber;
    this.inputHolderEmail = inputHolderEmail;
    this.inputHolderExpiryDate = inputHolderExpiryDate;
    this.inputHolderFirstName = inputHolderFirstName;
    this.inputHolderLastName = inputHolderLastName;
    this.inputHolderPhoneNumber = inputHolderPhoneNumber;
    this.inputLayoutCardCvc = inputLayoutCardCvc;
    this.inputLayoutCardNumber = inputLayoutCardNumber;
    this.inputLayoutExpiryDate = inputLayoutExpiryDate;
    this.inputLayoutHolderEmail = inputLayoutHolderEmail;
    this.inputLayoutHolderFirstName = inputLayoutHolderFirstName;
    this.inputLayoutHolderLastName = inputLayoutHolderLastName;
    this.inputLayoutHolderPhoneNumber = inputLayoutHolderPhoneNumber;
  }

  /**
   * This class gives no body here, so a subclass decides how a new model reaches the fields;
   * getInputModel only reads mInputModel.
   */
  public abstract void setInputModel(@Nullable CreditCardInputModel inputModel);

  @Nullable
  public CreditCardInputModel getInputModel() {
    return mInputModel;
  }

  public abstract void setCallback(@Nullable CreditCardInputModel.CreditCardInputCallBack callback);

  @Nullable
  public CreditCardInputModel.CreditCardInputCallBack getCallback() {
    return mCallback;
  }

  @NonNull
  public static FragmentRegisterPaymentBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Falls back to the default component, which stays null unless one was set through
    // DataBindingUtil.
    return inflate(inflater, parent, attachToParent, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FragmentRegisterPaymentBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent,
      @Nullable Object component) {
    // inflateInternal inflates this layout id, passing parent and attachToParent through, and
    // returns its binding typed as this class.
    return ViewDataBinding.<FragmentRegisterPaymentBinding>inflateInternal(inflater, R.layout.fragment_register_payment, parent, attachToParent, component);
  }

  @NonNull
  public static FragmentRegisterPaymentBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FragmentRegisterPaymentBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // With no parent and no attaching, the returned root is left detached.
    return ViewDataBinding.<FragmentRegisterPaymentBinding>inflateInternal(inflater, R.layout.fragment_register_payment, null, false, component);
  }

  @NonNull
  public static FragmentRegisterPaymentBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FragmentRegisterPaymentBinding bind(@NonNull View view,
      @Nullable Object component) {
    // ViewDataBinding.bind returns the base type; the cast requires view to be the root of
    // fragment_register_payment.
    return (FragmentRegisterPaymentBinding)bind(component, view, R.layout.fragment_register_payment);
  }
}
