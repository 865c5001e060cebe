/*
 * Exposes the login layout's views as final fields and holds the LoginInputModel that a concrete
 * subclass binds into them. Callers get an instance from an inflate overload, which reaches
 * ViewDataBinding.inflateInternal with the fragment_login layout, or from bind on an already
 * inflated root. The model starts null and changes only through setModel, which this class leaves
 * to the subclass; getModel reads the same field back.
 */
package com.dravizo.carbooking.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.dravizo.carbooking.R;
import com.dravizo.carbooking.model.LoginInputModel;
import com.dravizo.carbooking.utils.PasswordTextInputLayout;
import com.google.android.material.textfield.TextInputEditText;
import com.google.android.material.textfield.TextInputLayout;

/**
 * Typed access to the views of R.layout.fragment_login and the login input model bound to them.
 */
public abstract class FragmentLoginBinding extends ViewDataBinding {
  @NonNull
  public final TextView forgetPasswordAnchor;

  @NonNull
  public final TextInputEditText inputEmail;

  @NonNull
  public final TextInputLayout inputLayoutEmail;

  /**
   * Typed as the app's PasswordTextInputLayout, unlike the email layout, so callers reach that
   * class's own members without a cast.
   */
  @NonNull
  public final PasswordTextInputLayout inputLayoutPassword;

  @NonNull
  public final TextInputEditText inputPassword;

  @NonNull
  public final Button loginBtn;

  @NonNull
  public final ConstraintLayout loginParentLayout;

  /**
   * Observed: its property changes rebind the fields and the login button.
   */
  @Bindable
  protected LoginInputModel mModel;

  protected FragmentLoginBinding(Object _bindingComponent, View _root, int _localFieldCount, TextView forgetPasswordAnchor, TextInputEditText inputEmail, TextInputLayout inputLayoutEmail, PasswordTextInputLayout inputLayoutPassword, TextInputEditText inputPassword, Button loginBtn, ConstraintLayout loginParentLayout) {
    // _localFieldCount is the number of observable fields the subclass watches; the seven views
    // must be passed in parameter order, which is alphabetical by field name.
    super(_bindingComponent, _root, _localFieldCount);
    this.forgetPasswordAnchor = forgetPasswordAnchor;
    this.inputEmail = inputEmail;
    this.inputLayoutEmail = inputLayoutEmail;
    this.inputLayoutPassword = inputLayoutPassword;
    this.inputPassword = inputPassword;
    this.loginBtn = loginBtn;
    this.loginParentLayout = loginParentLayout;
  }

  /**
   * Declared abstract, so only a subclass decides how a new model is stored and pushed to the
   * views.
   */
  public abstract void setModel(@Nullable LoginInputModel model);

  @Nullable
  public LoginInputModel getModel() {
    // Null until a model has been set.
    return mModel;
  }

  /**
   * Uses the app-wide default binding component.
   */
  @NonNull
  public static FragmentLoginBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot) {
    // A null root leaves attachToRoot without effect and gives the view no parent layout params.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  /**
   * Every inflate path ends here or in the parentless overload, always with R.layout.fragment_login.
   */
  @NonNull
  @Deprecated
  public static FragmentLoginBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<FragmentLoginBinding>inflateInternal(inflater, R.layout.fragment_login, root, attachToRoot, component);
  }

  /**
   * Inflates with no parent and never attaches the result.
   */
  @NonNull
  public static FragmentLoginBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FragmentLoginBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
    // Gives the same result as the four-argument overload with a null parent and no attaching.
    return ViewDataBinding.<FragmentLoginBinding>inflateInternal(inflater, R.layout.fragment_login, null, false, component);
  }

  /**
   * The view must be the root of a fragment_login layout.
   */
  public static FragmentLoginBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static FragmentLoginBinding bind(@NonNull View view, @Nullable Object component) {
    // The cast is needed because the base bind returns a plain ViewDataBinding.
    return (FragmentLoginBinding)bind(component, view, R.layout.fragment_login);
  }
}
