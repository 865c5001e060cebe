/*
 * Binds a payment-card form, held in a ScrollView, to a CreditCardInputModel and a save callback
 * through the AndroidX data binding library. Setting the model or the callback, or a change
 * notification from the model, ORs a bit into mDirtyFlags and requests a rebind. executeBindings
 * then takes and clears those bits under the lock and pushes only the affected model values into
 * the seven EditText fields and the save button. Edits flow back in two ways: each field's
 * InverseBindingListener writes the text into the matching model setter, and each field's
 * AfterTextChanged callback passes the Editable to the model's onInputTextChanged. A click on the
 * save button reaches the callback's onSaveClicked.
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
import com.dravizo.carbooking.model.CreditCardInputModel;

/**
 * Implements both callback listener interfaces, so the callback objects built in the constructor
 * can route each event back here by its numeric source id.
 */
public class FragmentRegisterPaymentBindingImpl extends FragmentRegisterPaymentBinding implements
        com.dravizo.carbooking.generated.callback.AfterTextChanged.Listener,
        com.dravizo.carbooking.generated.callback.OnClickListener.Listener {

    /**
     * Null because the layout includes no other binding layouts; mapBindings receives it as is.
     */
    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        // Maps the layout ids of the seven TextInputLayouts to slots 9 to 15 of the bindings
        // array, which the constructor casts. Slots 0 to 8 are filled from views found without
        // this table.
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.inputLayoutHolderFirstName, 9);
        sViewsWithIds.put(R.id.inputLayoutHolderLastName, 10);
        sViewsWithIds.put(R.id.inputLayoutCardNumber, 11);
        sViewsWithIds.put(R.id.inputLayoutHolderEmail, 12);
        sViewsWithIds.put(R.id.inputLayoutHolderPhoneNumber, 13);
        sViewsWithIds.put(R.id.inputLayoutExpiryDate, 14);
        sViewsWithIds.put(R.id.inputLayoutCardCvc, 15);
    }
    // views
    @NonNull
    private final android.widget.ScrollView mboundView0;
    // listeners
    @Nullable
    private final TextViewBindingAdapter.AfterTextChanged mCallback47;
    /**
     * Each AfterTextChanged field gets a fixed source id in the constructor: mCallback45 to
     * mCallback51 are ids 1 to 7, and mCallback52 is the click listener with id 8.
     * _internalCallbackAfterTextChanged switches on that id.
     */
    @Nullable
    private final TextViewBindingAdapter.AfterTextChanged mCallback50;
    @Nullable
    private final TextViewBindingAdapter.AfterTextChanged mCallback48;
    @Nullable
    private final TextViewBindingAdapter.AfterTextChanged mCallback51;
    @Nullable
    private final TextViewBindingAdapter.AfterTextChanged mCallback49;
    @Nullable
    private final TextViewBindingAdapter.AfterTextChanged mCallback45;
    @Nullable
    private final android.view.View.OnClickListener mCallback52;
    @Nullable
    private final TextViewBindingAdapter.AfterTextChanged mCallback46;
    // Inverse Binding Event Handlers
    private InverseBindingListener inputHolderCardCvcandroidTextAttrChanged = new InverseBindingListener() {
        // Runs when the CVC text changes and copies the current text into the model. If no model
        // is bound, the edit is not stored anywhere and the field keeps only the view's own text.
        @Override
        public void onChange() {
            // write the edited text back to inputModel.cvc
            java.lang.String text = TextViewBindingAdapter.getTextString(inputHolderCardCvc);
            // Reads mInputModel once into a local, so a concurrent setInputModel cannot swap it
            // between the null check and the setter call.
            CreditCardInputModel InputModel = mInputModel;
            if (InputModel != null) {
                InputModel.setCvc(text);
            }
        }
    };
    /**
     * Same write-back pattern as the CVC listener, for the card number field.
     */
    private InverseBindingListener inputHolderCardNumberandroidTextAttrChanged = new InverseBindingListener() {
        @Override
        public void onChange() {
            // write the edited text back to inputModel.cardNumber
            java.lang.String text = TextViewBindingAdapter.getTextString(inputHolderCardNumber);
            CreditCardInputModel InputModel = mInputModel;
            if (InputModel != null) {
                InputModel.setCardNumber(text);
            }
        }
    };
    /**
     * Same write-back pattern, for the holder email field.
     */
    private InverseBindingListener inputHolderEmailandroidTextAttrChanged = new InverseBindingListener() {
        @Override
        public void onChange() {
            // write the edited text back to inputModel.holderEmail
            java.lang.String text = TextViewBindingAdapter.getTextString(inputHolderEmail);
            CreditCardInputModel InputModel = mInputModel;
            if (InputModel != null) {
                InputModel.setHolderEmail(text);
            }
        }
    };
    /**
     * Same write-back pattern, for the expiry date field.
     */
    private InverseBindingListener inputHolderExpiryDateandroidTextAttrChanged = new InverseBindingListener() {
        @Override
        public void onChange() {
            // write the edited text back to inputModel.expiryDate
            java.lang.String text = TextViewBindingAdapter.getTextString(inputHolderExpiryDate);
            CreditCardInputModel InputModel = mInputModel;
            if (InputModel != null) {
                InputModel.setExpiryDate(text);
            }
        }
    };
    /**
     * Same write-back pattern, for the holder first name field.
     */
    private InverseBindingListener inputHolderFirstNameandroidTextAttrChanged = new InverseBindingListener() {
        @Override
        public void onChange() {
            // write the edited text back to inputModel.holderFirstName
            java.lang.String text = TextViewBindingAdapter.getTextString(inputHolderFirstName);
            CreditCardInputModel InputModel = mInputModel;
            if (InputModel != null) {
                InputModel.setHolderFirstName(text);
            }
        }
    };
    /**
     * Same write-back pattern, for the holder last name field.
     */
    private InverseBindingListener inputHolderLastNameandroidTextAttrChanged = new InverseBindingListener() {
        @Override
        public void onChange() {
            // write the edited text back to inputModel.holderLastName
            java.lang.String text = TextViewBindingAdapter.getTextString(inputHolderLastName);
            CreditCardInputModel InputModel = mInputModel;
            if (InputModel != null) {
                InputModel.setHolderLastName(text);
            }
        }
    };
    /**
     * Same write-back pattern, for the holder phone number field.
     */
    private InverseBindingListener inputHolderPhoneNumberandroidTextAttrChanged = new InverseBindingListener() {
        @Override
        public void onChange() {
            // write the edited text back to inputModel.holderPhoneNumber
            java.lang.String text = TextViewBindingAdapter.getTextString(inputHolderPhoneNumber);
            CreditCardInputModel InputModel = mInputModel;
            if (InputModel != null) {
                InputModel.setHolderPhoneNumber(text);
            }
        }
    };

    public FragmentRegisterPaymentBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // mapBindings walks the view tree under root and returns an array of 16 views. The array
        // length must cover the highest slot, 15, in sViewsWithIds.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 16, sIncludes, sViewsWithIds));
    }
    private FragmentRegisterPaymentBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The 1 is the count of observed local fields; only the input model is observed, under
        // local id 0. The casts follow the superclass constructor's parameter order, so reordering
        // them would assign views to the wrong fields.
        super(bindingComponent, root, 1
            , (android.widget.Button) bindings[8]
            , (android.widget.EditText) bindings[7]
            , (android.widget.EditText) bindings[3]
            , (android.widget.EditText) bindings[4]
            , (android.widget.EditText) bindings[6]
            , (android.widget.EditText) bindings[1]
            , (android.widget.EditText) bindings[2]
            , (android.widget.EditText) bindings[5]
            , (com.google.android.material.textfield.TextInputLayout) bindings[15]
            , (com.google.android.material.textfield.TextInputLayout) bindings[11]
            , (com.google.android.material.textfield.TextInputLayout) bindings[14]
            , (com.google.android.material.textfield.TextInputLayout) bindings[12]
            , (com.google.android.material.textfield.TextInputLayout) bindings[9]
            , (com.google.android.material.textfield.TextInputLayout) bindings[10]
            , (com.google.android.material.textfield.TextInputLayout) bindings[13]
            );
        // Clears the tags that mapBindings used to locate each view, now that the views are held
        // in fields.
        this.cardSaveBtn.setTag(null);
        this.inputHolderCardCvc.setTag(null);
        this.inputHolderCardNumber.setTag(null);
        this.inputHolderEmail.setTag(null);
        this.inputHolderExpiryDate.setTag(null);
        this.inputHolderFirstName.setTag(null);
        this.inputHolderLastName.setTag(null);
        this.inputHolderPhoneNumber.setTag(null);
        this.mboundView0 = (android.widget.ScrollView) bindings[0];
        this.mboundView0.setTag(null);
        // Associates this binding with the root view, so the binding can be looked up from the
        // view later.
        setRootTag(root);
        // listeners
        mCallback47 = new com.dravizo.carbooking.generated.callback.AfterTextChanged(this, 3);
        mCallback50 = new com.dravizo.carbooking.generated.callback.AfterTextChanged(this, 6);
        mCallback48 = new com.dravizo.carbooking.generated.callback.AfterTextChanged(this, 4);
        mCallback51 = new com.dravizo.carbooking.generated.callback.AfterTextChanged(this, 7);
        mCallback49 = new com.dravizo.carbooking.generated.callback.AfterTextChanged(this, 5);
        mCallback45 = new com.dravizo.carbooking.generated.callback.AfterTextChanged(this, 1);
        mCallback52 = new com.dravizo.carbooking.generated.callback.OnClickListener(this, 8);
        mCallback46 = new com.dravizo.carbooking.generated.callback.AfterTextChanged(this, 2);
        // Sets only the initial-binding bit, so the first executeBindings pass installs the
        // listeners and writes every field.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Assigns instead of ORing. Every mask tested in executeBindings contains 0x400,
                // so this single bit forces every branch to run and makes any other pending bits
                // redundant.
                mDirtyFlags = 0x400L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        // Any nonzero bit means a rebind is still queued. The read happens under the same lock
        // that setters and executeBindings use.
        synchronized(this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        // Returns false for any id other than the two handled here, so the caller can tell the
        // variable was not applied.
        boolean variableSet = true;
        // 28: callback, 79: inputModel
        if (28 == variableId) {
            setCallback((com.dravizo.carbooking.model.CreditCardInputModel.CreditCardInputCallBack) variable);
        }
        else if (79 == variableId) {
            setInputModel((com.dravizo.carbooking.model.CreditCardInputModel) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setCallback(@Nullable com.dravizo.carbooking.model.CreditCardInputModel.CreditCardInputCallBack Callback) {
        // Bit 0x2 appears in no mask in executeBindings, so a new callback redraws nothing.
        // _internalCallbackOnClick reads mCallback at click time instead.
        this.mCallback = Callback;
        synchronized(this) {
            mDirtyFlags |= 0x2L;
        }
        notifyPropertyChanged(28);
        super.requestRebind();
    }
    @Override
    public void setInputModel(@Nullable com.dravizo.carbooking.model.CreditCardInputModel InputModel) {
        // Registers this binding as an observer of the new model under local field 0 and drops the
        // observation of the previous one. Later property changes on the model then arrive at
        // onFieldChange.
        updateRegistration(0, InputModel);
        this.mInputModel = InputModel;
        synchronized(this) {
            // Bit 0x1 is part of every field mask, so swapping the model rewrites all seven fields
            // and the button state.
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(79);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // Only local field 0 is registered, so any other id returns false and does not trigger a
        // rebind.
        switch (localFieldId) {
            case 0 :
                return onChangeInputModel((com.dravizo.carbooking.model.CreditCardInputModel) object, fieldId);
        }
        return false;
    }
    private boolean onChangeInputModel(com.dravizo.carbooking.model.CreditCardInputModel InputModel, int fieldId) {
        // Property id 0 is the library's notification that all properties changed. It maps to the
        // whole-model bit 0x1, which refreshes everything.
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x1L;
            }
            return true;
        }
        else if (fieldId == 68) {
            // holderFirstName
            synchronized(this) {
                    // Each property id sets its own bit. For example, a cardNumber change sets
                    // 0x10, which later satisfies only the 0x411 mask, so just the card number
                    // field is read and rewritten.
                    mDirtyFlags |= 0x4L;
            }
            return true;
        }
        else if (fieldId == 69) {
            // holderLastName
            synchronized(this) {
                    mDirtyFlags |= 0x8L;
            }
            return true;
        }
        else if (fieldId == 31) {
            // cardNumber
            synchronized(this) {
                    mDirtyFlags |= 0x10L;
            }
            return true;
        }
        else if (fieldId == 67) {
            // holderEmail
            synchronized(this) {
                    mDirtyFlags |= 0x20L;
            }
            return true;
        }
        else if (fieldId == 70) {
            // holderPhoneNumber
            synchronized(this) {
                    mDirtyFlags |= 0x40L;
            }
            return true;
        }
        else if (fieldId == 59) {
            // expiryDate
            synchronized(this) {
                    mDirtyFlags |= 0x80L;
            }
            return true;
        }
        else if (fieldId == 44) {
            // cvc
            synchronized(this) {
                    mDirtyFlags |= 0x100L;
            }
            return true;
        }
        else if (fieldId == 135) {
            // saveBtnEnabled
            synchronized(this) {
                    // saveBtnEnabled maps to 0x200, which only the 0x601 mask contains; it drives
                    // the button's background, enabled state and text colour together.
                    mDirtyFlags |= 0x200L;
            }
            return true;
        }
        // Property ids not listed here return false, so unrelated model changes cause no rebind.
        return false;
    }

    @Override
    protected void executeBindings() {
        // Copies and zeroes the flags inside the lock. A change arriving during this pass sets
        // fresh bits and schedules another pass instead of being lost.
        long dirtyFlags = 0;
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        // These defaults apply when the model is null: the fields get null text, and the save
        // button ends up disabled with the default background and text colour.
        java.lang.String inputModelCvcGetValue = null;
        java.lang.String inputModelHolderPhoneNumberGetValue = null;
        android.graphics.drawable.Drawable cardSaveBtnAndroidBackgroundCardSaveBtnCardSaveBtnAndroidBackgroundRDrawableBtnGreenBgCardSaveBtnAndroidBackgroundRDrawableBtnDefaultBg = null;
        com.dravizo.carbooking.model.CreditCardInputModel InputModel = mInputModel;
        java.lang.String inputModelHolderEmailGetValue = null;
        boolean inputModelSaveBtnEnabled = false;
        int cardSaveBtnAndroidColorWhiteCardSaveBtnAndroidColorCardSaveBtnR_colorDefaultBtnTxtColor = 0;
        com.dravizo.carbooking.model.CreditCardInputModel.CreditCardInputCallBack Callback = mCallback;
        java.lang.String inputModelHolderLastNameGetValue = null;
        java.lang.String inputModelExpiryDateGetValue = null;
        java.lang.String inputModelCardNumberGetValue = null;
        java.lang.String inputModelHolderFirstNameGetValue = null;

        // 0x7fd covers bits 0 through 10 except 0x2, so a pass triggered only by setCallback skips
        // every model read.
        if ((dirtyFlags & 0x7fdL) != 0) {

            // Each field mask is the initial bit 0x400, the whole-model bit 0x1 and the field's
            // own bit. For example, 0x421 is 0x400 | 0x20 (holderEmail) | 0x1.
            if ((dirtyFlags & 0x421L) != 0) {
                if (InputModel != null) {
                    // read inputModel.holderEmail
                    inputModelHolderEmailGetValue = InputModel.getHolderEmail();
                }
            }
            if ((dirtyFlags & 0x441L) != 0) {
                if (InputModel != null) {
                    // read inputModel.holderPhoneNumber
                    inputModelHolderPhoneNumberGetValue = InputModel.getHolderPhoneNumber();
                }
            }
            if ((dirtyFlags & 0x411L) != 0) {
                if (InputModel != null) {
                    // read inputModel.cardNumber
                    inputModelCardNumberGetValue = InputModel.getCardNumber();
                }
            }
            if ((dirtyFlags & 0x481L) != 0) {
                if (InputModel != null) {
                    // read inputModel.expiryDate
                    inputModelExpiryDateGetValue = InputModel.getExpiryDate();
                }
            }
            if ((dirtyFlags & 0x409L) != 0) {
                if (InputModel != null) {
                    // read inputModel.holderLastName
                    inputModelHolderLastNameGetValue = InputModel.getHolderLastName();
                }
            }
            if ((dirtyFlags & 0x405L) != 0) {
                if (InputModel != null) {
                    // read inputModel.holderFirstName
                    inputModelHolderFirstNameGetValue = InputModel.getHolderFirstName();
                }
            }
            // With saveBtnEnabled true, the button gets btn_green_bg and white text. When it is
            // false or no model is bound, it gets btn_default_bg and defaultBtnTxtColor. The
            // drawable and colour are resolved from the button's own context.
            if((dirtyFlags & 0x601L) != 0) {
                if (InputModel != null) {
                    // read inputModel.saveBtnEnabled
                    inputModelSaveBtnEnabled = InputModel.getSaveBtnEnabled();
                }
                if((dirtyFlags & 0x601L) != 0) {
                    if(inputModelSaveBtnEnabled) {
                            dirtyFlags |= 0x1000L;
                            dirtyFlags |= 0x4000L;
                    }
                    else {
                            dirtyFlags |= 0x800L;
                            dirtyFlags |= 0x2000L;
                    }
                }


                // read androidx.appcompat.content.res.AppCompatResources.getDrawable(inputModelSaveBtnEnabled ? R.drawable.btn_green_bg : R.drawable.btn_default_bg)
                cardSaveBtnAndroidBackgroundCardSaveBtnCardSaveBtnAndroidBackgroundRDrawableBtnGreenBgCardSaveBtnAndroidBackgroundRDrawableBtnDefaultBg = androidx.appcompat.content.res.AppCompatResources.getDrawable(cardSaveBtn.getContext(), inputModelSaveBtnEnabled ? R.drawable.btn_green_bg : R.drawable.btn_default_bg);
                // read inputModelSaveBtnEnabled ? @android:color/white : R.color.defaultBtnTxtColor
                cardSaveBtnAndroidColorWhiteCardSaveBtnAndroidColorCardSaveBtnR_colorDefaultBtnTxtColor = inputModelSaveBtnEnabled ? getColorFromResource(cardSaveBtn, android.R.color.white) : getColorFromResource(cardSaveBtn, R.color.defaultBtnTxtColor);
            }
            if ((dirtyFlags & 0x501L) != 0) {
                if (InputModel != null) {
                    // read inputModel.cvc
                    inputModelCvcGetValue = InputModel.getCvc();
                }
            }
        }
        // Applies the background, enabled state and text colour in one branch, so the button's
        // look always matches its enabled state.
        if ((dirtyFlags & 0x601L) != 0) {

            androidx.databinding.adapters.ViewBindingAdapter.setBackground(this.cardSaveBtn, cardSaveBtnAndroidBackgroundCardSaveBtnCardSaveBtnAndroidBackgroundRDrawableBtnGreenBgCardSaveBtnAndroidBackgroundRDrawableBtnDefaultBg);
            this.cardSaveBtn.setEnabled(inputModelSaveBtnEnabled);
            this.cardSaveBtn.setTextColor(cardSaveBtnAndroidColorWhiteCardSaveBtnAndroidColorCardSaveBtnR_colorDefaultBtnTxtColor);
        }
        // Runs only on the initial pass. The click listener and all seven text watchers are
        // installed once and stay attached, and later rebinds do not install them again.
        if ((dirtyFlags & 0x400L) != 0) {

            this.cardSaveBtn.setOnClickListener(mCallback52);
            // The before-change and on-change hooks are null. Only the after-change callback and
            // the inverse listener are attached, so each edit both notifies the model and writes
            // the text back.
            androidx.databinding.adapters.TextViewBindingAdapter.setTextWatcher(this.inputHolderCardCvc, (androidx.databinding.adapters.TextViewBindingAdapter.BeforeTextChanged)null, (androidx.databinding.adapters.TextViewBindingAdapter.OnTextChanged)null, mCallback51, inputHolderCardCvcandroidTextAttrChanged);
            androidx.databinding.adapters.TextViewBindingAdapter.setTextWatcher(this.inputHolderCardNumber, (androidx.databinding.adapters.TextViewBindingAdapter.BeforeTextChanged)null, (androidx.databinding.adapters.TextViewBindingAdapter.OnTextChanged)null, mCallback47, inputHolderCardNumberandroidTextAttrChanged);
            androidx.databinding.adapters.TextViewBindingAdapter.setTextWatcher(this.inputHolderEmail, (androidx.databinding.adapters.TextViewBindingAdapter.BeforeTextChanged)null, (androidx.databinding.adapters.TextViewBindingAdapter.OnTextChanged)null, mCallback48, inputHolderEmailandroidTextAttrChanged);
            androidx.databinding.adapters.TextViewBindingAdapter.setTextWatcher(this.inputHolderExpiryDate, (androidx.databinding.adapters.TextViewBindingAdapter.BeforeTextChanged)null, (androidx.databinding.adapters.TextViewBindingAdapter.OnTextChanged)null, mCallback50, inputHolderExpiryDateandroidTextAttrChanged);
            androidx.databinding.adapters.TextViewBindingAdapter.setTextWatcher(this.inputHolderFirstName, (androidx.databinding.adapters.TextViewBindingAdapter.BeforeTextChanged)null, (androidx.databinding.adapters.TextViewBindingAdapter.OnTextChanged)null, mCallback45, inputHolderFirstNameandroidTextAttrChanged);
            androidx.databinding.adapters.TextViewBindingAdapter.setTextWatcher(this.inputHolderLastName, (androidx.databinding.adapters.TextViewBindingAdapter.BeforeTextChanged)null, (androidx.databinding.adapters.TextViewBindingAdapter.OnTextChanged)null, mCallback46, inputHolderLastNameandroidTextAttrChanged);
            // Runs once with the constant "+" on the phone field, before that field's text watcher
            // is attached.
            com.dravizo.carbooking.utils.MyBindingAdapters.setBeginWith(this.inputHolderPhoneNumber, "+");
            androidx.databinding.adapters.TextViewBindingAdapter.setTextWatcher(this.inputHolderPhoneNumber, (androidx.databinding.adapters.TextViewBindingAdapter.BeforeTextChanged)null, (androidx.databinding.adapters.TextViewBindingAdapter.OnTextChanged)null, mCallback49, inputHolderPhoneNumberandroidTextAttrChanged);
        }
        if ((dirtyFlags & 0x501L) != 0) {

            // TextViewBindingAdapter.setText returns without touching the view when the new text
            // equals the current text. This stops a write-back from the inverse listener from
            // echoing into a second edit and resetting the cursor.
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.inputHolderCardCvc, inputModelCvcGetValue);
        }
        if ((dirtyFlags & 0x411L) != 0) {

            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.inputHolderCardNumber, inputModelCardNumberGetValue);
        }
        if ((dirtyFlags & 0x421L) != 0) {

            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.inputHolderEmail, inputModelHolderEmailGetValue);
        }
        if ((dirtyFlags & 0x481L) != 0) {

            // The custom expiry adapter receives the same value before the text itself is written,
            // and it runs on every pass that matches the 0x481 mask.
            com.dravizo.carbooking.utils.MyBindingAdapters.setCardExpiry(this.inputHolderExpiryDate, inputModelExpiryDateGetValue);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.inputHolderExpiryDate, inputModelExpiryDateGetValue);
        }
        if ((dirtyFlags & 0x405L) != 0) {

            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.inputHolderFirstName, inputModelHolderFirstNameGetValue);
        }
        if ((dirtyFlags & 0x409L) != 0) {

            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.inputHolderLastName, inputModelHolderLastNameGetValue);
        }
        if ((dirtyFlags & 0x441L) != 0) {

            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.inputHolderPhoneNumber, inputModelHolderPhoneNumberGetValue);
        }
    }
    // Listener Stub Implementations
    @Override
    public final void _internalCallbackAfterTextChanged(int sourceId , android.text.Editable callbackArg_0) {
        // All seven cases do the same thing and differ only in the field the id came from: 1 first
        // name, 2 last name, 3 card number, 4 email, 5 phone, 6 expiry, 7 CVC. Edits made while no
        // model is bound are not forwarded.
        switch(sourceId) {
            case 3: {
                // localize variables for thread safety
                // inputModel
                com.dravizo.carbooking.model.CreditCardInputModel InputModel = mInputModel;
                // inputModel != null
                boolean InputModelJavaLangObjectNull = false;

                // Checks the local copy rather than the field, so the model cannot become null
                // between the test and the call.
                InputModelJavaLangObjectNull = (InputModel) != (null);
                if (InputModelJavaLangObjectNull) {
                    InputModel.onInputTextChanged(callbackArg_0);
                }
                break;
            }
            case 6: {
                // localize variables for thread safety
                // inputModel
                com.dravizo.carbooking.model.CreditCardInputModel InputModel = mInputModel;
                // inputModel != null
                boolean InputModelJavaLangObjectNull = false;

                InputModelJavaLangObjectNull = (InputModel) != (null);
                if (InputModelJavaLangObjectNull) {
                    InputModel.onInputTextChanged(callbackArg_0);
                }
                break;
            }
            case 4: {
                // localize variables for thread safety
                // inputModel
                com.dravizo.carbooking.model.CreditCardInputModel InputModel = mInputModel;
                // inputModel != null
                boolean InputModelJavaLangObjectNull = false;

                InputModelJavaLangObjectNull = (InputModel) != (null);
                if (InputModelJavaLangObjectNull) {
                    InputModel.onInputTextChanged(callbackArg_0);
                }
                break;
            }
            case 7: {
                // localize variables for thread safety
                // inputModel != null
                boolean InputModelJavaLangObjectNull = false;
                // inputModel
                com.dravizo.carbooking.model.CreditCardInputModel InputModel = mInputModel;

                InputModelJavaLangObjectNull = (InputModel) != (null);
                if (InputModelJavaLangObjectNull) {
                    InputModel.onInputTextChanged(callbackArg_0);
                }
                break;
            }
            case 5: {
                // localize variables for thread safety
                // inputModel
                com.dravizo.carbooking.model.CreditCardInputModel InputModel = mInputModel;
                // inputModel != null
                boolean InputModelJavaLangObjectNull = false;

                InputModelJavaLangObjectNull = (InputModel) != (null);
                if (InputModelJavaLangObjectNull) {
                    InputModel.onInputTextChanged(callbackArg_0);
                }
                break;
            }
            case 1: {
                // localize variables for thread safety
                // inputModel
                com.dravizo.carbooking.model.CreditCardInputModel InputModel = mInputModel;
                // inputModel != null
                boolean InputModelJavaLangObjectNull = false;

                InputModelJavaLangObjectNull = (InputModel) != (null);
                if (InputModelJavaLangObjectNull) {
                    InputModel.onInputTextChanged(callbackArg_0);
                }
                break;
            }
            case 2: {
                // localize variables for thread safety
                // inputModel
                com.dravizo.carbooking.model.CreditCardInputModel InputModel = mInputModel;
                // inputModel != null
                boolean InputModelJavaLangObjectNull = false;

                InputModelJavaLangObjectNull = (InputModel) != (null);
                if (InputModelJavaLangObjectNull) {
                    InputModel.onInputTextChanged(callbackArg_0);
                }
                break;
            }
        }
    }
    @Override
    public final void _internalCallbackOnClick(int sourceId , android.view.View callbackArg_0) {
        // localize variables for thread safety
        // callback
        com.dravizo.carbooking.model.CreditCardInputModel.CreditCardInputCallBack Callback = mCallback;
        // callback != null
        boolean CallbackJavaLangObjectNull = false;

        // The source id is ignored because the save button, with id 8, is the only click source. A
        // click with no callback set does nothing.
        CallbackJavaLangObjectNull = (Callback) != (null);
        if (CallbackJavaLangObjectNull) {
            Callback.onSaveClicked(callbackArg_0);
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): inputModel
        flag 1 (0x2L): callback
        flag 2 (0x4L): inputModel.holderFirstName
        flag 3 (0x8L): inputModel.holderLastName
        flag 4 (0x10L): inputModel.cardNumber
        flag 5 (0x20L): inputModel.holderEmail
        flag 6 (0x40L): inputModel.holderPhoneNumber
        flag 7 (0x80L): inputModel.expiryDate
        flag 8 (0x100L): inputModel.cvc
        flag 9 (0x200L): inputModel.saveBtnEnabled
        flag 10 (0x400L): initial binding
        flags 11-14 (0x800L-0x4000L): branches taken on inputModel.saveBtnEnabled
    flag mapping end*/
}
