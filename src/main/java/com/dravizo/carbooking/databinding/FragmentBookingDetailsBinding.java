/*
 * Wraps the views of the fragment_booking_details layout and eight bindable variables for one
 * booking-details screen. The public final fields expose the layout's views, and the constructor
 * assigns them once. A concrete subclass implements the abstract setters, which store into the
 * protected m-prefixed fields. The static inflate and bind factories load or attach the layout
 * through ViewDataBinding and cast the result to this type. A caller first obtains an instance
 * from a factory and then sets the variables it needs; the getters only report what was last set.
 */
package com.dravizo.carbooking.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.dravizo.carbooking.R;
import com.dravizo.carbooking.model.BookingDetailCallback;
import com.dravizo.carbooking.model.BookingModel;
import com.dravizo.carbooking.model.CardModel;
import com.dravizo.carbooking.model.PromoCodeModel;
import com.dravizo.carbooking.model.UserModel;
import com.dravizo.carbooking.view.fragment.BookingDetailsOwner;

/**
 * Abstract because the setters, and the work of pushing variable values into the views, belong to
 * a subclass; this class only holds view references and variable values.
 */
public abstract class FragmentBookingDetailsBinding extends ViewDataBinding {
    /**
     * Each view field is final and assigned exactly once in the constructor from the argument of
     * the same name, so it keeps pointing at the same view for the life of the binding.
     */
    @NonNull
    public final TextView addressLotTxt;
    @NonNull
    public final ConstraintLayout adjustmentsBlock;
    @NonNull
    public final TextView adjustmentsLbl;
    @NonNull
    public final ConstraintLayout adminChargeBlock;
    @NonNull
    public final TextView adminChargeCostTxt;
    @NonNull
    public final TextView adminChargeLbl;
    @NonNull
    public final TextView baseDistanceCostTxt;
    @NonNull
    public final TextView baseDistanceTxt;
    @NonNull
    public final ConstraintLayout bookingDetailsBlock;
    @NonNull
    public final TextView bookingDetailsLbl;
    @NonNull
    public final TextView companyNameTxt;
    @NonNull
    public final TextView disclaimerTxt;
    @NonNull
    public final TextView distanceTxt;
    @NonNull
    public final TextView durationCostTxt;
    @NonNull
    public final TextView durationTxt;
    @NonNull
    public final TextView endAddressLotTxt;
    @NonNull
    public final ConstraintLayout endBlock;
    @NonNull
    public final TextView endLbl2;
    @NonNull
    public final TextView endTimeTxt;
    @NonNull
    public final TextView extraDistanceCostTxt;
    @NonNull
    public final TextView extraDistanceTxt;
    @NonNull
    public final TextView fuelLevelTxt;
    @NonNull
    public final TextView fuelLevelValueTxt;
    @NonNull
    public final ImageView imageView;
    @NonNull
    public final ImageView imageView1;
    @NonNull
    public final ConstraintLayout invoiceDetailsLayout;
    @NonNull
    public final RecyclerView invoiceItemsRecyclerView;
    @NonNull
    public final TextView invoiceLastUpdatedTxt;
    @NonNull
    public final ConstraintLayout invoiceLayout;
    @NonNull
    public final TextView invoiceStatusTxt;
    @NonNull
    public final TextView invoiceTxt;
    @NonNull
    public final TextView lastUpdatedTxt;
    @NonNull
    public final ConstraintLayout paymentBlock;
    @NonNull
    public final View paymentTopDiv;
    @NonNull
    public final ConstraintLayout priceBlock;
    @NonNull
    public final View priceBlockTopDiv;
    @NonNull
    public final TextView priceLbl;
    @NonNull
    public final ConstraintLayout promoAmountBlock;
    @NonNull
    public final TextView promoCodeLbl;
    @NonNull
    public final TextView promoCodeLbl1;
    @NonNull
    public final TextView promoCodeValueTxt;
    @NonNull
    public final TextView promoDiscountAmount;
    @NonNull
    public final ConstraintLayout promoInputBlock;
    @NonNull
    public final TextView removePromo;
    @NonNull
    public final TextView showMoreTxt;
    @NonNull
    public final ImageView showPromoDetailsImg;
    @NonNull
    public final ConstraintLayout startEndBlock;
    @NonNull
    public final TextView startEndLbl;
    @NonNull
    public final TextView startEndLbl2;
    @NonNull
    public final TextView startEndTimeTxt;
    @NonNull
    public final TextView taxAmountTxt;
    @NonNull
    public final TextView taxLbl;
    @NonNull
    public final TextView textView34;
    @NonNull
    public final TextView textView49;
    @NonNull
    public final TextView textView51;
    @NonNull
    public final TextView textView92;
    @NonNull
    public final TextView textView94;
    @NonNull
    public final TextView textView95;
    @NonNull
    public final TextView textView96;
    @NonNull
    public final TextView totalAmountTxt;
    @NonNull
    public final ConstraintLayout totalBlock;
    @NonNull
    public final TextView totalDistanceTxt;
    @NonNull
    public final TextView totalDurationTxt;
    @NonNull
    public final TextView totalLbl;
    @NonNull
    public final TextView tvPromoAmount;
    @NonNull
    public final TextView tvPromoInvalidReason;
    /**
     * The bindable variables are protected so subclass setters can write them directly; nothing in
     * this class assigns them, so each stays null until its setter runs.
     */
    @Bindable
    protected BookingDetailsOwner mOwner;
    @Bindable
    protected String mLastUpdatedTime;
    /**
     * Boxed Boolean rather than boolean, so it can hold null as well as true or false, and it
     * starts as null before any value is set.
     */
    @Bindable
    protected Boolean mDetailsShowing;
    @Bindable
    protected BookingModel mBookingModel;
    @Bindable
    protected PromoCodeModel mPromoCodeModel;
    @Bindable
    protected CardModel mCardModel;
    @Bindable
    protected UserModel mUserModel;
    @Bindable
    protected BookingDetailCallback mBookingDetailCallback;

