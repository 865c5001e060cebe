/*
 * Declares the view handles and the single bindable isSubmitEnabled flag for the dialog_rate_trip
 * layout, along with factories that inflate the layout or bind an existing view. The subclass
 * implements setIsSubmitEnabled, and the getter returns the last value stored, which is null until
 * set.
 */
package com.dravizo.carbooking.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.ImageButton;
import android.widget.ImageView;
import android.widget.RatingBar;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.google.android.material.textfield.TextInputEditText;
import com.google.android.material.textfield.TextInputLayout;
import com.dravizo.carbooking.R;

/**
 * Of the seven views exposed here, ratingSubmitBtn is the one whose state the subclass drives from
 * mIsSubmitEnabled.
 */
public abstract class DialogRateTripBinding extends ViewDataBinding {
  public final TextInputLayout editText;

  public final ImageView imageView2;

  public final TextInputEditText inputComment;

  public final RatingBar ratingBar;

  public final ImageButton ratingCloseBtn;

  public final Button ratingSubmitBtn;

  public final TextView textView10;

  /**
   * The subclass treats null as false, which leaves ratingSubmitBtn disabled.
   */
  @Bindable
  protected Boolean mIsSubmitEnabled;

  /**
   * View arguments must come in this order; the subclass supplies them from fixed slots of its
   * bindings array.
   */
  protected DialogRateTripBinding(Object _bindingComponent, View _root, int _localFieldCount,
      TextInputLayout editText, ImageView imageView2, TextInputEditText inputComment,
      RatingBar ratingBar, ImageButton ratingCloseBtn, Button ratingSubmitBtn,
      TextView textView10) {
    super(_bindingComponent, _root, _localFieldCount);
    this.editText = editText;
    this.imageView2 = imageView2;
    this.inputComment = inputComment;
    this.ratingBar = ratingBar;
    this.ratingCloseBtn = ratingCloseBtn;
    this.ratingSubmitBtn = ratingSubmitBtn;
    this.textView10 = textView10;
  }

  public abstract void setIsSubmitEnabled(Boolean IsSubmitEnabled);

  public Boolean getIsSubmitEnabled() {
    return mIsSubmitEnabled;
  }

  @NonNull
  public static DialogRateTripBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Delegates using the default component from DataBindingUtil.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static DialogRateTripBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // Inflates dialog_rate_trip. When root is given it supplies layout parameters, and it receives
    // the view only if attachToRoot is true.
    return ViewDataBinding.<DialogRateTripBinding>inflateInternal(inflater, R.layout.dialog_rate_trip, root, attachToRoot, component);
  }

  @NonNull
  public static DialogRateTripBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static DialogRateTripBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Inflates without a parent, so the caller must attach getRoot() itself.
    return ViewDataBinding.<DialogRateTripBinding>inflateInternal(inflater, R.layout.dialog_rate_trip, null, false, component);
  }

  public static DialogRateTripBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static DialogRateTripBinding bind(@NonNull View view, @Nullable Object component) {
    // Wraps an already inflated view; the cast relies on that view coming from dialog_rate_trip.
    return (DialogRateTripBinding)bind(component, view, R.layout.dialog_rate_trip);
  }
}
