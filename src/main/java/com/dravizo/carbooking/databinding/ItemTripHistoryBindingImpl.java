/*
 * Binds one trip-history row. A BookingModel set through setModel or setVariable is read in
 * executeBindings, and its distance, booking id, start/end time, car name and upper-cased status
 * are written into five TextViews. Setters and invalidateAll set bits in mDirtyFlags under the
 * object's lock and then ask for a rebind. executeBindings takes and clears those bits, then
 * refreshes all five text views when either bit is set. The model is not registered for change
 * notifications, so edits inside a model already set show only after setModel or invalidateAll is
 * called again.
 */
package com.dravizo.carbooking.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.dravizo.carbooking.model.BookingModel;

public class ItemTripHistoryBindingImpl extends ItemTripHistoryBinding {

    @Nullable
    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        sViewsWithIds = null;
    }
    // views
    @NonNull
    private final androidx.constraintlayout.widget.ConstraintLayout mboundView0;

    public ItemTripHistoryBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // The layout is mapped into six view slots. No included layouts and no id-only views are
        // declared, hence the two null tables.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 6, sIncludes, sViewsWithIds));
    }
    private ItemTripHistoryBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Slot 0 is the root ConstraintLayout and slots 1 to 5 are the row's text views. Zero
        // local observable fields are passed because nothing in this row is observed.
        super(bindingComponent, root, 0
            , (android.widget.TextView) bindings[5]
            , (android.widget.TextView) bindings[1]
            , (android.widget.TextView) bindings[4]
            , (android.widget.TextView) bindings[2]
            , (android.widget.TextView) bindings[3]
            );
        // Clearing each tag removes the marker tag the view carried for mapping, so the tag is
        // free for other use.
        this.bookingDist.setTag(null);
        this.bookingName.setTag(null);
        this.bookingTime.setTag(null);
        this.carName.setTag(null);
        this.mboundView0 = (androidx.constraintlayout.widget.ConstraintLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.textView91.setTag(null);
        setRootTag(root);
        // Marks everything dirty so the first bind runs even if setModel is never called; in that
        // case all five texts are set from null values.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Bit 0x2 means rebind all. executeBindings tests mask 0x3, so either this bit or
                // the model bit triggers a full refresh.
                mDirtyFlags = 0x2L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        // 108 is the only variable id this row accepts. Any other id leaves state untouched and
        // returns false, so the caller can tell it was not handled.
        if (108 == variableId) {
            setModel((BookingModel) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setModel(@Nullable BookingModel Model) {
        this.mModel = Model;
        synchronized(this) {
            // The model bit is ORed in rather than assigned, so a pending rebind-all bit from
            // invalidateAll is not lost.
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(108);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // Always false: no observable field is registered, so no field change can dirty this
        // binding.
        switch (localFieldId) {
        }
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        // Reading and zeroing the flags in one locked step means a setModel arriving during
        // binding sets fresh bits and triggers another pass instead of being wiped.
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        java.lang.String modelDrivenDistance = null;
        java.lang.String carModelName = null;
        com.dravizo.carbooking.model.BookingModel model = mModel;
        java.lang.String modelStartEndTime = null;
        java.lang.String modelBookingIdStr = null;
        com.dravizo.carbooking.model.CarModel modelCarModel = null;
        java.lang.String modelStatus = null;

        if ((dirtyFlags & 0x3L) != 0) {



                // With a null model every value stays null, so each text view is bound with null.
                if (model != null) {
                    // read model.drivenDistance
                    modelDrivenDistance = model.getDrivenDistance();
                    // read model.startEndTime
                    modelStartEndTime = model.getStartEndTime();
                    // read model.bookingIdStr
                    modelBookingIdStr = model.getBookingIdStr();
                    // read model.status
                    modelStatus = model.getStatus();
                    // read model.carModel
                    modelCarModel = model.getCarModel();
                }


                // read model.status.toUpperCase()
                if (modelStatus != null) {
                    // Uses the default locale; for example a status of "completed" is shown as
                    // "COMPLETED".
                    modelStatus = modelStatus.toUpperCase();
                }


                // A null car model leaves only the car name null while the other fields still
                // bind.
                if (modelCarModel != null) {
                    // read model.carModel.name
                    carModelName = modelCarModel.getName();
                }
        }
        if ((dirtyFlags & 0x3L) != 0) {

            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.bookingDist, modelDrivenDistance);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.bookingName, modelBookingIdStr);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.bookingTime, modelStartEndTime);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.carName, carModelName);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.textView91, modelStatus);
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): model
        flag 1 (0x2L): null
    flag mapping end*/
}
