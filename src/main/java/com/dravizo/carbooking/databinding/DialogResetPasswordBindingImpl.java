/*
 * Wires the reset-password dialog's views into typed fields and keeps the submit button's enabled
 * state in step with one bindable Boolean. setIsSubmitEnabled sets a dirty bit and requests a
 * rebind. executeBindings later takes and clears the bits and applies the value to the button.
 * mDirtyFlags is the state those two paths share, and the methods that read or write it do so
 * under the instance lock.
 */
package com.dravizo.carbooking.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.dravizo.carbooking.R;

public class DialogResetPasswordBindingImpl extends DialogResetPasswordBinding {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        // Maps view ids to slots in the bindings array. Slot 0 (the root) and slot 1 (the submit
        // button) are not listed because those two views are located through their layout tags
        // instead of by id.
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.textView10, 2);
        sViewsWithIds.put(R.id.textView11, 3);
        sViewsWithIds.put(R.id.codeText, 4);
        sViewsWithIds.put(R.id.code, 5);
        sViewsWithIds.put(R.id.newPasswordText, 6);
        sViewsWithIds.put(R.id.newPassword, 7);
        sViewsWithIds.put(R.id.repeatText, 8);
        sViewsWithIds.put(R.id.repeatPassword, 9);
        sViewsWithIds.put(R.id.ratingCloseBtn, 10);
    }
    // views
    @NonNull
    private final ConstraintLayout boundView0;

    public DialogResetPasswordBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 11, sIncludes, sViewsWithIds));
    }
    private DialogResetPasswordBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0
            , (android.widget.EditText) bindings[5]
            , (com.google.android.material.textfield.TextInputLayout) bindings[4]
            , (android.widget.EditText) bindings[7]
            , (com.google.android.material.textfield.TextInputLayout) bindings[6]
            , (android.widget.ImageButton) bindings[10]
            , (android.widget.Button) bindings[1]
            , (android.widget.EditText) bindings[9]
            , (com.google.android.material.textfield.TextInputLayout) bindings[8]
            , (android.widget.TextView) bindings[2]
            , (android.widget.TextView) bindings[3]
            );
        this.boundView0 = (androidx.constraintlayout.widget.ConstraintLayout) bindings[0];
        // The two tag-located views have their tags cleared once they are mapped.
        this.boundView0.setTag(null);
        this.ratingSubmitBtn.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // This assigns rather than ORs. Bit 0x2 alone passes executeBindings' 0x3 test, so
                // the next pass reapplies the button state even when no variable has been set.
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
        // Any id other than 88 returns false, which tells the caller that this layout holds no
        // such variable.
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
        // The button changes only on the scheduled rebind that runs executeBindings, not here.
        notifyPropertyChanged(88);
        super.requestRebind();
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            // The flags are copied and reset under the lock, so a setter that runs during this
            // pass sets new bits and schedules another pass instead of being lost.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        Boolean isSubmitEnabled = mIsSubmitEnabled;
        boolean androidBooleanRatingSubmitBtnIsSubmitEnabled = false;

        if ((dirtyFlags & 0x3L) != 0) {
            // safeUnbox maps null to false. Before any value is set (flags are 0x2 after
            // construction), the submit button therefore ends up disabled.
            androidBooleanRatingSubmitBtnIsSubmitEnabled = androidx.databinding.ViewDataBinding.safeUnbox(isSubmitEnabled);
        }
        if ((dirtyFlags & 0x3L) != 0) {
            this.ratingSubmitBtn.setEnabled(androidBooleanRatingSubmitBtnIsSubmitEnabled);
        }
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): isSubmitEnabled
        flag 1 (0x2L): null
    flag mapping end*/
}
