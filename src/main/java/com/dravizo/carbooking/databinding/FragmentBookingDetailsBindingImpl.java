/*
 * Binds the booking-details screen to eight variables: booking, user, detail callback, promo code,
 * owner, details-showing flag, last-updated time and card. Each setter stores its value, sets one
 * bit in mDirtyFlags under the object lock, notifies the property and asks for a rebind.
 * executeBindings then takes and clears those bits, derives texts, visibilities and one drawable
 * from the variables whose bits are set, and writes only the views whose masks meet those bits.
 * The constructor maps the inflated views and ends with invalidateAll, so the first pass writes
 * every view and attaches the show-more click listener. A show-more click is routed through
 * _internalCallbackOnClick to the callback's onShowDetailsClicked.
 */
package com.dravizo.carbooking.databinding;

import android.content.res.Resources;
import android.graphics.drawable.Drawable;
import android.util.SparseIntArray;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.appcompat.content.res.AppCompatResources;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.databinding.adapters.TextViewBindingAdapter;
import androidx.databinding.adapters.ViewBindingAdapter;
import androidx.recyclerview.widget.RecyclerView;

import com.dravizo.carbooking.R;
import com.dravizo.carbooking.generated.callback.OnClickListener;
import com.dravizo.carbooking.model.BookingDetailCallback;
import com.dravizo.carbooking.model.BookingModel;
import com.dravizo.carbooking.model.CarModel;
import com.dravizo.carbooking.model.CardModel;
import com.dravizo.carbooking.model.CompanyModel;
import com.dravizo.carbooking.model.DepotModel;
import com.dravizo.carbooking.model.PromoCodeModel;
import com.dravizo.carbooking.model.UserModel;
import com.dravizo.carbooking.view.fragment.BookingDetailsOwner;

/**
 * Implements OnClickListener.Listener so that the show-more listener, created with source id 1,
 * reports clicks back into _internalCallbackOnClick on this object.
 */
public class FragmentBookingDetailsBindingImpl extends FragmentBookingDetailsBinding implements OnClickListener.Listener {

