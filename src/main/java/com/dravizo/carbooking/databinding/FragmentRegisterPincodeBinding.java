/*
 * Declares the view fields and factory methods of a binding for a PIN-entry layout: two
 * TextInputLayouts, the PIN and PIN confirmation EditTexts, and a save button, plus a bindable
 * PinInputModel. A subclass supplies setInputModel. Each inflate and bind overload ends in
 * ViewDataBinding with R.layout.fragment_register_pincode, and the non-deprecated ones pass
 * DataBindingUtil's default component.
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
import com.dravizo.carbooking.model.PinInputModel;

public abstract class FragmentRegisterPincodeBinding extends ViewDataBinding {
  @NonNull
  public final TextInputLayout inputLayoutPin;

  @NonNull
  public final TextInputLayout inputLayoutPinConf;

  @NonNull
  public final EditText inputPin;

  @NonNull
  public final EditText inputPinConf;

  @NonNull
  public final Button saveBtn;

  /**
   * Held here for getInputModel and written only through the subclass's setInputModel; it stays
   * null until a model is set.
   */
  @Bindable
  protected PinInputModel mInputModel;

  protected FragmentRegisterPincodeBinding(Object _bindingComponent, View _root, int _localFieldCount,
      TextInputLayout inputLayoutPin, TextInputLayout inputLayoutPinConf, EditText inputPin,
      EditText inputPinConf, Button saveBtn) {
    // _localFieldCount is passed straight to ViewDataBinding and sets how many observable objects
    // the subclass can register.
    super(_bindingComponent, _root, _localFieldCount);
    this.inputLayoutPin = inputLayoutPin;
    this.inputLayoutPinConf = inputLayoutPinConf;
    this.inputPin = inputPin;
    this.inputPinConf = inputPinConf;
    this.saveBtn = saveBtn;
  }

  public abstract void setInputModel(@Nullable PinInputModel inputModel);

  @Nullable
  public PinInputModel getInputModel() {
    return mInputModel;
  }

  @NonNull
  public static FragmentRegisterPincodeBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Uses the default component, so custom adapters come from whatever component DataBindingUtil
    // has configured.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FragmentRegisterPincodeBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<FragmentRegisterPincodeBinding>inflateInternal(inflater, R.layout.fragment_register_pincode, root, attachToRoot, component);
  }

  @NonNull
  public static FragmentRegisterPincodeBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FragmentRegisterPincodeBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Inflates with no parent and attachToRoot false, so the caller must add the returned root
    // view to a hierarchy itself.
    return ViewDataBinding.<FragmentRegisterPincodeBinding>inflateInternal(inflater, R.layout.fragment_register_pincode, null, false, component);
  }

  public static FragmentRegisterPincodeBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static FragmentRegisterPincodeBinding bind(@NonNull View view, @Nullable Object component) {
    // Looks up the binding for a view inflated from this layout id and casts it, so the view must
    // come from fragment_register_pincode.
    return (FragmentRegisterPincodeBinding)bind(component, view, R.layout.fragment_register_pincode);
  }
}
