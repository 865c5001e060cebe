/*
 * Binds one car list row to a CarModel. setModel stores the model and sets a dirty bit, and
 * executeBindings later copies the model's name, plate number, plate type, seat text, image path
 * and transmission label into the row's views. Dirty state lives in mDirtyFlags under a lock on
 * this binding, so setters and the binding pass may run on different threads. Each pass snapshots
 * and clears the flags before reading anything. The constructor maps nine view slots, clears their
 * tags and calls invalidateAll, so the first pass writes every view.
 */
package com.dravizo.carbooking.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.content.res.AppCompatResources;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.dravizo.carbooking.R;

public class ItemCarListBindingImpl extends ItemCarListBinding  {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    /**
     * Maps the two views that are found by id rather than by binding tag to slots 7 and 8 of the
     * array built by mapBindings. They are handed to the superclass, but no expression in
     * executeBindings writes to them.
     */
    @Nullable
    private static final SparseIntArray sViewsWithIds = new SparseIntArray();
    static {
        sViewsWithIds.put(R.id.view13, 7);
        sViewsWithIds.put(R.id.view, 8);
    }
    // views
    @NonNull
    private final androidx.constraintlayout.widget.ConstraintLayout mboundView0;

    /**
     * Starts with every bit set, so hasPendingBindings reports true even before the constructor's
     * invalidateAll narrows the flags to 0x2. Bit 0x1 marks a model change and 0x2 a full
     * invalidate.
     */
    private long mDirtyFlags = -1L;

