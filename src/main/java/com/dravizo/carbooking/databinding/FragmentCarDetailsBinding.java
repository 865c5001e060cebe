/*
 * Defines the view references and bindable variables for the car details layout. The setters are
 * abstract, so a subclass records what changed and refreshes the views. Every static inflate and
 * bind overload ends in a ViewDataBinding call with R.layout.fragment_car_details. That call
 * either inflates the layout or attaches to a view that already exists, and the shorter overloads
 * fill in DataBindingUtil's default component. A caller inflates or binds, then assigns the car,
 * price model, depot and agent flag through the setters. Each getter only returns the value last
 * stored in its protected field.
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

import com.makeramen.roundedimageview.RoundedImageView;
import com.dravizo.carbooking.R;
import com.dravizo.carbooking.model.CarModel;
import com.dravizo.carbooking.model.DepotModel;
import com.dravizo.carbooking.model.PriceModel;

public abstract class FragmentCarDetailsBinding extends ViewDataBinding {
  /**
   * The subclass fills this view with the price model's extra distance price string.
   */
  @NonNull
  public final TextView additionalDistanceChargeTxt;

  @NonNull
  public final TextView baseInclusiveDistanceTxt;

  @NonNull
  public final TextView basePriceTxt;

  @NonNull
  public final Button bookNowButton;

  /**
   * The subclass loads the car's vehicle image into this view.
   */
  @NonNull
  public final RoundedImageView imageView3;

  @NonNull
  public final TextView nextPriceInclusiveDistanceTxt;

  @NonNull
  public final TextView nextPriceTxt;

  /**
   * The subclass sets this to GONE when the agent flag is true and to VISIBLE when the flag is
   * false or null.
   */
  @NonNull
  public final ConstraintLayout pricePlanLayout;

  @NonNull
  public final TextView textView14;

  @NonNull
  public final TextView textView29;

  @NonNull
  public final TextView textView6;

  @NonNull
  public final TextView textView69;

  /**
   * The subclass writes the car's name here.
   */
  @NonNull
  public final TextView textView7;

  @NonNull
  public final TextView textView70;

  @NonNull
  public final TextView textView8;

  @NonNull
  public final TextView textView9;

  @NonNull
  public final View view2;

  /**
   * Car values for the image, name, plate, seats, fuel level, transmission and parking lot; only
   * the subclass setter writes it.
   */
  @Bindable
  protected CarModel mModel;

  /**
   * The subclass observes this object, so change notices from the object itself can also refresh
   * the price views.
   */
  @Bindable
  protected PriceModel mPriceModel;

  @Bindable
  protected DepotModel mDepot;

  @Bindable
  protected Boolean mIsCarDetailsExpanded;

  /**
   * During binding a null value counts as false.
   */
  @Bindable
  protected Boolean mIsAgent;

  /**
   * Views are stored in the exact order of this parameter list, so a subclass must pass them in
   * the same order; after that the references never change.
   */
  protected FragmentCarDetailsBinding(Object _bindingComponent, View _root, int _localFieldCount,
      TextView additionalDistanceChargeTxt, TextView baseInclusiveDistanceTxt,
      TextView basePriceTxt, Button bookNowButton, RoundedImageView imageView3,
      TextView nextPriceInclusiveDistanceTxt, TextView nextPriceTxt,
      ConstraintLayout pricePlanLayout, TextView textView14, TextView textView29,
      TextView textView6, TextView textView69, TextView textView7, TextView textView70,
      TextView textView8, TextView textView9, View view2) {
    // The local field count tells the base class how many observable variable slots to reserve.
    super(_bindingComponent, _root, _localFieldCount);
    this.additionalDistanceChargeTxt = additionalDistanceChargeTxt;
    this.baseInclusiveDistanceTxt = baseInclusiveDistanceTxt;
    this.basePriceTxt = basePriceTxt;
    this.bookNowButton = bookNowButton;
    this.imageView3 = imageView3;
    this.nextPriceInclusiveDistanceTxt = nextPriceInclusiveDistanceTxt;
    this.nextPriceTxt = nextPriceTxt;
    this.pricePlanLayout = pricePlanLayout;
    this.textView14 = textView14;
    this.textView29 = textView29;
    this.textView6 = textView6;
    this.textView69 = textView69;
    this.textView7 = textView7;
    this.textView70 = textView70;
    this.textView8 = textView8;
    this.textView9 = textView9;
    this.view2 = view2;
  }

  public abstract void setModel(@Nullable CarModel model);

  @Nullable
  public CarModel getModel() {
    return mModel;
  }

  public abstract void setPriceModel(@Nullable PriceModel priceModel);

  @Nullable
  public PriceModel getPriceModel() {
    return mPriceModel;
  }

  public abstract void setDepot(@Nullable DepotModel depot);

  @Nullable
  public DepotModel getDepot() {
    return mDepot;
  }

  public abstract void setIsCarDetailsExpanded(@Nullable Boolean isCarDetailsExpanded);

  @Nullable
  public Boolean getIsCarDetailsExpanded() {
    return mIsCarDetailsExpanded;
  }

  public abstract void setIsAgent(@Nullable Boolean isAgent);

  @Nullable
  public Boolean getIsAgent() {
    return mIsAgent;
  }

  /**
   * Uses the default component. Root supplies layout parameters, and when attachToRoot is true it
   * also becomes the parent of the inflated layout.
   */
  @NonNull
  public static FragmentCarDetailsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FragmentCarDetailsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<FragmentCarDetailsBinding>inflateInternal(inflater, R.layout.fragment_car_details, root, attachToRoot, component);
  }

  /**
   * Inflates with no parent and without attaching, matching the null and false that the component
   * overload passes.
   */
  @NonNull
  public static FragmentCarDetailsBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FragmentCarDetailsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<FragmentCarDetailsBinding>inflateInternal(inflater, R.layout.fragment_car_details, null, false, component);
  }

  /**
   * Wraps a view that is already inflated; the cast in the component overload assumes the view's
   * layout is fragment_car_details.
   */
  public static FragmentCarDetailsBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static FragmentCarDetailsBinding bind(@NonNull View view, @Nullable Object component) {
    return (FragmentCarDetailsBinding)bind(component, view, R.layout.fragment_car_details);
  }
}
