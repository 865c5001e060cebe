/*
 * Gives typed, final references to every view of the change-password dialog layout and holds one
 * bindable Boolean that a subclass applies through setIsSubmitEnabled. The constructor first lets
 * ViewDataBinding set up the root, then stores each view it was handed. The static inflate and
 * bind overloads without a component fetch DataBindingUtil.getDefaultComponent() and pass it on,
 * so every call ends in ViewDataBinding.inflateInternal or the base bind with
 * R.layout.dialog_change_password.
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
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.dravizo.carbooking.R;
import com.dravizo.carbooking.utils.PasswordTextInputLayout;
import com.google.android.material.textfield.TextInputEditText;

/**
 * Typed access to the views of R.layout.dialog_change_password, plus the flag that enables its submit button.
 */
public abstract class DialogChangePasswordBinding extends ViewDataBinding {
  /**
   * Each view field is assigned exactly once, in the constructor, from the view passed in for it;
   * none is reassigned later.
   */
  @NonNull
  public final ConstraintLayout changePassParentLayout;

  @NonNull
  public final TextInputEditText confPasswordInput;

  @NonNull
  public final PasswordTextInputLayout confPasswordLayout;

  @NonNull
  public final TextInputEditText currentPasswordInput;

  @NonNull
  public final PasswordTextInputLayout currentPasswordLayout;

  @NonNull
  public final TextInputEditText newPasswordInput;

  @NonNull
  public final PasswordTextInputLayout newPasswordLayout;

  @NonNull
  public final ImageButton passwordSubmissionCloseBtn;

  @NonNull
  public final Button passwordSubmitBtn;

  @NonNull
  public final TextView textView10;

  /**
   * A boxed Boolean: null leaves the submit button disabled.
   */
  @Bindable
  protected Boolean mIsSubmitEnabled;

  /**
   * _localFieldCount tells the base class how many observable fields this binding watches; the
   * view arguments arrive in the same order as the fields are assigned below.
   */
  protected DialogChangePasswordBinding(Object _bindingComponent, View _root, int _localFieldCount, ConstraintLayout changePassParentLayout, TextInputEditText confPasswordInput, PasswordTextInputLayout confPasswordLayout, TextInputEditText currentPasswordInput, PasswordTextInputLayout currentPasswordLayout, TextInputEditText newPasswordInput, PasswordTextInputLayout newPasswordLayout, ImageButton passwordSubmissionCloseBtn, Button passwordSubmitBtn, TextView textView10) {
    // Java requires the super call first; it sets up the binding on _root before any view field is
    // stored.
    super(_bindingComponent, _root, _localFieldCount);
    this.changePassParentLayout = changePassParentLayout;
    this.confPasswordInput = confPasswordInput;
    this.confPasswordLayout = confPasswordLayout;
    this.currentPasswordInput = currentPasswordInput;
    this.currentPasswordLayout = currentPasswordLayout;
    this.newPasswordInput = newPasswordInput;
    this.newPasswordLayout = newPasswordLayout;
    this.passwordSubmissionCloseBtn = passwordSubmissionCloseBtn;
    this.passwordSubmitBtn = passwordSubmitBtn;
    this.textView10 = textView10;
  }

  /**
   * Abstract: how the flag reaches the submit button is left to the concrete subclass, while the
   * getter below only reads mIsSubmitEnabled.
   */
  public abstract void setIsSubmitEnabled(@Nullable Boolean isSubmitEnabled);

  @Nullable
  public Boolean getIsSubmitEnabled() {
    // Returns null until a value is assigned, because the field starts null.
    return mIsSubmitEnabled;
  }

  /**
   * Uses the app-wide default binding component.
   */
  @NonNull
  public static DialogChangePasswordBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  /**
   * Every inflate path ends here or in the parentless overload, always with R.layout.dialog_change_password.
   */
  @NonNull
  @Deprecated
  public static DialogChangePasswordBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot, @Nullable Object component) {
    // When attachToRoot is false, a non-null root only supplies layout params; when true, the
    // inflated view is added to root.
    return ViewDataBinding.<DialogChangePasswordBinding>inflateInternal(inflater, R.layout.dialog_change_password, root, attachToRoot, component);
  }

  /**
   * Inflates with no parent and never attaches the result.
   */
  @NonNull
  public static DialogChangePasswordBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static DialogChangePasswordBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
    // With a null parent, no LayoutParams are built for the layout's root element, and the view is
    // returned unattached.
    return ViewDataBinding.<DialogChangePasswordBinding>inflateInternal(inflater, R.layout.dialog_change_password, null, false, component);
  }

  /**
   * The view must be the root of a dialog_change_password layout.
   */
  public static DialogChangePasswordBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static DialogChangePasswordBinding bind(@NonNull View view, @Nullable Object component) {
    // The base bind returns a ViewDataBinding, so the result is cast to this type.
    return (DialogChangePasswordBinding)bind(component, view, R.layout.dialog_change_password);
  }
}
