/*
 * Binds a booking-confirmation screen to ten nullable variables: the car, depot, price, promo code
 * and card models plus several Boolean switches. Each change is recorded as one bit in
 * mDirtyFlags, and a later pass rewrites only the views that depend on the changed variables.
 * executeBindings takes the whole mask at once, derives texts, visibilities and drawables for each
 * dirty group, and then writes them to the views. Bit 0x400, set by invalidateAll, is part of
 * every group test, so it forces a full refresh.
 */
package com.dravizo.carbooking.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.dravizo.carbooking.R;
import com.dravizo.carbooking.model.CarModel;
import com.dravizo.carbooking.model.CardModel;
import com.dravizo.carbooking.model.DepotModel;
import com.dravizo.carbooking.model.PriceModel;
import com.dravizo.carbooking.model.PromoCodeModel;

public class FragmentBookingConfirmationBindingImpl extends FragmentBookingConfirmationBinding {

    /**
     * There are no included layouts, so mapBindings resolves only this layout's own views.
     */
    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    /**
     * Places views that have an id but no binding expression into fixed slots 26 to 36 of the
     * bindings array, so they are found by id rather than by binding tag.
     */
    @NonNull
    private static final SparseIntArray sViewsWithIds = new SparseIntArray();
    static {
        sViewsWithIds.put(R.id.scrollView, 26);
        sViewsWithIds.put(R.id.mapView, 27);
        sViewsWithIds.put(R.id.detailsBlock, 28);
        sViewsWithIds.put(R.id.detailsTxt, 29);
        sViewsWithIds.put(R.id.view4, 30);
        sViewsWithIds.put(R.id.priceLbl, 31);
        sViewsWithIds.put(R.id.textView14, 32);
        sViewsWithIds.put(R.id.view5, 33);
        sViewsWithIds.put(R.id.textView25, 34);
        sViewsWithIds.put(R.id.view6, 35);
        sViewsWithIds.put(R.id.textView23, 36);
    }
    // views
    @NonNull
    private final LinearLayout mboundView0;