    /**
     * With no included layouts, mapBindings fills the bindings array from the root, the layout's
     * tagged views and the id table below.
     */
    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    /**
     * Maps view ids that no expression writes to slots 48 to 66 of the bindings array, so the
     * superclass still gets typed references to them. Each slot must be unique and below the 67
     * slots passed to mapBindings.
     */
    private static final SparseIntArray sViewsWithIds;
    static {
        // Filled once when the class loads and only read afterwards, by mapBindings.
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.bookingDetailsLbl, 48);
        sViewsWithIds.put(R.id.startEndBlock, 49);
        sViewsWithIds.put(R.id.endLbl2, 50);
        sViewsWithIds.put(R.id.priceBlock, 51);
        sViewsWithIds.put(R.id.priceBlockTopDiv, 52);
        sViewsWithIds.put(R.id.distanceTxt, 53);
        sViewsWithIds.put(R.id.adjustmentsLbl, 54);
        sViewsWithIds.put(R.id.invoiceItemsRecyclerView, 55);
        sViewsWithIds.put(R.id.promoCodeLbl, 56);
        sViewsWithIds.put(R.id.showPromoDetailsImg, 57);
        sViewsWithIds.put(R.id.removePromo, 58);
        sViewsWithIds.put(R.id.promoCodeLbl1, 59);
        sViewsWithIds.put(R.id.adminChargeLbl, 60);
        sViewsWithIds.put(R.id.taxLbl, 61);
        sViewsWithIds.put(R.id.totalLbl, 62);
        sViewsWithIds.put(R.id.paymentTopDiv, 63);
        sViewsWithIds.put(R.id.textView49, 64);
        sViewsWithIds.put(R.id.imageView, 65);
        sViewsWithIds.put(R.id.imageView1, 66);
    }
    // views
    private final ConstraintLayout rootLayout;
    // listeners
    private final View.OnClickListener showMoreClickListener;

    /**
     * Inflation path: the root view is scanned into an array of views, which the private
     * constructor then unpacks.
     */
    public FragmentBookingDetailsBindingImpl(DataBindingComponent bindingComponent, View root) {
        // 67 slots, indices 0 to 66. Slot 0 is the layout root, slots 48 to 66 come from
        // sViewsWithIds, and the rest are found by mapBindings.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 67, sIncludes, sViewsWithIds));
    }
    /**
     * Unpacks the mapped views into the superclass fields, clears their tags, creates the one
     * click listener and schedules a full first bind.
     */
    private FragmentBookingDetailsBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The 0 is the count of observed fields, which matches onFieldChange returning false. Each
        // cast and its position must match the superclass constructor's parameter order. A slot
        // holding a different view type throws ClassCastException, and a swapped index binds the
        // wrong view.
        super(bindingComponent, root, 0
            , (TextView) bindings[7]
            , (ConstraintLayout) bindings[32]
            , (TextView) bindings[54]
            , (ConstraintLayout) bindings[40]
            , (TextView) bindings[41]
            , (TextView) bindings[60]
            , (TextView) bindings[29]
            , (TextView) bindings[28]
            , (ConstraintLayout) bindings[1]
            , (TextView) bindings[48]
            , (TextView) bindings[47]
            , (TextView) bindings[15]
            , (TextView) bindings[53]
            , (TextView) bindings[24]
            , (TextView) bindings[22]
            , (TextView) bindings[10]
            , (ConstraintLayout) bindings[9]
            , (TextView) bindings[50]
            , (TextView) bindings[11]
            , (TextView) bindings[31]
            , (TextView) bindings[30]
            , (TextView) bindings[25]
            , (TextView) bindings[26]
            , (ImageView) bindings[65]
            , (ImageView) bindings[66]
            , (ConstraintLayout) bindings[18]
            , (RecyclerView) bindings[55]
            , (TextView) bindings[21]
            , (ConstraintLayout) bindings[17]
            , (TextView) bindings[20]
            , (TextView) bindings[19]
            , (TextView) bindings[13]
            , (ConstraintLayout) bindings[45]
            , (View) bindings[63]
            , (ConstraintLayout) bindings[51]
            , (View) bindings[52]
            , (TextView) bindings[12]
            , (ConstraintLayout) bindings[36]
            , (TextView) bindings[56]
            , (TextView) bindings[59]
            , (TextView) bindings[34]
            , (TextView) bindings[37]
            , (ConstraintLayout) bindings[33]
            , (TextView) bindings[58]
            , (TextView) bindings[16]
            , (ImageView) bindings[57]
            , (ConstraintLayout) bindings[49]
            , (TextView) bindings[5]
            , (TextView) bindings[6]
            , (TextView) bindings[8]
            , (TextView) bindings[43]
            , (TextView) bindings[61]
            , (TextView) bindings[14]
            , (TextView) bindings[64]
            , (TextView) bindings[46]
            , (TextView) bindings[35]
            , (TextView) bindings[2]
            , (TextView) bindings[3]
            , (TextView) bindings[4]
            , (TextView) bindings[44]
            , (ConstraintLayout) bindings[42]
            , (TextView) bindings[27]
            , (TextView) bindings[23]
            , (TextView) bindings[62]
            , (TextView) bindings[39]
            , (TextView) bindings[38]
            );
        // Clears the tag each bound view carried during mapping, so the tag no longer holds a
        // binding marker once the view is referenced directly.
        this.addressLotTxt.setTag(null);
        this.adjustmentsBlock.setTag(null);
        this.adminChargeBlock.setTag(null);
        this.adminChargeCostTxt.setTag(null);
        this.baseDistanceCostTxt.setTag(null);
        this.baseDistanceTxt.setTag(null);
        this.bookingDetailsBlock.setTag(null);
        this.companyNameTxt.setTag(null);
        this.disclaimerTxt.setTag(null);
        this.durationCostTxt.setTag(null);
        this.durationTxt.setTag(null);
        this.endAddressLotTxt.setTag(null);
        this.endBlock.setTag(null);
        this.endTimeTxt.setTag(null);
        this.extraDistanceCostTxt.setTag(null);
        this.extraDistanceTxt.setTag(null);
        this.fuelLevelTxt.setTag(null);
        this.fuelLevelValueTxt.setTag(null);
        this.invoiceDetailsLayout.setTag(null);
        this.invoiceLastUpdatedTxt.setTag(null);
        this.invoiceLayout.setTag(null);
        this.invoiceStatusTxt.setTag(null);
        this.invoiceTxt.setTag(null);
        this.lastUpdatedTxt.setTag(null);
        // Slot 0 is the layout root. It is held here because its visibility is driven by whether a
        // booking is set.
        this.rootLayout = (ConstraintLayout) bindings[0];
        this.rootLayout.setTag(null);
        this.paymentBlock.setTag(null);
        this.priceLbl.setTag(null);
        this.promoAmountBlock.setTag(null);
        this.promoCodeValueTxt.setTag(null);
        this.promoDiscountAmount.setTag(null);
        this.promoInputBlock.setTag(null);
        this.showMoreTxt.setTag(null);
        this.startEndLbl.setTag(null);
        this.startEndLbl2.setTag(null);
        this.startEndTimeTxt.setTag(null);
        this.taxAmountTxt.setTag(null);
        this.textView34.setTag(null);
        this.textView51.setTag(null);
        this.textView92.setTag(null);
        this.textView94.setTag(null);
        this.textView95.setTag(null);
        this.textView96.setTag(null);
        this.totalAmountTxt.setTag(null);
        this.totalBlock.setTag(null);
        this.totalDistanceTxt.setTag(null);
        this.totalDurationTxt.setTag(null);
        this.tvPromoAmount.setTag(null);
        this.tvPromoInvalidReason.setTag(null);
        // Associates this binding with the root view so the data binding library can find it from
        // that view later.
        setRootTag(root);
        // listeners
        showMoreClickListener = new OnClickListener(this, 1);
        // Must come after the listener is created, because the full pass attaches
        // showMoreClickListener to showMoreTxt.
        invalidateAll();
    }

    /**
     * Replaces the flag word with 0x100 instead of OR-ing it in. Every mask that executeBindings
     * tests includes 0x100, so any single-variable bits dropped here are covered by the full pass.
     */
    @Override
    public void invalidateAll() {
        synchronized(this) {
                mDirtyFlags = 0x100L;
                mDirtyFlags_1 = 0x0L;
        }
        // Schedules executeBindings rather than running it here, so several setter calls in a row
        // are folded into one pass.
        requestRebind();
    }

    /**
     * Reports pending work when either flag word is non-zero. The check runs under the same lock
     * that the setters and executeBindings use.
     */
    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            if (mDirtyFlags != 0) {
                return true;
            }
            if (mDirtyFlags_1 != 0) {
                return true;
            }
        }
        return false;
    }

    /**
     * Dispatches a generic variable id to its typed setter. For example, id 48 casts to Boolean
     * and calls setDetailsShowing. A value of the wrong type throws ClassCastException.
     */
    @Override
    public boolean setVariable(int variableId, Object variable)  {
        boolean variableSet = true;
        if (25 == variableId) {
            setBookingModel((BookingModel) variable);
        }
        else if (145 == variableId) {
            setUserModel((UserModel) variable);
        }
        else if (24 == variableId) {
            setBookingDetailCallback((BookingDetailCallback) variable);
        }
        else if (129 == variableId) {
            setPromoCodeModel((PromoCodeModel) variable);
        }
        else if (118 == variableId) {
            setOwner((BookingDetailsOwner) variable);
        }
        else if (48 == variableId) {
            setDetailsShowing((Boolean) variable);
        }
        else if (93 == variableId) {
            setLastUpdatedTime((String) variable);
        }
        else if (30 == variableId) {
            setCardModel((CardModel) variable);
        }
        else {
            // An unknown id leaves every field untouched and returns false, so the caller can tell
            // the variable does not belong to this layout.
            variableSet = false;
        }
            return variableSet;
    }

    /**
     * Bit 0x1. The booking drives most texts, the root visibility, the company name and, together
     * with the owner, the promo-amount block.
     */
    @Override
    public void setBookingModel(BookingModel BookingModel) {
        // The field is written outside the lock. Only the flag word is guarded, and
        // executeBindings copies the fields into locals after clearing the flags.
        this.mBookingModel = BookingModel;
        synchronized(this) {
            mDirtyFlags |= 0x1L;
        }
        // Notifies property listeners first. requestRebind then schedules the pass that consumes
        // the 0x1 bit.
        notifyPropertyChanged(25);
        super.requestRebind();
    }
    /**
     * Bit 0x2. The user feeds the company-name fallback, the price label, the disclaimer, the
     * invoice-details and admin-charge visibility, and the payment block.
     */
    @Override
    public void setUserModel(UserModel UserModel) {
        this.mUserModel = UserModel;
        synchronized(this) {
            mDirtyFlags |= 0x2L;
        }
        notifyPropertyChanged(145);
        super.requestRebind();
    }
    /**
     * Bit 0x4. No mask in executeBindings tests 0x4, so the pass this triggers writes no view. The
     * callback is read only when show-more is clicked.
     */
    @Override
    public void setBookingDetailCallback(BookingDetailCallback BookingDetailCallback) {
        this.mBookingDetailCallback = BookingDetailCallback;
        synchronized(this) {
            mDirtyFlags |= 0x4L;
        }
        notifyPropertyChanged(24);
        super.requestRebind();
    }
    /**
     * Bit 0x8. It is tested through mask 0x108, which rewrites the promo code text, the promo
     * discount text and the promo input block.
     */
    @Override
    public void setPromoCodeModel(PromoCodeModel promoCodeModel) {
        this.mPromoCodeModel = promoCodeModel;
        synchronized(this) {
            mDirtyFlags |= 0x8L;
        }
        notifyPropertyChanged(129);
        super.requestRebind();
    }
    /**
     * Bit 0x10. It is tested through masks 0x110, 0x111 and 0x112, so a new owner re-derives the
     * layout visibilities, the duration label, the price label and the promo-amount block.
     */
    @Override
    public void setOwner(BookingDetailsOwner owner) {
        this.mOwner = owner;
        synchronized(this) {
            mDirtyFlags |= 0x10L;
        }
        notifyPropertyChanged(118);
        super.requestRebind();
    }
    /**
     * Bit 0x20. It is tested only through mask 0x120, which toggles the invoice layout and the
     * show more or show less text.
     */
    @Override
    public void setDetailsShowing(Boolean detailsShowing) {
        this.mDetailsShowing = detailsShowing;
        synchronized(this) {
            mDirtyFlags |= 0x20L;
        }
        notifyPropertyChanged(48);
        super.requestRebind();
    }
    /**
     * Bit 0x40. It is tested through mask 0x140, which sets lastUpdatedTxt's text and visibility.
     */
    @Override
    public void setLastUpdatedTime(String lastUpdatedTime) {
        this.mLastUpdatedTime = lastUpdatedTime;
        synchronized(this) {
            mDirtyFlags |= 0x40L;
        }
        notifyPropertyChanged(93);
        super.requestRebind();
    }
    /**
     * Bit 0x80. It is tested through mask 0x180 for the card's last-four text and 0x182 for
     * payment-block visibility.
     */
    @Override
    public void setCardModel(CardModel cardModel) {
        this.mCardModel = cardModel;
        synchronized(this) {
            mDirtyFlags |= 0x80L;
        }
        notifyPropertyChanged(30);
        super.requestRebind();
    }

    /**
     * With no observed fields, a change made inside a model object reaches the views only after
     * its setter is called again or after invalidateAll.
     */
    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    /**
     * Works in stages. It first derives every value from the variables whose bits are set, then
     * writes views grouped by mask. Stages also OR extra bits into the local dirtyFlags to record
     * which branch was taken, and later stages test some of those bits.
     */
    @Override
    protected void executeBindings() {
        long dirtyFlags;
        // Reads and clears the flags in one locked step. A setter that runs during the pass then
        // marks the next pass instead of being lost.
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0L;
            mDirtyFlags_1 = 0L;
        }
        // Copies each field once so the whole pass works from one consistent set of values, even
        // if a setter runs meanwhile.
        BookingModel bookingModel = mBookingModel;
        UserModel userModel = mUserModel;
        BookingDetailCallback bookingDetailCallback = mBookingDetailCallback;
        PromoCodeModel promoCodeModel = mPromoCodeModel;
        BookingDetailsOwner owner = mOwner;
        Boolean detailsShowing = mDetailsShowing;
        String lastUpdatedTime = mLastUpdatedTime;
        CardModel cardModel = mCardModel;
        // 8 is View.GONE. Visibility values below use 0 for VISIBLE, 4 for INVISIBLE and 8 for
        // GONE.
        int promoAmountGoneVisibility = 8;
        // Stays null. It is the value companyNameText falls to when neither the booking nor the
        // user is dirty, and then the text is not written.
        String noCompanyName = null;
        String baseDistanceCostStr;
        String tripInvoiceNumber;
        String endDepotNameAddress;
        int companyNameMissing;
        int invalidPromoReasonVisibility;
        String startEndTime;
        String estimatedPriceStr;
        String totalAmountStr;
        String promoAmountStr;
        String fuelLevelUsage;
        String drivenDistance;
        String tripInvoiceLastUpdateTime;
        int endBlockVisibility;
        String invalidPromoReason;
        String tripInvoiceStatus;
        String extraDistanceStr;
        String tripDuration;
        String taxAmountStr;
        String carPlateNumber;
        String carName;
        String bookingIdStr;
        String startEndLbl2Text;
        String fuelLevelLabel;
        String discountStr;
        String adminChargeCostStr;
        String startDepotNameAddressParkingLot;
        String baseDistanceStr;
        Drawable promoDiscountBackground;
        int adjustmentsVisibility;
        String companyName;
        String durationCostStr;
        String endTime;
        String additionalCostStr;

        // Mask 0x103 means booking, user or a full pass. The user is included because the
        // company-name text can fall back to the user's current company.
        if ((dirtyFlags & 0x103L) != 0L) {
            // Only 0x101, a new booking or a full pass, refreshes the booking-derived strings. A
            // user-only change takes the else branch, and those nulls are never written because
            // the view writes also require 0x101.
            long bookingModelDirty = dirtyFlags & 0x101L;
            if (bookingModelDirty != 0L) {
                Boolean validPromo;
                DepotModel endDepotModel;
                boolean hasDifferentEndDepot;
                Boolean electricVehicleBooking;
                boolean hasNoInvalidPromoReason;
                boolean endBlockShown;
                CarModel carModel;
                boolean gotAdjustments;
                // A null booking turns every string into null, every boolean into false and every
                // Boolean into null. The views then show empty text, and the root is hidden.
                if (bookingModel != null) {
                    baseDistanceCostStr = bookingModel.getBaseDistanceCostStr();
                    durationCostStr = bookingModel.getDurationCostStr();
                    validPromo = bookingModel.getValidPromo();
                    startEndTime = bookingModel.getStartEndTime();
                    discountStr = bookingModel.getDiscountStr("");
                    adminChargeCostStr = bookingModel.getAdminChargeCostStr();
                    tripInvoiceNumber = bookingModel.getTripInvoiceNumber();
                    estimatedPriceStr = bookingModel.getEstimatedPriceStr();
                    endTime = bookingModel.getEndTime();
                    additionalCostStr = bookingModel.getAdditionalCostStr();
                    totalAmountStr = bookingModel.getTotalAmountStr();
                    endDepotModel = bookingModel.getEndDepotModel();
                    promoAmountStr = bookingModel.getPromoAmountStr();
                    fuelLevelUsage = bookingModel.getFuelLevelUsage();
                    drivenDistance = bookingModel.getDrivenDistance();
                    tripInvoiceLastUpdateTime = bookingModel.getTripInvoiceLastUpdateTime();
                    hasDifferentEndDepot = bookingModel.hasDifferentEndDepot();
                    electricVehicleBooking = bookingModel.getElectricVehicleBooking();
                    invalidPromoReason = bookingModel.getInvalidPromoReason();
                    tripInvoiceStatus = bookingModel.getTripInvoiceStatus();
                    extraDistanceStr = bookingModel.getExtraDistanceStr();
                    startDepotNameAddressParkingLot = bookingModel.getStartDepotNameAddressParkingLot();
                    tripDuration = bookingModel.getTripDuration();
                    baseDistanceStr = bookingModel.getBaseDistanceStr();
                    taxAmountStr = bookingModel.getTaxAmountStr();
                    hasNoInvalidPromoReason = bookingModel.hasNoInvalidPromoReason();
                    endBlockShown = bookingModel.hasDifferentEndDepot();
                    carModel = bookingModel.getCarModel();
                    gotAdjustments = bookingModel.gotAdjustments();
                    bookingIdStr = bookingModel.getBookingIdStr();
                } else {
                    discountStr = null;
                    baseDistanceCostStr = null;
                    durationCostStr = null;
                    validPromo = null;
                    startEndTime = null;
                    adminChargeCostStr = null;
                    tripInvoiceNumber = null;
                    estimatedPriceStr = null;
                    endTime = null;
                    additionalCostStr = null;
                    totalAmountStr = null;
                    endDepotModel = null;
                    promoAmountStr = null;
                    fuelLevelUsage = null;
                    drivenDistance = null;
                    tripInvoiceLastUpdateTime = null;
                    electricVehicleBooking = null;
                    invalidPromoReason = null;
                    tripInvoiceStatus = null;
                    extraDistanceStr = null;
                    startDepotNameAddressParkingLot = null;
                    tripDuration = null;
                    baseDistanceStr = null;
                    taxAmountStr = null;
                    carModel = null;
                    bookingIdStr = null;
                    hasDifferentEndDepot = false;
                    hasNoInvalidPromoReason = false;
                    endBlockShown = false;
                    gotAdjustments = false;
                }
                // Records the branch taken in high bits of the local copy. These bits are never
                // stored back into mDirtyFlags.
                if (bookingModelDirty != 0L) {
                    dirtyFlags |= hasDifferentEndDepot ? 68719476736L : 34359738368L;
                }
                if ((dirtyFlags & 0x101L) != 0L) {
                    dirtyFlags |= hasNoInvalidPromoReason ? 67108864L : 33554432L;
                }
                if ((dirtyFlags & 0x101L) != 0L) {
                    dirtyFlags |= endBlockShown ? 1152921504606846976L : 576460752303423488L;
                }
                if ((dirtyFlags & 0x101L) != 0L) {
                    dirtyFlags |= gotAdjustments ? 281474976710656L : 140737488355328L;
                }
                int bookingModelSet = bookingModel != null ? 1 : 0;
                if ((dirtyFlags & 0x101L) != 0L) {
                    dirtyFlags |= bookingModelSet != 0 ? 1048576L : 524288L;
                }
                // safeUnbox turns a null Boolean into false, so a missing promo-valid or electric
                // flag counts as false.
                boolean isValidPromo = ViewDataBinding.safeUnbox(validPromo);
                // A different end depot gives the start location and time label. Otherwise the
                // location and duration label is used.
                startEndLbl2Text = startEndLbl2.getResources()
                        .getString(hasDifferentEndDepot ? R.string.start_location_time : R.string.location_duration_2);
                boolean isElectricVehicle = ViewDataBinding.safeUnbox(electricVehicleBooking);
                // With no invalid reason, the reason text is hidden. The end block shows only for
                // a different end depot, and the adjustments block only when the booking reports
                // adjustments.
                invalidPromoReasonVisibility = hasNoInvalidPromoReason ? 8 : 0;
                endBlockVisibility = endBlockShown ? 0 : 8;
                adjustmentsVisibility = gotAdjustments ? 0 : 8;
                // A null end depot or null car gives null texts, not an exception.
                endDepotNameAddress = endDepotModel != null ? endDepotModel.getNameAddress() : null;
                if (carModel != null) {
                    carPlateNumber = carModel.getCarPlateNumber();
                    carName = carModel.getName();
                } else {
                    carPlateNumber = null;
                    carName = null;
                }
                int validPromoFlag;
                if (isValidPromo) {
                    validPromoFlag = 1;
                } else {
                    validPromoFlag = 0;
                }
                int electricVehicleFlag;
                if (isElectricVehicle) {
                    electricVehicleFlag = 1;
                } else {
                    electricVehicleFlag = 0;
                }
                if ((dirtyFlags & 0x101L) != 0L) {
                    dirtyFlags |= validPromoFlag != 0 ? 1099511627776L : 549755813888L;
                }
                if ((dirtyFlags & 0x101L) != 0L) {
                    dirtyFlags |= electricVehicleFlag != 0 ? 16777216L : 8388608L;
                }
                // an invalid promo gets its discount struck through
                promoDiscountBackground = validPromoFlag != 0 ? null
                        : AppCompatResources.getDrawable(promoDiscountAmount.getContext(),
                        R.drawable.strikethrough_shape);
                // Electric-vehicle bookings label this row with the battery-level string. All
                // other bookings use the fuel-level string.
                Resources resources;
                int fuelLevelLabelRes;
                if (electricVehicleFlag != 0) {
                    resources = fuelLevelTxt.getResources();
                    fuelLevelLabelRes = R.string.battery_level;
                } else {
                    resources = fuelLevelTxt.getResources();
                    fuelLevelLabelRes = R.string.fuel_level;
                }
                fuelLevelLabel = resources.getString(fuelLevelLabelRes);
            } else {
                startEndLbl2Text = null;
                fuelLevelLabel = null;
                discountStr = null;
                promoDiscountBackground = null;
                baseDistanceCostStr = null;
                durationCostStr = null;
                startEndTime = null;
                adminChargeCostStr = null;
                tripInvoiceNumber = null;
                estimatedPriceStr = null;
                endTime = null;
                additionalCostStr = null;
                totalAmountStr = null;
                endDepotNameAddress = null;
                promoAmountStr = null;
                fuelLevelUsage = null;
                drivenDistance = null;
                tripInvoiceLastUpdateTime = null;
                invalidPromoReason = null;
                tripInvoiceStatus = null;
                extraDistanceStr = null;
                startDepotNameAddressParkingLot = null;
                tripDuration = null;
                baseDistanceStr = null;
                taxAmountStr = null;
                carPlateNumber = null;
                carName = null;
                bookingIdStr = null;
                invalidPromoReasonVisibility = 0;
                endBlockVisibility = 0;
                adjustmentsVisibility = 0;
            }
            // Read on booking or user changes alike. A null booking or company, or a company with
            // a null name, leaves companyNameMissing at 1.
            CompanyModel company;
            if (bookingModel != null) {
                company = bookingModel.getCompany();
            } else {
                company = null;
            }
            if (company != null) {
                companyName = company.getName();
            } else {
                companyName = null;
            }
            if (companyName == null) {
                companyNameMissing = 1;
            } else {
                companyNameMissing = 0;
            }
            // 0x400000000000000L marks a missing company name. The user's current company name is
            // fetched further down only when this bit is set.
            if ((dirtyFlags & 0x103L) != 0L) {
                if (companyNameMissing != 0) {
                    dirtyFlags |= 0x400000000000000L;
                } else {
                    dirtyFlags |= 0x200000000000000L;
                }
            }
        } else {
            adminChargeCostStr = null;
            baseDistanceStr = null;
            startDepotNameAddressParkingLot = null;
            baseDistanceCostStr = null;
            durationCostStr = null;
            companyName = null;
            startEndLbl2Text = null;
            discountStr = null;
            promoDiscountBackground = null;
            tripInvoiceNumber = null;
            fuelLevelLabel = null;
            additionalCostStr = null;
            endTime = null;
            endDepotNameAddress = null;
            startEndTime = null;
            estimatedPriceStr = null;
            totalAmountStr = null;
            promoAmountStr = null;
            fuelLevelUsage = null;
            drivenDistance = null;
            tripInvoiceLastUpdateTime = null;
            invalidPromoReason = null;
            tripInvoiceStatus = null;
            extraDistanceStr = null;
            tripDuration = null;
            taxAmountStr = null;
            carPlateNumber = null;
            carName = null;
            bookingIdStr = null;
            adjustmentsVisibility = 0;
            endBlockVisibility = 0;
            companyNameMissing = 0;
            invalidPromoReasonVisibility = 0;
        }

        boolean normalUser;
        boolean normalUserForAdminCharge;
        boolean agent;
        // Mask 0x192 means user, owner, card or a full pass. The user's role flags are derived
        // only then.
        if ((dirtyFlags & 0x192L) != 0L) {
            long userOwnerDirty = dirtyFlags & 0x112L;
            // normalUser and normalUserForAdminCharge are read from the same call. A null user
            // counts as not normal.
            if (userOwnerDirty != 0L) {
                if (userModel != null) {
                    normalUser = userModel.isNormalUser();
                    normalUserForAdminCharge = userModel.isNormalUser();
                } else {
                    normalUser = false;
                    normalUserForAdminCharge = false;
                }
                if (userOwnerDirty != 0L) {
                    dirtyFlags |= normalUser ? 70373039144960L : 35186519572480L;
                }
                if ((dirtyFlags & 0x112L) != 0L) {
                    dirtyFlags |= normalUserForAdminCharge ? 72057594037927936L : 36028797018963968L;
                }
            } else {
                normalUser = false;
                normalUserForAdminCharge = false;
            }
            // Mask 0x182 means user, card or a full pass. When agent is false, bit 0x800 is set,
            // which later enables the card check for payment visibility.
            if ((dirtyFlags & 0x182L) != 0L) {
                if (userModel != null) {
                    agent = userModel.isAgent();
                } else {
                    agent = false;
                }
                if ((dirtyFlags & 0x2000000000000000L) != 0L) {
                    if (agent) {
                        dirtyFlags |= 0x400L;
                    } else {
                        dirtyFlags |= 0x200L;
                    }
                }
                if ((dirtyFlags & 0x182L) != 0L) {
                    if (agent) {
                        dirtyFlags |= 0x1000L;
                    } else {
                        dirtyFlags |= 0x800L;
                    }
                }
            } else {
                agent = false;
            }
        } else {
            agent = false;
            normalUser = false;
            normalUserForAdminCharge = false;
        }

        // Mask 0x108 means promo code or a full pass.
        long promoDirty = dirtyFlags & 0x108L;
        int promoInputVisibility;
        String promoDiscountStr;
        String code;
        int promoCodeVisibility;
        if (promoDirty != 0L) {
            int promoCodeModelSet = promoCodeModel != null ? 1 : 0;
            int promoCodeModelMissing;
            if (promoCodeModel == null) {
                promoCodeModelMissing = 1;
            } else {
                promoCodeModelMissing = 0;
            }
            if (promoDirty != 0L) {
                dirtyFlags |= promoCodeModelMissing != 0 ? 1125899906842624L : 562949953421312L;
            }
            if (promoCodeModel != null) {
                code = promoCodeModel.getCode();
                promoDiscountStr = promoCodeModel.getDiscountStr("");
            } else {
                promoDiscountStr = null;
                code = null;
            }
            // Both visibilities follow the same condition. For example, a null promo model hides
            // the input block, the code text and the discount text, each with GONE.
            promoInputVisibility = promoCodeModelSet != 0 ? 0 : 8;
            promoCodeVisibility = promoCodeModelMissing != 0 ? 8 : 0;
        } else {
            code = null;
            promoDiscountStr = null;
            promoInputVisibility = 0;
            promoCodeVisibility = 0;
        }

        int notActiveBooking;
        int startEndLblVisibility;
        int startEndLbl2Visibility;
        String durationLabel;
        int activeBooking;
        int bookingDetailsVisibility;
        int fuelLevelVisibility;
        int activeBookingVisibility;
        // Mask 0x113 means booking, user, owner or a full pass. Each nested block narrows the mask
        // to the variables it reads.
        if ((dirtyFlags & 0x113L) != 0L) {
            long ownerDirty = dirtyFlags & 0x110L;
            if (ownerDirty != 0L) {
                int tripDetails;
                // The fuel or battery rows show only when the owner is TRIP_DETAILS. Any other
                // owner, including null, gives GONE.
                if (owner == BookingDetailsOwner.TRIP_DETAILS) {
                    tripDetails = 1;
                } else {
                    tripDetails = 0;
                }
                if (ownerDirty != 0L) {
                    dirtyFlags |= tripDetails != 0 ? 4503599627370496L : 2251799813685248L;
                }
                if (tripDetails == 0) {
                    fuelLevelVisibility = 8;
                } else {
                    fuelLevelVisibility = 0;
                }
            } else {
                fuelLevelVisibility = 0;
            }
            if ((dirtyFlags & 0x111L) != 0L) {
                // A null owner counts as not an active booking. 0x400000000L records that result,
                // and it later gates reading hasAppliedPromo.
                if (owner != BookingDetailsOwner.ACTIVE_BOOKING) {
                    notActiveBooking = 1;
                } else {
                    notActiveBooking = 0;
                }
                if ((dirtyFlags & 0x110L) != 0L) {
                    dirtyFlags |= notActiveBooking != 0 ? 4210688L : 2105344L;
                }
                if ((dirtyFlags & 0x111L) != 0L) {
                    if (notActiveBooking != 0) {
                        dirtyFlags |= 0x400000000L;
                    } else {
                        dirtyFlags |= 0x200000000L;
                    }
                }
                // For an active booking, startEndLbl2 uses INVISIBLE, so it keeps its space in the
                // layout, while the booking-details and total blocks use GONE.
                if ((dirtyFlags & 0x110L) != 0L) {
                    if (notActiveBooking != 0) {
                        startEndLbl2Visibility = 0;
                    } else {
                        startEndLbl2Visibility = 4;
                    }
                    if (notActiveBooking != 0) {
                        bookingDetailsVisibility = 0;
                    } else {
                        bookingDetailsVisibility = 8;
                    }
                } else {
                    startEndLbl2Visibility = 0;
                    bookingDetailsVisibility = 0;
                }
            } else {
                notActiveBooking = 0;
                startEndLbl2Visibility = 0;
                bookingDetailsVisibility = 0;
            }
            if ((dirtyFlags & 0x112L) != 0L) {
                // 0x2000000000000000L marks a non-active owner. It later gates the price or
                // invoice-details label.
                if (owner == BookingDetailsOwner.ACTIVE_BOOKING) {
                    activeBooking = 1;
                } else {
                    activeBooking = 0;
                }
                if ((dirtyFlags & 0x110L) != 0L) {
                    dirtyFlags |= activeBooking != 0 ? 1342242816L : 671121408L;
                }
                if ((dirtyFlags & 0x112L) != 0L) {
                    if (activeBooking != 0) {
                        dirtyFlags |= 0x4000000000000000L;
                    } else {
                        dirtyFlags |= 0x2000000000000000L;
                    }
                }
                // For an active booking, showMoreTxt and the estimated-price text become visible,
                // the duration label reads as current duration and startEndLbl shows. Otherwise
                // startEndLbl is INVISIBLE.
                if ((dirtyFlags & 0x110L) != 0L) {
                    activeBookingVisibility = activeBooking != 0 ? 0 : 8;
                    durationLabel = durationTxt.getResources()
                            .getString(activeBooking != 0 ? R.string.current_duration : R.string.duration);
                    startEndLblVisibility = activeBooking != 0 ? 0 : 4;
                } else {
                    startEndLblVisibility = 0;
                    activeBookingVisibility = 0;
                    durationLabel = null;
                }
            } else {
                activeBooking = 0;
                startEndLblVisibility = 0;
                activeBookingVisibility = 0;
                durationLabel = null;
            }
        } else {
            durationLabel = null;
            bookingDetailsVisibility = 0;
            activeBooking = 0;
            notActiveBooking = 0;
            startEndLblVisibility = 0;
            fuelLevelVisibility = 0;
            startEndLbl2Visibility = 0;
            activeBookingVisibility = 0;
        }

        // A null detailsShowing unboxes to false, so the invoice layout is hidden and the text
        // reads show more.
        long detailsDirty = dirtyFlags & 0x120L;
        String showMoreText;
        int invoiceLayoutVisibility;
        if (detailsDirty != 0L) {
            boolean showingDetails = ViewDataBinding.safeUnbox(detailsShowing);
            if (detailsDirty != 0L) {
                dirtyFlags |= showingDetails ? 18014398509481984L : 9007199254740992L;
            }
            invoiceLayoutVisibility = showingDetails ? 0 : 8;
            if (showingDetails) {
                showMoreText = showMoreTxt.getResources().getString(R.string.show_less);
            } else {
                showMoreText = showMoreTxt.getResources().getString(R.string.show_more);
            }
        } else {
            showMoreText = null;
            invoiceLayoutVisibility = 0;
        }

        long lastUpdatedDirty = dirtyFlags & 0x140L;
        int lastUpdatedVisibility;
        if (lastUpdatedDirty != 0L) {
            int hasLastUpdatedTime;
            // The comparison is null-safe. A null time counts as present, so the label stays
            // visible with null text, and only an exact empty string hides it.
            if (!"".equals(lastUpdatedTime)) {
                hasLastUpdatedTime = 1;
            } else {
                hasLastUpdatedTime = 0;
            }
            if (lastUpdatedDirty != 0L && hasLastUpdatedTime == 0) {
                dirtyFlags |= 0x8000000000000000L;
            }
            if (hasLastUpdatedTime == 0) {
                lastUpdatedVisibility = 8;
            } else {
                lastUpdatedVisibility = 0;
            }
        } else {
            lastUpdatedVisibility = 0;
        }

        // Null when neither the card nor a full pass is dirty, or when no card is set. In the
        // first case the text is not written.
        String formattedLastFour = (dirtyFlags & 0x180L) != 0L && cardModel != null ? cardModel.getFormattedLastFour() : null;

        // This mask matches bits set above when the user model reports a normal user. It
        // recomputes notActiveBooking from the owner so a user-only change still has that value
        // for the invoice and admin-charge visibility.
        if ((dirtyFlags & 0x100400000000000L) != 0L) {
            if (owner != BookingDetailsOwner.ACTIVE_BOOKING) {
                notActiveBooking = 1;
            } else {
                notActiveBooking = 0;
            }
            if ((dirtyFlags & 0x110L) != 0L) {
                dirtyFlags |= notActiveBooking != 0 ? 4210688L : 2105344L;
            }
            if ((dirtyFlags & 0x111L) != 0L) {
                if (notActiveBooking != 0) {
                    dirtyFlags |= 0x400000000L;
                } else {
                    dirtyFlags |= 0x200000000L;
                }
            }
        }

        // the disclaimer only shows for a normal user's active booking
        int disclaimerVisibility = (dirtyFlags & 0x112L) != 0L && (normalUser ? activeBooking : 0) == 0 ? 8 : 0;

        String priceLabel;
        String currentCompanyName;
        // Taken when the owner is not an active booking, or when the company name is missing and
        // the user's current company is needed.
        if ((dirtyFlags & 0x2400000000000000L) != 0L) {
            long priceLabelDirty = dirtyFlags & 0x2000000000000000L;
            if (priceLabelDirty != 0L) {
                if (userModel != null) {
                    agent = userModel.isAgent();
                }
                if (priceLabelDirty != 0L) {
                    if (agent) {
                        dirtyFlags |= 0x400L;
                    } else {
                        dirtyFlags |= 0x200L;
                    }
                }
                if ((dirtyFlags & 0x182L) != 0L) {
                    if (agent) {
                        dirtyFlags |= 0x1000L;
                    } else {
                        dirtyFlags |= 0x800L;
                    }
                }
                // An agent sees the price label, and anyone else sees invoice details. A null user
                // keeps the earlier agent value, which is false unless the role block set it.
                if (agent) {
                    priceLabel = priceLbl.getResources().getString(R.string.price);
                } else {
                    priceLabel = priceLbl.getResources().getString(R.string.invoice_details);
                }
            } else {
                priceLabel = null;
            }
            if ((dirtyFlags & 0x400000000000000L) != 0L && userModel != null) {
                currentCompanyName = userModel.getCurrentCompanyName();
            } else {
                currentCompanyName = null;
            }
        } else {
            currentCompanyName = null;
            priceLabel = null;
        }

        // Mask 0x112 means user, owner or a full pass. Example: a normal user with owner
        // TRIP_DETAILS gives notActiveBooking 1, so the invoice-details layout and admin-charge
        // block are VISIBLE. An agent gets GONE for both.
        long userOwnerDirty = dirtyFlags & 0x112L;
        int invoiceDetailsVisibility;
        int adminChargeVisibility;
        if (userOwnerDirty != 0L) {
            int normalUserNotActive;
            if (normalUser) {
                normalUserNotActive = notActiveBooking;
            } else {
                normalUserNotActive = 0;
            }
            int normalUserNotActiveForAdminCharge;
            if (normalUserForAdminCharge) {
                normalUserNotActiveForAdminCharge = notActiveBooking;
            } else {
                normalUserNotActiveForAdminCharge = 0;
            }
            // An active booking overrides the price label with the estimated-price string,
            // whatever the user's role.
            if (activeBooking != 0) {
                priceLabel = priceLbl.getResources().getString(R.string.estimated_price);
            }
            if (userOwnerDirty != 0L) {
                dirtyFlags |= normalUserNotActive != 0 ? 17592186044416L : 8796093022208L;
            }
            if ((dirtyFlags & 0x112L) != 0L) {
                dirtyFlags |= normalUserNotActiveForAdminCharge != 0 ? 4398046511104L : 2199023255552L;
            }
            invoiceDetailsVisibility = normalUserNotActive != 0 ? 0 : 8;
            adminChargeVisibility = normalUserNotActiveForAdminCharge != 0 ? 0 : 8;
        } else {
            priceLabel = null;
            invoiceDetailsVisibility = 0;
            adminChargeVisibility = 0;
        }

        // falls back to the user's current company when the booking has no company name
        String companyNameText = (dirtyFlags & 0x103L) != 0L ? companyNameMissing != 0 ? currentCompanyName : companyName : noCompanyName;

        boolean hasAppliedPromo;
        // The booking is asked about an applied promo only when the owner was found not to be an
        // active booking.
        if ((dirtyFlags & 0x400000000L) != 0L && bookingModel != null) {
            hasAppliedPromo = bookingModel.hasAppliedPromo();
        } else {
            hasAppliedPromo = false;
        }

        // Bit 0x800 is set when the user is not an agent. In that case a missing card hides the
        // payment block.
        long cardDirty = dirtyFlags & 0x800L;
        int paymentVisibility;
        if (cardDirty != 0L) {
            int cardModelMissing;
            if (cardModel == null) {
                cardModelMissing = 1;
            } else {
                cardModelMissing = 0;
            }
            if (cardDirty != 0L) {
                dirtyFlags |= cardModelMissing != 0 ? 262144L : 131072L;
            }
            if (cardModelMissing != 0) {
                paymentVisibility = 8;
            } else {
                paymentVisibility = 0;
            }
        } else {
            paymentVisibility = 0;
        }
        // An agent hides the payment block even when a card is set.
        if ((dirtyFlags & 0x182L) != 0L) {
            if (agent) {
                paymentVisibility = 8;
            }
        } else {
            paymentVisibility = 0;
        }

        // Mask 0x111 means booking, owner or a full pass. An active booking forces hasAppliedPromo
        // to false, so the promo-amount block shows only for a non-active booking with an applied
        // promo.
        long promoAmountDirty = dirtyFlags & 0x111L;
        int promoAmountVisibility;
        if (promoAmountDirty != 0L) {
            if (notActiveBooking == 0) {
                hasAppliedPromo = false;
            }
            if (promoAmountDirty != 0L) {
                dirtyFlags |= hasAppliedPromo ? 274877906944L : 137438953472L;
            }
            promoAmountVisibility = hasAppliedPromo ? 0 : promoAmountGoneVisibility;
        } else {
            promoAmountVisibility = 0;
        }

        // batch finished
        if ((dirtyFlags & 0x101L) != 0L) {
            // Booking-derived views are written only on a booking change or a full pass. A
            // user-only change leaves them as they were.
            TextViewBindingAdapter.setText(this.addressLotTxt, startDepotNameAddressParkingLot);
            this.adjustmentsBlock.setVisibility(adjustmentsVisibility);
            TextViewBindingAdapter.setText(this.adminChargeCostTxt, adminChargeCostStr);
            TextViewBindingAdapter.setText(this.baseDistanceCostTxt, baseDistanceCostStr);
            TextViewBindingAdapter.setText(this.baseDistanceTxt, baseDistanceStr);
            TextViewBindingAdapter.setText(this.durationCostTxt, durationCostStr);
            TextViewBindingAdapter.setText(this.endAddressLotTxt, endDepotNameAddress);
            this.endBlock.setVisibility(endBlockVisibility);
            TextViewBindingAdapter.setText(this.endTimeTxt, endTime);
            TextViewBindingAdapter.setText(this.extraDistanceCostTxt, additionalCostStr);
            TextViewBindingAdapter.setText(this.extraDistanceTxt, extraDistanceStr);
            TextViewBindingAdapter.setText(this.fuelLevelTxt, fuelLevelLabel);
            TextViewBindingAdapter.setText(this.fuelLevelValueTxt, fuelLevelUsage);
            TextViewBindingAdapter.setText(this.invoiceLastUpdatedTxt, tripInvoiceLastUpdateTime);
            TextViewBindingAdapter.setText(this.invoiceStatusTxt, tripInvoiceStatus);
            TextViewBindingAdapter.setText(this.invoiceTxt, tripInvoiceNumber);
            // The root is shown only when a booking is set, and hidden otherwise.
            this.rootLayout.setVisibility(bookingModel != null ? 0 : 8);
            ViewBindingAdapter.setBackground(this.promoDiscountAmount, promoDiscountBackground);
            TextViewBindingAdapter.setText(this.promoDiscountAmount, discountStr);
            TextViewBindingAdapter.setText(this.startEndLbl2, startEndLbl2Text);
            TextViewBindingAdapter.setText(this.startEndTimeTxt, startEndTime);
            TextViewBindingAdapter.setText(this.taxAmountTxt, taxAmountStr);
            TextViewBindingAdapter.setText(this.textView34, estimatedPriceStr);
            TextViewBindingAdapter.setText(this.textView94, bookingIdStr);
            TextViewBindingAdapter.setText(this.textView95, carName);
            TextViewBindingAdapter.setText(this.textView96, carPlateNumber);
            TextViewBindingAdapter.setText(this.totalAmountTxt, totalAmountStr);
            TextViewBindingAdapter.setText(this.totalDistanceTxt, drivenDistance);
            TextViewBindingAdapter.setText(this.totalDurationTxt, tripDuration);
            TextViewBindingAdapter.setText(this.tvPromoAmount, promoAmountStr);
            TextViewBindingAdapter.setText(this.tvPromoInvalidReason, invalidPromoReason);
            this.tvPromoInvalidReason.setVisibility(invalidPromoReasonVisibility);
        }
        // Views that depend on user role and owner together are written as one group.
        if ((dirtyFlags & 0x112L) != 0L) {
            this.adminChargeBlock.setVisibility(adminChargeVisibility);
            this.disclaimerTxt.setVisibility(disclaimerVisibility);
            this.invoiceDetailsLayout.setVisibility(invoiceDetailsVisibility);
            TextViewBindingAdapter.setText(this.priceLbl, priceLabel);
        }
        // Owner-driven visibilities. bookingDetailsBlock and totalBlock share one value, and so do
        // showMoreTxt and textView34.
        if ((dirtyFlags & 0x110L) != 0L) {
            this.bookingDetailsBlock.setVisibility(bookingDetailsVisibility);
            TextViewBindingAdapter.setText(this.durationTxt, durationLabel);
            this.fuelLevelTxt.setVisibility(fuelLevelVisibility);
            this.fuelLevelValueTxt.setVisibility(fuelLevelVisibility);
            this.showMoreTxt.setVisibility(activeBookingVisibility);
            this.startEndLbl.setVisibility(startEndLblVisibility);
            this.startEndLbl2.setVisibility(startEndLbl2Visibility);
            this.textView34.setVisibility(activeBookingVisibility);
            this.totalBlock.setVisibility(bookingDetailsVisibility);
        }
        // Uses the booking's company name, or the user's current company when the booking has
        // none.
        if ((dirtyFlags & 0x103L) != 0L) {
            TextViewBindingAdapter.setText(this.companyNameTxt, companyNameText);
        }
        // Toggled by detailsShowing alone.
        if ((dirtyFlags & 0x120L) != 0L) {
            this.invoiceLayout.setVisibility(invoiceLayoutVisibility);
            TextViewBindingAdapter.setText(this.showMoreTxt, showMoreText);
        }
        // Text and visibility are set together, so an empty string gives a hidden, empty label.
        if ((dirtyFlags & 0x140L) != 0L) {
            TextViewBindingAdapter.setText(this.lastUpdatedTxt, lastUpdatedTime);
            this.lastUpdatedTxt.setVisibility(lastUpdatedVisibility);
        }
        if ((dirtyFlags & 0x182L) != 0L) {
            this.paymentBlock.setVisibility(paymentVisibility);
        }
        if ((dirtyFlags & 0x111L) != 0L) {
            this.promoAmountBlock.setVisibility(promoAmountVisibility);
        }
        // The promo discount text shares the code's visibility, so both appear or hide together.
        if ((dirtyFlags & 0x108L) != 0L) {
            TextViewBindingAdapter.setText(this.promoCodeValueTxt, code);
            this.promoCodeValueTxt.setVisibility(promoCodeVisibility);
            this.promoInputBlock.setVisibility(promoInputVisibility);
            TextViewBindingAdapter.setText(this.textView92, promoDiscountStr);
            this.textView92.setVisibility(promoCodeVisibility);
        }
        // The listener is attached only on a full pass, that is, after construction or
        // invalidateAll.
        if ((dirtyFlags & 0x100L) != 0L) {
            this.showMoreTxt.setOnClickListener(showMoreClickListener);
        }
        // Shows the card's formatted last four digits, or null when no card is set.
        if ((dirtyFlags & 0x180L) != 0L) {
            TextViewBindingAdapter.setText(this.textView51, formattedLastFour);
        }
    }

    /**
     * sourceId is not checked because this binding creates one listener, with id 1.
     */
    @Override
    public final void _internalCallbackOnClick(int sourceId , View callbackView) {
        // localize variables for thread safety
        BookingDetailCallback bookingDetailCallback = mBookingDetailCallback;
        // The callback is read once into a local. A null callback makes the click do nothing, and
        // a callback swapped during the call does not affect it.
        boolean bookingDetailCallbackSet = false;
        bookingDetailCallbackSet = (bookingDetailCallback) != (null);
        if (bookingDetailCallbackSet) {
            bookingDetailCallback.onShowDetailsClicked();
        }
    }

    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /**
     * Second flag word. Setters never set bits here, but it is cleared by invalidateAll and
     * executeBindings and checked by hasPendingBindings.
     */
    private  long mDirtyFlags_1 = 0xffffffffffffffffL;
}