    public ItemCarListBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        // Nine slots: index 0 is the root ConstraintLayout, 1 to 6 are the tagged views cast
        // below, and 7 and 8 come from sViewsWithIds.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 9, sIncludes, sViewsWithIds));
    }
    private ItemCarListBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0
            , (com.makeramen.roundedimageview.RoundedImageView) bindings[2]
            , (android.widget.TextView) bindings[4]
            , (android.widget.TextView) bindings[3]
            , (android.widget.TextView) bindings[5]
            , (android.widget.TextView) bindings[1]
            , (android.widget.TextView) bindings[6]
            , (android.view.View) bindings[8]
            , (android.view.View) bindings[7]
            );
        // Clearing each tag removes the marker that mapBindings used to find the view. The two
        // id-only views at slots 7 and 8 carry no such tag, so they are skipped.
        this.imageView.setTag(null);
        this.itemName.setTag(null);
        this.mboundView0 = (androidx.constraintlayout.widget.ConstraintLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.plateNumber.setTag(null);
        this.plateType.setTag(null);
        this.textView2.setTag(null);
        this.textView5.setTag(null);
        setRootTag(root);
        // Schedules the first pass so the row is written even if setModel is never called. With a
        // null model every text is set to null, and the image call gets a null path plus the
        // ic_car_demo drawable.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Assigns rather than ORs, so earlier bits, including the initial -1, are replaced
                // by the single full-invalidate bit 0x2. That bit still passes the 0x3 mask in
                // executeBindings.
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
        // Only variable id 108 is accepted and routed to setModel. The cast throws
        // ClassCastException if the value is not a CarModel, and any other id leaves the binding
        // unchanged and returns false.
        boolean variableSet = true;
        if (108 == variableId) {
            setModel((com.dravizo.carbooking.model.CarModel) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setModel(@Nullable com.dravizo.carbooking.model.CarModel Model) {
        // The model reference is stored outside the lock and only the flag update is synchronized.
        // executeBindings reads mModel once into a local, so one pass works from a single model.
        this.mModel = Model;
        synchronized(this) {
            mDirtyFlags |= 0x1L;
        }
        // Notifies observers of this binding that variable 108 changed, then schedules a rebind.
        notifyPropertyChanged(108);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // The superclass was given a local field count of 0, so no observable fields are
        // registered and this always returns false.
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            // Reading and clearing the flags under the lock means a setModel that lands during
            // this pass sets a fresh bit and triggers another pass instead of being lost.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        com.dravizo.carbooking.model.CarModel model = mModel;
        java.lang.String modelName = null;
        com.dravizo.carbooking.model.TransmissionType modelDetailTransmission = null;
        java.lang.String modelSeaterStr = null;
        com.dravizo.carbooking.model.VehicleDetailModel modelDetail = null;
        boolean modelDetailTransmissionAndroidDatabindingObservablePropertiesGetTransmissionAndroidDatabindingObservablePropertiesGetTransmissionMAndroidXDatabindingObservableFieldFromModelJavaLangObjectNull = false;
        java.lang.String modelCarPlateNumber = null;
        java.lang.String modelVehicleImagePath = null;
        java.lang.String modelCarPlateType = null;
        java.lang.String modelDetailTransmissionAndroidDatabindingObservablePropertiesGetTransmissionItemNameAndroidStringTransAutoItemNameAndroidStringTransManual = null;

        // Either bit, 0x1 for a new model or 0x2 for invalidate, recomputes every value. After
        // invalidateAll followed by setModel the flags are 0x3, and this branch still runs only
        // once.
        if ((dirtyFlags & 0x3L) != 0) {



                // With a null model all strings stay null, so the views are cleared rather than
                // keeping the previous model's text.
                if (model != null) {
                    // read model.name
                    modelName = model.getName();
                    // read model.detail
                    modelDetail = model.getDetail();
                    // read model.seaterStr
                    modelSeaterStr = model.getSeaterStr();
                    // read model.carPlateNumber
                    modelCarPlateNumber = model.getCarPlateNumber();
                    // read model.vehicleImagePath
                    modelVehicleImagePath = model.getVehicleImagePath();
                    // read model.carPlateType
                    modelCarPlateType = model.getCarPlateType();
                }


                // Detail may be null even when the model is not; the automatic test then stays
                // false. Example: a transmission of AUTOMATIC yields the trans_auto string, while
                // any other transmission, a null transmission or a null detail yields
                // trans_manual.
                if (modelDetail != null) {
                    // read model.detail.transmission
                    modelDetailTransmission = modelDetail.getTransmission();


                    modelDetailTransmissionAndroidDatabindingObservablePropertiesGetTransmissionAndroidDatabindingObservablePropertiesGetTransmissionMAndroidXDatabindingObservableFieldFromModelJavaLangObjectNull = (modelDetailTransmission) == (com.dravizo.carbooking.model.TransmissionType.AUTOMATIC);
                }
                // Records which branch of the transmission choice was taken: 0x8 for automatic and
                // 0x4 otherwise. These bits go only into the local copy, and mDirtyFlags is
                // untouched.
                if((dirtyFlags & 0x3L) != 0) {
                    if(modelDetailTransmissionAndroidDatabindingObservablePropertiesGetTransmissionAndroidDatabindingObservablePropertiesGetTransmissionMAndroidXDatabindingObservableFieldFromModelJavaLangObjectNull) {
                            dirtyFlags |= 0x8L;
                    }
                    else {
                            dirtyFlags |= 0x4L;
                    }
                }


                        // read model.detail.transmission == AUTOMATIC ? @string/trans_auto : @string/trans_manual
                        modelDetailTransmissionAndroidDatabindingObservablePropertiesGetTransmissionItemNameAndroidStringTransAutoItemNameAndroidStringTransManual = ((modelDetailTransmissionAndroidDatabindingObservablePropertiesGetTransmissionAndroidDatabindingObservablePropertiesGetTransmissionMAndroidXDatabindingObservableFieldFromModelJavaLangObjectNull) ? (itemName.getResources().getString(R.string.trans_auto)) : (itemName.getResources().getString(R.string.trans_manual)));
        }
        // All six views are rewritten together whenever either bit is set. The image call passes
        // the path, a null third argument and the ic_car_demo drawable, resolved against the image
        // view's context.
        if ((dirtyFlags & 0x3L) != 0) {

            com.dravizo.carbooking.utils.MyBindingAdapters.loadImage(this.imageView, modelVehicleImagePath, null, AppCompatResources.getDrawable(this.imageView.getContext(), R.drawable.ic_car_demo));
            // The transmission label goes into itemName, while the model's name goes into
            // textView2.
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.itemName, modelDetailTransmissionAndroidDatabindingObservablePropertiesGetTransmissionItemNameAndroidStringTransAutoItemNameAndroidStringTransManual);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.plateNumber, modelCarPlateNumber);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.plateType, modelCarPlateType);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.textView2, modelName);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.textView5, modelSeaterStr);
        }
    }
}
