/*
 * Keeps the license form views in step with a UserLicenseInputModel through a set of dirty bits.
 * setInputModel and the property-change path (onFieldChange to onChangeInputModel) OR bits into
 * mDirtyFlags and request a rebind. executeBindings later snapshots and clears the flags, calls
 * only the model getters whose bits are set, and writes the values into the views. Data also flows
 * back: edits in either text field reach the model's onInputTextChanged, and license number edits
 * are also written to licenseNumber by an inverse listener. mDirtyFlags is the shared state and is
 * only touched while synchronized on this.
 */
package com.dravizo.carbooking.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.content.res.AppCompatResources;
import androidx.databinding.InverseBindingListener;
import androidx.databinding.ViewDataBinding;
import androidx.databinding.adapters.TextViewBindingAdapter;

import com.dravizo.carbooking.R;
import com.dravizo.carbooking.model.UserInfoMode;
import com.dravizo.carbooking.model.UserLicenseInputModel;

public class FragmentUserLicenseBindingImpl extends FragmentUserLicenseBinding {

    /**
     * Both stay null, so mapBindings receives no included layouts and no id lookup table.
     */
    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        sViewsWithIds = null;
    }
    // views
    @NonNull
    private final androidx.constraintlayout.widget.ConstraintLayout mboundView0;
    /**
     * The root ConstraintLayout and this ScrollView have no public field in the base class and are
     * kept privately; only the ScrollView is written during executeBindings.
     */
    @NonNull
    private final android.widget.ScrollView mboundView1;
    // variables
    @Nullable
    private AfterTextChangedImpl mInputModelOnInputTextChangedAndroidxDatabindingAdaptersTextViewBindingAdapterAfterTextChanged;
    // Inverse Binding Event Handlers
    private InverseBindingListener inputLicenseNumberandroidTextAttrChanged = new InverseBindingListener() {
        // Runs when the license number text changes: reads the current text as a String and writes
        // it to the model through setLicenseNumber.
        @Override
        public void onChange() {
            // Inverse of inputModel.licenseNumber
            //         is inputModel.setLicenseNumber((java.lang.String) callbackArg_0)
            String callbackArg_0 = TextViewBindingAdapter.getTextString(inputLicenseNumber);
            // localize variables for thread safety
            UserLicenseInputModel inputModel = mInputModel;

            // With no model bound, the typed text stays only in the view and nothing is written.
            if (inputModel != null) {
                inputModel.setLicenseNumber(((java.lang.String) callbackArg_0));
            }
        }
    };

    /**
     * Starts with every bit set, and the constructor then narrows it to 0x2000 through
     * invalidateAll. Bits 0x1 to 0x1000 stand for the model and its observed properties, and
     * 0x2000 stands for a full rebind.
     */
    private long mDirtyFlags = -1L;

    /**
     * mapBindings walks root and collects the 12 views of the layout into an array indexed by
     * binding position, which the private constructor unpacks.
     */
    public FragmentUserLicenseBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 12, sIncludes, sViewsWithIds));
    }
    private FragmentUserLicenseBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Passes 1 as the local field count because only the input model is observed, and hands
        // the views to the base fields by array slot, for example slot 5 to inputExpiryDate and
        // slot 11 to nextButton.
        super(bindingComponent, root, 1
            , (com.google.android.material.textfield.TextInputEditText) bindings[5]
            , (com.google.android.material.textfield.TextInputLayout) bindings[4]
            , (com.google.android.material.textfield.TextInputLayout) bindings[2]
            , (com.google.android.material.textfield.TextInputEditText) bindings[3]
            , (android.widget.ImageView) bindings[10]
            , (android.widget.ImageView) bindings[8]
            , (android.widget.ImageView) bindings[9]
            , (android.widget.Button) bindings[11]
            , (android.widget.TextView) bindings[6]
            , (android.widget.TextView) bindings[7]
            );
        this.inputExpiryDate.setTag(null);
        this.inputLayoutExpiryDate.setTag(null);
        this.inputLayoutLicenseNumber.setTag(null);
        this.inputLicenseNumber.setTag(null);
        this.licenseBack.setTag(null);
        this.licenseFront.setTag(null);
        this.licenseSelfie.setTag(null);
        this.mboundView0 = (androidx.constraintlayout.widget.ConstraintLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.mboundView1 = (android.widget.ScrollView) bindings[1];
        this.mboundView1.setTag(null);
        this.nextButton.setTag(null);
        this.textView75.setTag(null);
        this.textView76.setTag(null);
        // setRootTag links root to this binding so a later bind(view) finds it; invalidateAll then
        // schedules the first pass that fills every view.
        setRootTag(root);
        invalidateAll();
    }

    /**
     * Replaces the flags rather than ORing them. 0x2000 is part of every mask tested in
     * executeBindings, so this single bit forces each view to be refreshed from the model.
     */
    @Override
    public void invalidateAll() {
        synchronized(this) {
                mDirtyFlags = 0x2000L;
        }
        requestRebind();
    }

    /**
     * Reports pending work while any dirty bit is set; there are no included child bindings that
     * would also need checking.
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
     * Only variable id 79 is accepted and routed to setInputModel. Any other id returns false so
     * the caller knows the variable does not belong to this layout, and a value of the wrong type
     * for id 79 fails the cast with ClassCastException.
     */
    @Override
    public boolean setVariable(int variableId, @Nullable Object variable) {
        boolean variableSet = true;
        if (79 == variableId) {
            setInputModel((com.dravizo.carbooking.model.UserLicenseInputModel) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    /**
     * updateRegistration(0, ...) moves the property observer from the previous model to this one,
     * so later property changes arrive in onFieldChange with localFieldId 0. Bit 0x1 is part of
     * every binding mask, so a new model, or null, refreshes all views; notifyPropertyChanged(79)
     * tells listeners of this binding that the variable changed.
     */
    @Override
    public void setInputModel(@Nullable com.dravizo.carbooking.model.UserLicenseInputModel InputModel) {
        updateRegistration(0, InputModel);
        this.mInputModel = InputModel;
        synchronized(this) {
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(79);
        super.requestRebind();
    }

    /**
     * Slot 0 is the only observed object, the input model; any other slot returns false, which
     * means no rebind is requested.
     */
    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
            case 0 :
                return onChangeInputModel((com.dravizo.carbooking.model.UserLicenseInputModel) object, fieldId);
        }
        return false;
    }
    // Each observed property of the input model marks its own dirty bit.
    private boolean onChangeInputModel(UserLicenseInputModel InputModel, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x1L;
            }
            return true;
        }
        else if (fieldId == 103) {
            synchronized(this) {
                    mDirtyFlags |= 0x2L;
            }
            return true;
        }
        else if (fieldId == 102) {
            synchronized(this) {
                    mDirtyFlags |= 0x4L;
            }
            return true;
        }
        else if (fieldId == 53) {
            synchronized(this) {
                    mDirtyFlags |= 0x8L;
            }
            return true;
        }
        else if (fieldId == 101) {
            synchronized(this) {
                    mDirtyFlags |= 0x10L;
            }
            return true;
        }
        else if (fieldId == 100) {
            synchronized(this) {
                    mDirtyFlags |= 0x20L;
            }
            return true;
        }
        else if (fieldId == 95) {
            synchronized(this) {
                    mDirtyFlags |= 0x40L;
            }
            return true;
        }
        else if (fieldId == 94) {
            synchronized(this) {
                    mDirtyFlags |= 0x80L;
            }
            return true;
        }
        else if (fieldId == 97) {
            synchronized(this) {
                    mDirtyFlags |= 0x100L;
            }
            return true;
        }
        else if (fieldId == 96) {
            synchronized(this) {
                    mDirtyFlags |= 0x200L;
            }
            return true;
        }
        else if (fieldId == 99) {
            synchronized(this) {
                    mDirtyFlags |= 0x400L;
            }
            return true;
        }
        else if (fieldId == 98) {
            synchronized(this) {
                    mDirtyFlags |= 0x800L;
            }
            return true;
        }
        else if (fieldId == 113) {
            synchronized(this) {
                    mDirtyFlags |= 0x1000L;
            }
            return true;
        }
        return false;
    }

    /**
     * Copies and clears mDirtyFlags under the lock before reading anything, so a change that
     * arrives while the views are being set marks fresh bits and triggers another pass instead of
     * being lost. Each getter is called only when its mask matches, and with no model every value
     * keeps its default of null, false or 0.
     */
    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        java.lang.String inputModelLicenseDoc2Url = null;
        android.net.Uri inputModelLicenseDoc3Uri = null;
        int androidxColorWhite = 0;
        java.lang.String inputModelLicenseExpiryDate = null;
        java.lang.String inputModelLicenseNumberError = null;
        boolean inputModelNextBtnEnabled = false;
        java.lang.String inputModelLicenseDoc1Url = null;
        android.net.Uri inputModelLicenseDoc1Uri = null;
        java.lang.String inputModelLicenseExpiryDateError = null;
        boolean androidxDatabindingViewDataBindingSafeUnboxInputModelEditable = false;
        android.net.Uri inputModelLicenseDoc2Uri = null;
        int inputModelModeDOCVERIFICATIONInt8Inva = 0;
        android.widget.Button inputModelInt8Invalidate = null;
        java.lang.String inputModelLicenseDoc3Url = null;
        java.lang.String inputModelLicenseNumber = null;
        com.dravizo.carbooking.model.UserInfoMode inputModelMode = null;
        AfterTextChangedImpl inputModelOnInputTextChanged = null;
        // Read once into a local so the whole pass works against one model even if setInputModel
        // runs concurrently.
        com.dravizo.carbooking.model.UserLicenseInputModel inputModel = mInputModel;

        // 0x3fff covers every bit from 0x1 to 0x2000, so this block is entered on any pending
        // change.
        if ((dirtyFlags & 0x3fffL) != 0) {


            // The doc2 URL and URI are read together because a change to either property (bit
            // 0x100 or 0x200) reloads the selfie image with both values.
            if ((dirtyFlags & 0x2301L) != 0) {
                    if (inputModel != null) {
                        // read inputModel.licenseDoc2Uri
                        inputModelLicenseDoc2Uri = inputModel.getLicenseDoc2Uri();
                        // read inputModel.licenseDoc2Url
                        inputModelLicenseDoc2Url = inputModel.getLicenseDoc2Url();
                    }
            }
            // For example, a model returning true gives white text on an enabled button, while
            // false or no model gives defaultBtnTxtColor on a disabled button; both colors are
            // resolved through the button's context.
            if ((dirtyFlags & 0x3001L) != 0) {

                    // read inputModel.nextBtnEnabled
                    inputModelNextBtnEnabled = (inputModel != null) ? inputModel.getNextBtnEnabled() : false;
                if((dirtyFlags & 0x3001L) != 0) {
                    if(inputModelNextBtnEnabled) {
                            dirtyFlags |= 0x80000L;
                    }
                    else {
                            dirtyFlags |= 0x40000L;
                    }
                }
                    // read inputModel.nextBtnEnabled ? @android:color/white : @color/defaultBtnTxtColor
                    androidxColorWhite = inputModelNextBtnEnabled ? getColorFromResource(nextButton, android.R.color.white) : getColorFromResource(nextButton, R.color.defaultBtnTxtColor);
            }
            if ((dirtyFlags & 0x2011L) != 0) {
                // read inputModel.licenseExpiryDateError
                inputModelLicenseExpiryDateError = (inputModel != null) ? inputModel.getLicenseExpiryDateError() : null;
            }
            if ((dirtyFlags & 0x2003L) != 0) {
                // read inputModel.licenseNumberError
                inputModelLicenseNumberError = (inputModel != null) ? inputModel.getLicenseNumberError() : null;
            }
            // The false fallback means both text fields end up disabled when no model is bound.
            if ((dirtyFlags & 0x2009L) != 0) {
                // read inputModel.editable
                androidxDatabindingViewDataBindingSafeUnboxInputModelEditable = (inputModel != null) ? inputModel.getEditable() : false;
            }
            if ((dirtyFlags & 0x2c01L) != 0) {
                    if (inputModel != null) {
                        // read inputModel.licenseDoc3Uri
                        inputModelLicenseDoc3Uri = inputModel.getLicenseDoc3Uri();
                        // read inputModel.licenseDoc3Url
                        inputModelLicenseDoc3Url = inputModel.getLicenseDoc3Url();
                    }
            }
            if ((dirtyFlags & 0x20c1L) != 0) {
                    if (inputModel != null) {
                        // read inputModel.licenseDoc1Url
                        inputModelLicenseDoc1Url = inputModel.getLicenseDoc1Url();
                        // read inputModel.licenseDoc1Uri
                        inputModelLicenseDoc1Uri = inputModel.getLicenseDoc1Uri();
                    }
            }
            if ((dirtyFlags & 0x2005L) != 0) {
                    if (inputModel != null) {
                        // read inputModel.licenseNumber
                        inputModelLicenseNumber = inputModel.getLicenseNumber();
                    }
            }
            if ((dirtyFlags & 0x2021L) != 0) {
                    if (inputModel != null) {
                        // read inputModel.licenseExpiryDate
                        inputModelLicenseExpiryDate = inputModel.getLicenseExpiryDate();
                    }
            }
            // Mode and the text watcher are refreshed only when the whole model changed or
            // everything was invalidated, because no single property bit falls inside mask 0x2001.
            if ((dirtyFlags & 0x2001L) != 0) {

                    if (inputModel != null) {
                        // read inputModel.mode
                        inputModelMode = inputModel.getMode();
                        // One AfterTextChangedImpl is created and reused, and setValue points it
                        // at the current model. With a null model this block is skipped and the
                        // watcher stays null, so no callback is installed.
                        if (mInputModelOnInputTextChangedAndroidxDatabindingAdaptersTextViewBindingAdapterAfterTextChanged == null) {
                            mInputModelOnInputTextChangedAndroidxDatabindingAdaptersTextViewBindingAdapterAfterTextChanged = new AfterTextChangedImpl();
                        }
                        // read inputModel::onInputTextChanged
                        inputModelOnInputTextChanged = mInputModelOnInputTextChangedAndroidxDatabindingAdaptersTextViewBindingAdapterAfterTextChanged.setValue(inputModel);
                    }
                    // read inputModel.mode == UserInfoMode.DOC_VERIFICATION
                    boolean inputModelModeDocVerification = inputModelMode == UserInfoMode.DOC_VERIFICATION;
                if((dirtyFlags & 0x2001L) != 0) {
                    if(inputModelModeDocVerification) {
                            dirtyFlags |= 0x28000L;
                    }
                    else {
                            dirtyFlags |= 0x14000L;
                    }
                }
                    // read inputModel.mode == UserInfoMode.DOC_VERIFICATION ? nextButton : null
                    inputModelInt8Invalidate = inputModelModeDocVerification ? nextButton : null;
                    // read inputModel.mode == UserInfoMode.DOC_VERIFICATION ? 0 : 8
                    inputModelModeDOCVERIFICATIONInt8Inva = inputModelModeDocVerification ? 0 : 8;
            }
        }

        // All reads are finished before any view is written, and each write reuses its read mask,
        // so a view is only touched when its inputs changed.
        if ((dirtyFlags & 0x2021L) != 0) {
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.inputExpiryDate, inputModelLicenseExpiryDate);
        }
        // Enabled state and background tint follow the editable flag for both text fields
        // together.
        if ((dirtyFlags & 0x2009L) != 0) {
            this.inputExpiryDate.setEnabled(androidxDatabindingViewDataBindingSafeUnboxInputModelEditable);
            com.dravizo.carbooking.utils.MyBindingAdapters.setEditableBackgroundTint(this.inputExpiryDate, androidxDatabindingViewDataBindingSafeUnboxInputModelEditable);
            this.inputLicenseNumber.setEnabled(androidxDatabindingViewDataBindingSafeUnboxInputModelEditable);
            com.dravizo.carbooking.utils.MyBindingAdapters.setEditableBackgroundTint(this.inputLicenseNumber, androidxDatabindingViewDataBindingSafeUnboxInputModelEditable);
        }
        if ((dirtyFlags & 0x2001L) != 0) {
            // Expiry date edits reach the model only through onInputTextChanged. No inverse
            // listener is passed, so this binding never writes the field's text back to
            // licenseExpiryDate.
            androidx.databinding.adapters.TextViewBindingAdapter.setTextWatcher(this.inputExpiryDate, (androidx.databinding.adapters.TextViewBindingAdapter.BeforeTextChanged)null, (androidx.databinding.adapters.TextViewBindingAdapter.OnTextChanged)null, (androidx.databinding.adapters.TextViewBindingAdapter.AfterTextChanged)inputModelOnInputTextChanged, (androidx.databinding.InverseBindingListener)null);
            // License number gets both the afterTextChanged callback and the inverse listener, so
            // one edit both calls onInputTextChanged and updates licenseNumber.
            androidx.databinding.adapters.TextViewBindingAdapter.setTextWatcher(this.inputLicenseNumber, (androidx.databinding.adapters.TextViewBindingAdapter.BeforeTextChanged)null, (androidx.databinding.adapters.TextViewBindingAdapter.OnTextChanged)null, (androidx.databinding.adapters.TextViewBindingAdapter.AfterTextChanged)inputModelOnInputTextChanged, (androidx.databinding.InverseBindingListener)inputLicenseNumberandroidTextAttrChanged);
            // The adapter receives nextButton in DOC_VERIFICATION mode and null in any other mode
            // or when no model is bound.
            com.dravizo.carbooking.utils.MyBindingAdapters.setLayoutConstraintBottomToTopOff(this.mboundView1, inputModelInt8Invalidate);
            // 0 is View.VISIBLE and 8 is View.GONE, so outside DOC_VERIFICATION mode the button
            // and both text views take up no space.
            this.nextButton.setVisibility(inputModelModeDOCVERIFICATIONInt8Inva);
            this.textView75.setVisibility(inputModelModeDOCVERIFICATIONInt8Inva);
            this.textView76.setVisibility(inputModelModeDOCVERIFICATIONInt8Inva);
        }
        if ((dirtyFlags & 0x2011L) != 0) {
            // Receives null when the model has no error or none is bound.
            com.dravizo.carbooking.utils.MyBindingAdapters.setErrorText(this.inputLayoutExpiryDate, inputModelLicenseExpiryDateError);
        }
        if ((dirtyFlags & 0x2003L) != 0) {
            com.dravizo.carbooking.utils.MyBindingAdapters.setErrorText(this.inputLayoutLicenseNumber, inputModelLicenseNumberError);
        }
        if ((dirtyFlags & 0x2005L) != 0) {
            // The library setText leaves the view alone when the text already matches, which keeps
            // the cursor in place and stops the inverse listener from echoing a value straight
            // back.
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.inputLicenseNumber, inputModelLicenseNumber);
        }
        // Each image receives its URL, its URI and a placeholder drawable for its slot: doc3 goes
        // to licenseBack, doc1 to licenseFront and doc2 to licenseSelfie.
        if ((dirtyFlags & 0x2c01L) != 0) {
            com.dravizo.carbooking.utils.MyBindingAdapters.loadImage(this.licenseBack, inputModelLicenseDoc3Url, inputModelLicenseDoc3Uri, AppCompatResources.getDrawable(this.licenseBack.getContext(), R.drawable.ic_btn_upload_img_back));
        }
        if ((dirtyFlags & 0x20c1L) != 0) {
            com.dravizo.carbooking.utils.MyBindingAdapters.loadImage(this.licenseFront, inputModelLicenseDoc1Url, inputModelLicenseDoc1Uri, AppCompatResources.getDrawable(this.licenseFront.getContext(), R.drawable.ic_btn_upload_img_front));
        }
        if ((dirtyFlags & 0x2301L) != 0) {
            com.dravizo.carbooking.utils.MyBindingAdapters.loadImage(this.licenseSelfie, inputModelLicenseDoc2Url, inputModelLicenseDoc2Uri, AppCompatResources.getDrawable(this.licenseSelfie.getContext(), R.drawable.ic_btn_upload_img_selfie));
        }
        // Text color and enabled state come from the same nextBtnEnabled read, so they always
        // change together.
        if ((dirtyFlags & 0x3001L) != 0) {
            this.nextButton.setTextColor(androidxColorWhite);
            this.nextButton.setEnabled(inputModelNextBtnEnabled);
        }
    }

    /**
     * Forwards the text watcher callback to the model's onInputTextChanged. setValue returns this
     * only for a non-null model, so a watcher bound to null is never handed out, and
     * afterTextChanged relies on that rule without checking value.
     */
    public static class AfterTextChangedImpl implements androidx.databinding.adapters.TextViewBindingAdapter.AfterTextChanged{
        private com.dravizo.carbooking.model.UserLicenseInputModel value;
        public AfterTextChangedImpl setValue(com.dravizo.carbooking.model.UserLicenseInputModel value) {
            this.value = value;
            return value == null ? null : this;
        }
        @Override
        public void afterTextChanged(android.text.Editable arg0) {
            this.value.onInputTextChanged(arg0);
        }
    }
}
