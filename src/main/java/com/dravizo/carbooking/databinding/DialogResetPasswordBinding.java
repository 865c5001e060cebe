/*
 * Declares view handles and a bindable isSubmitEnabled flag for the dialog_reset_password layout:
 * three EditText fields, three TextInputLayout fields, a close and a submit button, and two text
 * views. Instances come from the inflate and bind factories. setIsSubmitEnabled is abstract, and
 * getIsSubmitEnabled returns the last stored value, which is null until set.
 */
package com.dravizo.carbooking.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.EditText;
import android.widget.ImageButton;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.google.android.material.textfield.TextInputLayout;
import com.dravizo.carbooking.R;

/**
 * Every view field is final and assigned once in the constructor.
 */
public abstract class DialogResetPasswordBinding extends ViewDataBinding {
  public final EditText code;

  public final TextInputLayout codeText;

  public final EditText newPassword;

  public final TextInputLayout newPasswordText;

  public final ImageButton ratingCloseBtn;

  public final Button ratingSubmitBtn;

  public final EditText repeatPassword;

  public final TextInputLayout repeatText;

  public final TextView textView10;

  public final TextView textView11;

  /**
   * A boxed Boolean, so it is null before the first set.
   */
  @Bindable
  protected Boolean mIsSubmitEnabled;

  /**
   * View arguments are stored exactly as passed, so a subclass must supply them in this order.
   */
  protected DialogResetPasswordBinding(Object _bindingComponent, View _root, int _localFieldCount,
      EditText code, TextInputLayout codeText, EditText newPassword,
      TextInputLayout newPasswordText, ImageButton ratingCloseBtn, Button ratingSubmitBtn,
      EditText repeatPassword, TextInputLayout repeatText, TextView textView10, TextView textView11) {
    super(_bindingComponent, _root, _localFieldCount);
    this.code = code;
    this.codeText = codeText;
    this.newPassword = newPassword;
    this.newPasswordText = newPasswordText;
    this.ratingCloseBtn = ratingCloseBtn;
    this.ratingSubmitBtn = ratingSubmitBtn;
    this.repeatPassword = repeatPassword;
    this.repeatText = repeatText;
    this.textView10 = textView10;
    this.textView11 = textView11;
  }

  public abstract void setIsSubmitEnabled(Boolean IsSubmitEnabled);

  public Boolean getIsSubmitEnabled() {
    return mIsSubmitEnabled;
  }

  @NonNull
  public static DialogResetPasswordBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Delegates using DataBindingUtil's default component.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static DialogResetPasswordBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // Inflates dialog_reset_password; the view joins root only when attachToRoot is true.
    return ViewDataBinding.<DialogResetPasswordBinding>inflateInternal(inflater, R.layout.dialog_reset_password, root, attachToRoot, component);
  }

  @NonNull
  public static DialogResetPasswordBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static DialogResetPasswordBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // No parent is given, so the caller attaches getRoot() itself.
    return ViewDataBinding.<DialogResetPasswordBinding>inflateInternal(inflater, R.layout.dialog_reset_password, null, false, component);
  }

  public static DialogResetPasswordBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static DialogResetPasswordBinding bind(@NonNull View view, @Nullable Object component) {
    // Wraps an existing view; the cast assumes it was inflated from dialog_reset_password.
    return (DialogResetPasswordBinding)bind(component, view, R.layout.dialog_reset_password);
  }
}
