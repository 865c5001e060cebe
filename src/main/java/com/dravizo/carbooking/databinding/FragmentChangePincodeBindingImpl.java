/*
 * Keeps the change-PIN screen's views in step with a PasswordInputModel in both directions. Model
 * changes set dirty bits through setInputModel or onChangeInputModel. executeBindings later reads
 * those bits to copy the password into inputPin and to style and enable saveBtn from
 * saveBtnEnabled. Text typed into inputPin flows back through the inverse listener into
 * setPassword, while an AfterTextChangedImpl forwards each edit to the model's onInputTextChanged.
 * All pending work lives in mDirtyFlags, which every method here reads or writes under the object
 * lock.
 */
package com.dravizo.carbooking.databinding;

import android.view.View;

import androidx.databinding.ViewDataBinding;

import com.dravizo.carbooking.R;

public class FragmentChangePincodeBindingImpl extends FragmentChangePincodeBinding  {

    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    /**
     * Maps the ids of views that carry no binding expression to their slots in the bindings array,
     * so mapBindings still puts lblExtraInfo in slot 3 and inputLayoutPin in slot 4.
     */
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(R.id.lblExtraInfo, 3);
        sViewsWithIds.put(R.id.inputLayoutPin, 4);
    }
    // views
    private final androidx.constraintlayout.widget.ConstraintLayout mboundView0;
    // listeners
    private AfterTextChangedImpl inputModelAndroidxDatabindingAdaptersTextViewBindingAdapterAfterTextChangedInputPinJavaLangObjectnullInputPinandroidTextAttrChangedandroidxDatabindingAdaptersTextViewBindingAdapterAfterTextChangedValue;
    // Inverse Binding Event Handlers
    private androidx.databinding.InverseBindingListener inputPinandroidTextAttrChanged = new androidx.databinding.InverseBindingListener() {
        @Override
        public void onChange() {
            // Inverse of inputModel.password
            //         is inputModel.setPassword((java.lang.String) text)
            java.lang.String text = androidx.databinding.adapters.TextViewBindingAdapter.getTextString(inputPin);
            // inputModel
            com.dravizo.carbooking.model.PasswordInputModel inputModel = mInputModel;
            // inputModel != null
            boolean inputModelJavaLangObjectNull = false;

            inputModelJavaLangObjectNull = (inputModel) != (null);
            if (inputModelJavaLangObjectNull) {

                inputModel.setPassword(((java.lang.String) (text)));
            }
        }
    };

    public FragmentChangePincodeBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root) {
        // Five slots are requested: slot 0 is the root layout, slots 1 and 2 hold the tagged
        // inputPin and saveBtn, and slots 3 and 4 hold the id-only views listed in sViewsWithIds.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 5, sIncludes, sViewsWithIds));
    }
    private FragmentChangePincodeBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The 1 reserves a single observable slot, which updateRegistration uses as slot 0 for the
        // input model.
        super(bindingComponent, root, 1
            , (com.dravizo.carbooking.utils.PasswordTextInputLayout) bindings[4]
            , (com.google.android.material.textfield.TextInputEditText) bindings[1]
            , (android.widget.TextView) bindings[3]
            , (android.widget.Button) bindings[2]
            );
        // The tags only served to locate these views during mapBindings and are cleared once the
        // views are held in fields.
        this.inputPin.setTag(null);
        this.mboundView0 = (androidx.constraintlayout.widget.ConstraintLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.saveBtn.setTag(null);
        setRootTag(root);
        // Marks everything dirty with 0x8, so the first executeBindings pass sets the text, the
        // watcher and the button state even if no model is ever supplied.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Assigns rather than ORs, because bit 0x8 alone already passes every mask checked
                // in executeBindings (0xb, 0x9 and 0xd), so any older bits add nothing.
                mDirtyFlags = 0x8L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            // No child bindings are included, so pending work means only a nonzero dirty mask.
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, Object variable)  {
        boolean variableSet = true;
        // inputModel
        if (79 == variableId) {
            setInputModel((com.dravizo.carbooking.model.PasswordInputModel) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setInputModel(com.dravizo.carbooking.model.PasswordInputModel InputModel) {
        // Moves the observation in slot 0 to the new model, so that later property changes on it
        // reach onFieldChange; the flag and the rebind request then schedule a refresh of
        // everything that depends on the model.
        updateRegistration(0, InputModel);
        this.mInputModel = InputModel;
        synchronized(this) {
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(79);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // Only slot 0 is observed, so a change reported for any other slot is ignored.
        switch (localFieldId) {
            case 0 :
                return onChangeInputModel((com.dravizo.carbooking.model.PasswordInputModel) object, fieldId);
        }
        return false;
    }
    private boolean onChangeInputModel(com.dravizo.carbooking.model.PasswordInputModel InputModel, int fieldId) {
        // whole model
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x1L;
            }
            return true;
        }
        // password
        else if (fieldId == 120) {
            synchronized(this) {
                    mDirtyFlags |= 0x2L;
            }
            return true;
        }
        // saveBtnEnabled
        else if (fieldId == 135) {
            synchronized(this) {
                    mDirtyFlags |= 0x4L;
            }
            return true;
        }
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        // Reading and clearing the mask in one locked step means a change that arrives mid-bind
        // sets fresh bits and triggers another pass instead of being lost.
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        com.dravizo.carbooking.model.PasswordInputModel inputModel = mInputModel;
        java.lang.String inputModelPassword = null;
        boolean inputModelSaveBtnEnabled = false;
        android.graphics.drawable.Drawable SaveBtnBgBinding = null;
        int SaveBtnTxtBinding = 0;
        AfterTextChangedImpl inputModelAndroidxDatabindingAdaptersTextViewBindingAdapterAfterTextChangedInputPinJavaLangObjectnullInputPinandroidTextAttrChangedandroidxDatabindingAdaptersTextViewBindingAdapterAfterTextChanged = null;

        // Example: a password-only change leaves dirtyFlags at 0x2. That passes 0xb but not 0x9 or
        // 0xd, so only setText runs and the watcher and the button stay as they are.
        if ((dirtyFlags & 0xfL) != 0) {

                // 0xd combines the model, saveBtnEnabled and full-invalidate bits. With a null
                // model the flag stays false, which gives the default background, the default text
                // color and a disabled button.
                if ((dirtyFlags & 0xdL) != 0) {

                        if (inputModel != null) {
                            // read inputModel.saveBtnEnabled
                            inputModelSaveBtnEnabled = inputModel.getSaveBtnEnabled();
                        }
                    if((dirtyFlags & 0xdL) != 0) {
                        if(inputModelSaveBtnEnabled) {
                                dirtyFlags |= 0xa0L;
                        }
                        else {
                                dirtyFlags |= 0x50L;
                        }
                    }
                        // read androidx.appcompat.content.res.AppCompatResources.getDrawable(saveBtn.getContext(), inputModelSaveBtnEnabled ? R.drawable.btn_green_bg : R.drawable.btn_default_bg)
                        SaveBtnBgBinding = androidx.appcompat.content.res.AppCompatResources.getDrawable(saveBtn.getContext(), inputModelSaveBtnEnabled ? R.drawable.btn_green_bg : R.drawable.btn_default_bg);
                        // read inputModelSaveBtnEnabled ? @android:color/white : @color/defaultBtnTxtColor
                        SaveBtnTxtBinding = inputModelSaveBtnEnabled ? getColorFromResource(saveBtn, android.R.color.white) : getColorFromResource(saveBtn, R.color.defaultBtnTxtColor);
                }
                // 0x9 covers only a new model or a full invalidation, since the watcher depends on
                // which model is bound, not on its fields.
                if ((dirtyFlags & 0x9L) != 0) {
                        // When the model is null the watcher stays null, so setTextWatcher below
                        // installs no after-text callback.
                        if (inputModel != null) {
                            // read AfterTextChangedImpl.setValue(inputModel)
                            inputModelAndroidxDatabindingAdaptersTextViewBindingAdapterAfterTextChangedInputPinJavaLangObjectnullInputPinandroidTextAttrChangedandroidxDatabindingAdaptersTextViewBindingAdapterAfterTextChanged = ((inputModelAndroidxDatabindingAdaptersTextViewBindingAdapterAfterTextChangedInputPinJavaLangObjectnullInputPinandroidTextAttrChangedandroidxDatabindingAdaptersTextViewBindingAdapterAfterTextChangedValue == null) ? (inputModelAndroidxDatabindingAdaptersTextViewBindingAdapterAfterTextChangedInputPinJavaLangObjectnullInputPinandroidTextAttrChangedandroidxDatabindingAdaptersTextViewBindingAdapterAfterTextChangedValue = new AfterTextChangedImpl()).setValue(inputModel) : inputModelAndroidxDatabindingAdaptersTextViewBindingAdapterAfterTextChangedInputPinJavaLangObjectnullInputPinandroidTextAttrChangedandroidxDatabindingAdaptersTextViewBindingAdapterAfterTextChangedValue.setValue(inputModel));
                        }
                }
                // 0xb adds the password bit to the model and invalidate bits, since the text
                // depends on both the bound model and its password field.
                if ((dirtyFlags & 0xbL) != 0) {

                        if (inputModel != null) {
                            // read inputModel.password
                            inputModelPassword = inputModel.getPassword();
                        }
                }
        }
        // batch finished
        if ((dirtyFlags & 0xbL) != 0) {

            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.inputPin, inputModelPassword);
        }
        if ((dirtyFlags & 0x9L) != 0) {

            // The inverse listener is handed over again on every watcher reset, so edits keep
            // flowing back into the model after it is replaced.
            androidx.databinding.adapters.TextViewBindingAdapter.setTextWatcher(this.inputPin, (androidx.databinding.adapters.TextViewBindingAdapter.BeforeTextChanged)null, (androidx.databinding.adapters.TextViewBindingAdapter.OnTextChanged)null, (androidx.databinding.adapters.TextViewBindingAdapter.AfterTextChanged)inputModelAndroidxDatabindingAdaptersTextViewBindingAdapterAfterTextChangedInputPinJavaLangObjectnullInputPinandroidTextAttrChangedandroidxDatabindingAdaptersTextViewBindingAdapterAfterTextChanged, inputPinandroidTextAttrChanged);
        }
        if ((dirtyFlags & 0xdL) != 0) {

            androidx.databinding.adapters.ViewBindingAdapter.setBackground(this.saveBtn, SaveBtnBgBinding);
            this.saveBtn.setEnabled(inputModelSaveBtnEnabled);
            this.saveBtn.setTextColor(SaveBtnTxtBinding);
        }
    }
    // Listener Stub Implementations
    public static class AfterTextChangedImpl implements androidx.databinding.adapters.TextViewBindingAdapter.AfterTextChanged{
        private com.dravizo.carbooking.model.PasswordInputModel value;
        /**
         * Returns null for a null model, so the caller passes no watcher at all rather than one
         * whose value is null.
         */
        public AfterTextChangedImpl setValue(com.dravizo.carbooking.model.PasswordInputModel value) {
            this.value = value;
            return value == null ? null : this;
        }
        @Override
        public void afterTextChanged(android.text.Editable arg0) {
            // Relies on value being non-null; setValue hands out this instance only when that
            // holds.
            value.onInputTextChanged(arg0);
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
}