    /**
     * mapBindings walks the inflated root and returns a 37-slot array with one slot per indexed
     * view, which the private constructor unpacks.
     */
    public FragmentBookingConfirmationBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 37, sIncludes, sViewsWithIds));
    }
    private FragmentBookingConfirmationBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The 1 is the count of observable local fields; only slot 0, the price model, is ever
        // registered. Each cast takes a fixed slot from the bindings array, so the slot order must
        // match the layout's indexes or a ClassCastException follows.
        super(bindingComponent, root, 1
            , (android.widget.Button) bindings[22]
            , (android.widget.TextView) bindings[13]
            , (android.widget.TextView) bindings[10]
            , (android.widget.TextView) bindings[9]
            , (android.widget.TextView) bindings[17]
            , (android.widget.Button) bindings[25]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[28]
            , (android.widget.TextView) bindings[29]
            , (android.widget.ImageView) bindings[15]
            , (com.makeramen.roundedimageview.RoundedImageView) bindings[1]
            , (android.widget.ImageView) bindings[23]
            , (com.mapbox.maps.MapView) bindings[27]
            , (android.widget.TextView) bindings[12]
            , (android.widget.TextView) bindings[11]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[20]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[8]
            , (android.widget.TextView) bindings[31]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[14]
            , (android.widget.ScrollView) bindings[26]
            , (android.widget.TextView) bindings[32]
            , (android.widget.TextView) bindings[2]
            , (android.widget.TextView) bindings[3]
            , (android.widget.TextView) bindings[4]
            , (android.widget.TextView) bindings[5]
            , (android.widget.TextView) bindings[36]
            , (android.widget.TextView) bindings[24]
            , (android.widget.TextView) bindings[34]
            , (android.widget.TextView) bindings[7]
            , (android.widget.TextView) bindings[6]
            , (android.widget.TextView) bindings[21]
            , (android.widget.TextView) bindings[19]
            , (android.widget.TextView) bindings[16]
            , (android.widget.TextView) bindings[18]
            , (android.view.View) bindings[30]
            , (android.view.View) bindings[33]
            , (android.view.View) bindings[35]
            );
        // Clears the tags that marked bound views during inflation, so later tag lookups do not
        // mistake them for unprocessed views.
        this.addCardInfoButton.setTag(null);
        this.additionalDistanceChargeTxt.setTag(null);
        this.baseInclusiveDistanceTxt.setTag(null);
        this.basePriceTxt.setTag(null);
        this.btnRemove.setTag(null);
        this.confirmButton.setTag(null);
        this.imageView10.setTag(null);
        this.imageView6.setTag(null);
        this.imageView7.setTag(null);
        // The root LinearLayout is slot 0; it is kept only so its tag can be cleared, and no
        // expression writes to it.
        this.mboundView0 = (android.widget.LinearLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.nextPriceInclusiveDistanceTxt.setTag(null);
        this.nextPriceTxt.setTag(null);
        this.paymentBlock.setTag(null);
        this.priceBlock.setTag(null);
        this.promoBlock.setTag(null);
        this.textView16.setTag(null);
        this.textView17.setTag(null);
        this.textView18.setTag(null);
        this.textView19.setTag(null);
        this.textView24.setTag(null);
        this.textView26.setTag(null);
        this.textView27.setTag(null);
        this.textView50.setTag(null);
        this.tvInvalidPromoReason.setTag(null);
        this.tvPromoCode.setTag(null);
        this.tvPromoDiscount.setTag(null);
        // setRootTag links the root back to this binding; invalidateAll then schedules the first
        // full pass, so the views are filled even if no setter is ever called.
        setRootTag(root);
        invalidateAll();
    }

    /**
     * Replaces the mask with 0x400 instead of ORing it in, which loses no work because every group
     * test in executeBindings includes 0x400. Example: 0x400 & 0x402 is nonzero, so the promo
     * group runs even though showPromo was never set.
     */
    @Override
    public void invalidateAll() {
        synchronized(this) {
                mDirtyFlags = 0x400L;
        }
        // requestRebind asks the binding framework to run executeBindings on a later pass rather
        // than immediately.
        requestRebind();
    }

    /**
     * Stays true from any setter call or invalidateAll until executeBindings takes and clears the
     * mask.
     */
    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    /**
     * Sends a variable to its typed setter by numeric id; each id here is the same one that setter
     * passes to notifyPropertyChanged. An unknown id returns false and changes nothing. A value of
     * the wrong type fails the cast with ClassCastException, while null passes through to the
     * setter.
     */
    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        if (139 == variableId) {
            setShowPromo((Boolean) variable);
        }
        else if (86 == variableId) {
            setIsPromoValid((Boolean) variable);
        }
        else if (80 == variableId) {
            setInvalidPromoReason((String) variable);
        }
        else if (126 == variableId) {
            setPriceModel((PriceModel) variable);
        }
        else if (46 == variableId) {
            setDepot((DepotModel) variable);
        }
        else if (81 == variableId) {
            setIsAgent((Boolean) variable);
        }
        else if (108 == variableId) {
            setModel((CarModel) variable);
        }
        else if (129 == variableId) {
            setPromoCodeModel((PromoCodeModel) variable);
        }
        else if (39 == variableId) {
            setConfirmBtnClick((Boolean) variable);
        }
        else if (30 == variableId) {
            setCardModel((CardModel) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    /**
     * Every setter follows this pattern: store the field, OR one bit into mDirtyFlags under the
     * lock, announce the change by id, and request a rebind. Bits accumulate, so several setter
     * calls before the pass runs merge into one pass. None of the setters except setPriceModel
     * listens to its object, so changes inside the other models stay unseen until their setter is
     * called again.
     */
    @Override
    public void setShowPromo(@Nullable Boolean ShowPromo) {
        this.mShowPromo = ShowPromo;
        synchronized(this) {
            mDirtyFlags |= 0x2L;
        }
        notifyPropertyChanged(139);
        super.requestRebind();
    }
    @Override
    public void setIsPromoValid(@Nullable Boolean IsPromoValid) {
        this.mIsPromoValid = IsPromoValid;
        synchronized(this) {
            mDirtyFlags |= 0x4L;
        }
        notifyPropertyChanged(86);
        super.requestRebind();
    }
    @Override
    public void setInvalidPromoReason(@Nullable String InvalidPromoReason) {
        this.mInvalidPromoReason = InvalidPromoReason;
        synchronized(this) {
            mDirtyFlags |= 0x8L;
        }
        notifyPropertyChanged(80);
        super.requestRebind();
    }
    @Override
    public void setPriceModel(@Nullable PriceModel PriceModel) {
        // updateRegistration on local field 0 drops any listener on the previous price model and
        // listens to the new one, so that object's own change notices come back through
        // onFieldChange.
        updateRegistration(0, PriceModel);
        this.mPriceModel = PriceModel;
        synchronized(this) {
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(126);
        super.requestRebind();
    }
    @Override
    public void setDepot(@Nullable DepotModel Depot) {
        this.mDepot = Depot;
        synchronized(this) {
            mDirtyFlags |= 0x10L;
        }
        notifyPropertyChanged(46);
        super.requestRebind();
    }
    @Override
    public void setIsAgent(@Nullable Boolean IsAgent) {
        this.mIsAgent = IsAgent;
        synchronized(this) {
            mDirtyFlags |= 0x20L;
        }
        notifyPropertyChanged(81);
        super.requestRebind();
    }
    @Override
    public void setModel(@Nullable CarModel Model) {
        this.mModel = Model;
        synchronized(this) {
            mDirtyFlags |= 0x40L;
        }
        notifyPropertyChanged(108);
        super.requestRebind();
    }
    @Override
    public void setPromoCodeModel(@Nullable PromoCodeModel PromoCodeModel) {
        this.mPromoCodeModel = PromoCodeModel;
        synchronized(this) {
            mDirtyFlags |= 0x80L;
        }
        notifyPropertyChanged(129);
        super.requestRebind();
    }
    @Override
    public void setConfirmBtnClick(@Nullable Boolean ConfirmBtnClick) {
        this.mConfirmBtnClick = ConfirmBtnClick;
        synchronized(this) {
            mDirtyFlags |= 0x100L;
        }
        notifyPropertyChanged(39);
        super.requestRebind();
    }
    @Override
    public void setCardModel(@Nullable CardModel CardModel) {
        this.mCardModel = CardModel;
        synchronized(this) {
            mDirtyFlags |= 0x200L;
        }
        notifyPropertyChanged(30);
        super.requestRebind();
    }

    /**
     * The framework calls this when an observed object reports a change. localFieldId 0 is the
     * price model registered in setPriceModel; any other id returns false, so no rebind follows.
     */
    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
            case 0 :
                return onChangePriceModel((PriceModel) object, fieldId);
        }
        return false;
    }
    /**
     * Only fieldId 0, the id for a whole-object change, marks the price group dirty and returns
     * true to ask for a rebind. A notice for any single property id returns false, and the price
     * texts keep their old values until the next whole-object notice or setter call.
     */
    private boolean onChangePriceModel(PriceModel PriceModel, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }

    /**
     * Works in two phases. First it derives every value for the dirty groups into locals, then it
     * writes those locals to the views group by group. Each group test combines the variable's own
     * bit with 0x400.
     */
    @Override
    protected void executeBindings() {
        // Copies the mask and zeroes it in one locked step, so a setter called while this pass
        // runs sets a fresh bit and gets its own later pass instead of being lost.
        long dirtyFlags = 0;
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        // Fields are read into locals once, outside the lock, so every group in this pass works
        // from the same set of references.
        java.lang.Boolean showPromo = mShowPromo;
        java.lang.Boolean isPromoValid = mIsPromoValid;
        java.lang.String invalidPromoReason = mInvalidPromoReason;
        java.lang.String extraDistancePriceStrPriceModelGetExtraDistancePriceStr = null;
        com.dravizo.carbooking.model.PriceModel priceModel = mPriceModel;
        com.dravizo.carbooking.model.DepotModel depot = mDepot;
        java.lang.Boolean isAgent = mIsAgent;
        com.dravizo.carbooking.model.CarModel model = mModel;
        com.dravizo.carbooking.model.PromoCodeModel promoCodeModel = mPromoCodeModel;
        java.lang.Boolean confirmBtnClick = mConfirmBtnClick;
        android.graphics.drawable.Drawable tvInvalidPromoReasonAndroidDrawableStrikethroughShapeTvPromoCodeJavaLangObjectNullTvInvalidPromoReasonJavaLangObjectNull = null;
        java.lang.String discountStrPromoCodeModelGetDiscountStr = null;
        java.lang.String baseKmStrPriceModelGetBaseKmStr = null;
        android.graphics.drawable.Drawable tvPromoDiscountAndroidDrawableStrikethroughShapeTvPromoCodeJavaLangObjectNullTvPromoDiscountJavaLangObjectNull = null;
        java.lang.String basePriceTxtAndroidStringRegularPlaceholderPriceModelGetBasePriceStr = null;
        java.lang.String freeDistancePerNextDurationStrPriceModelGetFreeDistancePerNextDurationStr = null;
        java.lang.String depotParkingLotText = null;
        java.lang.String modelDetailString = null;
        java.lang.String modelSeatCountSeater = null;
        java.lang.String modelName = null;
        com.dravizo.carbooking.model.TransmissionType modelDetailTransmission = null;
        com.dravizo.carbooking.model.VehicleDetailModel modelDetail = null;
        int modelSeatCount = 0;
        boolean modelDetailTransmissionTransmissionTypeAUTOMATIC = false;
        java.lang.String transmissionTxtAndroidStringRegularPlaceholderModelDetailTransmissionModelDetailTransmissionTypeAUTOMATICTextView26JavaLangObjectNullR_string_trans_autoR_string_trans_manual = null;
        int isAgentBooleanTrueViewGONEViewVISIBLE = 0;
        java.lang.String modelCarPlateNumber = null;
        java.lang.String nextPriceTxtAndroidStringRegularPlaceholderPriceModelGetNextDurationPriceStr = null;
        java.lang.String modelVehicleImagePath = null;
        java.lang.String promoCodeModelCode = null;
        boolean showPromoBoolean = false;
        int showPromoViewGONEViewVISIBLE = 0;
        int showPromoViewVISIBLEViewGONE = 0;
        boolean showPromoInvertBoolean = false;
        com.dravizo.carbooking.model.CardModel cardModel = mCardModel;
        java.lang.String modelCarPlateType = null;
        boolean confirmBtnClickBoolean = false;
        boolean cardModelHasLastFour = false;
        int addCardInfoVisibility = 0;
        int cardInfoVisibility = 0;
        java.lang.String cardModelCardType = null;
        java.lang.String cardModelFormattedLastFour = null;
        java.lang.String cardModelLastFour = null;
        int isPromoValidViewGONEViewVISIBLE = 0;
        boolean isAgentOrCardModelHasLastFour = false;
        boolean isAgentConfirmBtnClickIsAgentConfirmBtnClick = false;
        boolean isPromoValidInvertBoolean = false;
        boolean isAgentInvertBoolean = false;

        // Group for showPromo. safeUnbox turns a null Boolean into false, so an unset showPromo
        // hides the code, the discount and the remove button, shows imageView10 and leaves
        // promoBlock clickable.
        if ((dirtyFlags & 0x402L) != 0) {


                // read androidx.databinding.ViewDataBinding.safeUnbox(showPromo)
                showPromoBoolean = androidx.databinding.ViewDataBinding.safeUnbox(showPromo);
            // These bits lie above the flag map; they change only this local copy of the mask, and
            // no later test in this method reads them.
            if((dirtyFlags & 0x402L) != 0) {
                if(showPromoBoolean) {
                        dirtyFlags |= 0x1401000L;
                } else {
                        dirtyFlags |= 0xa00800L;
                }
            }


                // read !showPromo
                showPromoInvertBoolean = !showPromoBoolean;
                // read showPromo ? View.VISIBLE : View.GONE
                showPromoViewVISIBLEViewGONE = ((showPromoBoolean) ? (android.view.View.VISIBLE) : (android.view.View.GONE));
                // read showPromo ? View.GONE : View.VISIBLE
                showPromoViewGONEViewVISIBLE = ((showPromoBoolean) ? (android.view.View.GONE) : (android.view.View.VISIBLE));
        }
        // Group for isPromoValid, where null counts as false. The local holds the unboxed value
        // itself, not its inverse. True clears both strikethrough backgrounds and hides the reason
        // text; false loads strikethrough_shape for tvPromoCode and tvPromoDiscount and shows the
        // reason.
        if ((dirtyFlags & 0x404L) != 0) {


                // read androidx.databinding.ViewDataBinding.safeUnbox(isPromoValid)
                isPromoValidInvertBoolean = androidx.databinding.ViewDataBinding.safeUnbox(isPromoValid);
            // As above, these branch bits touch only the local mask and are not tested again.
            if((dirtyFlags & 0x404L) != 0) {
                if(isPromoValidInvertBoolean) {
                        dirtyFlags |= 0x1100040000L;
                } else {
                        dirtyFlags |= 0x880020000L;
                }
            }


                // read isPromoValid ? null : @drawable/strikethrough_shape
                tvInvalidPromoReasonAndroidDrawableStrikethroughShapeTvPromoCodeJavaLangObjectNullTvInvalidPromoReasonJavaLangObjectNull = ((isPromoValidInvertBoolean) ? (null) : (androidx.appcompat.content.res.AppCompatResources.getDrawable(tvPromoCode.getContext(), R.drawable.strikethrough_shape)));
                // read isPromoValid ? View.GONE : View.VISIBLE
                isPromoValidViewGONEViewVISIBLE = ((isPromoValidInvertBoolean) ? (android.view.View.GONE) : (android.view.View.VISIBLE));
                // read isPromoValid ? null : @drawable/strikethrough_shape
                tvPromoDiscountAndroidDrawableStrikethroughShapeTvPromoCodeJavaLangObjectNullTvPromoDiscountJavaLangObjectNull = ((!isPromoValidInvertBoolean) ? (androidx.appcompat.content.res.AppCompatResources.getDrawable(tvPromoDiscount.getContext(), R.drawable.strikethrough_shape)) : (null));
        }
        // Group for priceModel. A null model leaves all five strings null, and those nulls are
        // still written to the five price TextViews in the apply phase.
        if ((dirtyFlags & 0x401L) != 0) {


                if (priceModel != null) {
                    // read priceModel.getExtraDistancePriceStr()
                    extraDistancePriceStrPriceModelGetExtraDistancePriceStr = priceModel.getExtraDistancePriceStr();
                    // read priceModel.getBaseKmStr()
                    baseKmStrPriceModelGetBaseKmStr = priceModel.getBaseKmStr();
                    // read priceModel.getBasePriceStr()
                    basePriceTxtAndroidStringRegularPlaceholderPriceModelGetBasePriceStr = priceModel.getBasePriceStr();
                    // read priceModel.getFreeDistancePerNextDurationStr()
                    freeDistancePerNextDurationStrPriceModelGetFreeDistancePerNextDurationStr = priceModel.getFreeDistancePerNextDurationStr();
                    // read priceModel.getNextDurationPriceStr()
                    nextPriceTxtAndroidStringRegularPlaceholderPriceModelGetNextDurationPriceStr = priceModel.getNextDurationPriceStr();
                }
        }
        // The depot line needs both the depot and the car model, so the mask 0x450 joins their
        // bits with 0x400. Java string concatenation writes the word null for a missing part:
        // address "Main St" with lot "B2" gives "Main St (B2)", while a null model gives "Main St
        // (null)".
        if ((dirtyFlags & 0x450L) != 0) {

                java.lang.String depotParkingLotText_0 = depotParkingLotText;
                java.lang.String depotNameAddress = null;
                java.lang.String modelParkingLotNameBaseMT = null;

                if (depot != null) {
                    // read depot.getNameAddress()
                    depotNameAddress = depot.getNameAddress();
                }
                if (model != null) {
                    // read model.getParkingLotName()
                    modelParkingLotNameBaseMT = model.getParkingLotName();
                }


                // read depot.getNameAddress() + " (" + model.getParkingLotName()
                depotParkingLotText_0 = depotNameAddress + " (" + modelParkingLotNameBaseMT;
                // read depot.getNameAddress() + " (" + model.getParkingLotName() + ")"
                depotParkingLotText = depotParkingLotText_0 + ")";
        }
        // Group for isAgent, where null counts as false. True hides paymentBlock, priceBlock and
        // promoBlock together, and the unboxed value is reused later by the confirm-button rule.
        if ((dirtyFlags & 0x420L) != 0) {
                // read androidx.databinding.ViewDataBinding.safeUnbox(isAgent)
                isAgentInvertBoolean = androidx.databinding.ViewDataBinding.safeUnbox(isAgent);
            if((dirtyFlags & 0x200000000L) != 0) {
                if(isAgentInvertBoolean) {
                        dirtyFlags |= 0x100000L;
                } else {
                        dirtyFlags |= 0x80000L;
                }
            }
            if((dirtyFlags & 0x420L) != 0) {
                if(isAgentInvertBoolean) {
                        dirtyFlags |= 0x40000000L;
                } else {
                        dirtyFlags |= 0x20000000L;
                }
            }


                // read isAgent ? View.GONE : View.VISIBLE
                isAgentBooleanTrueViewGONEViewVISIBLE = ((isAgentInvertBoolean) ? (android.view.View.GONE) : (android.view.View.VISIBLE));
        }
        // Group for the car model. A null model or detail leaves the texts null, the seat count 0
        // and the transmission null. Null is not AUTOMATIC, so the manual string is chosen.
        // Example: seatCount 5 gives "5-SEATER", and a null model gives "0-SEATER".
        if ((dirtyFlags & 0x440L) != 0) {


                if (model != null) {
                    // read model.getDetail()
                    modelDetail = model.getDetail();
                    // read model.seatCount
                    modelSeatCount = model.getSeatCount();
                    // read model.getCarPlateType()
                    modelCarPlateType = model.getCarPlateType();
                    // read model.getCarPlateNumber()
                    modelCarPlateNumber = model.getCarPlateNumber();
                    // read model.getName()
                    modelName = model.getName();
                    // read model.getVehicleImagePath()
                    modelVehicleImagePath = model.getVehicleImagePath();
                }


                if (modelDetail != null) {
                    // read model.getDetail().getTransmission()
                    modelDetailTransmission = modelDetail.getTransmission();
                }


                // read String.valueOf(model.seatCount)
                modelDetailString = String.valueOf(modelSeatCount);
                // read model.getDetail().getTransmission() == TransmissionType.AUTOMATIC
                modelDetailTransmissionTransmissionTypeAUTOMATIC = (modelDetailTransmission) == (com.dravizo.carbooking.model.TransmissionType.AUTOMATIC);


                // read String.valueOf(model.seatCount) + "-SEATER"
                modelSeatCountSeater = modelDetailString + "-SEATER";
            // Branch bits again touch only the local mask. The transmission label is then looked
            // up through textView26's resources, choosing trans_auto only for AUTOMATIC.
            if((dirtyFlags & 0x440L) != 0) {
                if(modelDetailTransmissionTransmissionTypeAUTOMATIC) {
                        dirtyFlags |= 0x4000000L;
                } else {
                        dirtyFlags |= 0x2000000L;
                }
            }


                // read textView26.getResources().getString(model.getDetail().getTransmission() == TransmissionType.AUTOMATIC ? R.string.trans_auto : R.string.trans_manual)
                transmissionTxtAndroidStringRegularPlaceholderModelDetailTransmissionModelDetailTransmissionTypeAUTOMATICTextView26JavaLangObjectNullR_string_trans_autoR_string_trans_manual = textView26.getResources().getString(((modelDetailTransmissionTransmissionTypeAUTOMATIC) ? (R.string.trans_auto) : (R.string.trans_manual)));
        }
        // Group for promoCodeModel. getDiscountStr receives an empty string argument, and a null
        // model leaves both promo texts null.
        if ((dirtyFlags & 0x480L) != 0) {


                if (promoCodeModel != null) {
                    // read promoCodeModel.getCode()
                    promoCodeModelCode = promoCodeModel.getCode();
                    // read promoCodeModel.getDiscountStr("")
                    discountStrPromoCodeModelGetDiscountStr = promoCodeModel.getDiscountStr("");
                }
        }
        // Group for the confirm button. Its enabled state depends on three variables, so the mask
        // 0x720 joins isAgent 0x20, confirmBtnClick 0x100 and cardModel 0x200 with 0x400.
        if ((dirtyFlags & 0x720L) != 0) {


                // read androidx.databinding.ViewDataBinding.safeUnbox(confirmBtnClick)
                confirmBtnClickBoolean = androidx.databinding.ViewDataBinding.safeUnbox(confirmBtnClick);
            // Unlike the other branch bits, 0x200000000 is tested below. It is set when the button
            // has not been clicked, including when the value is null, and it gates the steps that
            // re-read isAgent and card presence. 0x400000000 is never tested, so after a click
            // those steps are skipped and the button ends up disabled.
            if((dirtyFlags & 0x720L) != 0) {
                if(confirmBtnClickBoolean) {
                        dirtyFlags |= 0x400000000L;
                } else {
                        dirtyFlags |= 0x200000000L;
                }
            }
        }
        // Group for cardModel. Whether a card is present is judged only by TextUtils.isEmpty on
        // getLastFour, so both null and "" count as no card. With no card, the add-card button and
        // textView50 show, the card image and textView24 hide, and paymentBlock is not clickable.
        // With last four "1234" the reverse holds.
        if ((dirtyFlags & 0x600L) != 0) {


                if (cardModel != null) {
                    // read cardModel.getCardType()
                    cardModelCardType = cardModel.getCardType();
                    // read cardModel.getFormattedLastFour()
                    cardModelFormattedLastFour = cardModel.getFormattedLastFour();
                    // read cardModel.getLastFour()
                    cardModelLastFour = cardModel.getLastFour();
                }


                // read TextUtils.isEmpty(cardModel.lastFour)
                boolean cardModelLastFourIsEmpty = android.text.TextUtils.isEmpty(cardModelLastFour);
            // These bits, like the same ones set further down, change only the local mask and are
            // not read by any later test.
            if((dirtyFlags & 0x80600L) != 0) {
                if(cardModelLastFourIsEmpty) {
                        dirtyFlags |= 0x4000L;
                } else {
                        dirtyFlags |= 0x2000L;
                }
            }
            if((dirtyFlags & 0x600L) != 0) {
                if(cardModelLastFourIsEmpty) {
                        dirtyFlags |= 0x10010000L;
                } else {
                        dirtyFlags |= 0x8008000L;
                }
            }


                // read !TextUtils.isEmpty(cardModel.lastFour)
                cardModelHasLastFour = !cardModelLastFourIsEmpty;
                // read TextUtils.isEmpty(cardModel.lastFour) ? View.VISIBLE : View.GONE
                addCardInfoVisibility = ((cardModelLastFourIsEmpty) ? (android.view.View.VISIBLE) : (android.view.View.GONE));
                // read !TextUtils.isEmpty(cardModel.lastFour) ? View.VISIBLE : View.GONE
                cardInfoVisibility = ((!cardModelLastFourIsEmpty) ? (android.view.View.VISIBLE) : (android.view.View.GONE));
        }
        // Runs only while the button is unclicked. isAgent is re-read here because the isAgent
        // group above runs only when isAgent or 0x400 is dirty, while this path is also reached
        // when only cardModel or confirmBtnClick changed.
        if ((dirtyFlags & 0x200000000L) != 0) {


                // read androidx.databinding.ViewDataBinding.safeUnbox(isAgent)
                isAgentInvertBoolean = androidx.databinding.ViewDataBinding.safeUnbox(isAgent);
            // A non-agent sets bit 0x80000, which the next block tests to decide whether card
            // presence must be checked.
            if((dirtyFlags & 0x200000000L) != 0) {
                if(isAgentInvertBoolean) {
                        dirtyFlags |= 0x100000L;
                } else {
                        dirtyFlags |= 0x80000L;
                }
            }
            if((dirtyFlags & 0x420L) != 0) {
                if(isAgentInvertBoolean) {
                        dirtyFlags |= 0x40000000L;
                } else {
                        dirtyFlags |= 0x20000000L;
                }
            }
        }
        // Reached only for a non-agent with an unclicked button. When cardModel is null, the
        // fallback is the null local, so isEmpty is true and no card counts as present.
        if ((dirtyFlags & 0x80000L) != 0) {


                // read TextUtils.isEmpty(cardModel.lastFour)
                boolean cardModelLastFourIsEmpty = android.text.TextUtils.isEmpty((cardModel!=null) ? (cardModel.getLastFour()) : (cardModelLastFour));
            if((dirtyFlags & 0x80600L) != 0) {
                if(cardModelLastFourIsEmpty) {
                        dirtyFlags |= 0x4000L;
                } else {
                        dirtyFlags |= 0x2000L;
                }
            }
            if((dirtyFlags & 0x600L) != 0) {
                if(cardModelLastFourIsEmpty) {
                        dirtyFlags |= 0x10010000L;
                } else {
                        dirtyFlags |= 0x8008000L;
                }
            }


                // read !TextUtils.isEmpty(cardModel.lastFour)
                cardModelHasLastFour = !cardModelLastFourIsEmpty;
        }
        // An agent qualifies regardless of card; anyone else needs a stored card. Because this
        // runs only on the unclicked path, after a click the value keeps its default of false.
        if ((dirtyFlags & 0x200000000L) != 0) {


                // read isAgent ? true : !TextUtils.isEmpty(cardModel.lastFour)
                isAgentOrCardModelHasLastFour = ((isAgentInvertBoolean) ? (true) : (cardModelHasLastFour));
        }
        // Worked cases: unclicked, non-agent, last four "1234" gives enabled. Unclicked agent with
        // no card gives enabled. Clicked gives disabled whatever the other values are.
        if ((dirtyFlags & 0x720L) != 0) {


                // read confirmBtnClick ? false : (isAgent ? true : !TextUtils.isEmpty(cardModel.lastFour))
                isAgentConfirmBtnClickIsAgentConfirmBtnClick = ((!confirmBtnClickBoolean) ? (isAgentOrCardModelHasLastFour) : (false));
        }


        // The apply phase starts here. Each block writes only the views of one dirty group, so
        // views in clean groups are left untouched.
        if ((dirtyFlags & 0x600L) != 0) {

            this.addCardInfoButton.setVisibility(addCardInfoVisibility);
            // MyBindingAdapters.setCardImage receives imageView7 and the card type string. The
            // card image and textView24 share one visibility, so they show or hide together.
            com.dravizo.carbooking.utils.MyBindingAdapters.setCardImage(this.imageView7, cardModelCardType);
            this.imageView7.setVisibility(cardInfoVisibility);
            // paymentBlock accepts taps only when a card's last four digits are present.
            this.paymentBlock.setClickable(cardModelHasLastFour);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.textView24, cardModelFormattedLastFour);
            this.textView24.setVisibility(cardInfoVisibility);
            this.textView50.setVisibility(addCardInfoVisibility);
        }
        if ((dirtyFlags & 0x401L) != 0) {

            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.additionalDistanceChargeTxt, extraDistancePriceStrPriceModelGetExtraDistancePriceStr);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.baseInclusiveDistanceTxt, baseKmStrPriceModelGetBaseKmStr);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.basePriceTxt, basePriceTxtAndroidStringRegularPlaceholderPriceModelGetBasePriceStr);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.nextPriceInclusiveDistanceTxt, freeDistancePerNextDurationStrPriceModelGetFreeDistancePerNextDurationStr);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.nextPriceTxt, nextPriceTxtAndroidStringRegularPlaceholderPriceModelGetNextDurationPriceStr);
        }
        if ((dirtyFlags & 0x402L) != 0) {

            // btnRemove and the two promo texts show together when showPromo is true, while
            // imageView10 takes the opposite visibility. promoBlock is clickable only while no
            // promo is shown.
            this.btnRemove.setVisibility(showPromoViewVISIBLEViewGONE);
            this.imageView10.setVisibility(showPromoViewGONEViewVISIBLE);
            this.promoBlock.setClickable(showPromoInvertBoolean);
            this.tvPromoCode.setVisibility(showPromoViewVISIBLEViewGONE);
            this.tvPromoDiscount.setVisibility(showPromoViewVISIBLEViewGONE);
        }
        if ((dirtyFlags & 0x720L) != 0) {

            // The enabled state comes from the combined rule derived above from the click flag,
            // the agent flag and card presence.
            this.confirmButton.setEnabled(isAgentConfirmBtnClickIsAgentConfirmBtnClick);
        }
        if ((dirtyFlags & 0x440L) != 0) {

            // loadImage receives the vehicle image path, a null second argument, and the
            // ic_car_demo drawable resolved from imageView6's context.
            com.dravizo.carbooking.utils.MyBindingAdapters.loadImage(this.imageView6, modelVehicleImagePath, null, androidx.appcompat.content.res.AppCompatResources.getDrawable(imageView6.getContext(), R.drawable.ic_car_demo));
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.textView16, modelName);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.textView18, modelCarPlateNumber);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.textView19, modelCarPlateType);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.textView26, transmissionTxtAndroidStringRegularPlaceholderModelDetailTransmissionModelDetailTransmissionTypeAUTOMATICTextView26JavaLangObjectNullR_string_trans_autoR_string_trans_manual);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.textView27, modelSeatCountSeater);
        }
        if ((dirtyFlags & 0x420L) != 0) {

            // One visibility value drives all three blocks, so an agent sees none of payment,
            // price or promo.
            this.paymentBlock.setVisibility(isAgentBooleanTrueViewGONEViewVISIBLE);
            this.priceBlock.setVisibility(isAgentBooleanTrueViewGONEViewVISIBLE);
            this.promoBlock.setVisibility(isAgentBooleanTrueViewGONEViewVISIBLE);
        }
        if ((dirtyFlags & 0x450L) != 0) {

            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.textView17, depotParkingLotText);
        }
        // The reason text is written whenever its own variable changes, but whether it is seen
        // depends on the isPromoValid group below.
        if ((dirtyFlags & 0x408L) != 0) {

            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.tvInvalidPromoReason, invalidPromoReason);
        }
        if ((dirtyFlags & 0x404L) != 0) {

            this.tvInvalidPromoReason.setVisibility(isPromoValidViewGONEViewVISIBLE);
            // Both backgrounds are null when the promo is valid, which removes any strikethrough
            // left by an earlier invalid state.
            androidx.databinding.adapters.ViewBindingAdapter.setBackground(this.tvPromoCode, tvInvalidPromoReasonAndroidDrawableStrikethroughShapeTvPromoCodeJavaLangObjectNullTvInvalidPromoReasonJavaLangObjectNull);
            androidx.databinding.adapters.ViewBindingAdapter.setBackground(this.tvPromoDiscount, tvPromoDiscountAndroidDrawableStrikethroughShapeTvPromoCodeJavaLangObjectNullTvPromoDiscountJavaLangObjectNull);
        }
        if ((dirtyFlags & 0x480L) != 0) {

            // The promo code and discount views get their text here, their visibility from
            // showPromo and their backgrounds from isPromoValid: three separate groups that can
            // each update alone.
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.tvPromoCode, promoCodeModelCode);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.tvPromoDiscount, discountStrPromoCodeModelGetDiscountStr);
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): priceModel
        flag 1 (0x2L): showPromo
        flag 2 (0x4L): isPromoValid
        flag 3 (0x8L): invalidPromoReason
        flag 4 (0x10L): depot
        flag 5 (0x20L): isAgent
        flag 6 (0x40L): model
        flag 7 (0x80L): promoCodeModel
        flag 8 (0x100L): confirmBtnClick
        flag 9 (0x200L): cardModel
        flag 10 (0x400L): null
    flag mapping end*/
}
