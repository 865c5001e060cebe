/*
 * Binds a user-info form to a UserInfoInputModel, keeping text fields, error labels, colours,
 * visibility and enabled state in step with the model. It maps the inflated view tree into view
 * fields and observes the model. Model property changes arrive through onFieldChange, which sets
 * one bit per property in mDirtyFlags. requestRebind then leads to executeBindings, which
 * snapshots and clears the bits, reads only the properties whose bits are set and updates only the
 * views that depend on them. Edits in six fields flow back through inverse listeners that call the
 * model's setters, and eleven fields also forward afterTextChanged to the model. The mode,
 * editable, allowedToEdit and migrated values together decide which fields are enabled, tinted and
 * coloured.
 */
package com.dravizo.carbooking.databinding;

import android.net.Uri;
import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.content.res.AppCompatResources;
import androidx.databinding.InverseBindingListener;
import androidx.databinding.ViewDataBinding;
import androidx.databinding.adapters.TextViewBindingAdapter;

import com.google.android.material.textfield.TextInputEditText;
import com.dravizo.carbooking.R;
import com.dravizo.carbooking.model.UserInfoInputModel;
import com.dravizo.carbooking.model.UserInfoMode;
import com.dravizo.carbooking.utils.MyBindingAdapters;

public class FragmentUserInfoBindingImpl extends FragmentUserInfoBinding  {

