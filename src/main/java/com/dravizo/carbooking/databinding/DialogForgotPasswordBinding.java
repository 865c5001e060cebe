/*
 * Holds final references to the views of the forgot-password dialog layout and a nullable Boolean
 * that a concrete subclass sets through setIsSubmitEnabled. The static inflate overloads funnel
 * into ViewDataBinding.inflateInternal and the bind overloads into ViewDataBinding.bind, each
 * passing the same layout id, so a caller gets a concrete subclass instance behind this abstract
 * type. The protected constructor sets the view fields once, and they never change afterwards.
 */
package com.dravizo.carbooking.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.ImageButton;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.dravizo.carbooking.R;
import com.google.android.material.textfield.TextInputEditText;
import com.google.android.material.textfield.TextInputLayout;

/**
 * Typed access to the views of R.layout.dialog_forgot_password, plus the flag that enables its submit button.
 */
public abstract class DialogForgotPasswordBinding extends ViewDataBinding {
  @NonNull
  public final TextInputEditText forgetPasswordEmailInput;

  @NonNull
  public final TextInputLayout forgetPasswordEmailLayout;

  @NonNull
  public final ImageButton forgotPasswordCloseBtn;

  @NonNull
  public final Button forgotPasswordSubmitBtn;

  @NonNull
  public final TextView textView10;

  @NonNull
  public final TextView textView11;

  @Bindable
  protected Boolean mIsSubmitEnabled;

  protected DialogForgotPasswordBinding(Object _bindingComponent, View _root, int _localFieldCount, TextInputEditText forgetPasswordEmailInput, TextInputLayout forgetPasswordEmailLayout, ImageButton forgotPasswordCloseBtn, Button forgotPasswordSubmitBtn, TextView textView10, TextView textView11) {
    // _localFieldCount tells the base class how many observable fields the subclass will watch;
    // the six views are stored after it.
    super(_bindingComponent, _root, _localFieldCount);
    this.forgetPasswordEmailInput = forgetPasswordEmailInput;
    this.forgetPasswordEmailLayout = forgetPasswordEmailLayout;
    this.forgotPasswordCloseBtn = forgotPasswordCloseBtn;
    this.forgotPasswordSubmitBtn = forgotPasswordSubmitBtn;
    this.textView10 = textView10;
    this.textView11 = textView11;
  }

  /**
   * Implemented by a concrete subclass; this class only declares the setter and reads the field
   * back in getIsSubmitEnabled.
   */
  public abstract void setIsSubmitEnabled(@Nullable Boolean isSubmitEnabled);

  @Nullable
  public Boolean getIsSubmitEnabled() {
    return mIsSubmitEnabled;
  }

  /**
   * Uses the app-wide default binding component.
   */
  @NonNull
  public static DialogForgotPasswordBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot) {
    // With attachToRoot true the inflated view is added to root; with a non-null root and false,
    // root still supplies layout params but the view stays detached.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  /**
   * Every inflate path ends here or in the parentless overload, always with R.layout.dialog_forgot_password.
   */
  @NonNull
  @Deprecated
  public static DialogForgotPasswordBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<DialogForgotPasswordBinding>inflateInternal(inflater, R.layout.dialog_forgot_password, root, attachToRoot, component);
  }

  /**
   * Inflates with no parent and never attaches the result.
   */
  @NonNull
  public static DialogForgotPasswordBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static DialogForgotPasswordBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
    // Passing a null parent and false means the inflated view gets no layout params from a parent.
    return ViewDataBinding.<DialogForgotPasswordBinding>inflateInternal(inflater, R.layout.dialog_forgot_password, null, false, component);
  }

  /**
   * The view must be the root of a dialog_forgot_password layout.
   */
  public static DialogForgotPasswordBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static DialogForgotPasswordBinding bind(@NonNull View view, @Nullable Object component) {
    // The base bind returns a plain ViewDataBinding, so the result is cast to this type.
    return (DialogForgotPasswordBinding)bind(component, view, R.layout.dialog_forgot_password);
  }
}
