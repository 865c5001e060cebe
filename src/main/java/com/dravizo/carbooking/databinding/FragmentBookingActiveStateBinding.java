/*
 * Gives typed access to the views and layout variables of the fragment_booking_active_state layout
 * for the active-booking screen. The views are passed in once through the constructor and kept in
 * public final fields. The seven layout variables (callbacks, booking model, last-updated time,
 * button status, vehicle connection and lock status, details flag) sit in protected fields. Their
 * setters are abstract, so a concrete subclass supplies the update logic, while the getters here
 * just read the fields. The static inflate and bind methods route through ViewDataBinding with
 * this layout's resource id, so callers get an instance of that subclass.
 */
package com.dravizo.carbooking.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.FrameLayout;
import android.widget.ImageButton;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.Space;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.coordinatorlayout.widget.CoordinatorLayout;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.makeramen.roundedimageview.RoundedImageView;
import com.dravizo.carbooking.R;
import com.dravizo.carbooking.model.BookingModel;
import com.dravizo.carbooking.view.callbacks.ActiveBookingButtonStatus;
import com.dravizo.carbooking.view.callbacks.BookingActiveStateCallbacks;
import com.dravizo.carbooking.viewmodel.VehicleConnectionStatus;
import com.dravizo.carbooking.viewmodel.VehicleLockStatus;

/**
 * Abstract, so it cannot be created directly; every instance comes from the static inflate or bind
 * methods below, which pick the concrete subclass through the data binding runtime.
 */
public abstract class FragmentBookingActiveStateBinding extends ViewDataBinding {
  @NonNull
  public final Button btnAcceptBooking;

  @NonNull
  public final Button btnCancelTrip;

  @NonNull
  public final Button btnCheckDefects;

  @NonNull
  public final Button btnEndTrip;

  @NonNull
  public final Button btnPayNow;

  @NonNull
  public final Button button16;

  @NonNull
  public final ImageButton carLockBtn;

  @NonNull
  public final TextView carPlateTxt;

  @NonNull
  public final ImageButton carUnlockBtn;

  @NonNull
  public final RelativeLayout connectBtnLayout;

  @NonNull
  public final ConstraintLayout constraintLayout;

  @NonNull
  public final LinearLayout designBottomSheet;

  @NonNull
  public final FrameLayout detailsFragmentContainer;

  @NonNull
  public final ImageButton downArrowBtn;

  @NonNull
  public final ImageView extendImg;

  @NonNull
  public final RoundedImageView imageView8;

  @NonNull
  public final TextView moreInfoBtn;

  @NonNull
  public final CoordinatorLayout parentView;

  @NonNull
  public final ImageButton reloadImageBtn;

  @NonNull
  public final ImageView slickConnectorImg;

  @NonNull
  public final Space space;

  @NonNull
  public final TextView textView26;

  @NonNull
  public final TextView textView28;

  @NonNull
  public final TextView textView54;

  @NonNull
  public final TextView textView68;

  @NonNull
  public final TextView textView69;

  @Bindable
  protected BookingActiveStateCallbacks mBookingActivityStateCallBack;

  @Bindable
  protected BookingModel mBookingModel;

  @Bindable
  protected String mLastUpdatedTime;

  @Bindable
  protected ActiveBookingButtonStatus mButtonStatus;

  @Bindable
  protected VehicleConnectionStatus mVehicleConnStatus;

  @Bindable
  protected VehicleLockStatus mVehicleLockStatus;

  /**
   * A boxed Boolean, so null (never set) is a third state next to true and false; layout code that
   * unboxes it must allow for null.
   */
  @Bindable
  protected Boolean mDetailsShowing;

  /**
   * Receives views that have already been looked up in _root and stores them as they are;
   * _localFieldCount goes to ViewDataBinding, which sizes its tracking of observable variables
   * from it.
   */
  protected FragmentBookingActiveStateBinding(Object _bindingComponent, View _root,
      int _localFieldCount, Button btnAcceptBooking, Button btnCancelTrip, Button btnCheckDefects,
      Button btnEndTrip, Button btnPayNow, Button button16, ImageButton carLockBtn,
      TextView carPlateTxt, ImageButton carUnlockBtn, RelativeLayout connectBtnLayout,
      ConstraintLayout constraintLayout, LinearLayout designBottomSheet,
      FrameLayout detailsFragmentContainer, ImageButton downArrowBtn, ImageView extendImg,
      RoundedImageView imageView8, TextView moreInfoBtn, CoordinatorLayout parentView,
      ImageButton reloadImageBtn, ImageView slickConnectorImg, Space space, TextView textView26,
      TextView textView28, TextView textView54, TextView textView68, TextView textView69) {
    // Java requires the superclass call first, and ViewDataBinding sets up the root and component
    // here before the view fields are assigned.
    super(_bindingComponent, _root, _localFieldCount);
    this.btnAcceptBooking = btnAcceptBooking;
    this.btnCancelTrip = btnCancelTrip;
    this.btnCheckDefects = btnCheckDefects;
    this.btnEndTrip = btnEndTrip;
    this.btnPayNow = btnPayNow;
    this.button16 = button16;
    this.carLockBtn = carLockBtn;
    this.carPlateTxt = carPlateTxt;
    this.carUnlockBtn = carUnlockBtn;
    this.connectBtnLayout = connectBtnLayout;
    this.constraintLayout = constraintLayout;
    this.designBottomSheet = designBottomSheet;
    this.detailsFragmentContainer = detailsFragmentContainer;
    this.downArrowBtn = downArrowBtn;
    this.extendImg = extendImg;
    this.imageView8 = imageView8;
    this.moreInfoBtn = moreInfoBtn;
    this.parentView = parentView;
    this.reloadImageBtn = reloadImageBtn;
    this.slickConnectorImg = slickConnectorImg;
    this.space = space;
    this.textView26 = textView26;
    this.textView28 = textView28;
    this.textView54 = textView54;
    this.textView68 = textView68;
    this.textView69 = textView69;
  }

