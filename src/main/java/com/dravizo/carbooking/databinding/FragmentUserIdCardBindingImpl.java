/*
 * Keeps the ID-card form views in step with a UserIdCardInputModel, and copies text typed into the
 * ID number field back into that model. Setting the model, or a property change reported by it,
 * ORs a bit into mDirtyFlags and asks for a rebind. executeBindings then takes those bits, reads
 * only the model properties whose bits are set and pushes them to the views. The inverse listener
 * and AfterTextChangedImpl carry edits in the other direction. Every read and write of mDirtyFlags
 * happens under the instance lock, because change callbacks and the rebind can run at different
 * times.
 */
package com.dravizo.carbooking.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import com.dravizo.carbooking.R;

public class FragmentUserIdCardBindingImpl extends FragmentUserIdCardBinding  {

    /**
     * Null means the layout has no included sub-layouts for mapBindings to resolve.
     */
    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    /**
     * Gives fixed slots in the bindings array to two views that have an id but no bound
     * expression: textView74 goes to slot 8 and dummy to slot 9. mapBindings fills the other eight
     * slots of the ten from the layout itself.
     */
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(R.id.textView74, 8);
        sViewsWithIds.put(R.id.dummy, 9);
    }
    // views
    @NonNull
    private final androidx.constraintlayout.widget.ConstraintLayout mboundView0;
    /**
     * Holds the ScrollView in slot 1 so executeBindings can pass it to
     * setLayoutConstraintBottomToTopOff. Slot 0, the root ConstraintLayout, is kept only so its
     * tag can be cleared.
     */
    @NonNull
    private final android.widget.ScrollView mboundView1;
    // listeners
    private AfterTextChangedImpl mInputModelOnInputTextChangedAndroidxDatabindingAdaptersTextViewBindingAdapterAfterTextChanged;
    /**
     * Runs when the ID number field's text changes and writes the new text into the current model
     * through setIdNumber. It reads mInputModel once into a local so a model swapped in on another
     * thread cannot turn null between the check and the call.
     */
    private androidx.databinding.InverseBindingListener inputIdCardNumberAttrChanged = new androidx.databinding.InverseBindingListener() {
        @Override
        public void onChange() {
            // Inverse of mInputModel.idNumber
            //         is mInputModel.setIdNumber((java.lang.String) callbackArg_0)
            java.lang.String callbackArg_0 = androidx.databinding.adapters.TextViewBindingAdapter.getTextString(inputIdCardNumber);
            // localize variables for thread safety
            // mInputModel
            com.dravizo.carbooking.model.UserIdCardInputModel mInputModel = FragmentUserIdCardBindingImpl.this.mInputModel;
            // mInputModel != null
            boolean mInputModelJavaLangObjectNull = false;



            mInputModelJavaLangObjectNull = (mInputModel) != (null);
            if (mInputModelJavaLangObjectNull) {




                // With no model bound, the typed text is dropped and nothing is stored.
                mInputModel.setIdNumber(((java.lang.String) (callbackArg_0)));
            }
        }
    };
    /**
     * Asks mapBindings for ten views, which is slots 0 to 9, including the two fixed slots from
     * sViewsWithIds.
     */
    public FragmentUserIdCardBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 10, sIncludes, sViewsWithIds));
    }
    private FragmentUserIdCardBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The 1 is the number of observed local fields. Only the model is observed, and it is
        // registered as field 0 in setInputModel and handled as case 0 in onFieldChange.
        super(bindingComponent, root, 1
            , (android.widget.ImageView) bindings[9]
            , (com.google.android.material.textfield.TextInputEditText) bindings[3]
            , (com.google.android.material.textfield.TextInputLayout) bindings[2]
            , (android.widget.Button) bindings[7]
            , (android.widget.TextView) bindings[4]
            , (android.widget.TextView) bindings[8]
            , (android.widget.ImageView) bindings[6]
            , (android.widget.ImageView) bindings[5]
            );
        // Clears the tags that mapBindings used to find these views, so the tags no longer point
        // at this binding.
        this.inputIdCardNumber.setTag(null);
        this.inputLayoutIdNumber.setTag(null);
        this.mboundView0 = (androidx.constraintlayout.widget.ConstraintLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.mboundView1 = (android.widget.ScrollView) bindings[1];
        this.mboundView1.setTag(null);
        this.nextButton.setTag(null);
        this.textView73.setTag(null);
        this.uploaderBack.setTag(null);
        this.uploaderFront.setTag(null);
        setRootTag(root);
        // Forces the first executeBindings to fill every view, even before a model is set.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Assigning 0x200 rather than ORing it replaces all pending bits. This loses
                // nothing, because every group mask in executeBindings includes 0x200, so all
                // groups run.
                mDirtyFlags = 0x200L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            // True while any bit is set, meaning some view still shows a stale value.
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        // 79 is the variable id that setInputModel also reports through notifyPropertyChanged, so
        // both paths identify the same variable. Any other id is rejected, and the method returns
        // false.
        if (79 == variableId) {
            setInputModel((com.dravizo.carbooking.model.UserIdCardInputModel) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setInputModel(@Nullable com.dravizo.carbooking.model.UserIdCardInputModel InputModel) {
        // Moves the property-change observer to the new model as local field 0. Later changes on
        // that model arrive in onFieldChange, and a null model leaves nothing observed.
        updateRegistration(0, InputModel);
        this.mInputModel = InputModel;
        synchronized(this) {
            // Bit 0x1 alone is enough to refresh everything, since each group mask in
            // executeBindings includes 0x1. For example, 0x205 selects the ID number text and
            // 0x231 selects the front image.
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(79);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // Only local field 0, the model, exists. Any other index returns false, which asks for no
        // rebind.
        switch (localFieldId) {
            case 0 :
                return onChangeInputModel((com.dravizo.carbooking.model.UserIdCardInputModel) object, fieldId);
        }
        return false;
    }
    private boolean onChangeInputModel(com.dravizo.carbooking.model.UserIdCardInputModel InputModel, int fieldId) {
        // A fieldId of 0 means the model reported all of its properties as changed. It sets 0x1,
        // which redraws every view, just as setting a new model does.
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x1L;
            }
            return true;
        }
        else if (fieldId == 76) {
            // Each recognised property id ORs its own bit, so a rebind refreshes only the views
            // that depend on that property. An unknown id falls through to return false.
            synchronized(this) {
                    mDirtyFlags |= 0x2L;
            }
            return true;
        }
        else if (fieldId == 75) {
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
        else if (fieldId == 74) {
            synchronized(this) {
                    mDirtyFlags |= 0x10L;
            }
            return true;
        }
        else if (fieldId == 73) {
            synchronized(this) {
                    mDirtyFlags |= 0x20L;
            }
            return true;
        }
        else if (fieldId == 72) {
            synchronized(this) {
                    mDirtyFlags |= 0x40L;
            }
            return true;
        }
        else if (fieldId == 71) {
            synchronized(this) {
                    mDirtyFlags |= 0x80L;
            }
            return true;
        }
        else if (fieldId == 113) {
            synchronized(this) {
                    mDirtyFlags |= 0x100L;
            }
            return true;
        }
        return false;
    }

    @Override
    protected void executeBindings() {
        // Copies the bits and zeroes the field in one locked step. A change reported while the
        // views are being updated sets fresh bits and triggers another pass instead of being wiped
        // out.
        long dirtyFlags = 0;
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        // localize variables for thread safety
        // mInputModel
        com.dravizo.carbooking.model.UserIdCardInputModel mInputModel = this.mInputModel;
        // mInputModel.mode == com.dravizo.carbooking.model.UserInfoMode.DOC_VERIFICATION ? View.VISIBLE : View.GONE
        int mInputModelModeDocVerificationViewVISIBLEViewGONE = 0;
        // mInputModel.mode
        com.dravizo.carbooking.model.UserInfoMode mInputModelMode = null;
        // mInputModel.nextBtnEnabled
        boolean mInputModelNextBtnEnabled = false;
        // mInputModel.idNumber
        java.lang.String mInputModelIdNumber = null;
        // mInputModel.nextBtnEnabled ? @android:color/white : @color/defaultBtnTxtColor
        int colorWhite = 0;
        // mInputModel.idNumberError
        java.lang.String mInputModelIdNumberError = null;
        // mInputModel.editable
        boolean mInputModelEditable = false;
        // mInputModel.mode == com.dravizo.carbooking.model.UserInfoMode.DOC_VERIFICATION
        boolean modeModelDocVerification = false;
        // mInputModel.mode == com.dravizo.carbooking.model.UserInfoMode.DOC_VERIFICATION ? nextButton : null
        android.widget.Button mInputModelModeDocVerificationNextButtonJavaLangObjectNull = null;
        // mInputModel::onInputTextChanged
        AfterTextChangedImpl mInputModelOnInputTextChangedAfterTextChanged = null;
        // mInputModel.idCardBackUri
        android.net.Uri mInputModelIdCardBackUri = null;
        // mInputModel.idCardFrontUrl
        java.lang.String mInputModelIdCardFrontUrl = null;
        // mInputModel.idCardFrontUri
        android.net.Uri mInputModelIdCardFrontUri = null;
        // mInputModel.idCardBackUrl
        java.lang.String mInputModelIdCardBackUrl = null;

        // 0x3ff covers bits 0x1 through 0x200. If no bit is set, no model property is read at all.
        if ((dirtyFlags & 0x3ffL) != 0) {


            // 0x205 is invalidate-all, the model bit 0x1 and the idNumber bit 0x4. The same mask
            // guards the setText call further down, so the text is read only when it will be
            // applied.
            if ((dirtyFlags & 0x205L) != 0) {

                    if (mInputModel != null) {
                        // read mInputModel.idNumber
                        mInputModelIdNumber = mInputModel.getIdNumber();
                    }
            }
            // Reads nextBtnEnabled under 0x301 and picks the button text colour from it: white
            // when the button is enabled, defaultBtnTxtColor otherwise. A null model leaves the
            // flag false, so the button shows the default colour.
            if ((dirtyFlags & 0x301L) != 0) {

                    if (mInputModel != null) {
                        // read mInputModel.nextBtnEnabled
                        mInputModelNextBtnEnabled = mInputModel.getNextBtnEnabled();
                    }
                if((dirtyFlags & 0x301L) != 0) {
                    if(mInputModelNextBtnEnabled) {
                            dirtyFlags |= 0x8000L;
                    }
                    else {
                            dirtyFlags |= 0x4000L;
                    }
                }


                    // read mInputModel.nextBtnEnabled ? @android:color/white : @color/defaultBtnTxtColor
                    colorWhite = mInputModelNextBtnEnabled ? getColorFromResource(nextButton, android.R.color.white) : getColorFromResource(nextButton, R.color.defaultBtnTxtColor);
            }
            if ((dirtyFlags & 0x209L) != 0) {

                    if (mInputModel != null) {
                        // read mInputModel.editable
                        mInputModelEditable = mInputModel.getEditable();
                    }
            }
            // 0x2c1 joins the two back-image bits, 0x40 and 0x80, with 0x1 and 0x200. A change to
            // either the back URL or the back Uri rereads both, because loadImage takes them
            // together.
            if ((dirtyFlags & 0x2c1L) != 0) {

                    if (mInputModel != null) {
                        // read mInputModel.idCardBackUri
                        mInputModelIdCardBackUri = mInputModel.getIdCardBackUri();
                        // read mInputModel.idCardBackUrl
                        mInputModelIdCardBackUrl = mInputModel.getIdCardBackUrl();
                    }
            }
            if ((dirtyFlags & 0x203L) != 0) {

                    if (mInputModel != null) {
                        // read mInputModel.idNumberError
                        mInputModelIdNumberError = mInputModel.getIdNumberError();
                    }
            }
            // Works the same way for the front image, using bits 0x10 and 0x20 inside mask 0x231.
            if ((dirtyFlags & 0x231L) != 0) {

                    if (mInputModel != null) {
                        // read mInputModel.idCardFrontUrl
                        mInputModelIdCardFrontUrl = mInputModel.getIdCardFrontUrl();
                        // read mInputModel.idCardFrontUri
                        mInputModelIdCardFrontUri = mInputModel.getIdCardFrontUri();
                    }
            }
        // Mode has no bit of its own, so mode and the text watcher are refreshed only when the
        // whole model changes (0x1) or everything is invalidated (0x200).
        if ((dirtyFlags & 0x201L) != 0) {

                    if (mInputModel != null) {
                        // read mInputModel.mode
                        mInputModelMode = mInputModel.getMode();
                        // the text-change callback is created once and rebound to the current model
                        if (this.mInputModelOnInputTextChangedAndroidxDatabindingAdaptersTextViewBindingAdapterAfterTextChanged == null) {
                            // A single AfterTextChangedImpl is reused. setValue points it at the
                            // current model, and the watcher passed below stays null when no model
                            // is bound.
                            this.mInputModelOnInputTextChangedAndroidxDatabindingAdaptersTextViewBindingAdapterAfterTextChanged = new AfterTextChangedImpl();
                        }
                        // read mInputModel::onInputTextChanged
                        mInputModelOnInputTextChangedAfterTextChanged = this.mInputModelOnInputTextChangedAndroidxDatabindingAdaptersTextViewBindingAdapterAfterTextChanged.setValue(mInputModel);
                    }


                // read mInputModel.mode == com.dravizo.carbooking.model.UserInfoMode.DOC_VERIFICATION
                modeModelDocVerification = (mInputModelMode) == (com.dravizo.carbooking.model.UserInfoMode.DOC_VERIFICATION);
                if((dirtyFlags & 0x201L) != 0) {
                    if(modeModelDocVerification) {
                            dirtyFlags |= 0x2800L;
                    }
                    else {
                            dirtyFlags |= 0x1400L;
                    }
                }


                // read mInputModel.mode == com.dravizo.carbooking.model.UserInfoMode.DOC_VERIFICATION ? nextButton : null
                mInputModelModeDocVerificationNextButtonJavaLangObjectNull = modeModelDocVerification ? this.nextButton : null;
                // read mInputModel.mode == com.dravizo.carbooking.model.UserInfoMode.DOC_VERIFICATION ? View.VISIBLE : View.GONE
                mInputModelModeDocVerificationViewVISIBLEViewGONE = modeModelDocVerification ? View.VISIBLE : View.GONE;
            }
        }
        // batch finished
        if ((dirtyFlags & 0x205L) != 0) {

            // Runs only when the text has been reread under the same 0x205 mask. A null model
            // writes null text into the field.
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.inputIdCardNumber, mInputModelIdNumber);
        }
        if ((dirtyFlags & 0x209L) != 0) {

            // One editable flag drives both whether the field accepts input and its background
            // tint. A null model leaves it false, so the field is disabled.
            this.inputIdCardNumber.setEnabled(mInputModelEditable);
            com.dravizo.carbooking.utils.MyBindingAdapters.setEditableBackgroundTint(this.inputIdCardNumber, mInputModelEditable);
        }
        if ((dirtyFlags & 0x201L) != 0) {
            // Installs the after-change callback together with inputIdCardNumberAttrChanged. Each
            // edit therefore reaches both the model's onInputTextChanged and setIdNumber.
            androidx.databinding.adapters.TextViewBindingAdapter.setTextWatcher(this.inputIdCardNumber, (androidx.databinding.adapters.TextViewBindingAdapter.BeforeTextChanged)null, (androidx.databinding.adapters.TextViewBindingAdapter.OnTextChanged)null, (androidx.databinding.adapters.TextViewBindingAdapter.AfterTextChanged)mInputModelOnInputTextChangedAfterTextChanged, inputIdCardNumberAttrChanged);


            // Passes nextButton only in DOC_VERIFICATION mode and null in every other mode,
            // including when the model is null.
            com.dravizo.carbooking.utils.MyBindingAdapters.setLayoutConstraintBottomToTopOff(this.mboundView1, mInputModelModeDocVerificationNextButtonJavaLangObjectNull);
            // The button and textView73 share one visibility: VISIBLE in DOC_VERIFICATION mode,
            // GONE otherwise.
            this.nextButton.setVisibility(mInputModelModeDocVerificationViewVISIBLEViewGONE);
            this.textView73.setVisibility(mInputModelModeDocVerificationViewVISIBLEViewGONE);
        }
        if ((dirtyFlags & 0x203L) != 0) {

            com.dravizo.carbooking.utils.MyBindingAdapters.setErrorText(this.inputLayoutIdNumber, mInputModelIdNumberError);
        }
        if ((dirtyFlags & 0x301L) != 0) {

            // The colour and the enabled state come from the same nextBtnEnabled read, so they
            // always change together.
            this.nextButton.setTextColor(colorWhite);
            this.nextButton.setEnabled(mInputModelNextBtnEnabled);
        }
        if ((dirtyFlags & 0x2c1L) != 0) {

            // The upload-back drawable is looked up again on each pass through this block and
            // handed to loadImage together with the URL and the Uri.
            com.dravizo.carbooking.utils.MyBindingAdapters.loadImage(this.uploaderBack, mInputModelIdCardBackUrl, mInputModelIdCardBackUri, androidx.appcompat.content.res.AppCompatResources.getDrawable(uploaderBack.getContext(), com.dravizo.carbooking.R.drawable.ic_btn_upload_img_back));
        }
        if ((dirtyFlags & 0x231L) != 0) {

            com.dravizo.carbooking.utils.MyBindingAdapters.loadImage(this.uploaderFront, mInputModelIdCardFrontUrl, mInputModelIdCardFrontUri, androidx.appcompat.content.res.AppCompatResources.getDrawable(uploaderFront.getContext(), com.dravizo.carbooking.R.drawable.ic_btn_upload_img_front));
        }
    }
    // callback impls
    public static class AfterTextChangedImpl implements androidx.databinding.adapters.TextViewBindingAdapter.AfterTextChanged {
        /**
         * The model that afterTextChanged forwards to. It is replaced on each rebind of the model
         * group.
         */
        private com.dravizo.carbooking.model.UserIdCardInputModel value;
        @Override
        public void afterTextChanged(android.text.Editable arg0) {
            // Called only while this instance is installed as the watcher. That happens only after
            // setValue received a non-null model.
            this.value.onInputTextChanged(arg0);
        }
        public AfterTextChangedImpl setValue(com.dravizo.carbooking.model.UserIdCardInputModel value) {
            this.value= value;
            // Returns null for a null model, so the caller installs no callback instead of one
            // that would dereference null.
            return value == null ? null : this;
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        0x1L: inputModel
        0x2L: inputModel.idNumberError
        0x4L: inputModel.idNumber
        0x8L: inputModel.editable
        0x10L, 0x20L: inputModel.idCardFrontUrl / inputModel.idCardFrontUri
        0x40L, 0x80L: inputModel.idCardBackUrl / inputModel.idCardBackUri
        0x100L: inputModel.nextBtnEnabled
        0x200L: invalidate all
    flag mapping end*/
}
