/*
 * Keeps a registration form in step with a RegistrationInputModel. Email, phone number, password
 * and confirm-password text flow both ways between the views and the model. The terms checkbox,
 * the register button and the terms text are driven one way from the model. The model is observed
 * in slot 0: property changes reported through onFieldChange become bits in mDirtyFlags, and
 * executeBindings takes and clears those bits, then reads and writes only what they cover. All
 * four text fields share one after-text callback into the model's onInputTextChanged. A click on
 * the checkbox goes through mCallback26 to _internalCallbackOnClick, which calls the model's
 * onCheckChanged.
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
import com.dravizo.carbooking.utils.MyBindingAdapters;

public class FragmentRegistrationBindingImpl extends FragmentRegistrationBinding implements com.dravizo.carbooking.generated.callback.OnClickListener.Listener  {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        sViewsWithIds = new SparseIntArray();
        // Slots 8 to 12 receive the parent ConstraintLayout and the four input layouts by id; no
        // expression in this class writes to them.
        sViewsWithIds.put(R.id.registerParentLayout, 8); 
        sViewsWithIds.put(R.id.input_layout_email, 9); 
        sViewsWithIds.put(R.id.input_layout_phone_number, 10); 
        sViewsWithIds.put(R.id.input_layout_password, 11); 
        sViewsWithIds.put(R.id.input_layout_confirm_password, 12); 
    }
    // views
    @NonNull
    private final android.widget.RelativeLayout mboundView0;
    // listeners
    private final android.view.View.OnClickListener mCallback26;
    private AfterTextChangedImpl mModelOnInputTextChangedAndroidxDatabindingAdaptersTextViewBindingAdapterAfterTextChanged;
    // Inverse Binding Event Handlers
    private InverseBindingListener inputConfPasswordandroidTextAttrChanged = new InverseBindingListener() {
        @Override
        public void onChange() {
            // Inverse of model.confirmPassword
            //         is model.setConfirmPassword((java.lang.String) callbackArg_0)
            String callbackArg_0 = TextViewBindingAdapter.getTextString(inputConfPassword);
            // localize variables for thread safety
            com.dravizo.carbooking.model.RegistrationInputModel model = mModel;



            boolean modelJavaLangObjectNull = (model) != (null);
            if (modelJavaLangObjectNull) {



                model.setConfirmPassword(((java.lang.String) callbackArg_0));
            }
        }
    };
    /**
     * Same pattern for the email field and setEmail.
     */
    private InverseBindingListener inputEmailandroidTextAttrChanged = new InverseBindingListener() {
        @Override
        public void onChange() {
            // Inverse of model.email
            //         is model.setEmail((java.lang.String) callbackArg_0)
            String callbackArg_0 = TextViewBindingAdapter.getTextString(inputEmail);
            // localize variables for thread safety
            com.dravizo.carbooking.model.RegistrationInputModel model = mModel;



            boolean modelJavaLangObjectNull = (model) != (null);
            if (modelJavaLangObjectNull) {



                model.setEmail(((java.lang.String) callbackArg_0));
            }
        }
    };
    /**
     * Same pattern for the password field and setPassword.
     */
    private InverseBindingListener inputPasswordandroidTextAttrChanged = new InverseBindingListener() {
        @Override
        public void onChange() {
            // Inverse of model.password
            //         is model.setPassword((java.lang.String) callbackArg_0)
            String callbackArg_0 = TextViewBindingAdapter.getTextString(inputPassword);
            // localize variables for thread safety
            com.dravizo.carbooking.model.RegistrationInputModel model = mModel;



            boolean modelJavaLangObjectNull = (model) != (null);
            if (modelJavaLangObjectNull) {



                model.setPassword(((java.lang.String) callbackArg_0));
            }
        }
    };
    /**
     * Same pattern for the phone number field and setPhoneNumber.
     */
    private InverseBindingListener inputPhoneNumberandroidTextAttrChanged = new InverseBindingListener() {
        @Override
        public void onChange() {
            // Inverse of model.phoneNumber
            //         is model.setPhoneNumber((java.lang.String) callbackArg_0)
            String callbackArg_0 = TextViewBindingAdapter.getTextString(inputPhoneNumber);
            // localize variables for thread safety
            com.dravizo.carbooking.model.RegistrationInputModel model = mModel;



            boolean modelJavaLangObjectNull = (model) != (null);
            if (modelJavaLangObjectNull) {



                model.setPhoneNumber(((java.lang.String) callbackArg_0));
            }
        }
    };

    public FragmentRegistrationBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // 13 is the size of the bindings array, indexes 0 to 12: root 0, the four text fields 1 to
        // 4, checkbox 5, terms text 6, register button 7, and slots 8 to 12 from sViewsWithIds.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 13, sIncludes, sViewsWithIds));
    }
    private FragmentRegistrationBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The 1 is the count of observable slots; only slot 0, the model, is registered.
        super(bindingComponent, root, 1
            , (androidx.appcompat.widget.AppCompatCheckBox) bindings[5]
            , (com.google.android.material.textfield.TextInputEditText) bindings[4]
            , (com.google.android.material.textfield.TextInputEditText) bindings[1]
            , (com.dravizo.carbooking.utils.PasswordTextInputLayout) bindings[12]
            , (com.google.android.material.textfield.TextInputLayout) bindings[9]
            , (com.dravizo.carbooking.utils.PasswordTextInputLayout) bindings[11]
            , (com.google.android.material.textfield.TextInputLayout) bindings[10]
            , (com.google.android.material.textfield.TextInputEditText) bindings[3]
            , (com.google.android.material.textfield.TextInputEditText) bindings[2]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[8]
            , (android.widget.Button) bindings[7]
            , (android.widget.TextView) bindings[6]
            );
        this.checkTerms.setTag(null);
        this.inputConfPassword.setTag(null);
        this.inputEmail.setTag(null);
        this.inputPassword.setTag(null);
        this.inputPhoneNumber.setTag(null);
        this.mboundView0 = (android.widget.RelativeLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.registrationBtn.setTag(null);
        this.termsText.setTag(null);
        setRootTag(root);
        // Built with this binding as its listener and source id 1, and created before
        // invalidateAll so the first full pass can attach it to the checkbox.
        mCallback26 = new com.dravizo.carbooking.generated.callback.OnClickListener(this, 1);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // 0x80 appears in every mask in executeBindings, so setting it alone makes the
                // next pass write every view, including the parts tested only against 0x80.
                mDirtyFlags = 0x80L;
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
        // Only variable id 108 is accepted; any other id returns false.
        boolean variableSet = true;
        // model
        if (108 == variableId) {
            setModel((com.dravizo.carbooking.model.RegistrationInputModel) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setModel(@Nullable com.dravizo.carbooking.model.RegistrationInputModel Model) {
        // Shifts observation in slot 0 to the new model; a null model just unregisters the old
        // one.
        updateRegistration(0, Model);
        this.mModel = Model;
        synchronized(this) {
            // Bit 0x1 is in every model-dependent mask, so a model swap refreshes all text, the
            // checkbox, the colors and the watchers.
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(108);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
            case 0 :
                // Slot 0 is the only registered slot; any other slot returns false and no rebind
                // follows.
                return onChangeModel((com.dravizo.carbooking.model.RegistrationInputModel) object, fieldId);
        }
        return false;
    }
    /**
     * Gives each model field id its own bit; true asks the base class for a rebind, and an
     * unlisted id returns false.
     */
    private boolean onChangeModel(com.dravizo.carbooking.model.RegistrationInputModel Model, int fieldId) {
        // 0: whole model, 55: email, 121: phoneNumber, 120: password,
        // 40: confirmPassword, 34: checkedTerms, 134: registerBtnEnabled
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x1L;
            }
            return true;
        }
        else if (fieldId == 55) {
            synchronized(this) {
                    mDirtyFlags |= 0x2L;
            }
            return true;
        }
        else if (fieldId == 121) {
            synchronized(this) {
                    mDirtyFlags |= 0x4L;
            }
            return true;
        }
        else if (fieldId == 120) {
            synchronized(this) {
                    mDirtyFlags |= 0x8L;
            }
            return true;
        }
        else if (fieldId == 40) {
            synchronized(this) {
                    mDirtyFlags |= 0x10L;
            }
            return true;
        }
        else if (fieldId == 34) {
            synchronized(this) {
                    mDirtyFlags |= 0x20L;
            }
            return true;
        }
        else if (fieldId == 134) {
            synchronized(this) {
                    mDirtyFlags |= 0x40L;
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
            // Clearing under the lock lets changes reported during the pass set new bits for a
            // following pass instead of being lost.
            mDirtyFlags = 0;
        }
        com.dravizo.carbooking.model.RegistrationInputModel model = mModel;
        boolean modelCheckedTerms = false;
        java.lang.String modelPassword = null;
        int modelRegisterBtnEnabledViewBindingAdapterSetTextColorRegistrationBtnJavaLangBooleanViewRColorDefaultBtnTxtColorViewRColorWhiteInt0 = 0;
        java.lang.String modelEmail = null;
        boolean modelRegisterBtnEnabled = false;
        java.lang.String modelPhoneNumber = null;
        int modelRegisterBtnEnabledViewBindingAdapterSetTextColorTermsTextJavaLangBooleanViewRColorTextColorViewRColorDefaultTextInt1 = 0;
        java.lang.String modelConfirmPassword = null;
        androidx.databinding.adapters.TextViewBindingAdapter.AfterTextChanged modelOnInputTextChangedAndroidxDatabindingAdaptersTextViewBindingAdapterAfterTextChanged = null;

        // 0xff covers flags 0 to 7; with none of them set, no model value is read.
        if ((dirtyFlags & 0xffL) != 0) {


            // 0xc1 is model, registerBtnEnabled or full rebind. A change to checkedTerms alone
            // (0x20) does not reach the button or the terms text color.
            if ((dirtyFlags & 0xc1L) != 0) {
                    // With a null model, registerBtnEnabled stays false, so the button shows as
                    // disabled with the default colors.
                    if (model != null) {
                        // read model.registerBtnEnabled
                        modelRegisterBtnEnabled = model.getRegisterBtnEnabled();
                    }
                if((dirtyFlags & 0xc1L) != 0) {
                    if(modelRegisterBtnEnabled) {
                            dirtyFlags |= 0x200L;
                            dirtyFlags |= 0x800L;
                    }
                    else {
                            dirtyFlags |= 0x100L;
                            dirtyFlags |= 0x400L;
                    }
                }


                    // read model.registerBtnEnabled ? @android:color/white : @color/defaultBtnTxtColor
                    modelRegisterBtnEnabledViewBindingAdapterSetTextColorRegistrationBtnJavaLangBooleanViewRColorDefaultBtnTxtColorViewRColorWhiteInt0 = modelRegisterBtnEnabled ? getColorFromResource(registrationBtn, android.R.color.white) : getColorFromResource(registrationBtn, com.dravizo.carbooking.R.color.defaultBtnTxtColor);
                    // read model.registerBtnEnabled ? @color/textColor : @color/colorDefaultText
                    modelRegisterBtnEnabledViewBindingAdapterSetTextColorTermsTextJavaLangBooleanViewRColorTextColorViewRColorDefaultTextInt1 = modelRegisterBtnEnabled ? getColorFromResource(termsText, com.dravizo.carbooking.R.color.textColor) : getColorFromResource(termsText, com.dravizo.carbooking.R.color.colorDefaultText);
            }
            // 0x83 is model, email or full rebind.
            if ((dirtyFlags & 0x83L) != 0) {
                if (model != null) {
                    // read model.email
                    modelEmail = model.getEmail();
                }
            }
            // 0x91 is model, confirmPassword or full rebind.
            if ((dirtyFlags & 0x91L) != 0) {
                if (model != null) {
                    // read model.confirmPassword
                    modelConfirmPassword = model.getConfirmPassword();
                }
            }
            // 0x85 is model, phoneNumber or full rebind.
            if ((dirtyFlags & 0x85L) != 0) {
                if (model != null) {
                    // read model.phoneNumber
                    modelPhoneNumber = model.getPhoneNumber();
                }
            }
            // 0x81 is only model swap or full rebind; the shared watcher depends on which model is
            // bound, not on any of its properties.
            if ((dirtyFlags & 0x81L) != 0) {
                    if (model != null) {
                        // read (model)::onInputTextChanged
                        if (mModelOnInputTextChangedAndroidxDatabindingAdaptersTextViewBindingAdapterAfterTextChanged == null) {
                            // One AfterTextChangedImpl is created lazily and then repointed on
                            // each model swap.
                            mModelOnInputTextChangedAndroidxDatabindingAdaptersTextViewBindingAdapterAfterTextChanged = new AfterTextChangedImpl();
                        }
                        modelOnInputTextChangedAndroidxDatabindingAdaptersTextViewBindingAdapterAfterTextChanged = mModelOnInputTextChangedAndroidxDatabindingAdaptersTextViewBindingAdapterAfterTextChanged.setValue(model);
                    }
            }
            // 0x89 is model, password or full rebind.
            if ((dirtyFlags & 0x89L) != 0) {
                if (model != null) {
                    // read model.password
                    modelPassword = model.getPassword();
                }
            }
            // 0xa1 is model, checkedTerms or full rebind.
            if ((dirtyFlags & 0xa1L) != 0) {
                if (model != null) {
                    // read model.checkedTerms
                    modelCheckedTerms = model.getCheckedTerms();
                }
            }
        }
        if ((dirtyFlags & 0xa1L) != 0) {

            // The checkbox is written only from the model; there is no inverse listener for it, so
            // a click reaches the model only through onCheckChanged.
            androidx.databinding.adapters.CompoundButtonBindingAdapter.setChecked(this.checkTerms, modelCheckedTerms);
        }
        // Tested against 0x80 alone: the click listener and the phone number setup do not depend
        // on the model, so they run on a full rebind but not on a model swap.
        if ((dirtyFlags & 0x80L) != 0) {

            this.checkTerms.setOnClickListener(mCallback26);
            MyBindingAdapters.setBeginWith(this.inputPhoneNumber, "08");
        }
        if ((dirtyFlags & 0x91L) != 0) {

            // TextViewBindingAdapter.setText skips text that already matches, so the value the
            // inverse listener just stored does not reset the cursor.
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.inputConfPassword, modelConfirmPassword);
        }
        if ((dirtyFlags & 0x81L) != 0) {

            // All four fields get the same after-text callback, and each keeps its own inverse
            // listener; with a null model the callback is null, so no field calls into a missing
            // model.
            androidx.databinding.adapters.TextViewBindingAdapter.setTextWatcher(this.inputConfPassword, (androidx.databinding.adapters.TextViewBindingAdapter.BeforeTextChanged)null, (androidx.databinding.adapters.TextViewBindingAdapter.OnTextChanged)null, (androidx.databinding.adapters.TextViewBindingAdapter.AfterTextChanged)modelOnInputTextChangedAndroidxDatabindingAdaptersTextViewBindingAdapterAfterTextChanged, (androidx.databinding.InverseBindingListener)inputConfPasswordandroidTextAttrChanged);
            androidx.databinding.adapters.TextViewBindingAdapter.setTextWatcher(this.inputEmail, (androidx.databinding.adapters.TextViewBindingAdapter.BeforeTextChanged)null, (androidx.databinding.adapters.TextViewBindingAdapter.OnTextChanged)null, (androidx.databinding.adapters.TextViewBindingAdapter.AfterTextChanged)modelOnInputTextChangedAndroidxDatabindingAdaptersTextViewBindingAdapterAfterTextChanged, (androidx.databinding.InverseBindingListener)inputEmailandroidTextAttrChanged);
            androidx.databinding.adapters.TextViewBindingAdapter.setTextWatcher(this.inputPassword, (androidx.databinding.adapters.TextViewBindingAdapter.BeforeTextChanged)null, (androidx.databinding.adapters.TextViewBindingAdapter.OnTextChanged)null, (androidx.databinding.adapters.TextViewBindingAdapter.AfterTextChanged)modelOnInputTextChangedAndroidxDatabindingAdaptersTextViewBindingAdapterAfterTextChanged, (androidx.databinding.InverseBindingListener)inputPasswordandroidTextAttrChanged);
            androidx.databinding.adapters.TextViewBindingAdapter.setTextWatcher(this.inputPhoneNumber, (androidx.databinding.adapters.TextViewBindingAdapter.BeforeTextChanged)null, (androidx.databinding.adapters.TextViewBindingAdapter.OnTextChanged)null, (androidx.databinding.adapters.TextViewBindingAdapter.AfterTextChanged)modelOnInputTextChangedAndroidxDatabindingAdaptersTextViewBindingAdapterAfterTextChanged, (androidx.databinding.InverseBindingListener)inputPhoneNumberandroidTextAttrChanged);
        }
        if ((dirtyFlags & 0x83L) != 0) {

            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.inputEmail, modelEmail);
        }
        if ((dirtyFlags & 0x89L) != 0) {

            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.inputPassword, modelPassword);
        }
        if ((dirtyFlags & 0x85L) != 0) {

            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.inputPhoneNumber, modelPhoneNumber);
        }
        // The enabled state, the button text color and the terms text color all come from the one
        // registerBtnEnabled value read above.
        if ((dirtyFlags & 0xc1L) != 0) {

            this.registrationBtn.setEnabled(modelRegisterBtnEnabled);
            this.registrationBtn.setTextColor(modelRegisterBtnEnabledViewBindingAdapterSetTextColorRegistrationBtnJavaLangBooleanViewRColorDefaultBtnTxtColorViewRColorWhiteInt0);
            this.termsText.setTextColor(modelRegisterBtnEnabledViewBindingAdapterSetTextColorTermsTextJavaLangBooleanViewRColorTextColorViewRColorDefaultTextInt1);
        }
    }
    // forwards text changes to model.onInputTextChanged
    public static class AfterTextChangedImpl implements androidx.databinding.adapters.TextViewBindingAdapter.AfterTextChanged {
        private com.dravizo.carbooking.model.RegistrationInputModel mModel;

        @Override
        public void afterTextChanged(android.text.Editable callbackArg_0) {
            // Not null-checked here; setValue hands out this instance only while a non-null model
            // is held.
            mModel.onInputTextChanged(callbackArg_0);
        }
        public AfterTextChangedImpl setValue(com.dravizo.carbooking.model.RegistrationInputModel model) {
            this.mModel = model;
            // Returns null for a null model, so the text watchers are installed without an
            // after-text callback.
            return ((model) == (null)) ? (null) : this;
        }
    }
    // callback impls
    @Override
    public final void _internalCallbackOnClick(int sourceId , android.view.View callbackArg_0) {
        // localize variables for thread safety
        com.dravizo.carbooking.model.RegistrationInputModel model = mModel;



        // sourceId is not checked because mCallback26 is the only click callback built; a click
        // with no model bound does nothing.
        boolean modelJavaLangObjectNull = (model) != (null);
        if (modelJavaLangObjectNull) {


            model.onCheckChanged();
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): model
        flag 1 (0x2L): model.email
        flag 2 (0x4L): model.phoneNumber
        flag 3 (0x8L): model.password
        flag 4 (0x10L): model.confirmPassword
        flag 5 (0x20L): model.checkedTerms
        flag 6 (0x40L): model.registerBtnEnabled
        flag 7 (0x80L): full rebind
        flags 8-11 (0x100L-0x800L): model.registerBtnEnabled branches
    flag mapping end*/
}
