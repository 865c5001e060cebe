/*
 * Binds a LoginInputModel to the login form: the email and password fields, the login button's
 * enabled state and its text color. Setting the model, or a change the model reports on one of its
 * fields, ORs a bit into mDirtyFlags and requests a rebind. executeBindings later takes and clears
 * those bits under the lock, reads only the model values whose bits are set, and pushes them into
 * the views. In the other direction, text watchers on both fields write typed text back through
 * setEmail and setPassword and pass each edit to the model's onInputTextChanged.
 */
package com.dravizo.carbooking.databinding;

import android.text.Editable;
import android.util.SparseIntArray;
import android.view.View;
import android.widget.Button;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.InverseBindingListener;
import androidx.databinding.ViewDataBinding;
import androidx.databinding.adapters.TextViewBindingAdapter;

import com.google.android.material.textfield.TextInputEditText;
import com.google.android.material.textfield.TextInputLayout;
import com.dravizo.carbooking.R;
import com.dravizo.carbooking.model.LoginInputModel;
import com.dravizo.carbooking.utils.PasswordTextInputLayout;

public class FragmentLoginBindingImpl extends FragmentLoginBinding {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;

    static {
        sIncludes = null;
        // Views reached only by id get slots 4, 5 and 6 in the array that mapBindings fills; the
        // private constructor casts each slot to its view type, so these numbers must match the
        // indices used there.
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.inputLayoutEmail, 4);
        sViewsWithIds.put(R.id.inputLayoutPassword, 5);
        sViewsWithIds.put(R.id.forgetPasswordAnchor, 6);
    }

    // listeners
    private AfterTextChangedImpl afterTextChangedListener;
    // Inverse Binding Event Handlers
    private InverseBindingListener inputEmailandroidTextAttrChanged = new InverseBindingListener() {
        // Runs when the email field's text changes: reads the field as a String and stores it on
        // the current model. While no model is set, the text is not copied anywhere.
        @Override
        public void onChange() {
            // Inverse of model.email
            //         is model.setEmail((java.lang.String) callbackArg_0)
            String callbackArg_0 = TextViewBindingAdapter.getTextString(inputEmail);
            // localize variables for thread safety
            // model.setEmail((java.lang.String) callbackArg_0)
            boolean modelJavaLangObjectNull = false;
            // model
            LoginInputModel model = mModel;
            // model != null
            modelJavaLangObjectNull = (model) != (null);
            if (modelJavaLangObjectNull) {
                // model.setEmail((java.lang.String) callbackArg_0)

                model.setEmail(((java.lang.String) (callbackArg_0)));
            }
        }
    };
    /**
     * Same as the email listener, but reads the password field and calls setPassword.
     */
    private InverseBindingListener inputPasswordandroidTextAttrChanged = new InverseBindingListener() {
        @Override
        public void onChange() {
            // Inverse of model.password
            //         is model.setPassword((java.lang.String) callbackArg_0)
            String callbackArg_0 = TextViewBindingAdapter.getTextString(inputPassword);
            // localize variables for thread safety
            // model.setPassword((java.lang.String) callbackArg_0)
            boolean modelJavaLangObjectNull = false;
            // model
            LoginInputModel model = mModel;
            // model != null
            modelJavaLangObjectNull = (model) != (null);
            if (modelJavaLangObjectNull) {
                // model.setPassword((java.lang.String) callbackArg_0)

                model.setPassword(((java.lang.String) (callbackArg_0)));
            }
        }
    };
    /**
     * Bit set of pending updates, laid out as in the flag mapping at the end of the class. The
     * initial -1 is replaced by 0x10 in the constructor's invalidateAll, and every later read or
     * write happens under synchronized(this).
     */
    private long mDirtyFlags = -1L;

    public FragmentLoginBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        // 7 is the number of view slots, indices 0 to 6, which the private constructor casts one
        // by one.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 7, sIncludes, sViewsWithIds));
    }

    private FragmentLoginBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // 1 is the count of observed local fields; field 0 is the model, registered in setModel
        // and dispatched in onFieldChange.
        super(bindingComponent, root, 1
                , (TextView) bindings[6]
                , (TextInputEditText) bindings[1]
                , (TextInputLayout) bindings[4]
                , (PasswordTextInputLayout) bindings[5]
                , (TextInputEditText) bindings[2]
                , (Button) bindings[3]
                , (ConstraintLayout) bindings[0]
        );
        // Resets each bound view's tag now that the view is held in its field. invalidateAll then
        // makes sure the first pass fills every view.
        this.inputEmail.setTag(null);
        this.inputPassword.setTag(null);
        this.loginBtn.setTag(null);
        this.loginParentLayout.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            // Replaces the bits rather than ORing them in: 0x10 alone is enough, because it is
            // part of every mask in executeBindings (0x11, 0x13, 0x15, 0x19), so the first pass
            // reads every value and sets every view even with no model.
            mDirtyFlags = 0x10L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            // Stays true while any bit is set; executeBindings clears the field back to 0.
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable) {
        boolean variableSet = true;
        // 108 is the variable id that setModel also passes to notifyPropertyChanged; any other id
        // returns false.
        if (108 == variableId) {
            setModel((com.dravizo.carbooking.model.LoginInputModel) variable);
        } else {
            variableSet = false;
        }
        return variableSet;
    }

    @Override
    public void setModel(@Nullable LoginInputModel Model) {
        // Moves observation slot 0 to the new model so that its later property changes reach
        // onFieldChange. Bit 0x1 is in every mask in executeBindings, so the next pass rereads
        // everything.
        updateRegistration(0, Model);
        this.mModel = Model;
        synchronized (this) {
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(108);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // Only local field 0, the model, is observed; any other id returns false.
        switch (localFieldId) {
            case 0:
                return onChangeModel((com.dravizo.carbooking.model.LoginInputModel) object, fieldId);
        }
        return false;
    }

    private boolean onChangeModel(LoginInputModel Model, int fieldId) {
        // fieldId 0 marks the whole model with 0x1 and rereads everything. Each other id marks one
        // bit, which executeBindings maps as 0x2 to email (mask 0x13), 0x4 to password (mask 0x15)
        // and 0x8 to the button (mask 0x19). For example, id 120 sets 0x4, which passes only the
        // 0x1f and 0x15 tests, so only the password is reread and set.
        if (fieldId == 0) {
            synchronized (this) {
                mDirtyFlags |= 0x1L;
            }
            return true;
        } else if (fieldId == 55) {
            synchronized (this) {
                mDirtyFlags |= 0x2L;
            }
            return true;
        } else if (fieldId == 120) {
            synchronized (this) {
                mDirtyFlags |= 0x4L;
            }
            return true;
        } else if (fieldId == 104) {
            synchronized (this) {
                mDirtyFlags |= 0x8L;
            }
            return true;
        }
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized (this) {
            // Copies and clears the bits inside the lock, so a change that arrives during this
            // pass sets fresh bits and is handled by the next pass instead of being lost.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        java.lang.String modelEmail = null;
        java.lang.String modelPassword = null;
        androidx.databinding.adapters.TextViewBindingAdapter.AfterTextChanged modelInputTextChangedListenerAfterTextChanged = null;
        boolean modelLoginBtnEnabled = false;
        boolean modelJavaLangObjectNull = false;
        int modelLoginBtnEnabledAndroidColorWhiteLoginBtnAndroidColorWhite = 0;
        com.dravizo.carbooking.model.LoginInputModel model = mModel;

        // 0x1f covers bits 0 to 4; if none is set there is nothing to read. Bits 5 and 6 are set
        // only further down, and only on the local copy.
        if ((dirtyFlags & 0x1fL) != 0) {


            if ((dirtyFlags & 0x11L) != 0) {

                // read model != null
                modelJavaLangObjectNull = (model) != (null);
                if (modelJavaLangObjectNull) {


                    // Reuses one listener, created the first time it is needed, and points it at
                    // the current model. With a null model this branch is skipped and the variable
                    // stays null, so the watchers below are installed with no after-text callback.
                    modelInputTextChangedListenerAfterTextChanged = (((afterTextChangedListener == null) ? (afterTextChangedListener = new AfterTextChangedImpl()) : afterTextChangedListener).setValue(model));
                }
            }
            if ((dirtyFlags & 0x15L) != 0) {

                if (model != null) {
                    // read model.password
                    modelPassword = model.getPassword();
                }
            }
            if ((dirtyFlags & 0x13L) != 0) {

                if (model != null) {
                    // read model.email
                    modelEmail = model.getEmail();
                }
            }
            // With no model the boolean keeps its default of false, so the button is disabled and
            // uses defaultBtnTxtColor; an enabled button uses white.
            if ((dirtyFlags & 0x19L) != 0) {

                if (model != null) {
                    // read model.loginBtnEnabled
                    modelLoginBtnEnabled = model.getLoginBtnEnabled();
                }
                if ((dirtyFlags & 0x19L) != 0) {
                    // Records the branch taken on the local copy: 0x40 when enabled, 0x20 when
                    // disabled, matching flags 6 and 5 of the mapping.
                    if (modelLoginBtnEnabled) {
                        dirtyFlags |= 0x40L;
                    } else {
                        dirtyFlags |= 0x20L;
                    }
                }


                // read modelLoginBtnEnabled ? @android:color/white : @color/defaultBtnTxtColor
                modelLoginBtnEnabledAndroidColorWhiteLoginBtnAndroidColorWhite = getColorFromResource(loginBtn, modelLoginBtnEnabled ? android.R.color.white : R.color.defaultBtnTxtColor);
            }
        }
        // batch finished
        if ((dirtyFlags & 0x13L) != 0) {

            // Runs only when the model or email bits are set; the adapter's setText leaves the
            // field alone when its text already matches.
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.inputEmail, modelEmail);
        }
        if ((dirtyFlags & 0x11L) != 0) {

            // The watchers depend only on the model itself (mask 0x11), not on its fields. Each
            // field gets the shared after-text listener plus its own inverse listener, so one edit
            // both stores the text on the model and calls onInputTextChanged.
            androidx.databinding.adapters.TextViewBindingAdapter.setTextWatcher(this.inputEmail, (androidx.databinding.adapters.TextViewBindingAdapter.BeforeTextChanged) null, (androidx.databinding.adapters.TextViewBindingAdapter.OnTextChanged) null, (androidx.databinding.adapters.TextViewBindingAdapter.AfterTextChanged) modelInputTextChangedListenerAfterTextChanged
                    , inputEmailandroidTextAttrChanged);
            androidx.databinding.adapters.TextViewBindingAdapter.setTextWatcher(this.inputPassword, (androidx.databinding.adapters.TextViewBindingAdapter.BeforeTextChanged) null, (androidx.databinding.adapters.TextViewBindingAdapter.OnTextChanged) null, (androidx.databinding.adapters.TextViewBindingAdapter.AfterTextChanged) modelInputTextChangedListenerAfterTextChanged
                    , inputPasswordandroidTextAttrChanged);
        }
        if ((dirtyFlags & 0x15L) != 0) {

            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.inputPassword, modelPassword);
        }
        if ((dirtyFlags & 0x19L) != 0) {

            // The enabled state and the text color are set together, so the two always change in
            // step.
            this.loginBtn.setEnabled(modelLoginBtnEnabled);
            this.loginBtn.setTextColor(modelLoginBtnEnabledAndroidColorWhiteLoginBtnAndroidColorWhite);
        }
    }

    // Listener Stub Implementations
    public static class AfterTextChangedImpl implements androidx.databinding.adapters.TextViewBindingAdapter.AfterTextChanged {
        /**
         * The model this listener forwards to; it is reassigned on each pass where the model bit
         * is set and the model is not null.
         */
        private LoginInputModel value;

        public AfterTextChangedImpl setValue(LoginInputModel value) {
            this.value = value;
            return value == null ? null : this;
        }

        @Override
        public void afterTextChanged(Editable arg0) {
            // Forwards the edited text to the model; both fields' watchers share this single
            // instance.
            value.onInputTextChanged(arg0);
        }
    }
    // dirty flag
    /* flag mapping
        flag 0 (0x1L): model
        flag 1 (0x2L): model.email
        flag 2 (0x4L): model.password
        flag 3 (0x8L): model.loginBtnEnabled
        flag 4 (0x10L): null
        flag 5 (0x20L): model.loginBtnEnabled ? @android:color/white : @color/defaultBtnTxtColor
        flag 6 (0x40L): model.loginBtnEnabled ? @android:color/white : @color/defaultBtnTxtColor
    flag mapping end*/
}
