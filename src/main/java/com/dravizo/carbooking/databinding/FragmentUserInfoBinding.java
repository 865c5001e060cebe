/*
 * Base type for the fragment_user_info data binding. It holds one final reference per view of that
 * layout and the UserInfoInputModel it displays. The static inflate and bind methods all resolve
 * through ViewDataBinding against R.layout.fragment_user_info, and the no-component overloads fill
 * in DataBindingUtil's default component. A concrete subclass supplies setInputModel, which is
 * expected to store the model in mInputModel. Until that happens getInputModel returns null.
 */
package com.dravizo.carbooking.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.google.android.material.textfield.TextInputEditText;
import com.google.android.material.textfield.TextInputLayout;
import com.makeramen.roundedimageview.RoundedImageView;
import com.dravizo.carbooking.R;
import com.dravizo.carbooking.model.UserInfoInputModel;

public abstract class FragmentUserInfoBinding extends ViewDataBinding {
  /**
   * These are the layout's tappable text and buttons: change password, change photo, delete
   * account and next.
   */
  @NonNull
  public final TextView changePasswordAnchor;

  @NonNull
  public final TextView changePhotoBtn;

  @NonNull
  public final Button deleteAccountBtn;

  @NonNull
  public final View divider;

  /**
   * The editable input fields. Each one has a TextInputLayout field with a matching name further
   * down, although inputBirthday's is spelled inputLayoutBirthDay.
   */
  @NonNull
  public final TextInputEditText inputAddress;

  @NonNull
  public final TextInputEditText inputBirthday;

  @NonNull
  public final TextInputEditText inputCity;

  @NonNull
  public final TextInputEditText inputCompany;

  @NonNull
  public final TextInputEditText inputCountry;

  @NonNull
  public final TextInputEditText inputEmail;

  @NonNull
  public final TextInputEditText inputFirstName;

  @NonNull
  public final TextInputEditText inputGender;

  @NonNull
  public final TextInputEditText inputLastName;

  /**
   * The TextInputLayout containers, one for each input field above.
   */
  @NonNull
  public final TextInputLayout inputLayoutAddress;

  @NonNull
  public final TextInputLayout inputLayoutBirthDay;

  @NonNull
  public final TextInputLayout inputLayoutCity;

  @NonNull
  public final TextInputLayout inputLayoutCompany;

  @NonNull
  public final TextInputLayout inputLayoutCountry;

  @NonNull
  public final TextInputLayout inputLayoutEmail;

  @NonNull
  public final TextInputLayout inputLayoutFirstName;

  @NonNull
  public final TextInputLayout inputLayoutGender;

  @NonNull
  public final TextInputLayout inputLayoutLastName;

  @NonNull
  public final TextInputLayout inputLayoutPhoneNumber;

  @NonNull
  public final TextInputLayout inputLayoutPostalCode;

  @NonNull
  public final TextInputLayout inputLayoutTaxNumber;

  @NonNull
  public final TextInputLayout inputLayoutWorkingState;

  @NonNull
  public final TextInputEditText inputPhoneNumber;

  @NonNull
  public final TextInputEditText inputPostalCode;

  @NonNull
  public final TextInputEditText inputTaxNumber;

  @NonNull
  public final TextInputEditText inputWorkingState;

  @NonNull
  public final Button nextButton;

  /**
   * Profile picture widgets. RoundedImageView is a third-party ImageView, and its wrapping
   * LinearLayout is exposed so callers can reach it too.
   */
  @NonNull
  public final RoundedImageView profileImage;

  @NonNull
  public final LinearLayout profileImageLayout;

  @NonNull
  public final TextView statusTxt;

  @Bindable
  protected UserInfoInputModel mInputModel;

