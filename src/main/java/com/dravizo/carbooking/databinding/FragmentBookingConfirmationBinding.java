/*
 * Connects the fragment_booking_confirmation layout to code. It keeps a final reference to each of
 * its views, and it declares the layout's data variables: car, card, price, depot and promo-code
 * models, an invalid-promo reason and several Boolean flags. The setters for those variables are
 * abstract, so a concrete subclass must supply them, while the getters here just read the
 * protected fields. A caller first gets an instance through an inflate or bind factory, then calls
 * the setters so the layout expressions have values to show.
 */
package com.dravizo.carbooking.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.ScrollView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.makeramen.roundedimageview.RoundedImageView;
import com.mapbox.maps.MapView;
import com.dravizo.carbooking.R;
import com.dravizo.carbooking.model.CarModel;
import com.dravizo.carbooking.model.CardModel;
import com.dravizo.carbooking.model.DepotModel;
import com.dravizo.carbooking.model.PriceModel;
import com.dravizo.carbooking.model.PromoCodeModel;

/**
 * Abstract because the per-variable setters and the binding logic live in a subclass, which is
 * also what the factories below actually create.
 */
public abstract class FragmentBookingConfirmationBinding extends ViewDataBinding {
  @NonNull
  public final Button addCardInfoButton;

  @NonNull
  public final TextView additionalDistanceChargeTxt;

  @NonNull
  public final TextView baseInclusiveDistanceTxt;

  @NonNull
  public final TextView basePriceTxt;

  @NonNull
  public final TextView btnRemove;

  @NonNull
  public final Button confirmButton;

  @NonNull
  public final ConstraintLayout detailsBlock;

  @NonNull
  public final TextView detailsTxt;

  @NonNull
  public final ImageView imageView10;

  @NonNull
  public final RoundedImageView imageView6;

  @NonNull
  public final ImageView imageView7;

  @NonNull
  public final MapView mapView;

  @NonNull
  public final TextView nextPriceInclusiveDistanceTxt;

  @NonNull
  public final TextView nextPriceTxt;

  @NonNull
  public final ConstraintLayout paymentBlock;

  @NonNull
  public final ConstraintLayout priceBlock;

  @NonNull
  public final TextView priceLbl;

  @NonNull
  public final ConstraintLayout promoBlock;

  @NonNull
  public final ScrollView scrollView;

  @NonNull
  public final TextView textView14;

  @NonNull
  public final TextView textView16;

  @NonNull
  public final TextView textView17;

  @NonNull
  public final TextView textView18;

  @NonNull
  public final TextView textView19;

  @NonNull
  public final TextView textView23;

  @NonNull
  public final TextView textView24;

  @NonNull
  public final TextView textView25;

  @NonNull
  public final TextView textView26;

  @NonNull
  public final TextView textView27;

  @NonNull
  public final TextView textView50;

  @NonNull
  public final TextView tvInvalidPromoReason;

  @NonNull
  public final TextView tvPromoCode;

  @NonNull
  public final TextView tvPromoDiscount;

  @NonNull
  public final View view4;

  @NonNull
  public final View view5;

  @NonNull
  public final View view6;

  @Bindable
  protected CarModel mModel;

  @Bindable
  protected CardModel mCardModel;

  @Bindable
  protected PriceModel mPriceModel;

  @Bindable
  protected DepotModel mDepot;

  @Bindable
  protected PromoCodeModel mPromoCodeModel;

  /**
   * Held apart from mPromoCodeModel, so the reason text can be set or cleared on its own.
   */
  @Bindable
  protected String mInvalidPromoReason;

  /**
   * This and the other flags are boxed Booleans, so null is a third state separate from false. Any
   * code that unboxes a getter's result must check for null first.
   */
  @Bindable
  protected Boolean mIsPromoValid;

  @Bindable
  protected Boolean mShowPromo;

  @Bindable
  protected Boolean mIsAgent;

  @Bindable
  protected Boolean mConfirmBtnClick;

