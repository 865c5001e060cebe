/*
 * Abstract binding for the e-mail link success dialog. It holds the close image and the dialog's
 * button as final fields and keeps the model for its getter, while the subclass supplies the
 * setter. Every inflate and bind overload ends in ViewDataBinding with
 * R.layout.dialog_emaillink_success. The overloads without a component fill it in from
 * DataBindingUtil.getDefaultComponent().
 */
package com.dravizo.carbooking.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.ImageView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.dravizo.carbooking.R;
import com.dravizo.carbooking.model.EmailSuceessModel;

/**
 * Typed access to the views of R.layout.dialog_emaillink_success, plus the model whose header and message it shows.
 */
public abstract class DialogEmaillinkSuccessBinding extends ViewDataBinding {
  @NonNull
  public final ImageView closeBtn;

  @NonNull
  public final Button registrationSuccessDlgBtn;

  /**
   * Both texts of the model may be null.
   */
  @Bindable
  protected EmailSuceessModel mEmailSuccessModel;

  /**
   * _localFieldCount is forwarded for the superclass to size its table of observed fields; the
   * implementation passes 0 and casts both views from its bindings array.
   */
  protected DialogEmaillinkSuccessBinding(Object _bindingComponent, View _root, int _localFieldCount, ImageView closeBtn, Button registrationSuccessDlgBtn) {
    super(_bindingComponent, _root, _localFieldCount);
    this.closeBtn = closeBtn;
    this.registrationSuccessDlgBtn = registrationSuccessDlgBtn;
  }

  /**
   * The implementation stores the model, sets its dirty bit and requests a rebind, so the texts
   * change on the next binding pass, not during this call.
   */
  public abstract void setEmailSuccessModel(@Nullable EmailSuceessModel emailSuccessModel);

  @Nullable
  public EmailSuceessModel getEmailSuccessModel() {
    return mEmailSuccessModel;
  }

  @NonNull
  public static DialogEmaillinkSuccessBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot) {
    // With attachToRoot true and a non-null root, the inflated view is added to root; otherwise
    // root only supplies layout params, or nothing if it is null.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  /**
   * Every inflate path ends here or in the parentless overload, always with R.layout.dialog_emaillink_success.
   */
  @NonNull
  @Deprecated
  public static DialogEmaillinkSuccessBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<DialogEmaillinkSuccessBinding>inflateInternal(inflater, R.layout.dialog_emaillink_success, root, attachToRoot, component);
  }

  @NonNull
  public static DialogEmaillinkSuccessBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static DialogEmaillinkSuccessBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
    // A null parent and false mean the view comes back detached and without layout params from any
    // parent.
    return ViewDataBinding.<DialogEmaillinkSuccessBinding>inflateInternal(inflater, R.layout.dialog_emaillink_success, null, false, component);
  }

  /**
   * The view must be the root of a dialog_emaillink_success layout.
   */
  public static DialogEmaillinkSuccessBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static DialogEmaillinkSuccessBinding bind(@NonNull View view, @Nullable Object component) {
    // The mapper builds the binding class registered for this layout id, and the result is cast to
    // this type; the component is passed on as given.
    return (DialogEmaillinkSuccessBinding)bind(component, view, R.layout.dialog_emaillink_success);
  }
}
