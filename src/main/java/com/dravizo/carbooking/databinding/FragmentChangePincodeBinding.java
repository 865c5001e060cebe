/*
 * Gives typed access to the pin change layout's input layout, text field, extra info label and
 * save button, and holds one bindable PasswordInputModel in mInputModel. The setter is abstract,
 * so a subclass stores the model and updates the views, while getInputModel returns the last value
 * stored. Every inflate and bind overload ends in a ViewDataBinding call with
 * R.layout.fragment_change_pincode, and the shorter ones fill in DataBindingUtil's default
 * component.
 */
package com.dravizo.carbooking.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.google.android.material.textfield.TextInputEditText;
import com.dravizo.carbooking.R;
import com.dravizo.carbooking.model.PasswordInputModel;
import com.dravizo.carbooking.utils.PasswordTextInputLayout;

public abstract class FragmentChangePincodeBinding extends ViewDataBinding {
  @NonNull
  public final PasswordTextInputLayout inputLayoutPin;

  @NonNull
  public final TextInputEditText inputPin;

  @NonNull
  public final TextView lblExtraInfo;

  @NonNull
  public final Button saveBtn;

  /**
   * May be null; it stays null until a subclass setter stores a model.
   */
  @Bindable
  protected PasswordInputModel mInputModel;

  /**
   * Views are stored in the parameter order the subclass passes, and the references are final
   * after this.
   */
  protected FragmentChangePincodeBinding(Object _bindingComponent, View _root, int _localFieldCount,
      PasswordTextInputLayout inputLayoutPin, TextInputEditText inputPin, TextView lblExtraInfo,
      Button saveBtn) {
    super(_bindingComponent, _root, _localFieldCount);
    this.inputLayoutPin = inputLayoutPin;
    this.inputPin = inputPin;
    this.lblExtraInfo = lblExtraInfo;
    this.saveBtn = saveBtn;
  }

  public abstract void setInputModel(@Nullable PasswordInputModel inputModel);

  @Nullable
  public PasswordInputModel getInputModel() {
    return mInputModel;
  }

  /**
   * Root supplies layout parameters, and when attachToRoot is true it also becomes the parent.
   */
  @NonNull
  public static FragmentChangePincodeBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FragmentChangePincodeBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<FragmentChangePincodeBinding>inflateInternal(inflater, R.layout.fragment_change_pincode, root, attachToRoot, component);
  }

  @NonNull
  public static FragmentChangePincodeBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  /**
   * Always inflates with no parent and without attaching; the caller adds the returned root view
   * itself.
   */
  @NonNull
  @Deprecated
  public static FragmentChangePincodeBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<FragmentChangePincodeBinding>inflateInternal(inflater, R.layout.fragment_change_pincode, null, false, component);
  }

  public static FragmentChangePincodeBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  /**
   * The cast assumes the view's layout is fragment_change_pincode.
   */
  @Deprecated
  public static FragmentChangePincodeBinding bind(@NonNull View view, @Nullable Object component) {
    return (FragmentChangePincodeBinding)bind(component, view, R.layout.fragment_change_pincode);
  }
}
