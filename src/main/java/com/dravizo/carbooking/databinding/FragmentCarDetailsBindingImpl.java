/*
 * Keeps the car details views in step with a car, a price model, a depot and an agent flag. It
 * sets a dirty bit when a variable changes and rewrites only the views that depend on it. Most
 * setters store the value, set their bit in mDirtyFlags under the object's lock, notify listeners
 * and request a rebind. The price model is also registered as an observed object, so its own
 * change notices set the same bit. executeBindings copies and clears the bits, derives strings and
 * a visibility, then writes each group of views whose mask overlaps the copied bits.
 */
package com.dravizo.carbooking.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.dravizo.carbooking.R;

public class FragmentCarDetailsBindingImpl extends FragmentCarDetailsBinding {

    /**
     * The layout has no included layouts to map.
     */
    @Nullable
    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        // Views found by id rather than by tag, each with its fixed slot in the bindings array:
        // view2 at 15, textView14 at 16, bookNowButton at 17.
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(com.dravizo.carbooking.R.id.view2, 15);
        sViewsWithIds.put(com.dravizo.carbooking.R.id.textView14, 16);
        sViewsWithIds.put(com.dravizo.carbooking.R.id.bookNowButton, 17);
    }
    // views
    @NonNull
    private final androidx.constraintlayout.widget.ConstraintLayout mboundView0;

    /**
     * mapBindings walks the root and fills an array of 18 slots, one for each view index from 0 to
     * 17; the private constructor then unpacks that array.
     */
    public FragmentCarDetailsBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 18, sIncludes, sViewsWithIds));
    }
    private FragmentCarDetailsBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // A local field count of 1 reserves observable slot 0, which setPriceModel uses. Each view
        // comes from a fixed array slot: slot 0 is the root, 1 the image, 9 the price plan layout,
        // and 15 to 17 the views listed in sViewsWithIds.
        super(bindingComponent, root, 1
            , (android.widget.TextView) bindings[14]
            , (android.widget.TextView) bindings[11]
            , (android.widget.TextView) bindings[10]
            , (android.widget.Button) bindings[17]
            , (com.makeramen.roundedimageview.RoundedImageView) bindings[1]
            , (android.widget.TextView) bindings[13]
            , (android.widget.TextView) bindings[12]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[9]
            , (android.widget.TextView) bindings[16]
            , (android.widget.TextView) bindings[7]
            , (android.widget.TextView) bindings[3]
            , (android.widget.TextView) bindings[4]
            , (android.widget.TextView) bindings[2]
            , (android.widget.TextView) bindings[5]
            , (android.widget.TextView) bindings[6]
            , (android.widget.TextView) bindings[8]
            , (android.view.View) bindings[15]
            );
        // The tags were only needed to locate these views while mapping, so clearing them frees
        // each view's tag.
        this.additionalDistanceChargeTxt.setTag(null);
        this.baseInclusiveDistanceTxt.setTag(null);
        this.basePriceTxt.setTag(null);
        this.imageView3.setTag(null);
        this.mboundView0 = (androidx.constraintlayout.widget.ConstraintLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.nextPriceInclusiveDistanceTxt.setTag(null);
        this.nextPriceTxt.setTag(null);
        this.pricePlanLayout.setTag(null);
        this.textView29.setTag(null);
        this.textView6.setTag(null);
        this.textView69.setTag(null);
        this.textView7.setTag(null);
        this.textView70.setTag(null);
        this.textView8.setTag(null);
        this.textView9.setTag(null);
        // Records this binding on the root view so it can be looked up from that view later.
        setRootTag(root);
        // Replaces the starting value of mDirtyFlags, which has every bit set, with 0x20 and
        // schedules the first pass.
        invalidateAll();
    }

    /**
     * 0x20 is part of every write mask (0x2a, 0x22, 0x21, 0x30), so the next executeBindings
     * rewrites every view whichever variables have been set.
     */
    @Override
    public void invalidateAll() {
        synchronized(this) {
                mDirtyFlags = 0x20L;
        }
        requestRebind();
    }

    /**
     * Returns true while any dirty bit is set, including the 0x20 left by the constructor before
     * the first pass.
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
     * Routes a variable id to its typed setter. Each id is the one that setter passes to
     * notifyPropertyChanged, so 126 reaches setPriceModel. An unknown id changes nothing and
     * returns false, and a value of the wrong type makes the cast throw ClassCastException.
     */
    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        if (108 == variableId) {
            setModel((com.dravizo.carbooking.model.CarModel) variable);
        }
        else if (82 == variableId) {
            setIsCarDetailsExpanded((java.lang.Boolean) variable);
        }
        else if (126 == variableId) {
            setPriceModel((com.dravizo.carbooking.model.PriceModel) variable);
        }
        else if (46 == variableId) {
            setDepot((com.dravizo.carbooking.model.DepotModel) variable);
        }
        else if (81 == variableId) {
            setIsAgent((java.lang.Boolean) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    /**
     * The value is stored before the bit is set and the rebind is requested, so the pass that runs
     * already sees the new model.
     */
    public void setModel(@Nullable com.dravizo.carbooking.model.CarModel Model) {
        this.mModel = Model;
        synchronized(this) {
            mDirtyFlags |= 0x2L;
        }
        notifyPropertyChanged(108);
        super.requestRebind();
    }
    /**
     * Only stores the value: no dirty bit is set and no listener is notified, so calling this
     * alone schedules no rebind.
     */
    public void setIsCarDetailsExpanded(@Nullable java.lang.Boolean IsCarDetailsExpanded) {
        this.mIsCarDetailsExpanded = IsCarDetailsExpanded;
    }
    /**
     * updateRegistration moves the observation in slot 0 from the previous price model to this
     * one. After that, only the current object's notices reach onFieldChange, and a null value
     * leaves the slot with nothing observed.
     */
    public void setPriceModel(@Nullable com.dravizo.carbooking.model.PriceModel PriceModel) {
        updateRegistration(0, PriceModel);
        this.mPriceModel = PriceModel;
        synchronized(this) {
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(126);
        super.requestRebind();
    }
    /**
     * Bit 0x8 feeds only the depot and parking lot text in textView6.
     */
    public void setDepot(@Nullable com.dravizo.carbooking.model.DepotModel Depot) {
        this.mDepot = Depot;
        synchronized(this) {
            mDirtyFlags |= 0x8L;
        }
        notifyPropertyChanged(46);
        super.requestRebind();
    }
    /**
     * Bit 0x10 drives only the price plan's visibility.
     */
    public void setIsAgent(@Nullable java.lang.Boolean IsAgent) {
        this.mIsAgent = IsAgent;
        synchronized(this) {
            mDirtyFlags |= 0x10L;
        }
        notifyPropertyChanged(81);
        super.requestRebind();
    }

    /**
     * Called when an observed object reports a change, with slot 0 holding the price model.
     * Returning true makes the base class schedule a rebind, while false ignores the notice.
     */
    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
            case 0 :
                return onChangePriceModel((com.dravizo.carbooking.model.PriceModel) object, fieldId);
        }
        return false;
    }
    /**
     * fieldId 0 is BR._all, the id sent when the whole object reports a change, and it marks the
     * price bit again. A notice about a single property returns false and leaves the views as they
     * are.
     */
    private boolean onChangePriceModel(com.dravizo.carbooking.model.PriceModel PriceModel, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }

    @Override
    protected void executeBindings() {
        // Copying and zeroing the bits under the lock means a setter that runs during this pass
        // sets a fresh bit for the next pass, and that bit is not wiped when this pass ends.
        long dirtyFlags = 0;
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        // Reading each field once into a local gives the whole pass one set of values, even if a
        // setter replaces a field partway through.
        com.dravizo.carbooking.model.CarModel model = mModel;
        com.dravizo.carbooking.model.PriceModel priceModel = mPriceModel;
        com.dravizo.carbooking.model.DepotModel depot = mDepot;
        java.lang.Boolean isAgent = mIsAgent;

        java.lang.String textView29CarModelSeaterStr = null;
        boolean androidxDatabindingViewDataBindingSafeUnboxIsAgent = false;
        java.lang.String textView69CarModelCarPlateNumber = null;
        java.lang.String priceModelExtraDistancePriceStr = null;
        java.lang.String priceModelBasePriceStr = null;
        java.lang.String textView6DepotNameAddressParkingLotName = null;
        java.lang.String textView7CarModelName = null;
        java.lang.String textView70TransmissionText = null;
        java.lang.String textView8CarModelCarPlateType = null;
        java.lang.String priceModelFreeDistancePerNextDurationStr = null;
        java.lang.String priceModelNextDurationPriceStr = null;
        java.lang.String priceModelBaseKmStr = null;
        java.lang.String textView9CarModelFuelLevelStr = null;
        com.dravizo.carbooking.model.VehicleDetailModel modelDetail = null;
        java.lang.String modelVehicleImagePath = null;
        int pricePlanLayoutAndroidIsAgentViewGONEViewVISIBLE = 0;
        com.dravizo.carbooking.model.TransmissionType modelDetailTransmission = null;
        boolean modelDetailTransmissionAutomatic = false;
        java.lang.String modelParkingLotName = null;
        java.lang.String depotNameAddress = null;

        // 0x2a joins model 0x2, depot 0x8 and all 0x20. textView6 mixes depot and car values, so a
        // change to either one recomputes it.
        if ((dirtyFlags & 0x2aL) != 0) {

            // 0x22 means the model changed or everything is being rebound.
            if ((dirtyFlags & 0x22L) != 0) {

                // With a null model every car string and the image path stay null.
                if (model != null) {
                    // read model.fuelLevelStr
                    textView9CarModelFuelLevelStr = model.getFuelLevelStr();
                    // read model.detail
                    modelDetail = model.getDetail();
                    // read model.seaterStr
                    textView29CarModelSeaterStr = model.getSeaterStr();
                    // read model.carPlateType
                    textView8CarModelCarPlateType = model.getCarPlateType();
                    // read model.carPlateNumber
                    textView69CarModelCarPlateNumber = model.getCarPlateNumber();
                    // read model.name
                    textView7CarModelName = model.getName();
                    // read model.vehicleImagePath
                    modelVehicleImagePath = model.getVehicleImagePath();
                }

                // If the model or its detail is null, transmission stays null. Null or any value
                // other than AUTOMATIC makes the comparison false, so textView70 shows the
                // trans_manual string.
                if (modelDetail != null) {
                    // read model.detail.transmission
                    modelDetailTransmission = modelDetail.getTransmission();
                }

                // read model.detail.transmission == TransmissionType.AUTOMATIC
                modelDetailTransmissionAutomatic = (modelDetailTransmission) == (com.dravizo.carbooking.model.TransmissionType.AUTOMATIC);
                if((dirtyFlags & 0x22L) != 0) {
                    if(modelDetailTransmissionAutomatic) {
                            dirtyFlags |= 0x80L;
                    }
                    else {
                            dirtyFlags |= 0x40L;
                    }
                }

                // automatic ? @string/trans_auto : @string/trans_manual
                textView70TransmissionText = ((modelDetailTransmissionAutomatic) ? (textView70.getResources().getString(R.string.trans_auto)) : (textView70.getResources().getString(R.string.trans_manual)));
            }

            // The parking lot name is read under the wider 0x2a mask because textView6 needs it
            // even when only the depot changed.
            if (model != null) {
                // read model.parkingLotName
                modelParkingLotName = model.getParkingLotName();
            }
            // For example, a depot nameAddress of "Depot A" and a parking lot "Lot 3" give "Depot
            // A (Lot 3)".
            if (depot != null) {
                // read depot.nameAddress
                depotNameAddress = depot.getNameAddress();
            }

            // depot name and address followed by the parking lot name in brackets
            textView6DepotNameAddressParkingLotName = depotNameAddress + " (" + modelParkingLotName + ")";
        }
        // With a null price model all five strings stay null, so each price view gets null text,
        // which a TextView shows as empty.
        if ((dirtyFlags & 0x21L) != 0) {



            if (priceModel != null) {
                // read priceModel.extraDistancePriceStr
                priceModelExtraDistancePriceStr = priceModel.getExtraDistancePriceStr();
                // read priceModel.basePriceStr
                priceModelBasePriceStr = priceModel.getBasePriceStr();
                // read priceModel.freeDistancePerNextDurationStr
                priceModelFreeDistancePerNextDurationStr = priceModel.getFreeDistancePerNextDurationStr();
                // read priceModel.nextDurationPriceStr
                priceModelNextDurationPriceStr = priceModel.getNextDurationPriceStr();
                // read priceModel.baseKmStr
                priceModelBaseKmStr = priceModel.getBaseKmStr();
            }
        }
        // safeUnbox turns null into false, so a null agent flag shows the price plan. True gives
        // GONE, which also takes the layout's space away.
        if ((dirtyFlags & 0x30L) != 0) {

            // read androidx.databinding.ViewDataBinding.safeUnbox(isAgent)
            androidxDatabindingViewDataBindingSafeUnboxIsAgent = androidx.databinding.ViewDataBinding.safeUnbox(isAgent);
            if((dirtyFlags & 0x30L) != 0) {
                if (androidxDatabindingViewDataBindingSafeUnboxIsAgent) {
                        dirtyFlags |= 0x200L;
                }
                else {
                        dirtyFlags |= 0x100L;
                }
            }

            // the price plan is hidden for agents
            pricePlanLayoutAndroidIsAgentViewGONEViewVISIBLE = ((androidxDatabindingViewDataBindingSafeUnboxIsAgent) ? (android.view.View.GONE) : (android.view.View.VISIBLE));
        }

        // Views are written only after every value is computed, one block per mask, so a view is
        // touched only when a variable it depends on is dirty. TextViewBindingAdapter.setText also
        // skips text that has not changed.
        if ((dirtyFlags & 0x21L) != 0) {

                androidx.databinding.adapters.TextViewBindingAdapter.setText(this.additionalDistanceChargeTxt, priceModelExtraDistancePriceStr);
                androidx.databinding.adapters.TextViewBindingAdapter.setText(this.baseInclusiveDistanceTxt, priceModelBaseKmStr);
                androidx.databinding.adapters.TextViewBindingAdapter.setText(this.basePriceTxt, priceModelBasePriceStr);
                androidx.databinding.adapters.TextViewBindingAdapter.setText(this.nextPriceInclusiveDistanceTxt, priceModelFreeDistancePerNextDurationStr);
                androidx.databinding.adapters.TextViewBindingAdapter.setText(this.nextPriceTxt, priceModelNextDurationPriceStr);
        }
        if ((dirtyFlags & 0x22L) != 0) {

                // Passes the image path, null, and the ic_car_demo drawable, which
                // AppCompatResources resolves from the image view's context.
                com.dravizo.carbooking.utils.MyBindingAdapters.loadImage(this.imageView3, modelVehicleImagePath, null, androidx.appcompat.content.res.AppCompatResources.getDrawable(imageView3.getContext(), R.drawable.ic_car_demo));
                androidx.databinding.adapters.TextViewBindingAdapter.setText(this.textView29, textView29CarModelSeaterStr);
                androidx.databinding.adapters.TextViewBindingAdapter.setText(this.textView69, textView69CarModelCarPlateNumber);
                androidx.databinding.adapters.TextViewBindingAdapter.setText(this.textView7, textView7CarModelName);
                androidx.databinding.adapters.TextViewBindingAdapter.setText(this.textView70, textView70TransmissionText);
                androidx.databinding.adapters.TextViewBindingAdapter.setText(this.textView8, textView8CarModelCarPlateType);
                androidx.databinding.adapters.TextViewBindingAdapter.setText(this.textView9, textView9CarModelFuelLevelStr);
        }
        if ((dirtyFlags & 0x30L) != 0) {

                this.pricePlanLayout.setVisibility(pricePlanLayoutAndroidIsAgentViewGONEViewVISIBLE);
        }
        // Uses the same 0x2a mask under which the combined depot and parking lot string was built.
        if ((dirtyFlags & 0x2aL) != 0) {

                androidx.databinding.adapters.TextViewBindingAdapter.setText(this.textView6, textView6DepotNameAddressParkingLotName);
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        0x1L: priceModel
        0x2L: model
        0x8L: depot
        0x10L: isAgent
        0x20L: all
        0x40L: transmission == AUTOMATIC FALSE
        0x80L: transmission == AUTOMATIC TRUE
        0x100L: isAgent FALSE
        0x200L: isAgent TRUE
    flag mapping end*/
}
