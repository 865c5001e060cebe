/*
 * Holds the views of the user license form layout, one final field per view with an id, plus the
 * bindable UserLicenseInputModel variable. The static inflate overloads inflate
 * R.layout.fragment_user_license through ViewDataBinding.inflateInternal, and bind wraps a view
 * that was already inflated, so callers always get back an instance of a concrete subclass.
 * setInputModel is left abstract, and the subclass decides how model changes reach these views.
 */
package com.dravizo.carbooking.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.google.android.material.textfield.TextInputEditText;
import com.google.android.material.textfield.TextInputLayout;
import com.dravizo.carbooking.R;
import com.dravizo.carbooking.model.UserLicenseInputModel;

public abstract class FragmentUserLicenseBinding extends ViewDataBinding {
  @NonNull
  public final TextInputEditText inputExpiryDate;

  @NonNull
  public final TextInputLayout inputLayoutExpiryDate;

  @NonNull
  public final TextInputLayout inputLayoutLicenseNumber;

  @NonNull
  public final TextInputEditText inputLicenseNumber;

  @NonNull
  public final ImageView licenseBack;

  @NonNull
  public final ImageView licenseFront;

  @NonNull
  public final ImageView licenseSelfie;

  @NonNull
  public final Button nextButton;

  @NonNull
  public final TextView textView75;

  @NonNull
  public final TextView textView76;

  /**
   * Returned by getInputModel as is; null until a model has been stored.
   */
  @Bindable
  protected UserLicenseInputModel mInputModel;

  /**
   * Receives the views already located in the inflated layout and stores them in the public
   * fields; _localFieldCount tells the base class how many observable objects the subclass will
   * register.
   */
  protected FragmentUserLicenseBinding(Object _bindingComponent, View _root, int _localFieldCount,
      TextInputEditText inputExpiryDate, TextInputLayout inputLayoutExpiryDate,
      TextInputLayout inputLayoutLicenseNumber, TextInputEditText inputLicenseNumber,
      ImageView licenseBack, ImageView licenseFront, ImageView licenseSelfie, Button nextButton,
      TextView textView75, TextView textView76) {
    super(_bindingComponent, _root, _localFieldCount);
    this.inputExpiryDate = inputExpiryDate;
    this.inputLayoutExpiryDate = inputLayoutExpiryDate;
    this.inputLayoutLicenseNumber = inputLayoutLicenseNumber;
    this.inputLicenseNumber = inputLicenseNumber;
    this.licenseBack = licenseBack;
    this.licenseFront = licenseFront;
    this.licenseSelfie = licenseSelfie;
    this.nextButton = nextButton;
    this.textView75 = textView75;
    this.textView76 = textView76;
  }

  /**
   * The subclass stores the model in mInputModel and schedules a rebind; null is accepted and
   * leaves the views showing default values.
   */
  public abstract void setInputModel(@Nullable UserLicenseInputModel InputModel);

  @Nullable
  public UserLicenseInputModel getInputModel() {
    return mInputModel;
  }

  @NonNull
  public static FragmentUserLicenseBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Passes the default binding component so callers need not supply one; with attachToRoot
    // false, root only supplies layout parameters and the caller adds the view itself.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FragmentUserLicenseBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<FragmentUserLicenseBinding>inflateInternal(inflater, R.layout.fragment_user_license, root, attachToRoot, component);
  }

  @NonNull
  public static FragmentUserLicenseBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates with no parent and without attaching, so the caller must place the returned root
    // view into a hierarchy.
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FragmentUserLicenseBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<FragmentUserLicenseBinding>inflateInternal(inflater, R.layout.fragment_user_license, null, false, component);
  }

  public static FragmentUserLicenseBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static FragmentUserLicenseBinding bind(@NonNull View view, @Nullable Object component) {
    // The base bind resolves the binding for view against fragment_user_license; the cast assumes
    // view is the root of that layout.
    return (FragmentUserLicenseBinding)bind(component, view, R.layout.fragment_user_license);
  }
}
