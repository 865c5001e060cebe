/*
 * Keeps a PIN entry screen's two text fields and its save button in step with a PinInputModel, in
 * both directions. The model is observed in slot 0. Each property change it reports reaches
 * onFieldChange, which sets one bit in mDirtyFlags and asks for a rebind. executeBindings then
 * takes and clears those bits, reads only the model values the bits call for, and writes only the
 * matching views. Going the other way, each field's text watcher copies typed text into the model
 * through an InverseBindingListener and also hands the edit to the model's onInputTextChanged. The
 * save button's enabled state, text color and background all follow saveBtnEnabled.
 */
package com.dravizo.carbooking.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.InverseBindingListener;
import androidx.databinding.ViewDataBinding;
import androidx.databinding.adapters.TextViewBindingAdapter;

import com.dravizo.carbooking.R;

public class FragmentRegisterPincodeBindingImpl extends FragmentRegisterPincodeBinding  {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        // The two TextInputLayouts are located by id into slots 4 and 5 of the array that
        // mapBindings fills; no expression in this class writes to them.
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.inputLayoutPin, 4); 
        sViewsWithIds.put(R.id.inputLayoutPinConf, 5); 
    }
    // views
    @NonNull
    private final androidx.constraintlayout.widget.ConstraintLayout mboundView0;
    // listeners
    private AfterTextChangedImpl mInputModelOnInputTextChangedAndroidxDatabindingAdaptersTextViewBindingAdapterAfterTextChanged;
    /**
     * Runs when inputPin's text changes and copies that text into the model's pin, so the field is
     * the source and the model the target; with no model set the text is simply not stored.
     */
    private InverseBindingListener inputPinandroidTextAttrChanged = new InverseBindingListener() {
        @Override
        public void onChange() {
            // Inverse of inputModel.pin
            //         is inputModel.setPin((java.lang.String) callbackArg_0)
            String callbackArg_0 = TextViewBindingAdapter.getTextString(inputPin);
            // localize variables for thread safety
            com.dravizo.carbooking.model.PinInputModel inputModel = mInputModel;



            // The check is made on the local copy, so a later setInputModel(null) cannot slip in
            // between the test and the setter call.
            boolean inputModelJavaLangObjectNull = (inputModel) != (null);
            if (inputModelJavaLangObjectNull) {



                inputModel.setPin(((java.lang.String) callbackArg_0));
            }
        }
    };
    /**
     * Same as the pin listener, but for inputPinConf and setPinConfirmation.
     */
    private InverseBindingListener inputPinConfandroidTextAttrChanged = new InverseBindingListener() {
        @Override
        public void onChange() {
            // Inverse of inputModel.pinConfirmation
            //         is inputModel.setPinConfirmation((java.lang.String) callbackArg_0)
            String callbackArg_0 = TextViewBindingAdapter.getTextString(inputPinConf);
            // localize variables for thread safety
            com.dravizo.carbooking.model.PinInputModel inputModel = mInputModel;



            boolean inputModelJavaLangObjectNull = (inputModel) != (null);
            if (inputModelJavaLangObjectNull) {





                inputModel.setPinConfirmation(((java.lang.String) callbackArg_0));
            }
        }
    };

    public FragmentRegisterPincodeBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // 6 is the size of the bindings array, indexes 0 to 5: root layout 0, inputPin 1,
        // inputPinConf 2, saveBtn 3, and the two input layouts 4 and 5, matching the casts in the
        // private constructor.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 6, sIncludes, sViewsWithIds));
    }
    private FragmentRegisterPincodeBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The 1 is the count of observable slots this binding tracks; only slot 0, used for the
        // model, is ever registered.
        super(bindingComponent, root, 1
            , (com.google.android.material.textfield.TextInputLayout) bindings[4]
            , (com.google.android.material.textfield.TextInputLayout) bindings[5]
            , (android.widget.EditText) bindings[1]
            , (android.widget.EditText) bindings[2]
            , (android.widget.Button) bindings[3]
            );
        this.inputPin.setTag(null);
        this.inputPinConf.setTag(null);
        this.mboundView0 = (androidx.constraintlayout.widget.ConstraintLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.saveBtn.setTag(null);
        setRootTag(root);
        // Leaves flag 0x10 set, so the first executeBindings writes every view and attaches the
        // text watchers even before any model is supplied.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Plain assignment, not OR: 0x10 is part of every mask tested in executeBindings
                // (0x1f, 0x19, 0x13, 0x11, 0x15), so it alone covers every other pending bit.
                mDirtyFlags = 0x10L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            // Also true before invalidateAll has run, because mDirtyFlags starts with all bits
            // set.
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        // Only variable id 79 is accepted; any other id returns false, so the caller can tell the
        // variable does not belong to this layout.
        boolean variableSet = true;
        // inputModel
        if (79 == variableId) {
            setInputModel((com.dravizo.carbooking.model.PinInputModel) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setInputModel(@Nullable com.dravizo.carbooking.model.PinInputModel InputModel) {
        // Moves observation in slot 0 from the previous model to this one; passing null just drops
        // the old registration.
        updateRegistration(0, InputModel);
        this.mInputModel = InputModel;
        synchronized(this) {
            // Bit 0x1 is in every mask in executeBindings, so a new model, or null, refreshes
            // every bound view and rebuilds the watchers.
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(79);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
            case 0 :
                // Slot 0 is the only registered slot, so any other slot id yields false and no
                // rebind.
                return onChangeInputModel((com.dravizo.carbooking.model.PinInputModel) object, fieldId);
        }
        return false;
    }
    /**
     * Maps a model field id to its own dirty bit. Returning true makes the base class schedule a
     * rebind; an unlisted id returns false and nothing is redrawn.
     */
    private boolean onChangeInputModel(com.dravizo.carbooking.model.PinInputModel InputModel, int fieldId) {
        // 0: whole model, 123: pin, 124: pinConfirmation, 135: saveBtnEnabled
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x1L;
            }
            return true;
        }
        else if (fieldId == 123) {
            synchronized(this) {
                    mDirtyFlags |= 0x2L;
            }
            return true;
        }
        else if (fieldId == 124) {
            synchronized(this) {
                    mDirtyFlags |= 0x4L;
            }
            return true;
        }
        else if (fieldId == 135) {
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
            // Taking and clearing the bits under the lock means a change reported while binding
            // runs sets fresh bits and triggers another pass instead of being wiped out.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        com.dravizo.carbooking.model.PinInputModel inputModel = mInputModel;
        java.lang.String inputModelPinConfirmation = null;
        java.lang.String inputModelPin = null;
        boolean inputModelSaveBtnEnabled = false;
        android.graphics.drawable.Drawable inputModelSaveBtnEnabledViewBindingAdapterBackgroundJavaLangBooleanViewRColorDefaultBtnTxtColorViewRColorWhiteViewRDrawableBtnDefaultBgViewRDrawableBtnGreenBgDrawable = null;
        int inputModelSaveBtnEnabledViewBindingAdapterSetTextColorSaveBtnJavaLangBooleanViewRColorDefaultBtnTxtColorViewRColorWhiteInt0 = 0;
        androidx.databinding.adapters.TextViewBindingAdapter.AfterTextChanged inputModelOnInputTextChangedAndroidxDatabindingAdaptersTextViewBindingAdapterAfterTextChanged = null;

        // 0x1f covers flags 0 to 4; when none of them is set, no model value needs reading.
        if ((dirtyFlags & 0x1fL) != 0) {


            if ((dirtyFlags & 0x19L) != 0) {
                    // With a null model, saveBtnEnabled stays false, so the button is shown
                    // disabled with the default background and text color, and both fields get
                    // null text.
                    if (inputModel != null) {
                        // read inputModel.saveBtnEnabled
                        inputModelSaveBtnEnabled = inputModel.getSaveBtnEnabled();
                    }
                if((dirtyFlags & 0x19L) != 0) {
                    if(inputModelSaveBtnEnabled) {
                            dirtyFlags |= 0x40L;
                            dirtyFlags |= 0x100L;
                    }
                    else {
                            dirtyFlags |= 0x20L;
                            dirtyFlags |= 0x80L;
                    }
                }


                    // read inputModel.saveBtnEnabled ? ViewBindingAdapter.background(com.dravizo.carbooking.R.drawable.btn_green_bg) : ViewBindingAdapter.background(com.dravizo.carbooking.R.drawable.btn_default_bg)
                    inputModelSaveBtnEnabledViewBindingAdapterBackgroundJavaLangBooleanViewRColorDefaultBtnTxtColorViewRColorWhiteViewRDrawableBtnDefaultBgViewRDrawableBtnGreenBgDrawable = (inputModelSaveBtnEnabled) ? (android.graphics.drawable.Drawable) (androidx.appcompat.content.res.AppCompatResources.getDrawable(saveBtn.getContext(), com.dravizo.carbooking.R.drawable.btn_green_bg)) : (android.graphics.drawable.Drawable) (androidx.appcompat.content.res.AppCompatResources.getDrawable(saveBtn.getContext(), com.dravizo.carbooking.R.drawable.btn_default_bg));
                    // read inputModel.saveBtnEnabled ? @android:color/white : @color/defaultBtnTxtColor
                    inputModelSaveBtnEnabledViewBindingAdapterSetTextColorSaveBtnJavaLangBooleanViewRColorDefaultBtnTxtColorViewRColorWhiteInt0 = inputModelSaveBtnEnabled ? getColorFromResource(saveBtn, android.R.color.white) : getColorFromResource(saveBtn, com.dravizo.carbooking.R.color.defaultBtnTxtColor);
            }
            // 0x13 is model, pin or full rebind.
            if ((dirtyFlags & 0x13L) != 0) {
                if (inputModel != null) {
                    // read inputModel.pin
                    inputModelPin = inputModel.getPin();
                }
            }
            // 0x11 is only model swap or full rebind: the watcher depends on which model is bound,
            // not on any of its properties.
            if ((dirtyFlags & 0x11L) != 0) {
                    if (inputModel != null) {
                        // read (inputModel)::onInputTextChanged
                        if (mInputModelOnInputTextChangedAndroidxDatabindingAdaptersTextViewBindingAdapterAfterTextChanged == null) {
                            // A single AfterTextChangedImpl is created lazily and reused; later
                            // model swaps only repoint it through setValue.
                            mInputModelOnInputTextChangedAndroidxDatabindingAdaptersTextViewBindingAdapterAfterTextChanged = new AfterTextChangedImpl();
                        }
                        inputModelOnInputTextChangedAndroidxDatabindingAdaptersTextViewBindingAdapterAfterTextChanged = mInputModelOnInputTextChangedAndroidxDatabindingAdaptersTextViewBindingAdapterAfterTextChanged.setValue(inputModel);
                    }
            }
            // 0x15 is model, pinConfirmation or full rebind.
            if ((dirtyFlags & 0x15L) != 0) {
                if (inputModel != null) {
                    // read inputModel.pinConfirmation
                    inputModelPinConfirmation = inputModel.getPinConfirmation();
                }
            }
        }
        if ((dirtyFlags & 0x13L) != 0) {

            // TextViewBindingAdapter.setText leaves the view alone when the text already matches.
            // The value just typed, and echoed back through the inverse listener, therefore does
            // not reset the cursor or loop.
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.inputPin, inputModelPin);
        }
        if ((dirtyFlags & 0x11L) != 0) {

            // Both fields get the same after-text callback, so an edit in either one calls the
            // model's onInputTextChanged. Each field keeps its own inverse listener, so its text
            // still reaches the right setter.
            androidx.databinding.adapters.TextViewBindingAdapter.setTextWatcher(this.inputPin, (androidx.databinding.adapters.TextViewBindingAdapter.BeforeTextChanged)null, (androidx.databinding.adapters.TextViewBindingAdapter.OnTextChanged)null, (androidx.databinding.adapters.TextViewBindingAdapter.AfterTextChanged)inputModelOnInputTextChangedAndroidxDatabindingAdaptersTextViewBindingAdapterAfterTextChanged, (androidx.databinding.InverseBindingListener)inputPinandroidTextAttrChanged);
            androidx.databinding.adapters.TextViewBindingAdapter.setTextWatcher(this.inputPinConf, (androidx.databinding.adapters.TextViewBindingAdapter.BeforeTextChanged)null, (androidx.databinding.adapters.TextViewBindingAdapter.OnTextChanged)null, (androidx.databinding.adapters.TextViewBindingAdapter.AfterTextChanged)inputModelOnInputTextChangedAndroidxDatabindingAdaptersTextViewBindingAdapterAfterTextChanged, (androidx.databinding.InverseBindingListener)inputPinConfandroidTextAttrChanged);
        }
        if ((dirtyFlags & 0x15L) != 0) {

            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.inputPinConf, inputModelPinConfirmation);
        }
        // 0x19 is model, saveBtnEnabled or full rebind; the color, enabled state and background
        // are always written together from the one boolean.
        if ((dirtyFlags & 0x19L) != 0) {

            this.saveBtn.setTextColor(inputModelSaveBtnEnabledViewBindingAdapterSetTextColorSaveBtnJavaLangBooleanViewRColorDefaultBtnTxtColorViewRColorWhiteInt0);
            this.saveBtn.setEnabled(inputModelSaveBtnEnabled);
            androidx.databinding.adapters.ViewBindingAdapter.setBackground(this.saveBtn, inputModelSaveBtnEnabledViewBindingAdapterBackgroundJavaLangBooleanViewRColorDefaultBtnTxtColorViewRColorWhiteViewRDrawableBtnDefaultBgViewRDrawableBtnGreenBgDrawable);
        }
    }
    // forwards text changes to inputModel.onInputTextChanged
    public static class AfterTextChangedImpl implements androidx.databinding.adapters.TextViewBindingAdapter.AfterTextChanged {
        private com.dravizo.carbooking.model.PinInputModel mInputModel;

        @Override
        public void afterTextChanged(android.text.Editable callbackArg_0) {
            // Has no null check of its own; it relies on setValue returning this instance only
            // when a non-null model is held.
            mInputModel.onInputTextChanged(callbackArg_0);
        }
        public AfterTextChangedImpl setValue(com.dravizo.carbooking.model.PinInputModel inputModel) {
            this.mInputModel = inputModel;
            // With a null model it returns null, so the field gets no after-text callback at all
            // instead of one that would call a null model.
            return ((inputModel) == (null)) ? (null) : this;
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): inputModel
        flag 1 (0x2L): inputModel.pin
        flag 2 (0x4L): inputModel.pinConfirmation
        flag 3 (0x8L): inputModel.saveBtnEnabled
        flag 4 (0x10L): full rebind
        flags 5-8 (0x20L-0x100L): inputModel.saveBtnEnabled branches
    flag mapping end*/
}
