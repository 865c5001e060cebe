/*
 * Exposes the twelve views of the registration layout as final fields and holds the
 * RegistrationInputModel that a concrete subclass binds into them. Instances come from the inflate
 * overloads, which all reach ViewDataBinding.inflateInternal with the fragment_registration
 * layout, or from bind on an inflated root. The constructor fixes the view fields; only mModel
 * changes, through the subclass's setModel, and getModel reads it back.
 */
package com.dravizo.carbooking.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatCheckBox;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.dravizo.carbooking.R;
import com.dravizo.carbooking.model.RegistrationInputModel;
import com.dravizo.carbooking.utils.PasswordTextInputLayout;
import com.google.android.material.textfield.TextInputEditText;
import com.google.android.material.textfield.TextInputLayout;

/**
 * Typed access to the views of R.layout.fragment_registration and the registration input model bound to them.
 */
public abstract class FragmentRegistrationBinding extends ViewDataBinding {
  @NonNull
  public final AppCompatCheckBox checkTerms;

  @NonNull
  public final TextInputEditText inputConfPassword;

  @NonNull
  public final TextInputEditText inputEmail;

  /**
   * Both password layouts use PasswordTextInputLayout while the email and phone layouts are plain
   * TextInputLayout, so only the password pair exposes that class's own members.
   */
  @NonNull
  public final PasswordTextInputLayout inputLayoutConfirmPassword;

  @NonNull
  public final TextInputLayout inputLayoutEmail;

  @NonNull
  public final PasswordTextInputLayout inputLayoutPassword;

  @NonNull
  public final TextInputLayout inputLayoutPhoneNumber;

  @NonNull
  public final TextInputEditText inputPassword;

  @NonNull
  public final TextInputEditText inputPhoneNumber;

  @NonNull
  public final ConstraintLayout registerParentLayout;

  @NonNull
  public final Button registrationBtn;

  @NonNull
  public final TextView termsText;

  /**
   * Observed: its property changes rebind the fields, errors and the register button.
   */
  @Bindable
  protected RegistrationInputModel mModel;

  protected FragmentRegistrationBinding(Object _bindingComponent, View _root, int _localFieldCount, AppCompatCheckBox checkTerms, TextInputEditText inputConfPassword, TextInputEditText inputEmail, PasswordTextInputLayout inputLayoutConfirmPassword, TextInputLayout inputLayoutEmail, PasswordTextInputLayout inputLayoutPassword, TextInputLayout inputLayoutPhoneNumber, TextInputEditText inputPassword, TextInputEditText inputPhoneNumber, ConstraintLayout registerParentLayout, Button registrationBtn, TextView termsText) {
    // The twelve view arguments arrive in alphabetical field order; a subclass that swapped two
    // same-typed views, such as the two password edit texts, would still compile but wire the
    // wrong view to each field.
    super(_bindingComponent, _root, _localFieldCount);
    this.checkTerms = checkTerms;
    this.inputConfPassword = inputConfPassword;
    this.inputEmail = inputEmail;
    this.inputLayoutConfirmPassword = inputLayoutConfirmPassword;
    this.inputLayoutEmail = inputLayoutEmail;
    this.inputLayoutPassword = inputLayoutPassword;
    this.inputLayoutPhoneNumber = inputLayoutPhoneNumber;
    this.inputPassword = inputPassword;
    this.inputPhoneNumber = inputPhoneNumber;
    this.registerParentLayout = registerParentLayout;
    this.registrationBtn = registrationBtn;
    this.termsText = termsText;
  }

  /**
   * Abstract here; the subclass decides how a new model is stored and applied to the views.
   */
  public abstract void setModel(@Nullable RegistrationInputModel model);

  @Nullable
  public RegistrationInputModel getModel() {
    // Null until a model has been set.
    return mModel;
  }

  /**
   * Uses the app-wide default binding component.
   */
  @NonNull
  public static FragmentRegistrationBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot) {
    // With attachToRoot true the view is added to root; with a non-null root and false it only
    // takes root's layout params; with a null root the flag has no effect.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  /**
   * Every inflate path ends here or in the parentless overload, always with R.layout.fragment_registration.
   */
  @NonNull
  @Deprecated
  public static FragmentRegistrationBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<FragmentRegistrationBinding>inflateInternal(inflater, R.layout.fragment_registration, root, attachToRoot, component);
  }

  /**
   * Inflates with no parent and never attaches the result.
   */
  @NonNull
  public static FragmentRegistrationBinding inflate(@NonNull LayoutInflater inflater) {
    // Delegates with the default component and ends in the parentless overload below.
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FragmentRegistrationBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
    // A null parent and false mean the inflated root has no parent layout params and is not
    // attached.
    return ViewDataBinding.<FragmentRegistrationBinding>inflateInternal(inflater, R.layout.fragment_registration, null, false, component);
  }

  /**
   * The view must be the root of a fragment_registration layout.
   */
  public static FragmentRegistrationBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static FragmentRegistrationBinding bind(@NonNull View view, @Nullable Object component) {
    // Cast because the base bind returns a plain ViewDataBinding.
    return (FragmentRegistrationBinding)bind(component, view, R.layout.fragment_registration);
  }
}