    /**
     * The long view parameter list is positional, so a subclass must pass views in exactly this
     * order; a swapped pair of same-typed views would compile and silently bind the wrong widgets.
     */
    protected FragmentBookingDetailsBinding(Object _bindingComponent, View _root, int _localFieldCount, TextView addressLotTxt, ConstraintLayout adjustmentsBlock, TextView adjustmentsLbl, ConstraintLayout adminChargeBlock, TextView adminChargeCostTxt, TextView adminChargeLbl, TextView baseDistanceCostTxt, TextView baseDistanceTxt, ConstraintLayout bookingDetailsBlock, TextView bookingDetailsLbl, TextView companyNameTxt, TextView disclaimerTxt, TextView distanceTxt, TextView durationCostTxt, TextView durationTxt, TextView endAddressLotTxt, ConstraintLayout endBlock, TextView endLbl2, TextView endTimeTxt, TextView extraDistanceCostTxt, TextView extraDistanceTxt, TextView fuelLevelTxt, TextView fuelLevelValueTxt, ImageView imageView, ImageView imageView1, ConstraintLayout invoiceDetailsLayout, RecyclerView invoiceItemsRecyclerView, TextView invoiceLastUpdatedTxt, ConstraintLayout invoiceLayout, TextView invoiceStatusTxt, TextView invoiceTxt, TextView lastUpdatedTxt, ConstraintLayout paymentBlock, View paymentTopDiv, ConstraintLayout priceBlock, View priceBlockTopDiv, TextView priceLbl, ConstraintLayout promoAmountBlock, TextView promoCodeLbl, TextView promoCodeLbl1, TextView promoCodeValueTxt, TextView promoDiscountAmount, ConstraintLayout promoInputBlock, TextView removePromo, TextView showMoreTxt, ImageView showPromoDetailsImg, ConstraintLayout startEndBlock, TextView startEndLbl, TextView startEndLbl2, TextView startEndTimeTxt, TextView taxAmountTxt, TextView taxLbl, TextView textView34, TextView textView49, TextView textView51, TextView textView92, TextView textView94, TextView textView95, TextView textView96, TextView totalAmountTxt, ConstraintLayout totalBlock, TextView totalDistanceTxt, TextView totalDurationTxt, TextView totalLbl, TextView tvPromoAmount, TextView tvPromoInvalidReason) {
        // The binding component, root view and local field count go to ViewDataBinding before any
        // view field is assigned, since the base class owns root and observer bookkeeping.
        super(_bindingComponent, _root, _localFieldCount);
        this.addressLotTxt = addressLotTxt;
        this.adjustmentsBlock = adjustmentsBlock;
        this.adjustmentsLbl = adjustmentsLbl;
        this.adminChargeBlock = adminChargeBlock;
        this.adminChargeCostTxt = adminChargeCostTxt;
        this.adminChargeLbl = adminChargeLbl;
        this.baseDistanceCostTxt = baseDistanceCostTxt;
        this.baseDistanceTxt = baseDistanceTxt;
        this.bookingDetailsBlock = bookingDetailsBlock;
        this.bookingDetailsLbl = bookingDetailsLbl;
        this.companyNameTxt = companyNameTxt;
        this.disclaimerTxt = disclaimerTxt;
        this.distanceTxt = distanceTxt;
        this.durationCostTxt = durationCostTxt;
        this.durationTxt = durationTxt;
        this.endAddressLotTxt = endAddressLotTxt;
        this.endBlock = endBlock;
        this.endLbl2 = endLbl2;
        this.endTimeTxt = endTimeTxt;
        this.extraDistanceCostTxt = extraDistanceCostTxt;
        this.extraDistanceTxt = extraDistanceTxt;
        this.fuelLevelTxt = fuelLevelTxt;
        this.fuelLevelValueTxt = fuelLevelValueTxt;
        this.imageView = imageView;
        this.imageView1 = imageView1;
        this.invoiceDetailsLayout = invoiceDetailsLayout;
        this.invoiceItemsRecyclerView = invoiceItemsRecyclerView;
        this.invoiceLastUpdatedTxt = invoiceLastUpdatedTxt;
        this.invoiceLayout = invoiceLayout;
        this.invoiceStatusTxt = invoiceStatusTxt;
        this.invoiceTxt = invoiceTxt;
        this.lastUpdatedTxt = lastUpdatedTxt;
        this.paymentBlock = paymentBlock;
        this.paymentTopDiv = paymentTopDiv;
        this.priceBlock = priceBlock;
        this.priceBlockTopDiv = priceBlockTopDiv;
        this.priceLbl = priceLbl;
        this.promoAmountBlock = promoAmountBlock;
        this.promoCodeLbl = promoCodeLbl;
        this.promoCodeLbl1 = promoCodeLbl1;
        this.promoCodeValueTxt = promoCodeValueTxt;
        this.promoDiscountAmount = promoDiscountAmount;
        this.promoInputBlock = promoInputBlock;
        this.removePromo = removePromo;
        this.showMoreTxt = showMoreTxt;
        this.showPromoDetailsImg = showPromoDetailsImg;
        this.startEndBlock = startEndBlock;
        this.startEndLbl = startEndLbl;
        this.startEndLbl2 = startEndLbl2;
        this.startEndTimeTxt = startEndTimeTxt;
        this.taxAmountTxt = taxAmountTxt;
        this.taxLbl = taxLbl;
        this.textView34 = textView34;
        this.textView49 = textView49;
        this.textView51 = textView51;
        this.textView92 = textView92;
        this.textView94 = textView94;
        this.textView95 = textView95;
        this.textView96 = textView96;
        this.totalAmountTxt = totalAmountTxt;
        this.totalBlock = totalBlock;
        this.totalDistanceTxt = totalDistanceTxt;
        this.totalDurationTxt = totalDurationTxt;
        this.totalLbl = totalLbl;
        this.tvPromoAmount = tvPromoAmount;
        this.tvPromoInvalidReason = tvPromoInvalidReason;
    }

