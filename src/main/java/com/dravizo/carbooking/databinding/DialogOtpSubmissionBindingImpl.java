/*
 * Keeps the OTP dialog's submit button enabled state in step with the isSubmitEnabled variable.
 * The setter records the value, sets a bit in mDirtyFlags and requests a rebind. executeBindings
 * later takes and clears the bits under the object lock and pushes the value to the button.
 * mapBindings fills a seven-slot array by view index, and the constructor casts its views from
 * that array.
 */
package com.dravizo.carbooking.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import com.dravizo.carbooking.R;

public class DialogOtpSubmissionBindingImpl extends DialogOtpSubmissionBinding {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        // Maps view IDs to slots in the bindings array. The root and the submit button are not
        // listed here, yet the constructor reads them from slots 0 and 1.
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.textView10, 2);
        sViewsWithIds.put(R.id.textView11, 3);
        sViewsWithIds.put(R.id.otpSubmissionLayout, 4);
        sViewsWithIds.put(R.id.otpSubmissionInput, 5);
        sViewsWithIds.put(R.id.otpSubmissionCloseBtn, 6);
    }
    // views
    @NonNull
    private final androidx.constraintlayout.widget.ConstraintLayout mboundView0;

    public DialogOtpSubmissionBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 7, sIncludes, sViewsWithIds));
    }
    private DialogOtpSubmissionBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0
            , (android.widget.ImageButton) bindings[6]
            , (com.google.android.material.textfield.TextInputEditText) bindings[5]
            , (com.google.android.material.textfield.TextInputLayout) bindings[4]
            , (android.widget.Button) bindings[1]
            , (android.widget.TextView) bindings[2]
            , (android.widget.TextView) bindings[3]
            );
        this.mboundView0 = (androidx.constraintlayout.widget.ConstraintLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.otpSubmitBtn.setTag(null);
        setRootTag(root);
        // Sets the all-views bit so that the first executeBindings applies the current value. A
        // variable that was never set therefore gives a disabled button.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Overwrites rather than ORs, leaving only bit 0x2. The 0x3 mask in
                // executeBindings still covers it.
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
        // 88 is the one variable ID this binding accepts. Any other ID returns false, so callers
        // can tell that the variable does not belong here.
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
        // Notifies observers with the same ID that setVariable matches, then schedules a rebind
        // instead of touching the button directly.
        notifyPropertyChanged(88);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // No observable fields are registered, so field change events never mark anything dirty.
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        // Copying and zeroing the flags in one locked step means a setter that runs after this
        // point sets fresh bits and triggers another pass, so its change is not lost.
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        java.lang.Boolean isSubmitEnabled = mIsSubmitEnabled;
        boolean androidxDatabindingViewDataBindingSafeUnboxIsSubmitEnabled = false;

        if ((dirtyFlags & 0x3L) != 0) {



                // read androidx.databinding.ViewDataBinding.safeUnbox(isSubmitEnabled)
                androidxDatabindingViewDataBindingSafeUnboxIsSubmitEnabled = androidx.databinding.ViewDataBinding.safeUnbox(isSubmitEnabled);
        }
        if ((dirtyFlags & 0x3L) != 0) {

            this.otpSubmitBtn.setEnabled(androidxDatabindingViewDataBindingSafeUnboxIsSubmitEnabled);
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): isSubmitEnabled
        flag 1 (0x2L): null
    flag mapping end*/
}