    /**
     * Null because this layout maps no included layouts; it is handed to mapBindings together with
     * sViewsWithIds.
     */
    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    /**
     * Lists views that have an id but no binding expression, so mapBindings still places them in
     * the bindings array at fixed slots.
     */
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        sViewsWithIds = new SparseIntArray();
        // Slots 33, 34 and 35 sit after the expression-bound views; the private constructor reads
        // slot 33 as the divider View and slots 35 and 34 as the company and email input layouts.
        sViewsWithIds.put(R.id.divider, 33);
        sViewsWithIds.put(R.id.inputLayoutEmail, 34);
        sViewsWithIds.put(R.id.inputLayoutCompany, 35);
    }
    // views
    @NonNull
    private final androidx.constraintlayout.widget.ConstraintLayout rootLayout;
    /**
     * The root layout and this full-name label are kept in this class rather than passed to the
     * superclass constructor; they are filled from slots 0 and 5 of the bindings array.
     */
    @NonNull
    private final android.widget.TextView fullNameText;
    // listeners
    private AfterTextChangedImpl mInputModelAfterTextChanged;
    // Inverse Binding Event Handlers
    private InverseBindingListener inputAddressandroidTextAttrChanged = new InverseBindingListener() {
        // Runs when the address field's text changes: reads the current text as a String and
        // writes it into the model with setAddress. When no model is bound, the edit is simply not
        // stored. The five listeners below follow the same shape for first name, last name, phone
        // number, postal code and tax number.
        @Override
        public void onChange() {
            String textString = TextViewBindingAdapter.getTextString(inputAddress);
            // Reads the field once into a local, so the null check and the setter call act on the
            // same model reference even if setInputModel replaces it in between.
            UserInfoInputModel inputModel = mInputModel;
            if (inputModel != null) {
                inputModel.setAddress(textString);
            }
        }
    };
    /**
     * Two-way path for the first-name field, attached in executeBindings alongside the model's
     * afterTextChanged listener.
     */
    private InverseBindingListener inputFirstNameandroidTextAttrChanged = new InverseBindingListener() {
        @Override
        public void onChange() {
            String textString = TextViewBindingAdapter.getTextString(inputFirstName);
            UserInfoInputModel inputModel = mInputModel;
            if (inputModel != null) {
                inputModel.setFirstName(textString);
            }
        }
    };
    private InverseBindingListener inputLastNameandroidTextAttrChanged = new InverseBindingListener() {
        @Override
        public void onChange() {
            String textString = TextViewBindingAdapter.getTextString(inputLastName);
            UserInfoInputModel inputModel = mInputModel;
            if (inputModel != null) {
                inputModel.setLastName(textString);
            }
        }
    };
    private InverseBindingListener inputPhoneNumberandroidTextAttrChanged = new InverseBindingListener() {
        @Override
        public void onChange() {
            String textString = TextViewBindingAdapter.getTextString(inputPhoneNumber);
            UserInfoInputModel inputModel = mInputModel;
            if (inputModel != null) {
                inputModel.setPhoneNumber(textString);
            }
        }
    };
    private InverseBindingListener inputPostalCodeandroidTextAttrChanged = new InverseBindingListener() {
        @Override
        public void onChange() {
            String textString = TextViewBindingAdapter.getTextString(inputPostalCode);
            UserInfoInputModel inputModel = mInputModel;
            if (inputModel != null) {
                inputModel.setPostalCode(textString);
            }
        }
    };
    private InverseBindingListener inputTaxNumberandroidTextAttrChanged = new InverseBindingListener() {
        @Override
        public void onChange() {
            String textString = TextViewBindingAdapter.getTextString(inputTaxNumber);
            UserInfoInputModel inputModel = mInputModel;
            if (inputModel != null) {
                inputModel.setTaxNumber(textString);
            }
        }
    };

    /**
     * Entry point from an inflated root: mapBindings walks the view tree and fills a 36-slot array
     * (indices 0 to 35) with each tagged view and each view listed in sViewsWithIds. The private
     * constructor then unpacks that array.
     */
    public FragmentUserInfoBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 36, sIncludes, sViewsWithIds));
    }
    /**
     * The 1 passed to super is the number of observable local fields. Only the model is observed,
     * as local field 0, registered in setInputModel.
     */
    private FragmentUserInfoBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 1
            , (android.widget.TextView) bindings[13]
            , (android.widget.TextView) bindings[4]
            , (android.widget.Button) bindings[31]
            , (android.view.View) bindings[33]
            , (com.google.android.material.textfield.TextInputEditText) bindings[24]
            , (com.google.android.material.textfield.TextInputEditText) bindings[20]
            , (com.google.android.material.textfield.TextInputEditText) bindings[26]
            , (com.google.android.material.textfield.TextInputEditText) bindings[14]
            , (com.google.android.material.textfield.TextInputEditText) bindings[28]
            , (com.google.android.material.textfield.TextInputEditText) bindings[12]
            , (com.google.android.material.textfield.TextInputEditText) bindings[7]
            , (com.google.android.material.textfield.TextInputEditText) bindings[22]
            , (com.google.android.material.textfield.TextInputEditText) bindings[9]
            , (com.google.android.material.textfield.TextInputLayout) bindings[23]
            , (com.google.android.material.textfield.TextInputLayout) bindings[19]
            , (com.google.android.material.textfield.TextInputLayout) bindings[25]
            , (com.google.android.material.textfield.TextInputLayout) bindings[35]
            , (com.google.android.material.textfield.TextInputLayout) bindings[27]
            , (com.google.android.material.textfield.TextInputLayout) bindings[34]
            , (com.google.android.material.textfield.TextInputLayout) bindings[6]
            , (com.google.android.material.textfield.TextInputLayout) bindings[21]
            , (com.google.android.material.textfield.TextInputLayout) bindings[8]
            , (com.google.android.material.textfield.TextInputLayout) bindings[10]
            , (com.google.android.material.textfield.TextInputLayout) bindings[29]
            , (com.google.android.material.textfield.TextInputLayout) bindings[17]
            , (com.google.android.material.textfield.TextInputLayout) bindings[15]
            , (com.google.android.material.textfield.TextInputEditText) bindings[11]
            , (com.google.android.material.textfield.TextInputEditText) bindings[30]
            , (com.google.android.material.textfield.TextInputEditText) bindings[18]
            , (com.google.android.material.textfield.TextInputEditText) bindings[16]
            , (android.widget.Button) bindings[32]
            , (com.makeramen.roundedimageview.RoundedImageView) bindings[2]
            , (android.widget.LinearLayout) bindings[1]
            , (android.widget.TextView) bindings[3]
            );
        // Clears the tag each bound view carried when mapBindings located it, so the views come
        // out with no tag set.
        this.changePasswordAnchor.setTag(null);
        this.changePhotoBtn.setTag(null);
        this.deleteAccountBtn.setTag(null);
        this.inputAddress.setTag(null);
        this.inputBirthday.setTag(null);
        this.inputCity.setTag(null);
        this.inputCompany.setTag(null);
        this.inputCountry.setTag(null);
        this.inputEmail.setTag(null);
        this.inputFirstName.setTag(null);
        this.inputGender.setTag(null);
        this.inputLastName.setTag(null);
        this.inputLayoutAddress.setTag(null);
        this.inputLayoutBirthDay.setTag(null);
        this.inputLayoutCity.setTag(null);
        this.inputLayoutCountry.setTag(null);
        this.inputLayoutFirstName.setTag(null);
        this.inputLayoutGender.setTag(null);
        this.inputLayoutLastName.setTag(null);
        this.inputLayoutPhoneNumber.setTag(null);
        this.inputLayoutPostalCode.setTag(null);
        this.inputLayoutTaxNumber.setTag(null);
        this.inputLayoutWorkingState.setTag(null);
        this.inputPhoneNumber.setTag(null);
        this.inputPostalCode.setTag(null);
        this.inputTaxNumber.setTag(null);
        this.inputWorkingState.setTag(null);
        // Slot 0 holds the root ConstraintLayout.
        this.rootLayout = (androidx.constraintlayout.widget.ConstraintLayout) bindings[0];
        this.rootLayout.setTag(null);
        this.fullNameText = (android.widget.TextView) bindings[5];
        this.fullNameText.setTag(null);
        this.nextButton.setTag(null);
        this.profileImage.setTag(null);
        this.profileImageLayout.setTag(null);
        this.statusTxt.setTag(null);
        // Tags the root view with this binding so the binding can be looked up from the view
        // later.
        setRootTag(root);
        // Nothing is shown from the model until the pass scheduled here runs executeBindings.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Bit 32 (0x100000000) is the invalidate-all bit. Every read mask and every
                // view-update mask in executeBindings includes it, so this one bit makes every
                // property read and every setter run once. That includes setMaxLines(12), which
                // has no other trigger.
                mDirtyFlags = 0x100000000L;
                // Nothing else in this class sets bits in mDirtyFlags_1. executeBindings uses only
                // its local copy, for branch markers.
                mDirtyFlags_1 = 0x0L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            // Either word being nonzero means a change is waiting for executeBindings.
            if (mDirtyFlags != 0) {
                return true;
            }
            if (mDirtyFlags_1 != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        // 79 is the id of the model variable, the same id setInputModel passes to
        // notifyPropertyChanged. Any other id leaves the binding untouched and returns false.
        if (79 == variableId) {
            setInputModel((com.dravizo.carbooking.model.UserInfoInputModel) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setInputModel(@Nullable com.dravizo.carbooking.model.UserInfoInputModel InputModel) {
        // Registers this binding as the observer of the given model in local field slot 0,
        // replacing the earlier registration, so the model's property changes arrive in
        // onFieldChange with localFieldId 0.
        updateRegistration(0, InputModel);
        this.mInputModel = InputModel;
        synchronized(this) {
            // Bit 0x1 is part of every read mask in executeBindings, so replacing the model
            // re-reads every property on the next pass.
            mDirtyFlags |= 0x1L;
        }
        // Tells property listeners of this binding that variable 79 changed, then schedules the
        // rebind that applies the new model.
        notifyPropertyChanged(79);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // Only the model, local field 0, is observed; any other local field reports no change.
        switch (localFieldId) {
            case 0 :
                return onChangeInputModel((com.dravizo.carbooking.model.UserInfoInputModel) object, fieldId);
        }
        return false;
    }
    private boolean onChangeInputModel(com.dravizo.carbooking.model.UserInfoInputModel InputModel, int fieldId) {
        // fieldId 0 reports a change to the whole model and sets the same bit as replacing it.
        // Every other recognised id sets one bit, and the masks in executeBindings pick out the
        // reads and view updates tied to that bit. For example, 0x800 gates reading the phone
        // number and setting its text, and 0x80000000 gates the next button's colour and enabled
        // state.
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x1L;
            }
            return true;
        }
        else if (fieldId == 128) {
            synchronized(this) {
                    mDirtyFlags |= 0x2L;
            }
            return true;
        }
        else if (fieldId == 127) {
            synchronized(this) {
                    mDirtyFlags |= 0x4L;
            }
            return true;
        }
        else if (fieldId == 140) {
            synchronized(this) {
                    mDirtyFlags |= 0x8L;
            }
            return true;
        }
        else if (fieldId == 53) {
            synchronized(this) {
                    mDirtyFlags |= 0x10L;
            }
            return true;
        }
        else if (fieldId == 62) {
            synchronized(this) {
                    mDirtyFlags |= 0x20L;
            }
            return true;
        }
        else if (fieldId == 91) {
            synchronized(this) {
                    mDirtyFlags |= 0x40L;
            }
            return true;
        }
        else if (fieldId == 63) {
            synchronized(this) {
                    mDirtyFlags |= 0x80L;
            }
            return true;
        }
        else if (fieldId == 19) {
            synchronized(this) {
                    mDirtyFlags |= 0x100L;
            }
            return true;
        }
        else if (fieldId == 92) {
            synchronized(this) {
                    mDirtyFlags |= 0x200L;
            }
            return true;
        }
        else if (fieldId == 122) {
            synchronized(this) {
                    mDirtyFlags |= 0x400L;
            }
            return true;
        }
        else if (fieldId == 121) {
            synchronized(this) {
                    mDirtyFlags |= 0x800L;
            }
            return true;
        }
        else if (fieldId == 107) {
            synchronized(this) {
                    mDirtyFlags |= 0x1000L;
            }
            return true;
        }
        else if (fieldId == 55) {
            synchronized(this) {
                    mDirtyFlags |= 0x2000L;
            }
            return true;
        }
        else if (fieldId == 38) {
            synchronized(this) {
                    mDirtyFlags |= 0x4000L;
            }
            return true;
        }
        else if (fieldId == 152) {
            synchronized(this) {
                    mDirtyFlags |= 0x8000L;
            }
            return true;
        }
        else if (fieldId == 151) {
            synchronized(this) {
                    mDirtyFlags |= 0x10000L;
            }
            return true;
        }
        else if (fieldId == 142) {
            synchronized(this) {
                    mDirtyFlags |= 0x20000L;
            }
            return true;
        }
        else if (fieldId == 141) {
            synchronized(this) {
                    mDirtyFlags |= 0x40000L;
            }
            return true;
        }
        else if (fieldId == 52) {
            synchronized(this) {
                    mDirtyFlags |= 0x80000L;
            }
            return true;
        }
        else if (fieldId == 22) {
            synchronized(this) {
                    mDirtyFlags |= 0x100000L;
            }
            return true;
        }
        else if (fieldId == 65) {
            synchronized(this) {
                    mDirtyFlags |= 0x200000L;
            }
            return true;
        }
        else if (fieldId == 64) {
            synchronized(this) {
                    mDirtyFlags |= 0x400000L;
            }
            return true;
        }
        else if (fieldId == 17) {
            synchronized(this) {
                    mDirtyFlags |= 0x800000L;
            }
            return true;
        }
        else if (fieldId == 16) {
            synchronized(this) {
                    mDirtyFlags |= 0x1000000L;
            }
            return true;
        }
        else if (fieldId == 36) {
            synchronized(this) {
                    mDirtyFlags |= 0x2000000L;
            }
            return true;
        }
        else if (fieldId == 35) {
            synchronized(this) {
                    mDirtyFlags |= 0x4000000L;
            }
            return true;
        }
        else if (fieldId == 42) {
            synchronized(this) {
                    mDirtyFlags |= 0x8000000L;
            }
            return true;
        }
        else if (fieldId == 41) {
            synchronized(this) {
                    mDirtyFlags |= 0x10000000L;
            }
            return true;
        }
        else if (fieldId == 153) {
            synchronized(this) {
                    mDirtyFlags |= 0x20000000L;
            }
            return true;
        }
        else if (fieldId == 125) {
            synchronized(this) {
                    mDirtyFlags |= 0x40000000L;
            }
            return true;
        }
        else if (fieldId == 113) {
            synchronized(this) {
                    mDirtyFlags |= 0x80000000L;
            }
            return true;
        }
        // An unrecognised property id leaves the flags alone and reports that no rebind is needed.
        return false;
    }

    @Override
    protected void executeBindings() {
        // The bindings work from local copies of both flag words, so branch-marker bits added
        // during the pass never reach the fields.
        long dirtyFlags = 0;
        long dirtyFlags_1 = 0;
        synchronized(this) {
            // Clearing inside the same lock means a change reported while views are being updated
            // sets fresh bits and triggers another pass instead of being lost.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
            dirtyFlags_1 = mDirtyFlags_1;
            mDirtyFlags_1 = 0;
        }
        // When the model is null, every value below keeps its default: null text and false flags.
        // Colours and visibilities are still derived from those false values, so the form shows
        // empty text, no errors and the read-only look.
        UserInfoInputModel inputModel = mInputModel;
        // Starts true so that in DOC_VERIFICATION mode the name fields keep the editable tint; it
        // is lowered below in every other case.
        boolean nameFieldsTint = true;
        int viewGone = 8;
        // Result used for the name fields' enabled state when allowedToEdit is false or the name
        // masks are clear.
        boolean nameFieldsEnabledFallback = false;
        String inputModelBirthDate = null;
        boolean inputModelAllowedToEdit = false;
        boolean modeProfile = false;
        boolean modeDocVerification = false;
        boolean inputModelMigrated = false;
        String inputModelPhoneNumber = null;
        Uri inputModelProfileImageUri = null;
        String inputModelProfileImageUrl = null;
        String inputModelEmail = null;
        String inputModelDobError = null;
        String inputModelPostalCode = null;
        String inputModelZipCodeError = null;
        String inputModelTaxNumber = null;
        String inputModelWorkingState = null;
        String inputModelLastNameError = null;
        String inputModelAddressError = null;
        String inputModelGender = null;
        String inputModelTaxNumberError = null;
        String inputModelCountryError = null;
        String inputModelCity = null;
        String inputModelPhoneNumberError = null;
        String inputModelWorkingStateError = null;
        String inputModelFullName = null;
        String inputModelCityError = null;
        int nextButtonTextColor = 0;
        boolean inputModelNextBtnEnabled = false;
        String inputModelStatus = null;
        String inputModelGenderError = null;
        String inputModelFirstNameError = null;
        String inputModelLastName = null;
        String inputModelCountry = null;
        int profileImageLayoutVisibility = 0;
        String inputModelCompany = null;
        String inputModelFirstName = null;
        int inputCompanyTextColor = 0;
        int inputCountryTextColor = 0;
        int deleteAccountBtnVisibility = 0;
        int inputAddressInputType = 0;
        int inputEmailTextColor = 0;
        String inputModelAddress = null;
        int changePhotoBtnVisibility = 0;
        boolean inputModelEditable = false;
        int nextButtonVisibility = 0;
        AfterTextChangedImpl inputModelOnInputTextChanged = null;

        // 0x1ffffffff covers the 32 property bits plus the invalidate bit; when none of them are
        // set, no property is read.
        if ((dirtyFlags & 0x1ffffffffL) != 0) {

            // Each block below tests the property's own bit, plus 0x1 (model replaced or wholly
            // changed) and the invalidate bit. For example, mask 0x110000001 reads the country
            // when bit 0x10000000 is set.
            if ((dirtyFlags & 0x110000001L) != 0) {

                    if (inputModel != null) {
                        // read inputModel.country
                        inputModelCountry = inputModel.getCountry();
                    }
            }
            if ((dirtyFlags & 0x100000801L) != 0) {

                    if (inputModel != null) {
                        // read inputModel.phoneNumber
                        inputModelPhoneNumber = inputModel.getPhoneNumber();
                    }
            }
            if ((dirtyFlags & 0x100004001L) != 0) {

                    if (inputModel != null) {
                        // read inputModel.company
                        inputModelCompany = inputModel.getCompany();
                    }
            }
            // URI and URL are read together because loadImage receives both on every reload.
            if ((dirtyFlags & 0x100000007L) != 0) {

                    if (inputModel != null) {
                        // read inputModel.profileImageUri
                        inputModelProfileImageUri = inputModel.getProfileImageUri();
                        // read inputModel.profileImageUrl
                        inputModelProfileImageUrl = inputModel.getProfileImageUrl();
                    }
            }
            if ((dirtyFlags & 0x100100001L) != 0) {

                    if (inputModel != null) {
                        // read inputModel.birthDate
                        inputModelBirthDate = inputModel.getBirthDate();
                    }
            }
            if ((dirtyFlags & 0x100002001L) != 0) {

                    if (inputModel != null) {
                        // read inputModel.email
                        inputModelEmail = inputModel.getEmail();
                    }
            }
            if ((dirtyFlags & 0x100080001L) != 0) {

                    if (inputModel != null) {
                        // read inputModel.dobError
                        inputModelDobError = inputModel.getDobError();
                    }
            }
            if ((dirtyFlags & 0x140000001L) != 0) {

                    if (inputModel != null) {
                        // read inputModel.postalCode
                        inputModelPostalCode = inputModel.getPostalCode();
                    }
            }
            if ((dirtyFlags & 0x120000001L) != 0) {

                    if (inputModel != null) {
                        // read inputModel.zipCodeError
                        inputModelZipCodeError = inputModel.getZipCodeError();
                    }
            }
            if ((dirtyFlags & 0x100040001L) != 0) {

                    if (inputModel != null) {
                        // read inputModel.taxNumber
                        inputModelTaxNumber = inputModel.getTaxNumber();
                    }
            }
            if ((dirtyFlags & 0x100010001L) != 0) {

                    if (inputModel != null) {
                        // read inputModel.workingState
                        inputModelWorkingState = inputModel.getWorkingState();
                    }
            }
            if ((dirtyFlags & 0x100000201L) != 0) {

                    if (inputModel != null) {
                        // read inputModel.lastNameError
                        inputModelLastNameError = inputModel.getLastNameError();
                    }
            }
            if ((dirtyFlags & 0x101000001L) != 0) {

                    if (inputModel != null) {
                        // read inputModel.address
                        inputModelAddress = inputModel.getAddress();
                    }
            }
            if ((dirtyFlags & 0x100800001L) != 0) {

                    if (inputModel != null) {
                        // read inputModel.addressError
                        inputModelAddressError = inputModel.getAddressError();
                    }
            }
            // allowedToEdit is read under the name-field mask and is re-read further down when the
            // editable branch marks it as needed.
            if ((dirtyFlags & 0x100000111L) != 0) {

                    if (inputModel != null) {
                        // read inputModel.allowedToEdit
                        inputModelAllowedToEdit = inputModel.isAllowedToEdit();
                    }
                if((dirtyFlags & 0x100000111L) != 0) {
                    if(inputModelAllowedToEdit) {
                            dirtyFlags_1 |= 0x10L;
                    }
                    else {
                            dirtyFlags_1 |= 0x8L;
                    }
                }
            }
            if ((dirtyFlags & 0x100400001L) != 0) {

                    if (inputModel != null) {
                        // read inputModel.gender
                        inputModelGender = inputModel.getGender();
                    }
            }
            if ((dirtyFlags & 0x100020001L) != 0) {

                    if (inputModel != null) {
                        // read inputModel.taxNumberError
                        inputModelTaxNumberError = inputModel.getTaxNumberError();
                    }
            }
            if ((dirtyFlags & 0x108000001L) != 0) {

                    if (inputModel != null) {
                        // read inputModel.countryError
                        inputModelCountryError = inputModel.getCountryError();
                    }
            }
            if ((dirtyFlags & 0x104000001L) != 0) {

                    if (inputModel != null) {
                        // read inputModel.city
                        inputModelCity = inputModel.getCity();
                    }
            }
            // editable and mode are read in one block. Its mask joins the editable/mode bit 0x10
            // with 0x100 and 0x1000 because the name and phone fields also depend on editable and
            // mode.
            if ((dirtyFlags & 0x100001111L) != 0) {
                UserInfoMode inputModelMode = null;

                    if (inputModel != null) {
                        // read inputModel.editable
                        inputModelEditable = inputModel.getEditable();
                        // read inputModel.mode
                        inputModelMode = inputModel.getMode();
                    }
                // The large constants ORed into the local dirtyFlags and dirtyFlags_1 are bits
                // above 32 that record which side of each condition was taken; they live only for
                // this pass.
                if((dirtyFlags & 0x100000011L) != 0) {
                    if(inputModelEditable) {
                            dirtyFlags |= 0x40100400000000L;
                            dirtyFlags_1 |= 0x4L;
                    }
                    else {
                            dirtyFlags |= 0x20080200000000L;
                            dirtyFlags_1 |= 0x2L;
                    }
                }
                // On the editable side this sets bit 0x10000000000, which is read back after the
                // read phase as editableTrueFlag to decide whether migrated matters for the phone
                // field.
                if((dirtyFlags & 0x800100001011L) != 0) {
                    if(inputModelEditable) {
                            dirtyFlags |= 0x10000000000L;
                    }
                    else {
                            dirtyFlags |= 0x8000000000L;
                    }
                }
                if((dirtyFlags & 0x2000000100000011L) != 0) {
                    if(inputModelEditable) {
                            dirtyFlags |= 72057594037927936L;
                    }
                    else {
                            dirtyFlags |= 36028797018963968L;
                    }
                }
                // On the editable side this sets dirtyFlags_1 bit 0x100, which later triggers
                // computing nameFieldsEditable from allowedToEdit.
                if((dirtyFlags & 0x900000111L) != 0) {
                    if(inputModelEditable) {
                            dirtyFlags_1 |= 0x100L;
                    }
                    else {
                            dirtyFlags_1 |= 0x80L;
                    }
                }
                if((dirtyFlags & 0x4000100000011L) != 0) {
                    if(inputModelEditable) {
                            dirtyFlags_1 |= 0x400L;
                    }
                    else {
                            dirtyFlags_1 |= 0x200L;
                    }
                }
                // Company, email and country colours depend only on editable: colorDefaultText
                // when editable, textColor otherwise.
                if((dirtyFlags & 0x100000011L) != 0) {
                    // read inputModelEditable ? @color/colorDefaultText : @color/textColor
                    inputCompanyTextColor = getColorFromResource(inputCompany, inputModelEditable ? R.color.colorDefaultText : R.color.textColor);
                    // read inputModelEditable ? @color/colorDefaultText : @color/textColor
                    inputEmailTextColor = getColorFromResource(inputEmail, inputModelEditable ? R.color.colorDefaultText : R.color.textColor);
                    // The address input type is 0x20071 ORed with a flag chosen by editable.
                    // Editable gives 0x20071 | 0x40000 = 0x60071, and read-only gives 0x20071 |
                    // 0x80000 = 0xA0071.
                    int inputAddressLineFlag = inputModelEditable ? 262144 : 524288;
                    // read inputModelEditable ? View.VISIBLE : View.GONE
                    changePhotoBtnVisibility = inputModelEditable ? 0 : 8;
                    // read inputModelEditable ? @color/colorDefaultText : @color/textColor
                    inputCountryTextColor = getColorFromResource(inputCountry, inputModelEditable ? R.color.colorDefaultText : R.color.textColor);
                    // read inputModelEditable ? View.GONE : View.VISIBLE
                    deleteAccountBtnVisibility = inputModelEditable ? 8 : 0;
                    // read inputModelMode == UserInfoMode.PROFILE
                    modeProfile = inputModelMode == UserInfoMode.PROFILE;

                    // modeProfile is only computed inside this editable block, which is why the
                    // full-name visibility below is gated by the same mask 0x100000011.
                    if((dirtyFlags & 0x100000001L) != 0) {
                        dirtyFlags |= modeProfile ? 70368744177664L : 35184372088832L;
                    }
                    if((dirtyFlags & 0x100000011L) != 0) {
                        dirtyFlags |= modeProfile ? 1125899906842624L : 562949953421312L;
                    }
                    inputAddressInputType = 0x20071 | inputAddressLineFlag;
                    // The profile image layout is visible only in PROFILE mode. This value is
                    // refreshed only when the model is replaced or everything is invalidated.
                    if((dirtyFlags & 0x100000001L) != 0) {
                        // read inputModelMode == UserInfoMode.PROFILE ? View.VISIBLE : View.GONE
                        profileImageLayoutVisibility = modeProfile ? 0 : 8;
                    }
                }
                // read inputModelMode == UserInfoMode.DOC_VERIFICATION
                modeDocVerification = inputModelMode == UserInfoMode.DOC_VERIFICATION;
                // modeDocVerification is computed whenever the editable/mode block runs, unlike
                // modeProfile, because the phone and name tints and the change-password anchor
                // depend on it.
                if((dirtyFlags & 0x100000111L) != 0) {
                    dirtyFlags |= modeDocVerification ? 68719476736L : 34359738368L;
                }
                if((dirtyFlags & 0x100000001L) != 0) {
                    dirtyFlags |= modeDocVerification ? 274877906944L : 137438953472L;
                }
                if((dirtyFlags & 0x100001011L) != 0) {
                    dirtyFlags |= modeDocVerification ? 281474976710656L : 140737488355328L;
                }
                if((dirtyFlags & 0x100000011L) != 0) {
                    dirtyFlags |= modeDocVerification ? 4611686018427387904L : 2305843009213693952L;
                }
                // The next button is visible only in DOC_VERIFICATION mode. Like the profile
                // layout, it is refreshed only on model replacement or full invalidation.
                if((dirtyFlags & 0x100000001L) != 0) {
                    // read inputModelMode == UserInfoMode.DOC_VERIFICATION ? View.VISIBLE : View.GONE
                    nextButtonVisibility = modeDocVerification ? 0 : 8;
                }
            }
            if ((dirtyFlags & 0x100000401L) != 0) {

                    if (inputModel != null) {
                        // read inputModel.phoneNumberError
                        inputModelPhoneNumberError = inputModel.getPhoneNumberError();
                    }
            }
            if ((dirtyFlags & 0x100008001L) != 0) {

                    if (inputModel != null) {
                        // read inputModel.workingStateError
                        inputModelWorkingStateError = inputModel.getWorkingStateError();
                    }
            }
            if ((dirtyFlags & 0x100000061L) != 0) {

                    if (inputModel != null) {
                        // read inputModel.lastName
                        inputModelLastName = inputModel.getLastName();
                        // read inputModel.firstName
                        inputModelFirstName = inputModel.getFirstName();
                    }

                // The full name is built from the first and last names just read, so a change to
                // either bit 0x20 or 0x40 refreshes the label. With no model it stays null.
                if (inputModel != null) {
                    // read inputModel.getFullName(inputModel.firstName, inputModel.lastName)
                    inputModelFullName = inputModel.getFullName( inputModelFirstName,  inputModelLastName);
                }
            }
            if ((dirtyFlags & 0x102000001L) != 0) {

                    if (inputModel != null) {
                        // read inputModel.cityError
                        inputModelCityError = inputModel.getCityError();
                    }
            }
            if ((dirtyFlags & 0x180000001L) != 0) {

                    if (inputModel != null) {
                        // read inputModel.nextBtnEnabled
                        inputModelNextBtnEnabled = inputModel.getNextBtnEnabled();
                    }
                // The text colour follows the enabled state: android white when enabled,
                // defaultBtnTxtColor otherwise.
                if((dirtyFlags & 0x180000001L) != 0) {
                    if(inputModelNextBtnEnabled) {
                            dirtyFlags |= 4398046511104L;
                    }
                    else {
                            dirtyFlags |= 2199023255552L;
                    }
                }

                    // read inputModelNextBtnEnabled ? android:color/white : @color/defaultBtnTxtColor
                    nextButtonTextColor = getColorFromResource(nextButton, inputModelNextBtnEnabled ? android.R.color.white : R.color.defaultBtnTxtColor);
            }
            if ((dirtyFlags & 0x100000009L) != 0) {

                    if (inputModel != null) {
                        // read inputModel.status
                        inputModelStatus = inputModel.getStatus();
                    }
            }
            if ((dirtyFlags & 0x100200001L) != 0) {

                    if (inputModel != null) {
                        // read inputModel.genderError
                        inputModelGenderError = inputModel.getGenderError();
                    }
            }
            if ((dirtyFlags & 0x100000081L) != 0) {

                    if (inputModel != null) {
                        // read inputModel.firstNameError
                        inputModelFirstNameError = inputModel.getFirstNameError();
                    }
            }
            // migrated decides whether the phone-number field can be edited or enabled; it is read
            // here under the phone mask 0x100001011.
            if ((dirtyFlags & 0x100001011L) != 0) {

                    if (inputModel != null) {
                        // read inputModel.migrated
                        inputModelMigrated = inputModel.isMigrated();
                    }
                if((dirtyFlags & 0x100001011L) != 0) {
                    if(inputModelMigrated) {
                            dirtyFlags |= 288230376151711744L;
                    }
                    else {
                            dirtyFlags |= 144115188075855872L;
                    }
                }
            }
            // The model's after-change listener is rebuilt only when the model is replaced or
            // everything is invalidated, not on single property changes.
            if ((dirtyFlags & 0x100000001L) != 0) {

                    if (inputModel != null) {
                        // read inputModel::onInputTextChanged
                        AfterTextChangedImpl afterTextChanged = this.mInputModelAfterTextChanged;
                        // Created once and reused across passes. setValue repoints it at the
                        // current model and returns null when there is none, so that case attaches
                        // no after-change listener.
                        if (afterTextChanged == null) {
                            afterTextChanged = new AfterTextChangedImpl();
                            this.mInputModelAfterTextChanged = afterTextChanged;
                        }
                        inputModelOnInputTextChanged = afterTextChanged.setValue( inputModel);
                    }
            }
        }
        // batch finished

        int fullNameTextVisibility = 0;
        int changePasswordAnchorVisibility = 0;
        if ((dirtyFlags & 0x100000011L) != 0) {
                // The full name shows only in PROFILE mode, and then it mirrors the delete button,
                // which is visible when not editable. So PROFILE plus read-only gives VISIBLE (0),
                // and every other combination gives GONE (8).
                fullNameTextVisibility = modeProfile ? deleteAccountBtnVisibility : 8;
                // The change-password anchor mirrors the change-photo button (visible when
                // editable) except in DOC_VERIFICATION mode, where it is GONE through viewGone
                // (8).
                changePasswordAnchorVisibility = !modeDocVerification ? changePhotoBtnVisibility : viewGone;
        }
        // Nonzero only when editable was true at the marker test above; this bit gates the
        // migrated check for the phone field.
        long editableTrueFlag = dirtyFlags & 0x10000000000L;
        boolean phoneNumberEditable = false;
        boolean nameFieldsEditable = false;
        // Phone and name editability are computed only on the editable branch; otherwise both stay
        // false.
        if (editableTrueFlag != 0 || (dirtyFlags_1 & 0x100L) != 0) {
            if ((dirtyFlags_1 & 0x100L) != 0) {
                if (inputModel != null) {
                    // read inputModel.allowedToEdit
                    inputModelAllowedToEdit = inputModel.isAllowedToEdit();
                }
                // This is the first half of nameFieldsEditable = editable && !allowedToEdit; the
                // editable half is enforced in the block below.
                nameFieldsEditable = !inputModelAllowedToEdit;
            }
            if (editableTrueFlag != 0) {
                if (inputModel != null) {
                    // read inputModel.migrated
                    inputModelMigrated = inputModel.isMigrated();
                }
                if ((dirtyFlags & 0x100001011L) != 0) {
                    dirtyFlags |= inputModelMigrated ? 288230376151711744L : 144115188075855872L;
                }
                // Together with the editable check in the next block, this gives
                // phoneNumberEditable = editable && !migrated. For example, editable and not
                // migrated gives true, and editable and migrated gives false.
                phoneNumberEditable = !inputModelMigrated;
            }
        }
        boolean phoneNumberTint = false;
        int inputPhoneNumberTextColor = 0;
        // Forces phone editability off when the form isn't editable, even though the flag was
        // already false in that case.
        if ((dirtyFlags & 0x800100001011L) != 0) {
            if (!inputModelEditable) {
                phoneNumberEditable = false;
            }
            if ((dirtyFlags & 0x100001011L) != 0) {
                dirtyFlags |= phoneNumberEditable ? 1152921504606846976L : 576460752303423488L;
            }
            if ((dirtyFlags & 0x100001011L) != 0) {
                // In DOC_VERIFICATION mode the phone tint stays on regardless. Otherwise it
                // follows phoneNumberEditable. Example: editable, not migrated, PROFILE mode gives
                // tint true and colour colorDefaultText.
                if (modeDocVerification) {
                    phoneNumberTint = true;
                } else {
                    phoneNumberTint = phoneNumberEditable;
                }
                TextInputEditText phoneNumberView;
                int phoneNumberColorRes;
                // Both branches target the same view; only the colour resource differs.
                if (phoneNumberEditable) {
                    phoneNumberView = this.inputPhoneNumber;
                    phoneNumberColorRes = R.color.colorDefaultText;
                } else {
                    phoneNumberView = this.inputPhoneNumber;
                    phoneNumberColorRes = R.color.textColor;
                }
                inputPhoneNumberTextColor = getColorFromResource(phoneNumberView, phoneNumberColorRes);
            }
        }
        int inputFirstNameTextColor = 0;
        int inputLastNameTextColor = 0;
        int inputTaxNumberTextColor = 0;
        if ((dirtyFlags & 0x900000111L) != 0) {
            // Same guard as for the phone field: a non-editable form never has editable name
            // fields.
            if (!inputModelEditable) {
                nameFieldsEditable = false;
            }
            if ((dirtyFlags & 0x100000111L) != 0) {
                // -9221120237041090560L is the signed form of 0x8008000000000000 (bits 63 and 51),
                // and 4503599627370496 is bit 52. Both are branch markers for this pass only.
                dirtyFlags |= nameFieldsEditable ? 4503599627370496L : -9221120237041090560L;
            }
            if ((dirtyFlags & 0x100000111L) != 0) {
                // Outside DOC_VERIFICATION the tint follows nameFieldsEditable. In
                // DOC_VERIFICATION it stays at its initial true.
                if (!modeDocVerification) {
                    nameFieldsTint = nameFieldsEditable;
                }
                // The tax-number field shares the name fields' rules: colorDefaultText only when
                // editable and not allowedToEdit.
                inputTaxNumberTextColor = getColorFromResource(inputTaxNumber, nameFieldsEditable ? R.color.colorDefaultText : R.color.textColor);
                inputFirstNameTextColor = getColorFromResource(inputFirstName, nameFieldsEditable ? R.color.colorDefaultText : R.color.textColor);
                inputLastNameTextColor = getColorFromResource(inputLastName, nameFieldsEditable ? R.color.colorDefaultText : R.color.textColor);
            } else {
                // When the name masks are clear the tint is reset, but the name-field setters
                // below are then skipped too.
                nameFieldsTint = false;
            }
        } else {
            nameFieldsTint = false;
        }
        long phoneNumberFlags = dirtyFlags & 0x100001011L;
        // The nested ternary reads: phone flags set ? (migrated ? editable : false) : false. So
        // the phone field is enabled only when migrated and editable are both true; with migrated
        // false it is disabled whatever editable is.
        boolean phoneNumberEnabled = phoneNumberFlags != 0 ? inputModelMigrated ? inputModelEditable : false : false;
        long nameFieldsFlags = dirtyFlags & 0x100000111L;
        // && binds tighter than ?:, so this reads (flags set && allowedToEdit) ? editable : false.
        // The name fields are enabled only when allowedToEdit and editable are both true.
        boolean nameFieldsEnabled = nameFieldsFlags != 0 && inputModelAllowedToEdit ? inputModelEditable : nameFieldsEnabledFallback;

        // Applies editable-dependent state. Address, birthday, city, gender, postal code and
        // working state get setEnabled, while company, country and email only get a colour. Every
        // one of these fields gets the editable tint.
        if ((dirtyFlags & 0x100000011L) != 0) {
                this.changePasswordAnchor.setVisibility(changePasswordAnchorVisibility);
                this.changePhotoBtn.setVisibility(changePhotoBtnVisibility);
                this.deleteAccountBtn.setVisibility(deleteAccountBtnVisibility);
                this.inputAddress.setEnabled(inputModelEditable);
                MyBindingAdapters.setEditableBackgroundTint(this.inputAddress, inputModelEditable);
                this.inputBirthday.setEnabled(inputModelEditable);
                MyBindingAdapters.setEditableBackgroundTint(this.inputBirthday, inputModelEditable);
                this.inputCity.setEnabled(inputModelEditable);
                MyBindingAdapters.setEditableBackgroundTint(this.inputCity, inputModelEditable);
                this.inputCompany.setTextColor(inputCompanyTextColor);
                MyBindingAdapters.setEditableBackgroundTint(this.inputCompany, inputModelEditable);
                this.inputCountry.setTextColor(inputCountryTextColor);
                MyBindingAdapters.setEditableBackgroundTint(this.inputCountry, inputModelEditable);
                this.inputEmail.setTextColor(inputEmailTextColor);
                MyBindingAdapters.setEditableBackgroundTint(this.inputEmail, inputModelEditable);
                this.inputGender.setEnabled(inputModelEditable);
                MyBindingAdapters.setEditableBackgroundTint(this.inputGender, inputModelEditable);
                this.inputPostalCode.setEnabled(inputModelEditable);
                MyBindingAdapters.setEditableBackgroundTint(this.inputPostalCode, inputModelEditable);
                this.inputWorkingState.setEnabled(inputModelEditable);
                MyBindingAdapters.setEditableBackgroundTint(this.inputWorkingState, inputModelEditable);
                this.fullNameText.setVisibility(fullNameTextVisibility);
            // setInputType is only applied when the build SDK level is at least 3.
            if(getBuildSdkInt() >= 3) {
                this.inputAddress.setInputType(inputAddressInputType);
            }
        }
        if ((dirtyFlags & 0x101000001L) != 0) {
                TextViewBindingAdapter.setText(this.inputAddress, inputModelAddress);
        }
        // A constant setting applied only on full invalidation, because no property bit feeds it.
        if ((dirtyFlags & 0x100000000L) != 0) {
                this.inputAddress.setMaxLines(12);
        }
        // Six fields get an inverse listener for two-way binding. Birthday, city, country, gender
        // and working state only forward afterTextChanged to the model, and company and email get
        // no watcher. With a null model the after-change listener passed here is null.
        if ((dirtyFlags & 0x100000001L) != 0) {
                TextViewBindingAdapter.setTextWatcher(this.inputAddress, null, null, inputModelOnInputTextChanged, inputAddressandroidTextAttrChanged);
                TextViewBindingAdapter.setTextWatcher(this.inputBirthday, null, null, inputModelOnInputTextChanged, null);
                TextViewBindingAdapter.setTextWatcher(this.inputCity, null, null, inputModelOnInputTextChanged, null);
                TextViewBindingAdapter.setTextWatcher(this.inputCountry, null, null, inputModelOnInputTextChanged, null);
                TextViewBindingAdapter.setTextWatcher(this.inputFirstName, null, null, inputModelOnInputTextChanged, inputFirstNameandroidTextAttrChanged);
                TextViewBindingAdapter.setTextWatcher(this.inputGender, null, null, inputModelOnInputTextChanged, null);
                TextViewBindingAdapter.setTextWatcher(this.inputLastName, null, null, inputModelOnInputTextChanged, inputLastNameandroidTextAttrChanged);
                TextViewBindingAdapter.setTextWatcher(this.inputPhoneNumber, null, null, inputModelOnInputTextChanged, inputPhoneNumberandroidTextAttrChanged);
                TextViewBindingAdapter.setTextWatcher(this.inputPostalCode, null, null, inputModelOnInputTextChanged, inputPostalCodeandroidTextAttrChanged);
                TextViewBindingAdapter.setTextWatcher(this.inputTaxNumber, null, null, inputModelOnInputTextChanged, inputTaxNumberandroidTextAttrChanged);
                TextViewBindingAdapter.setTextWatcher(this.inputWorkingState, null, null, inputModelOnInputTextChanged, null);
                this.nextButton.setVisibility(nextButtonVisibility);
                this.profileImageLayout.setVisibility(profileImageLayoutVisibility);
        }
        if ((dirtyFlags & 0x100100001L) != 0) {
                TextViewBindingAdapter.setText(this.inputBirthday, inputModelBirthDate);
        }
        if ((dirtyFlags & 0x104000001L) != 0) {
                TextViewBindingAdapter.setText(this.inputCity, inputModelCity);
        }
        if ((dirtyFlags & 0x100004001L) != 0) {
                TextViewBindingAdapter.setText(this.inputCompany, inputModelCompany);
        }
        if ((dirtyFlags & 0x110000001L) != 0) {
                TextViewBindingAdapter.setText(this.inputCountry, inputModelCountry);
        }
        if ((dirtyFlags & 0x100002001L) != 0) {
                TextViewBindingAdapter.setText(this.inputEmail, inputModelEmail);
        }
        if ((dirtyFlags & 0x100000021L) != 0) {
                TextViewBindingAdapter.setText(this.inputFirstName, inputModelFirstName);
        }
        // Enabled state, colour and tint for first name, last name and tax number all come from
        // the allowedToEdit and editable rules computed above.
        if (nameFieldsFlags != 0) {
                this.inputFirstName.setEnabled(nameFieldsEnabled);
                this.inputFirstName.setTextColor(inputFirstNameTextColor);
                MyBindingAdapters.setEditableBackgroundTint(this.inputFirstName, nameFieldsTint);
                this.inputLastName.setEnabled(nameFieldsEnabled);
                this.inputLastName.setTextColor(inputLastNameTextColor);
                MyBindingAdapters.setEditableBackgroundTint(this.inputLastName, nameFieldsTint);
                this.inputTaxNumber.setEnabled(nameFieldsEnabled);
                this.inputTaxNumber.setTextColor(inputTaxNumberTextColor);
                MyBindingAdapters.setEditableBackgroundTint(this.inputTaxNumber, nameFieldsTint);
        }
        if ((dirtyFlags & 0x100400001L) != 0) {
                TextViewBindingAdapter.setText(this.inputGender, inputModelGender);
        }
        if ((dirtyFlags & 0x100000041L) != 0) {
                TextViewBindingAdapter.setText(this.inputLastName, inputModelLastName);
        }
        // Each error label is refreshed from its own error bit; a null message comes from the
        // model or from its absence.
        if ((dirtyFlags & 0x100800001L) != 0) {
                MyBindingAdapters.setErrorText(this.inputLayoutAddress, inputModelAddressError);
        }
        if ((dirtyFlags & 0x100080001L) != 0) {
                MyBindingAdapters.setErrorText(this.inputLayoutBirthDay, inputModelDobError);
        }
        if ((dirtyFlags & 0x102000001L) != 0) {
                MyBindingAdapters.setErrorText(this.inputLayoutCity, inputModelCityError);
        }
        if ((dirtyFlags & 0x108000001L) != 0) {
                MyBindingAdapters.setErrorText(this.inputLayoutCountry, inputModelCountryError);
        }
        if ((dirtyFlags & 0x100000081L) != 0) {
                MyBindingAdapters.setErrorText(this.inputLayoutFirstName, inputModelFirstNameError);
        }
        if ((dirtyFlags & 0x100200001L) != 0) {
                MyBindingAdapters.setErrorText(this.inputLayoutGender, inputModelGenderError);
        }
        if ((dirtyFlags & 0x100000201L) != 0) {
                MyBindingAdapters.setErrorText(this.inputLayoutLastName, inputModelLastNameError);
        }
        if ((dirtyFlags & 0x100000401L) != 0) {
                MyBindingAdapters.setErrorText(this.inputLayoutPhoneNumber, inputModelPhoneNumberError);
        }
        if ((dirtyFlags & 0x120000001L) != 0) {
                MyBindingAdapters.setErrorText(this.inputLayoutPostalCode, inputModelZipCodeError);
        }
        if ((dirtyFlags & 0x100020001L) != 0) {
                MyBindingAdapters.setErrorText(this.inputLayoutTaxNumber, inputModelTaxNumberError);
        }
        if ((dirtyFlags & 0x100008001L) != 0) {
                MyBindingAdapters.setErrorText(this.inputLayoutWorkingState, inputModelWorkingStateError);
        }
        if ((dirtyFlags & 0x100000801L) != 0) {
                TextViewBindingAdapter.setText(this.inputPhoneNumber, inputModelPhoneNumber);
        }
        // The phone field's enabled state uses the migrated rule, while its colour and tint use
        // the editable-and-not-migrated rule.
        if (phoneNumberFlags != 0) {
                this.inputPhoneNumber.setEnabled(phoneNumberEnabled);
                this.inputPhoneNumber.setTextColor(inputPhoneNumberTextColor);
                MyBindingAdapters.setEditableBackgroundTint(this.inputPhoneNumber, phoneNumberTint);
        }
        if ((dirtyFlags & 0x140000001L) != 0) {
                TextViewBindingAdapter.setText(this.inputPostalCode, inputModelPostalCode);
        }
        if ((dirtyFlags & 0x100040001L) != 0) {
                TextViewBindingAdapter.setText(this.inputTaxNumber, inputModelTaxNumber);
        }
        if ((dirtyFlags & 0x100010001L) != 0) {
                TextViewBindingAdapter.setText(this.inputWorkingState, inputModelWorkingState);
        }
        if ((dirtyFlags & 0x100000061L) != 0) {
                TextViewBindingAdapter.setText(this.fullNameText, inputModelFullName);
        }
        // Colour and enabled state are applied together so the button's look always matches
        // whether it can be pressed.
        if ((dirtyFlags & 0x180000001L) != 0) {
                this.nextButton.setTextColor(nextButtonTextColor);
                this.nextButton.setEnabled(inputModelNextBtnEnabled);
        }
        if ((dirtyFlags & 0x100000007L) != 0) {
                // loadImage receives the URL, the URI and the profile icon drawable resolved from
                // the image view's context.
                MyBindingAdapters.loadImage(this.profileImage, inputModelProfileImageUrl, inputModelProfileImageUri, AppCompatResources.getDrawable(profileImage.getContext(), R.drawable.ic_ico_profile));
        }
        if ((dirtyFlags & 0x100000009L) != 0) {
                TextViewBindingAdapter.setText(this.statusTxt, inputModelStatus);
        }
    }
    // Listener Stub Implementations
    public static class AfterTextChangedImpl implements androidx.databinding.adapters.TextViewBindingAdapter.AfterTextChanged{
        /**
         * The model that afterTextChanged forwards to; it is set by setValue on each pass that
         * rebuilds the listeners.
         */
        private com.dravizo.carbooking.model.UserInfoInputModel value;
        /**
         * Returns this listener only when a model is given, so callers attach nothing when the
         * model is null.
         */
        public AfterTextChangedImpl setValue(com.dravizo.carbooking.model.UserInfoInputModel value) {
            this.value = value;
            return value == null ? null : this;
        }
        @Override
        public void afterTextChanged(android.text.Editable arg0) {
            this.value.onInputTextChanged(arg0); 
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /**
     * Both flag words start with every bit set. The constructor's invalidateAll then replaces them
     * with only the invalidate bit in the first word and zero in this one.
     */
    private  long mDirtyFlags_1 = 0xffffffffffffffffL;
}