  /**
   * _localFieldCount goes unchanged to ViewDataBinding and sets how many observable fields the
   * subclass may register. The view arguments are stored as given, so every public view field is
   * final from here on.
   */
  protected FragmentUserInfoBinding(Object _bindingComponent, View _root, int _localFieldCount,
      TextView changePasswordAnchor, TextView changePhotoBtn, Button deleteAccountBtn, View divider,
      TextInputEditText inputAddress, TextInputEditText inputBirthday, TextInputEditText inputCity,
      TextInputEditText inputCompany, TextInputEditText inputCountry,
      TextInputEditText inputEmail, TextInputEditText inputFirstName,
      TextInputEditText inputGender, TextInputEditText inputLastName,
      TextInputLayout inputLayoutAddress, TextInputLayout inputLayoutBirthDay,
      TextInputLayout inputLayoutCity, TextInputLayout inputLayoutCompany,
      TextInputLayout inputLayoutCountry, TextInputLayout inputLayoutEmail,
      TextInputLayout inputLayoutFirstName, TextInputLayout inputLayoutGender,
      TextInputLayout inputLayoutLastName, TextInputLayout inputLayoutPhoneNumber,
      TextInputLayout inputLayoutPostalCode, TextInputLayout inputLayoutTaxNumber,
      TextInputLayout inputLayoutWorkingState, TextInputEditText inputPhoneNumber,
      TextInputEditText inputPostalCode, TextInputEditText inputTaxNumber,
      TextInputEditText inputWorkingState, Button nextButton, RoundedImageView profileImage,
      LinearLayout profileImageLayout, TextView statusTxt) {
    super(_bindingComponent, _root, _localFieldCount);
    this.changePasswordAnchor = changePasswordAnchor;
    this.changePhotoBtn = changePhotoBtn;
    this.deleteAccountBtn = deleteAccountBtn;
    this.divider = divider;
    this.inputAddress = inputAddress;
    this.inputBirthday = inputBirthday;
    this.inputCity = inputCity;
    this.inputCompany = inputCompany;
    this.inputCountry = inputCountry;
    this.inputEmail = inputEmail;
    this.inputFirstName = inputFirstName;
    this.inputGender = inputGender;
    this.inputLastName = inputLastName;
    this.inputLayoutAddress = inputLayoutAddress;
    this.inputLayoutBirthDay = inputLayoutBirthDay;
    this.inputLayoutCity = inputLayoutCity;
    this.inputLayoutCompany = inputLayoutCompany;
    this.inputLayoutCountry = inputLayoutCountry;
    this.inputLayoutEmail = inputLayoutEmail;
    this.inputLayoutFirstName = inputLayoutFirstName;
    this.inputLayoutGender = inputLayoutGender;
    this.inputLayoutLastName = inputLayoutLastName;
    this.inputLayoutPhoneNumber = inputLayoutPhoneNumber;
    this.inputLayoutPostalCode = inputLayoutPostalCode;
    this.inputLayoutTaxNumber = inputLayoutTaxNumber;
    this.inputLayoutWorkingState = inputLayoutWorkingState;
    this.inputPhoneNumber = inputPhoneNumber;
    this.inputPostalCode = inputPostalCode;
    this.inputTaxNumber = inputTaxNumber;
    this.inputWorkingState = inputWorkingState;
    this.nextButton = nextButton;
    this.profileImage = profileImage;
    this.profileImageLayout = profileImageLayout;
    this.statusTxt = statusTxt;
  }

  /**
   * Abstract because the subclass must register the model for change notifications and schedule a
   * rebind, not just store it.
   */
  public abstract void setInputModel(@Nullable UserInfoInputModel inputModel);

  @Nullable
  public UserInfoInputModel getInputModel() {
    return mInputModel;
  }

  @NonNull
  public static FragmentUserInfoBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Uses the app-wide default component. When attachToRoot is true the inflated layout is added
    // to root.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FragmentUserInfoBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // inflateInternal inflates fragment_user_info and returns the binding cast to this type. The
    // component is passed to it as given.
    return ViewDataBinding.<FragmentUserInfoBinding>inflateInternal(inflater, R.layout.fragment_user_info, root, attachToRoot, component);
  }

  @NonNull
  public static FragmentUserInfoBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates with no parent and nothing attached, so layout params come only from the layout
    // file.
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FragmentUserInfoBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<FragmentUserInfoBinding>inflateInternal(inflater, R.layout.fragment_user_info, null, false, component);
  }

  @NonNull
  public static FragmentUserInfoBinding bind(@NonNull View view) {
    // Wraps a view that is already inflated, using the default component.
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FragmentUserInfoBinding bind(@NonNull View view, @Nullable Object component) {
    // The cast assumes the view was inflated from fragment_user_info, since the layout id passed
    // in selects which binding is built.
    return (FragmentUserInfoBinding)bind(component, view, R.layout.fragment_user_info);
  }
}
