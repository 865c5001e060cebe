/*
 * Declares the typed views of the password submission dialog: two PasswordTextInputLayout
 * wrappers, each with its TextInputEditText, a close button, a submit button and a label. It also
 * holds one bindable nullable Boolean submit-enabled flag. The setter is abstract and left to a
 * subclass, and the getter returns the stored value. The static inflate and bind overloads resolve
 * dialog_password_submission through ViewDataBinding, using either the default binding component
 * or one the caller supplies.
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
import com.dravizo.carbooking.R;
import com.dravizo.carbooking.utils.PasswordTextInputLayout;

public abstract class DialogPasswordSubmissionBinding extends ViewDataBinding {
  @NonNull
  public final TextInputEditText confPasswordInput;

  @NonNull
  public final PasswordTextInputLayout confPasswordLayout;

  @NonNull
  public final TextInputEditText passwordInput;

  @NonNull
  public final PasswordTextInputLayout passwordLayout;

  @NonNull
  public final ImageButton passwordSubmissionCloseBtn;

  @NonNull
  public final Button passwordSubmitBtn;

  @NonNull
  public final TextView textView10;

  /**
   * Holds the last value passed to setIsSubmitEnabled. It stays null until a setter stores one.
   */
  @Bindable
  protected Boolean mIsSubmitEnabled;

  /**
   * The fields are final and assigned only here, so each view reference stays fixed for the life
   * of the binding.
   */
  protected DialogPasswordSubmissionBinding(Object _bindingComponent, View _root,
      int _localFieldCount, TextInputEditText confPasswordInput,
      PasswordTextInputLayout confPasswordLayout, TextInputEditText passwordInput,
      PasswordTextInputLayout passwordLayout, ImageButton passwordSubmissionCloseBtn,
      Button passwordSubmitBtn, TextView textView10) {
    super(_bindingComponent, _root, _localFieldCount);
    this.confPasswordInput = confPasswordInput;
    this.confPasswordLayout = confPasswordLayout;
    this.passwordInput = passwordInput;
    this.passwordLayout = passwordLayout;
    this.passwordSubmissionCloseBtn = passwordSubmissionCloseBtn;
    this.passwordSubmitBtn = passwordSubmitBtn;
    this.textView10 = textView10;
  }

  public abstract void setIsSubmitEnabled(@Nullable Boolean isSubmitEnabled);

  @Nullable
  public Boolean getIsSubmitEnabled() {
    return mIsSubmitEnabled;
  }

  /**
   * Passes DataBindingUtil's default component. The overload that takes a component explicitly is
   * deprecated.
   */
  @NonNull
  public static DialogPasswordSubmissionBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static DialogPasswordSubmissionBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<DialogPasswordSubmissionBinding>inflateInternal(inflater, R.layout.dialog_password_submission, root, attachToRoot, component);
  }

  /**
   * With no parent, the returned root is detached, and the caller must add it to a window or
   * container.
   */
  @NonNull
  public static DialogPasswordSubmissionBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static DialogPasswordSubmissionBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<DialogPasswordSubmissionBinding>inflateInternal(inflater, R.layout.dialog_password_submission, null, false, component);
  }

  /**
   * Binds an existing view tree from dialog_password_submission rather than inflating a fresh one.
   */
  @NonNull
  public static DialogPasswordSubmissionBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static DialogPasswordSubmissionBinding bind(@NonNull View view,
      @Nullable Object component) {
    // The cast assumes the view was inflated from dialog_password_submission.
    return (DialogPasswordSubmissionBinding)bind(component, view, R.layout.dialog_password_submission);
  }
}
