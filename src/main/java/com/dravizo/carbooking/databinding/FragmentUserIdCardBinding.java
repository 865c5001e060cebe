/*
 * Holds typed references to the views of the user ID card layout: an ID number input with its
 * wrapping layout, a next button, two text views and three image views. It also holds one bindable
 * UserIdCardInputModel, whose setter a subclass implements. Static inflate and bind factories
 * create an instance for fragment_user_id_card or attach one to it. Callers then set the input
 * model and reach the views through the fields.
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
import com.dravizo.carbooking.model.UserIdCardInputModel;

public abstract class FragmentUserIdCardBinding extends ViewDataBinding {
  @NonNull
  public final ImageView dummy;

  /**
   * The editable text field and its TextInputLayout wrapper below are separate references to the
   * same input.
   */
  @NonNull
  public final TextInputEditText inputIdCardNumber;

  @NonNull
  public final TextInputLayout inputLayoutIdNumber;

  @NonNull
  public final Button nextButton;

  @NonNull
  public final TextView textView73;

  @NonNull
  public final TextView textView74;

  @NonNull
  public final ImageView uploaderBack;

  @NonNull
  public final ImageView uploaderFront;

  @Bindable
  protected UserIdCardInputModel mInputModel;

  /**
   * Stores each view as given by the concrete subclass, which finds them in the inflated hierarchy
   * before calling this.
   */
  protected FragmentUserIdCardBinding(Object _bindingComponent, View _root, int _localFieldCount,
      ImageView dummy, TextInputEditText inputIdCardNumber, TextInputLayout inputLayoutIdNumber,
      Button nextButton, TextView textView73, TextView textView74, ImageView uploaderBack,
      ImageView uploaderFront) {
    super(_bindingComponent, _root, _localFieldCount);
    this.dummy = dummy;
    this.inputIdCardNumber = inputIdCardNumber;
    this.inputLayoutIdNumber = inputLayoutIdNumber;
    this.nextButton = nextButton;
    this.textView73 = textView73;
    this.textView74 = textView74;
    this.uploaderBack = uploaderBack;
    this.uploaderFront = uploaderFront;
  }

  /**
   * The subclass implements this. getInputModel only returns the last value stored in the field,
   * which is null until a value is set.
   */
  public abstract void setInputModel(@Nullable UserIdCardInputModel inputModel);

  @Nullable
  public UserIdCardInputModel getInputModel() {
    return mInputModel;
  }

  /**
   * Uses the library's default binding component; attachToRoot decides whether the inflated view
   * is added to root.
   */
  @NonNull
  public static FragmentUserIdCardBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FragmentUserIdCardBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<FragmentUserIdCardBinding>inflateInternal(inflater, R.layout.fragment_user_id_card, root, attachToRoot, component);
  }

  /**
   * Inflates with no parent and does not attach, leaving the placement of the view to the caller.
   */
  @NonNull
  public static FragmentUserIdCardBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FragmentUserIdCardBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<FragmentUserIdCardBinding>inflateInternal(inflater, R.layout.fragment_user_id_card, null, false, component);
  }

  /**
   * Binds a view already inflated from fragment_user_id_card instead of inflating a new one. The
   * cast in the deprecated overload assumes the library returns a binding for that layout.
   */
  public static FragmentUserIdCardBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static FragmentUserIdCardBinding bind(@NonNull View view, @Nullable Object component) {
    return (FragmentUserIdCardBinding)bind(component, view, R.layout.fragment_user_id_card);
  }
}