  /**
   * Implemented by the subclass, which is expected to store the value in
   * mBookingActivityStateCallBack and request a rebind; the getter below only reads that field.
   */
  public abstract void setBookingActivityStateCallBack(
      @Nullable BookingActiveStateCallbacks bookingActivityStateCallBack);

  @Nullable
  public BookingActiveStateCallbacks getBookingActivityStateCallBack() {
    // Returns null until a setter has been called, because all the protected variable fields start
    // out null.
    return mBookingActivityStateCallBack;
  }

  public abstract void setBookingModel(@Nullable BookingModel bookingModel);

  @Nullable
  public BookingModel getBookingModel() {
    return mBookingModel;
  }

  public abstract void setLastUpdatedTime(@Nullable String lastUpdatedTime);

  @Nullable
  public String getLastUpdatedTime() {
    return mLastUpdatedTime;
  }

  public abstract void setButtonStatus(@Nullable ActiveBookingButtonStatus buttonStatus);

  @Nullable
  public ActiveBookingButtonStatus getButtonStatus() {
    return mButtonStatus;
  }

  public abstract void setVehicleConnStatus(@Nullable VehicleConnectionStatus vehicleConnStatus);

  @Nullable
  public VehicleConnectionStatus getVehicleConnStatus() {
    return mVehicleConnStatus;
  }

  public abstract void setVehicleLockStatus(@Nullable VehicleLockStatus vehicleLockStatus);

  @Nullable
  public VehicleLockStatus getVehicleLockStatus() {
    return mVehicleLockStatus;
  }

  public abstract void setDetailsShowing(@Nullable Boolean detailsShowing);

  @Nullable
  public Boolean getDetailsShowing() {
    return mDetailsShowing;
  }

  @NonNull
  public static FragmentBookingActiveStateBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Uses the process-wide default DataBindingComponent, which may itself be null if none was set
    // through DataBindingUtil.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  /**
   * This method receives DataBindingComponent instance as type Object instead of
   * type DataBindingComponent.
   *
   * @Deprecated Use DataBindingUtil.inflate(inflater, R.layout.fragment_booking_active_state,
   *     root, attachToRoot, component)
   */
  @Deprecated
  @NonNull
  public static FragmentBookingActiveStateBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // Inflates R.layout.fragment_booking_active_state and binds it; root supplies layout params
    // and, when attachToRoot is true, also becomes the parent, as with LayoutInflater.
    return ViewDataBinding.<FragmentBookingActiveStateBinding>inflateInternal(inflater, R.layout.fragment_booking_active_state, root, attachToRoot, component);
  }

  @NonNull
  public static FragmentBookingActiveStateBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static FragmentBookingActiveStateBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Passes a null root and false, so the inflated tree has no parent and no layout params from a
    // container; the caller must attach it.
    return ViewDataBinding.<FragmentBookingActiveStateBinding>inflateInternal(inflater, R.layout.fragment_booking_active_state, null, false, component);
  }

  @NonNull
  public static FragmentBookingActiveStateBinding bind(@NonNull View view) {
    // For a view tree that was already inflated from this layout elsewhere; no new views are
    // created.
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  /**
   * This method receives DataBindingComponent instance as type Object instead of
   * type DataBindingComponent.
   *
   * @Deprecated Use DataBindingUtil.bind(view, component)
   */
  @Deprecated
  @NonNull
  public static FragmentBookingActiveStateBinding bind(@NonNull View view,
      @Nullable Object component) {
    // The cast depends on the view having been inflated from fragment_booking_active_state; the
    // layout id lets the runtime pick the matching binding class for the view.
    return (FragmentBookingActiveStateBinding)bind(component, view, R.layout.fragment_booking_active_state);
  }
}