  /**
   * The view parameters come in the same order as the fields. Most share the type TextView, so
   * passing two of them in swapped order still compiles but wires the wrong views.
   */
  protected FragmentBookingConfirmationBinding(Object _bindingComponent, View _root,
      int _localFieldCount, Button addCardInfoButton, TextView additionalDistanceChargeTxt,
      TextView baseInclusiveDistanceTxt, TextView basePriceTxt, TextView btnRemove,
      Button confirmButton, ConstraintLayout detailsBlock, TextView detailsTxt,
      ImageView imageView10, RoundedImageView imageView6, ImageView imageView7, MapView mapView,
      TextView nextPriceInclusiveDistanceTxt, TextView nextPriceTxt,
      ConstraintLayout paymentBlock, ConstraintLayout priceBlock, TextView priceLbl,
      ConstraintLayout promoBlock, ScrollView scrollView, TextView textView14, TextView textView16,
      TextView textView17, TextView textView18, TextView textView19, TextView textView23,
      TextView textView24, TextView textView25, TextView textView26, TextView textView27,
      TextView textView50, TextView tvInvalidPromoReason, TextView tvPromoCode,
      TextView tvPromoDiscount, View view4, View view5, View view6) {
    // Hands the component, root view and local field count to ViewDataBinding, which keeps them
    // for its own rebinding; Java requires this call to come before the field assignments.
    super(_bindingComponent, _root, _localFieldCount);
    this.addCardInfoButton = addCardInfoButton;
    this.additionalDistanceChargeTxt = additionalDistanceChargeTxt;
    this.baseInclusiveDistanceTxt = baseInclusiveDistanceTxt;
    this.basePriceTxt = basePriceTxt;
    this.btnRemove = btnRemove;
    this.confirmButton = confirmButton;
    this.detailsBlock = detailsBlock;
    this.detailsTxt = detailsTxt;
    this.imageView10 = imageView10;
    this.imageView6 = imageView6;
    this.imageView7 = imageView7;
    this.mapView = mapView;
    this.nextPriceInclusiveDistanceTxt = nextPriceInclusiveDistanceTxt;
    this.nextPriceTxt = nextPriceTxt;
    this.paymentBlock = paymentBlock;
    this.priceBlock = priceBlock;
    this.priceLbl = priceLbl;
    this.promoBlock = promoBlock;
    this.scrollView = scrollView;
    this.textView14 = textView14;
    this.textView16 = textView16;
    this.textView17 = textView17;
    this.textView18 = textView18;
    this.textView19 = textView19;
    this.textView23 = textView23;
    this.textView24 = textView24;
    this.textView25 = textView25;
    this.textView26 = textView26;
    this.textView27 = textView27;
    this.textView50 = textView50;
    this.tvInvalidPromoReason = tvInvalidPromoReason;
    this.tvPromoCode = tvPromoCode;
    this.tvPromoDiscount = tvPromoDiscount;
    this.view4 = view4;
    this.view5 = view5;
    this.view6 = view6;
  }

  /**
   * Takes null as well as a model. The subclass decides what the layout shows when it gets null.
   */
  public abstract void setModel(@Nullable CarModel Model);

  /**
   * Returns null until a setter has stored a value, and the other getters below behave the same
   * way.
   */
  @Nullable
  public CarModel getModel() {
    return mModel;
  }

  public abstract void setCardModel(@Nullable CardModel CardModel);

  @Nullable
  public CardModel getCardModel() {
    return mCardModel;
  }

  public abstract void setPriceModel(@Nullable PriceModel priceModel);

  @Nullable
  public PriceModel getPriceModel() {
    return mPriceModel;
  }

  public abstract void setDepot(@Nullable DepotModel Depot);

  @Nullable
  public DepotModel getDepot() {
    return mDepot;
  }

  public abstract void setPromoCodeModel(@Nullable PromoCodeModel PromoCodeModel);

  @Nullable
  public PromoCodeModel getPromoCodeModel() {
    return mPromoCodeModel;
  }

  /**
   * Paired with setIsPromoValid. This class only holds the two values; it does not keep them
   * consistent with each other.
   */
  public abstract void setInvalidPromoReason(@Nullable String InvalidPromoReason);

  @Nullable
  public String getInvalidPromoReason() {
    return mInvalidPromoReason;
  }

  public abstract void setIsPromoValid(@Nullable Boolean IsPromoValid);

  @Nullable
  public Boolean getIsPromoValid() {
    return mIsPromoValid;
  }

  public abstract void setShowPromo(@Nullable Boolean ShowPromo);

  @Nullable
  public Boolean getShowPromo() {
    return mShowPromo;
  }

  public abstract void setIsAgent(@Nullable Boolean IsAgent);

  @Nullable
  public Boolean getIsAgent() {
    return mIsAgent;
  }

  public abstract void setConfirmBtnClick(@Nullable Boolean ConfirmBtnClick);

  @Nullable
  public Boolean getConfirmBtnClick() {
    return mConfirmBtnClick;
  }

  /**
   * The usual entry point: it passes the default binding component to the overload below.
   */
  @NonNull
  public static FragmentBookingConfirmationBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FragmentBookingConfirmationBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // inflateInternal inflates the layout by its resource id. With attachToRoot true the new view
    // is added to root at once; with false, root is used only for layout parameters, and the
    // caller must add the view itself.
    return ViewDataBinding.<FragmentBookingConfirmationBinding>inflateInternal(inflater, R.layout.fragment_booking_confirmation, root, attachToRoot, component);
  }

  /**
   * For callers that have no parent at hand, for example a fragment that returns getRoot() from
   * onCreateView.
   */
  @NonNull
  public static FragmentBookingConfirmationBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FragmentBookingConfirmationBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // A null root and false mean no parent layout parameters are applied to the new root view.
    return ViewDataBinding.<FragmentBookingConfirmationBinding>inflateInternal(inflater, R.layout.fragment_booking_confirmation, null, false, component);
  }

  /**
   * Wraps a view that is already inflated instead of inflating a new one, using the default
   * component.
   */
  public static FragmentBookingConfirmationBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static FragmentBookingConfirmationBinding bind(@NonNull View view,
      @Nullable Object component) {
    // The cast works only if the view was inflated from fragment_booking_confirmation. Passing a
    // view from another layout does not produce this binding.
    return (FragmentBookingConfirmationBinding)bind(component, view, R.layout.fragment_booking_confirmation);
  }
}
