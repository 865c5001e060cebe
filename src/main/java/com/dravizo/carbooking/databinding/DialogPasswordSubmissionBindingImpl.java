/*
 * Binds the password submission dialog's views and keeps one variable, the submit-enabled flag, in
 * step with the submit button. Construction maps the inflated view tree into an eight-slot array,
 * passes the typed views to the parent and marks the binding dirty. The setter records a dirty bit
 * and requests a rebind. executeBindings later reads and clears the bits under the instance lock
 * and applies the flag to the button.
 */
package com.dravizo.carbooking.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.dravizo.carbooking.R;

public class DialogPasswordSubmissionBindingImpl extends DialogPasswordSubmissionBinding  {

    @Nullable
    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes = null;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(R.id.textView10, 2);
        sViewsWithIds.put(R.id.passwordLayout, 3);
        sViewsWithIds.put(R.id.passwordInput, 4);
        sViewsWithIds.put(R.id.confPasswordLayout, 5);
        sViewsWithIds.put(R.id.confPasswordInput, 6);
        sViewsWithIds.put(R.id.passwordSubmissionCloseBtn, 7);
    }
    // views
    @NonNull
    private final androidx.constraintlayout.widget.ConstraintLayout mboundView0;

    public DialogPasswordSubmissionBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // The count 8 sizes the array for slots 0 to 7; this constructor only builds the array and
        // delegates.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 8, sIncludes, sViewsWithIds));
    }
    private DialogPasswordSubmissionBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The 0 is the number of observed local fields, which is why onFieldChange has nothing to
        // react to; each cast throws ClassCastException if the layout's view at that slot has
        // another type.
        super(bindingComponent, root, 0
            , (com.google.android.material.textfield.TextInputEditText) bindings[6]
            , (com.dravizo.carbooking.utils.PasswordTextInputLayout) bindings[5]
            , (com.google.android.material.textfield.TextInputEditText) bindings[4]
            , (com.dravizo.carbooking.utils.PasswordTextInputLayout) bindings[3]
            , (android.widget.ImageButton) bindings[7]
            , (android.widget.Button) bindings[1]
            , (android.widget.TextView) bindings[2]
            );
        this.mboundView0 = (androidx.constraintlayout.widget.ConstraintLayout) bindings[0];
        // The root and submit button are the two mapped views not found through sViewsWithIds;
        // their tags are cleared once they are held in fields.
        this.mboundView0.setTag(null);
        this.passwordSubmitBtn.setTag(null);
        setRootTag(root);
        // Field initializers run before this body, so the all-ones starting mask is replaced by
        // 0x2 here before the first bind.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Assigns instead of ORing, so a pending 0x1 bit is dropped; the 0x3 mask in
                // executeBindings still covers 0x2, so the flag is reapplied anyway.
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
            if (88 == variableId) {
                setIsSubmitEnabled((java.lang.Boolean) variable);
            }
            else {
                variableSet = false;
            }
            return variableSet;
    }

    @Override
    public void setIsSubmitEnabled(@Nullable java.lang.Boolean IsSubmitEnabled) {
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
        // Copying and clearing under the lock means a setter that runs during this bind sets a
        // fresh bit for the next pass rather than having it lost.
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        java.lang.Boolean IsSubmitEnabled = mIsSubmitEnabled;

        boolean isSubmitEnabledBoolean = false;

        // Example: after setIsSubmitEnabled(null) the flags are 0x1; 0x1 & 0x3 is nonzero, and
        // safeUnbox turns null into false, so the button is disabled.
        if ((dirtyFlags & 0x3L) != 0) {

                isSubmitEnabledBoolean = androidx.databinding.ViewDataBinding.safeUnbox(IsSubmitEnabled);
        }
        if ((dirtyFlags & 0x3L) != 0) {
            this.passwordSubmitBtn.setEnabled(isSubmitEnabledBoolean);
        }
    }
    // dirty flag
    private long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): IsSubmitEnabled
        flag 1 (0x2L): null
    flag mapping end*/
}
