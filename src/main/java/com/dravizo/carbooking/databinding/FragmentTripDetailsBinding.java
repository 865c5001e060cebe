/*
 * Exposes typed references to the views of the trip details layout and holds four bindable values
 * (next retry text, user model, failed card string, booking model), whose setters a subclass
 * implements. Static inflate and bind factories create an instance for fragment_trip_details or
 * attach one to it. The concrete subclass chosen by the data binding library fills the view fields
 * and writes the values into them. Callers inflate or bind first, then call the setters, and read
 * the current values back through the getters.
 */
package com.dravizo.carbooking.databinding;

import android.text.Spanned;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.ScrollView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.mapbox.maps.MapView;
import com.dravizo.carbooking.R;
import com.dravizo.carbooking.model.BookingModel;
import com.dravizo.carbooking.model.UserModel;

/**
 * Only the first three constructor arguments go to ViewDataBinding; every view field is final and
 * is assigned once here.
 */
public abstract class FragmentTripDetailsBinding extends ViewDataBinding {
  @NonNull
  public final ImageView alert;

  @NonNull
  public final TextView companyNameTxt;

  @NonNull
  public final FrameLayout detailsFragmentContainer;

  @NonNull
  public final TextView failedPaymentLastFour;

  @NonNull
  public final ImageView imageView;

  @NonNull
  public final ImageView imageView1;

  @NonNull
  public final MapView mapView;

  @NonNull
  public final TextView nextRetryTxt;

  @NonNull
  public final TextView noCardRegisteredTxt;

  @NonNull
  public final Button payNewBtn;

  @NonNull
  public final ConstraintLayout paymentFailedBlock;

  @NonNull
  public final View priceBlockDiv;

  @NonNull
  public final Button retryBtn;

  @NonNull
  public final ScrollView scrollView;

  @NonNull
  public final TextView textView49;

  @Bindable
  protected Spanned mNextRetry;

  @Bindable
  protected UserModel mUserModel;

  @Bindable
  protected String mFailedCard;

  @Bindable
  protected BookingModel mBookingModel;

  /**
   * The concrete subclass calls this with views it has already found in the inflated hierarchy.
   * Each view argument is stored unchanged in the field of the same name.
   */
  protected FragmentTripDetailsBinding(Object _bindingComponent, View _root, int _localFieldCount,
      ImageView alert, TextView companyNameTxt, FrameLayout detailsFragmentContainer,
      TextView failedPaymentLastFour, ImageView imageView, ImageView imageView1, MapView mapView,
      TextView nextRetryTxt, TextView noCardRegisteredTxt, Button payNewBtn,
      ConstraintLayout paymentFailedBlock, View priceBlockDiv, Button retryBtn, ScrollView scrollView,
      TextView textView49) {
    super(_bindingComponent, _root, _localFieldCount);
    this.alert = alert;
    this.companyNameTxt = companyNameTxt;
    this.detailsFragmentContainer = detailsFragmentContainer;
    this.failedPaymentLastFour = failedPaymentLastFour;
    this.imageView = imageView;
    this.imageView1 = imageView1;
    this.mapView = mapView;
    this.nextRetryTxt = nextRetryTxt;
    this.noCardRegisteredTxt = noCardRegisteredTxt;
    this.payNewBtn = payNewBtn;
    this.paymentFailedBlock = paymentFailedBlock;
    this.priceBlockDiv = priceBlockDiv;
    this.retryBtn = retryBtn;
    this.scrollView = scrollView;
    this.textView49 = textView49;
  }

  /**
   * The subclass stores the value and marks it dirty, so the next-retry text view is rewritten on
   * the following rebind. The getter below only returns the stored field, which is null until a
   * value is set.
   */
  public abstract void setNextRetry(@Nullable Spanned nextRetry);

  @Nullable
  public Spanned getNextRetry() {
    return mNextRetry;
  }

  public abstract void setUserModel(@Nullable UserModel userModel);

  @Nullable
  public UserModel getUserModel() {
    return mUserModel;
  }

  public abstract void setFailedCard(@Nullable String failedCard);

  @Nullable
  public String getFailedCard() {
    return mFailedCard;
  }

  /**
   * The booking model and the user model both feed the company name text, so calling either setter
   * recomputes that view.
   */
  public abstract void setBookingModel(@Nullable BookingModel bookingModel);

  @Nullable
  public BookingModel getBookingModel() {
    return mBookingModel;
  }

  /**
   * Passes the library's default binding component, so this overload differs from the deprecated
   * one below only in that argument. attachToRoot decides whether the inflated view is added to
   * root.
   */
  @NonNull
  public static FragmentTripDetailsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FragmentTripDetailsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<FragmentTripDetailsBinding>inflateInternal(inflater, R.layout.fragment_trip_details, root, attachToRoot, component);
  }

  /**
   * Inflates with no parent and does not attach, so no container layout parameters are applied.
   */
  @NonNull
  public static FragmentTripDetailsBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FragmentTripDetailsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<FragmentTripDetailsBinding>inflateInternal(inflater, R.layout.fragment_trip_details, null, false, component);
  }

  /**
   * Attaches to a view already inflated from fragment_trip_details instead of inflating a new one.
   * The cast assumes the library returns a binding for that layout.
   */
  public static FragmentTripDetailsBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static FragmentTripDetailsBinding bind(@NonNull View view, @Nullable Object component) {
    return (FragmentTripDetailsBinding)bind(component, view, R.layout.fragment_trip_details);
  }
}