    /**
     * The eight setters are abstract so the subclass can both store the value and record which
     * bindings must be refreshed; all of them accept null, which clears the variable.
     */
    public abstract void setOwner(@Nullable BookingDetailsOwner owner);

    public abstract void setLastUpdatedTime(@Nullable String lastUpdatedTime);

    public abstract void setDetailsShowing(@Nullable Boolean detailsShowing);

    public abstract void setBookingModel(@Nullable BookingModel bookingModel);

    public abstract void setPromoCodeModel(@Nullable PromoCodeModel promoCodeModel);

    public abstract void setCardModel(@Nullable CardModel cardModel);

    public abstract void setUserModel(@Nullable UserModel userModel);

    public abstract void setBookingDetailCallback(@Nullable BookingDetailCallback bookingDetailCallback);

    /**
     * The getters read the protected fields directly with no side effects, so they return null
     * until the matching setter has been called and otherwise return whatever was last set.
     */
    @Nullable
    public BookingDetailsOwner getOwner() {
        return mOwner;
    }

    @Nullable
    public String getLastUpdatedTime() {
        return mLastUpdatedTime;
    }

    @Nullable
    public Boolean getDetailsShowing() {
        return mDetailsShowing;
    }

    @Nullable
    public BookingModel getBookingModel() {
        return mBookingModel;
    }

