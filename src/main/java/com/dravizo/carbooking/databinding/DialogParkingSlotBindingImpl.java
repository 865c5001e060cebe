/*
 * Wires the parking slot dialog's three clickable views to the callback and keeps the item name
 * text and the model's parkingSlot in sync. Setters store a variable, set its bit in mDirtyFlags
 * and request a rebind, and observing the model adds more bits through onFieldChange.
 * executeBindings takes the bits under the lock and installs the click listeners and text watcher
 * once, on the full pass. It rewrites the text whenever the model or its observed field changes.
 * Clicks arrive at _internalCallbackOnClick, keyed by the ID each listener was built with.
 */
package com.dravizo.carbooking.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import com.dravizo.carbooking.R;

public class DialogParkingSlotBindingImpl extends DialogParkingSlotBinding implements com.dravizo.carbooking.generated.callback.OnClickListener.Listener {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.textView2, 5);
        // Only textView2 and view are located through this map. The constructor's casts show the
        // root at slot 0, the close button at 1, itemName at 2, plateType at 3 and textView5 at 4.
        sViewsWithIds.put(R.id.view, 6);
    }
    // views
    @NonNull
    private final androidx.constraintlayout.widget.ConstraintLayout mboundView0;
    // listeners
    private final View.OnClickListener mCallback43;
    /**
     * Each listener forwards to _internalCallbackOnClick with its own source ID: 1 for the close
     * button, 2 for plateType and 3 for textView5.
     */
    private final View.OnClickListener mCallback44;
    private final View.OnClickListener mCallback42;

    public DialogParkingSlotBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 7, sIncludes, sViewsWithIds));
    }
    private DialogParkingSlotBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The 1 reserves one observable slot, which setSelectParkingSlotModel uses for the model.
        super(bindingComponent, root, 1
            , (androidx.appcompat.widget.AppCompatImageButton) bindings[1]
            , (android.widget.TextView) bindings[2]
            , (android.widget.Button) bindings[3]
            , (android.widget.TextView) bindings[5]
            , (android.widget.TextView) bindings[4]
            , (android.view.View) bindings[6]
            );
        this.appCompatImageButton.setTag(null);
        this.itemName.setTag(null);
        this.mboundView0 = (androidx.constraintlayout.widget.ConstraintLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.plateType.setTag(null);
        this.textView5.setTag(null);
        setRootTag(root);
        // listeners
        mCallback43 = new com.dravizo.carbooking.generated.callback.OnClickListener(this, 2);
        mCallback44 = new com.dravizo.carbooking.generated.callback.OnClickListener(this, 3);
        mCallback42 = new com.dravizo.carbooking.generated.callback.OnClickListener(this, 1);
        // Runs after the listeners are built, so the full pass it requests can install them.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Bit 0x10 is the full-pass bit. Only it sets up the listeners and the watcher,
                // and it also lies inside both masks, so the text is set as well.
                mDirtyFlags = 0x10L;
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
        // Each known variable ID routes to its typed setter. An object of the wrong type for a
        // matching ID throws ClassCastException at the cast.
        if (11 == variableId) {
            setSelectParkingSlotCallBack((com.dravizo.carbooking.view.dialog.SelectParkingSlotCallBack) variable);
        }
        else if (49 == variableId) {
            setDialog((com.dravizo.carbooking.view.dialog.SelectParkingSlotDialog) variable);
        }
        else if (12 == variableId) {
            setSelectParkingSlotModel((com.dravizo.carbooking.model.SelectParkingSlotModel) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setSelectParkingSlotCallBack(@Nullable com.dravizo.carbooking.view.dialog.SelectParkingSlotCallBack SelectParkingSlotCallBack) {
        this.mSelectParkingSlotCallBack = SelectParkingSlotCallBack;
        synchronized(this) {
            // Bit 0x2 appears in no mask in executeBindings, so a new callback changes no view.
            // The click handlers read the field directly.
            mDirtyFlags |= 0x2L;
        }
        notifyPropertyChanged(11);
        super.requestRebind();
    }
    @Override
    public void setDialog(@Nullable com.dravizo.carbooking.view.dialog.SelectParkingSlotDialog Dialog) {
        this.mDialog = Dialog;
        synchronized(this) {
            // Bit 0x4 only enters the outer 0x1d test and changes no view, because the dialog is
            // read only at click time.
            mDirtyFlags |= 0x4L;
        }
        notifyPropertyChanged(49);
        super.requestRebind();
    }
    @Override
    public void setSelectParkingSlotModel(@Nullable com.dravizo.carbooking.model.SelectParkingSlotModel SelectParkingSlotModel) {
        // Moves observation slot 0 to the new model before storing it, so that onFieldChange hears
        // from this instance. Passing null just clears the slot.
        updateRegistration(0, SelectParkingSlotModel);
        this.mSelectParkingSlotModel = SelectParkingSlotModel;
        synchronized(this) {
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(12);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
            case 0 :
                // Slot 0 is the only registered slot. Any other slot returns false and causes no
                // rebind.
                return onChangeSelectParkingSlotModel((com.dravizo.carbooking.model.SelectParkingSlotModel) object, fieldId);
        }
        return false;
    }
    private boolean onChangeSelectParkingSlotModel(com.dravizo.carbooking.model.SelectParkingSlotModel SelectParkingSlotModel, int fieldId) {
        // Field ID 0 sets the same bit as a new model, and field ID 119 sets 0x8. Both bits lie in
        // mask 0x19, so either one reruns setText. Returning true asks for a rebind, and any other
        // field ID is ignored.
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x1L;
            }
            return true;
        }
        else if (fieldId == 119) {
            synchronized(this) {
                    mDirtyFlags |= 0x8L;
            }
            return true;
        }
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        com.dravizo.carbooking.view.dialog.SelectParkingSlotCallBack selectParkingSlotCallBack = mSelectParkingSlotCallBack;
        com.dravizo.carbooking.view.dialog.SelectParkingSlotDialog dialog = mDialog;
        java.lang.String selectParkingSlotModelParkingSlot = null;
        com.dravizo.carbooking.model.SelectParkingSlotModel selectParkingSlotModel = mSelectParkingSlotModel;

        // Mask 0x1d combines 0x1, 0x4, 0x8 and 0x10. Only the inner 0x19 test reads the model, so
        // a change to the dialog alone (0x4) enters this block but reads nothing.
        if ((dirtyFlags & 0x1dL) != 0) {


            if ((dirtyFlags & 0x19L) != 0) {

                // A null model leaves the string null, which is then written to itemName.
                if (selectParkingSlotModel != null) {
                    // read selectParkingSlotModel.parkingSlot
                    selectParkingSlotModelParkingSlot = selectParkingSlotModel.getParkingSlot();
                }
            }
        }
        if ((dirtyFlags & 0x10L) != 0) {

            // Runs only on the full pass, so listeners and the watcher are attached once rather
            // than on every model change.
            this.appCompatImageButton.setOnClickListener(mCallback42);
            // Only the attribute-changed slot is filled, so edits to itemName call
            // itemNameandroidTextAttrChanged, which writes the text back into the model.
            androidx.databinding.adapters.TextViewBindingAdapter.setTextWatcher(this.itemName, null, null, null, itemNameandroidTextAttrChanged);
            this.plateType.setOnClickListener(mCallback43);
            this.textView5.setOnClickListener(mCallback44);
        }
        if ((dirtyFlags & 0x19L) != 0) {

            // Runs for a new model (0x1), for field 119 (0x8) or on the full pass (0x10). A
            // callback or dialog change alone never reaches it.
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.itemName, selectParkingSlotModelParkingSlot);
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    @Override
    public final void _internalCallbackOnClick(int sourceId , android.view.View callbackArg_0) {
        // sourceId selects the callback method: 1 calls onCloseClicked, 2 calls onConfirmClicked
        // and 3 calls onHelpRequestClicked. Each case reads the current fields, does nothing while
        // no callback is set, and passes the dialog even when it is null.
        switch(sourceId) {
            case 2: {
                // selectParkingSlotCallBack
                com.dravizo.carbooking.view.dialog.SelectParkingSlotCallBack selectParkingSlotCallBack = mSelectParkingSlotCallBack;
                // dialog
                com.dravizo.carbooking.view.dialog.SelectParkingSlotDialog dialog = mDialog;
                // selectParkingSlotCallBack != null
                boolean selectParkingSlotCallBackJavaLangObjectNull = false;



                selectParkingSlotCallBackJavaLangObjectNull = (selectParkingSlotCallBack) != (null);
                if (selectParkingSlotCallBackJavaLangObjectNull) {




                    selectParkingSlotCallBack.onConfirmClicked(dialog);
                }
                break;
            }
            case 3: {
                // selectParkingSlotCallBack
                com.dravizo.carbooking.view.dialog.SelectParkingSlotCallBack selectParkingSlotCallBack = mSelectParkingSlotCallBack;
                // dialog
                com.dravizo.carbooking.view.dialog.SelectParkingSlotDialog dialog = mDialog;
                // selectParkingSlotCallBack != null
                boolean selectParkingSlotCallBackJavaLangObjectNull = false;



                selectParkingSlotCallBackJavaLangObjectNull = (selectParkingSlotCallBack) != (null);
                if (selectParkingSlotCallBackJavaLangObjectNull) {




                    selectParkingSlotCallBack.onHelpRequestClicked(dialog);
                }
                break;
            }
            case 1: {
                // selectParkingSlotCallBack
                com.dravizo.carbooking.view.dialog.SelectParkingSlotCallBack selectParkingSlotCallBack = mSelectParkingSlotCallBack;
                // dialog
                com.dravizo.carbooking.view.dialog.SelectParkingSlotDialog dialog = mDialog;
                // selectParkingSlotCallBack != null
                boolean selectParkingSlotCallBackJavaLangObjectNull = false;



                selectParkingSlotCallBackJavaLangObjectNull = (selectParkingSlotCallBack) != (null);
                if (selectParkingSlotCallBackJavaLangObjectNull) {




                    selectParkingSlotCallBack.onCloseClicked(dialog);
                }
                break;
            }
        }
    }
    /**
     * Implements the reverse direction of the item name binding. It reads the current text and
     * stores it as the model's parking slot, and it skips the write when no model is set.
     */
    private androidx.databinding.InverseBindingListener itemNameandroidTextAttrChanged = new androidx.databinding.InverseBindingListener() {
        @Override
        public void onChange() {
            // Inverse of selectParkingSlotModel.parkingSlot
            //         is selectParkingSlotModel.setParkingSlot((java.lang.String) callbackArg_0)
            java.lang.String callbackArg0 = androidx.databinding.adapters.TextViewBindingAdapter.getTextString(itemName);
            // selectParkingSlotModel != null
            boolean selectParkingSlotModelJavaLangObjectNull = false;
            // selectParkingSlotModel
            com.dravizo.carbooking.model.SelectParkingSlotModel selectParkingSlotModel = mSelectParkingSlotModel;



            selectParkingSlotModelJavaLangObjectNull = (selectParkingSlotModel) != (null);
            if (selectParkingSlotModelJavaLangObjectNull) {




                selectParkingSlotModel.setParkingSlot(((java.lang.String) (callbackArg0)));
            }
        }
    };
}
