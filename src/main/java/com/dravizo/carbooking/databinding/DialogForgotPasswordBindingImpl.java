/*
 * Connects the forgot-password dialog's inflated views to one bindable Boolean that turns the
 * submit button on or off. The constructor collects the views into a bindings array, passes them
 * to the superclass and marks everything dirty so the first binding pass runs. setIsSubmitEnabled
 * stores the value, sets dirty bit 0x1 and asks for a rebind. executeBindings then copies and
 * clears the dirty bits under a lock and pushes the value onto the button. mDirtyFlags is the only
 * state shared between setters and the binding pass, and every access to it is synchronized on
 * this binding.
 */
package com.dravizo.carbooking.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

public class DialogForgotPasswordBindingImpl extends DialogForgotPasswordBinding {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        // Maps each layout view id to its slot in the bindings array. The submit button in slot 1
        // is not listed here, so mapBindings finds it by its view tag, and the constructor then
        // clears that tag.
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(com.dravizo.carbooking.R.id.textView10, 2);
        sViewsWithIds.put(com.dravizo.carbooking.R.id.textView11, 3);
        sViewsWithIds.put(com.dravizo.carbooking.R.id.forgetPasswordEmailLayout, 4);
        sViewsWithIds.put(com.dravizo.carbooking.R.id.forgetPasswordEmailInput, 5);
        sViewsWithIds.put(com.dravizo.carbooking.R.id.forgotPasswordCloseBtn, 6);
    }
    // views
    @NonNull
    private final androidx.constraintlayout.widget.ConstraintLayout mboundView0;

    public DialogForgotPasswordBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // 7 is the length of the bindings array, covering slots 0 to 6 (root, submit button and
        // the five views listed above).
        this(bindingComponent, root, mapBindings(bindingComponent, root, 7, sIncludes, sViewsWithIds));
    }
    private DialogForgotPasswordBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // A local field count of 0 means no observable object is watched, which is why
        // onFieldChange has no cases.
        super(bindingComponent, root, 0
            , (com.google.android.material.textfield.TextInputEditText) bindings[5]
            , (com.google.android.material.textfield.TextInputLayout) bindings[4]
            , (android.widget.ImageButton) bindings[6]
            , (android.widget.Button) bindings[1]
            , (android.widget.TextView) bindings[2]
            , (android.widget.TextView) bindings[3]
            );
        this.forgotPasswordSubmitBtn.setTag(null);
        this.mboundView0 = (androidx.constraintlayout.widget.ConstraintLayout) bindings[0];
        this.mboundView0.setTag(null);
        setRootTag(root);
        // Leaves mDirtyFlags at 0x2, which the 0x3 mask in executeBindings picks up. With no
        // variable set, the null Boolean unboxes to false, so the button starts disabled.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Assigning rather than OR-ing replaces the all-ones start value, so only the bits
                // in the flag mapping stay set.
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
        // Only variable id 88 is accepted here; any other id returns false so the caller knows
        // this binding did not take it.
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
        // The field is written before the dirty bit is set, so a binding pass that sees bit 0x1
        // also sees the new value.
        this.mIsSubmitEnabled = IsSubmitEnabled;
        synchronized(this) {
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(88);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
        }
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            // Copying and clearing in one locked step means a setter that runs during binding sets
            // its bit again and gets a later pass instead of being lost.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        java.lang.Boolean isSubmitEnabled = mIsSubmitEnabled;
        boolean androidXDatabindingViewDataBindingVariableIsSubmitEnabled = false;

        // 0x3 covers flag 0 (the variable changed) and flag 1 (full invalidate). safeUnbox turns a
        // null Boolean into false, so the button is disabled rather than throwing.
        if ((dirtyFlags & 0x3L) != 0) {



                // read androidx.databinding.ViewDataBinding.safeUnbox(isSubmitEnabled)
                androidXDatabindingViewDataBindingVariableIsSubmitEnabled = androidx.databinding.ViewDataBinding.safeUnbox(isSubmitEnabled);
        }
        if ((dirtyFlags & 0x3L) != 0) {

            this.forgotPasswordSubmitBtn.setEnabled(androidXDatabindingViewDataBindingVariableIsSubmitEnabled);
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): isSubmitEnabled
        flag 1 (0x2L): null
    flag mapping end*/
}