    @Nullable
    public PromoCodeModel getPromoCodeModel() {
        return mPromoCodeModel;
    }

    @Nullable
    public CardModel getCardModel() {
        return mCardModel;
    }

    @Nullable
    public UserModel getUserModel() {
        return mUserModel;
    }

    @Nullable
    public BookingDetailCallback getBookingDetailCallback() {
        return mBookingDetailCallback;
    }

    /**
     * The root and attachToRoot arguments follow LayoutInflater: with attachToRoot false, a
     * non-null root supplies layout parameters but the inflated view is not added to it.
     */
    @NonNull
    public static FragmentBookingDetailsBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        // Delegates to the four-argument overload using DataBindingUtil's default component, so
        // callers that need no custom component can skip that argument.
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    /**
     * This method receives DataBindingComponent instance as type Object instead of
     * type DataBindingComponent.
     */
    @NonNull
    @Deprecated
    public static FragmentBookingDetailsBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
        // inflateInternal inflates R.layout.fragment_booking_details and returns a
        // ViewDataBinding; the cast narrows it to this class, which the other factories rely on
        // for their return type.
        return (FragmentBookingDetailsBinding)ViewDataBinding.inflateInternal(inflater, R.layout.fragment_booking_details, root, attachToRoot, component);
    }

    @NonNull
    public static FragmentBookingDetailsBinding inflate(@NonNull LayoutInflater inflater) {
        // With no parent, the inflated root view has no layout parameters from a container and is
        // not attached anywhere; the caller must add it.
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }

    /**
     * This method receives DataBindingComponent instance as type Object instead of
     * type DataBindingComponent.
     */
    @NonNull
    @Deprecated
    public static FragmentBookingDetailsBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
        // Passes null as root and false for attachToRoot, matching the overload above that takes
        // no parent.
        return (FragmentBookingDetailsBinding)ViewDataBinding.inflateInternal(inflater, R.layout.fragment_booking_details, null, false, component);
    }

    /**
     * For a view that already came from this layout, this builds a binding around it instead of
     * inflating again, using the default component.
     */
    public static FragmentBookingDetailsBinding bind(@NonNull View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }

    /**
     * This method receives DataBindingComponent instance as type Object instead of
     * type DataBindingComponent.
     */
    @Deprecated
    public static FragmentBookingDetailsBinding bind(@NonNull View view, @Nullable Object component) {
        // Relies on ViewDataBinding's static bind, keyed by the same layout id, and casts the
        // result to this class.
        return (FragmentBookingDetailsBinding)bind(component, view, R.layout.fragment_booking_details);
    }
}
