/*
 * Binds a change-password dialog layout to one nullable Boolean that controls whether a Button is
 * enabled. setIsSubmitEnabled stores the value, sets bit 0x1 of mDirtyFlags and requests a rebind,
 * while invalidateAll sets 0x2 for a full refresh. executeBindings takes and clears the flags
 * under the instance lock and, when either bit is set, writes the unboxed value to
 * passwordSubmitBtn. The other mapped views are only exposed as fields.
 */
package com.dravizo.carbooking.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

public class DialogChangePasswordBindingImpl extends DialogChangePasswordBinding  {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        // Nine layout ids take slots 2 to 10; slot 0 is the root RelativeLayout and slot 1 is the
        // Button.
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(com.dravizo.carbooking.R.id.changePassParentLayout, 2);
        sViewsWithIds.put(com.dravizo.carbooking.R.id.textView10, 3);
        sViewsWithIds.put(com.dravizo.carbooking.R.id.currentPasswordLayout, 4);
        sViewsWithIds.put(com.dravizo.carbooking.R.id.currentPasswordInput, 5);
        sViewsWithIds.put(com.dravizo.carbooking.R.id.newPasswordLayout, 6);
        sViewsWithIds.put(com.dravizo.carbooking.R.id.newPasswordInput, 7);
        sViewsWithIds.put(com.dravizo.carbooking.R.id.confPasswordLayout, 8);
        sViewsWithIds.put(com.dravizo.carbooking.R.id.confPasswordInput, 9);
        sViewsWithIds.put(com.dravizo.carbooking.R.id.passwordSubmissionCloseBtn, 10);
    }
    // views
    @NonNull
    private final android.widget.RelativeLayout mboundView0;
    // dirty flag
    private  long mDirtyFlags = -1L;
    public DialogChangePasswordBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        // Eleven slots cover indices 0 to 10.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 11, sIncludes, sViewsWithIds));
    }
    private DialogChangePasswordBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[2]
            , (com.google.android.material.textfield.TextInputEditText) bindings[9]
            , (com.dravizo.carbooking.utils.PasswordTextInputLayout) bindings[8]
            , (com.google.android.material.textfield.TextInputEditText) bindings[5]
            , (com.dravizo.carbooking.utils.PasswordTextInputLayout) bindings[4]
            , (com.google.android.material.textfield.TextInputEditText) bindings[7]
            , (com.dravizo.carbooking.utils.PasswordTextInputLayout) bindings[6]
            , (android.widget.ImageButton) bindings[10]
            , (android.widget.Button) bindings[1]
            , (android.widget.TextView) bindings[3]
            );
        this.mboundView0 = (android.widget.RelativeLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.passwordSubmitBtn.setTag(null);
        setRootTag(root);
        // Sets 0x2 so the first pass applies the button state even if the variable was never set.
        invalidateAll();
    }
    @Override
    public void invalidateAll() {
        synchronized(this) {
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
        boolean variableSet = true;
        // Id 88 matches the notifyPropertyChanged id in setIsSubmitEnabled; any other id returns
        // false.
        if (88 == variableId) {
            setIsSubmitEnabled((Boolean) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setIsSubmitEnabled(@Nullable Boolean IsSubmitEnabled) {
        this.mIsSubmitEnabled = IsSubmitEnabled;
        synchronized(this) {
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(88);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        // Reading and clearing happen under the lock, so a setter call during binding leaves its
        // bit for the next pass.
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        java.lang.Boolean isSubmitEnabled = mIsSubmitEnabled;
        boolean isSubmitEnabledJavaLangBooleanFalseJavaLangObjectNull = false;
        if ((dirtyFlags & 0x3L) != 0) {

            // safeUnbox maps null to false, so the button stays disabled until true is set.
            // Example: setIsSubmitEnabled(null) sets flags to 0x1, 0x1 & 0x3 is nonzero, and
            // setEnabled(false) runs.
            isSubmitEnabledJavaLangBooleanFalseJavaLangObjectNull = androidx.databinding.ViewDataBinding.safeUnbox(isSubmitEnabled);
        }
        if ((dirtyFlags & 0x3L) != 0) {

            this.passwordSubmitBtn.setEnabled(isSubmitEnabledJavaLangBooleanFalseJavaLangObjectNull);
        }
    }
}
