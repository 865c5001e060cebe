/*
 * Declares the typed view fields of the dialog_otp_submission layout and its one bindable
 * variable, a nullable Boolean submit-enabled flag. DialogOtpSubmissionBindingImpl in this package
 * implements the abstract setter: it records the value, marks the binding dirty and later drives
 * the submit button's enabled state. The getter only returns the last stored value. The static
 * inflate and bind methods resolve the layout through ViewDataBinding, using either the default
 * binding component or one the caller supplies.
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

import com.google.android.material.textfield.TextInputEditText;
import com.google.android.material.textfield.TextInputLayout;
import com.dravizo.carbooking.R;

public abstract class DialogOtpSubmissionBinding extends ViewDataBinding {
  @NonNull
  public final ImageButton otpSubmissionCloseBtn;

  @NonNull
  public final TextInputEditText otpSubmissionInput;

  @NonNull
  public final TextInputLayout otpSubmissionLayout;

  @NonNull
  public final Button otpSubmitBtn;

  @NonNull
  public final TextView textView10;

  @NonNull
  public final TextView textView11;

  /**
   * Holds the value last passed to setIsSubmitEnabled. Null is allowed and is read as false when
   * it is applied to the button.
   */
  @Bindable
  protected Boolean mIsSubmitEnabled;

  /**
   * _localFieldCount is the number of observable slots the subclass registers. The OTP
   * implementation passes 0 because its only variable is a plain Boolean.
   */
  protected DialogOtpSubmissionBinding(Object _bindingComponent, View _root, int _localFieldCount,
      ImageButton otpSubmissionCloseBtn, TextInputEditText otpSubmissionInput,
      TextInputLayout otpSubmissionLayout, Button otpSubmitBtn, TextView textView10,
      TextView textView11) {
    super(_bindingComponent, _root, _localFieldCount);
    this.otpSubmissionCloseBtn = otpSubmissionCloseBtn;
    this.otpSubmissionInput = otpSubmissionInput;
    this.otpSubmissionLayout = otpSubmissionLayout;
    this.otpSubmitBtn = otpSubmitBtn;
    this.textView10 = textView10;
    this.textView11 = textView11;
  }

  public abstract void setIsSubmitEnabled(@Nullable Boolean isSubmitEnabled);

  @Nullable
  public Boolean getIsSubmitEnabled() {
    return mIsSubmitEnabled;
  }

  /**
   * Uses the default binding component, so callers need only the inflater. With attachToRoot true,
   * the inflated root is added to root.
   */
  @NonNull
  public static DialogOtpSubmissionBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static DialogOtpSubmissionBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<DialogOtpSubmissionBinding>inflateInternal(inflater, R.layout.dialog_otp_submission, root, attachToRoot, component);
  }

  /**
   * Inflates with no parent, so the caller must add the returned root to a window or container.
   */
  @NonNull
  public static DialogOtpSubmissionBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static DialogOtpSubmissionBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<DialogOtpSubmissionBinding>inflateInternal(inflater, R.layout.dialog_otp_submission, null, false, component);
  }

  /**
   * Binds to a view already inflated from dialog_otp_submission instead of inflating a new one.
   */
  @NonNull
  public static DialogOtpSubmissionBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static DialogOtpSubmissionBinding bind(@NonNull View view, @Nullable Object component) {
    return (DialogOtpSubmissionBinding)bind(component, view, R.layout.dialog_otp_submission);
  }
}
