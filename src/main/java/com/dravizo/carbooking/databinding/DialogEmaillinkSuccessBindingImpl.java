package com.dravizo.carbooking.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import com.dravizo.carbooking.R;
import com.dravizo.carbooking.model.EmailSuceessModel;

/**
 * Binds the e-mail sent dialog: the model's header and message texts. The dialog sets the clicks
 * of closeBtn and registrationSuccessDlgBtn itself. Dirty bits: 0x1 model, 0x2 full rebind.
 */
public class DialogEmaillinkSuccessBindingImpl extends DialogEmaillinkSuccessBinding {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        // Slots 0 to 2 are the tagged views (root, header, message); the two buttons are found by id.
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(R.id.closeBtn, 3);
        sViewsWithIds.put(R.id.registrationSuccessDlgBtn, 4);
    }
    // views
    @NonNull
    private final androidx.constraintlayout.widget.ConstraintLayout mboundView0;
    @NonNull
    private final android.widget.TextView mboundView1;
    @NonNull
    private final android.widget.TextView mboundView2;

    public DialogEmaillinkSuccessBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 5, sIncludes, sViewsWithIds));
    }
    private DialogEmaillinkSuccessBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The model is a plain object, not an Observable, so no local field is watched.
        super(bindingComponent, root, 0
            , (android.widget.ImageView) bindings[3]
            , (android.widget.Button) bindings[4]
            );
        this.mboundView0 = (androidx.constraintlayout.widget.ConstraintLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.mboundView1 = (android.widget.TextView) bindings[1];
        this.mboundView1.setTag(null);
        this.mboundView2 = (android.widget.TextView) bindings[2];
        this.mboundView2.setTag(null);
        setRootTag(root);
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
        if (56 == variableId) {
            setEmailSuccessModel((com.dravizo.carbooking.model.EmailSuceessModel) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setEmailSuccessModel(@Nullable EmailSuceessModel EmailSuccessModel) {
        this.mEmailSuccessModel = EmailSuccessModel;
        synchronized(this) {
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(56);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        EmailSuceessModel emailSuccessModel = mEmailSuccessModel;
        java.lang.String emailSuccessModelHeaderText = null;
        java.lang.String emailSuccessModelMsgText = null;

        if ((dirtyFlags & 0x3L) != 0) {
                // With a null model both texts are null and show empty.
                if (emailSuccessModel != null) {
                    // read emailSuccessModel.headerText
                    emailSuccessModelHeaderText = emailSuccessModel.getHeaderText();
                    // read emailSuccessModel.msgText
                    emailSuccessModelMsgText = emailSuccessModel.getMsgText();
                }
        }
        // batch finished
        if ((dirtyFlags & 0x3L) != 0) {
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.mboundView1, emailSuccessModelHeaderText);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.mboundView2, emailSuccessModelMsgText);
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): emailSuccessModel
        flag 1 (0x2L): null
    flag mapping end*/
}
