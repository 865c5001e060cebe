/*
 * Declares the fifteen views of the defect addition dialog layout and four bindable variables: the
 * nullable Booleans isEdit and isSaveEnabled and the Strings defectType and description. The
 * setters are abstract, so a subclass decides how each value is stored and which views it
 * refreshes. The getters here only return the protected fields. Static factories inflate the
 * layout or bind an existing view, forwarding to deprecated overloads with DataBindingUtil's
 * default component when none is given.
 */
package com.dravizo.carbooking.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.dravizo.carbooking.R;

public abstract class DialogDefectAdditionDialogBinding extends ViewDataBinding {
    @NonNull
    public final ImageView closeBtn;
    @NonNull
    public final androidx.constraintlayout.widget.ConstraintLayout constraintLayout2;
    @NonNull
    public final androidx.constraintlayout.widget.ConstraintLayout constraintLayout4;
    @NonNull
    public final androidx.recyclerview.widget.RecyclerView defectImageList;
    @NonNull
    public final Button defectSaveButton;
    @NonNull
    public final com.google.android.material.textfield.TextInputLayout defectTextInput;
    @NonNull
    public final androidx.constraintlayout.widget.ConstraintLayout defectTypeLayout;
    @NonNull
    public final TextView defectTypeText;
    @NonNull
    public final ImageView imageView4;
    @NonNull
    public final com.google.android.material.textfield.TextInputEditText inputDescription;
    @NonNull
    public final TextView removeBtn;
    @NonNull
    public final TextView textView71;
    @NonNull
    public final TextView textView81;
    @NonNull
    public final View view14;
    @NonNull
    public final View view15;
    // variables
    @Bindable
    protected Boolean mIsEdit;
    @Bindable
    protected Boolean mIsSaveEnabled;
    /**
     * Like the other variables, this is null until a subclass setter stores a value.
     */
    @Bindable
    protected String mDefectType;
    @Bindable
    protected String mDescription;

    /**
     * Views arrive in the same order as the fields, and each is assigned once.
     */
    protected DialogDefectAdditionDialogBinding(Object _bindingComponent, View _root, int _localFieldCount
        , ImageView closeBtn
        , androidx.constraintlayout.widget.ConstraintLayout constraintLayout2
        , androidx.constraintlayout.widget.ConstraintLayout constraintLayout4
        , androidx.recyclerview.widget.RecyclerView defectImageList
        , Button defectSaveButton
        , com.google.android.material.textfield.TextInputLayout defectTextInput
        , androidx.constraintlayout.widget.ConstraintLayout defectTypeLayout
        , TextView defectTypeText
        , ImageView imageView4
        , com.google.android.material.textfield.TextInputEditText inputDescription
        , TextView removeBtn
        , TextView textView71
        , TextView textView81
        , View view14
        , View view15
    ) {
        super(_bindingComponent, _root, _localFieldCount);
        this.closeBtn = closeBtn;
        this.constraintLayout2 = constraintLayout2;
        this.constraintLayout4 = constraintLayout4;
        this.defectImageList = defectImageList;
        this.defectSaveButton = defectSaveButton;
        this.defectTextInput = defectTextInput;
        this.defectTypeLayout = defectTypeLayout;
        this.defectTypeText = defectTypeText;
        this.imageView4 = imageView4;
        this.inputDescription = inputDescription;
        this.removeBtn = removeBtn;
        this.textView71 = textView71;
        this.textView81 = textView81;
        this.view14 = view14;
        this.view15 = view15;
    }

    /**
     * Only the subclass implementation decides whether setting this value refreshes any view; the
     * getter returns whatever it stored.
     */
    public abstract void setIsEdit(@Nullable Boolean IsEdit);

    @Nullable
    public Boolean getIsEdit() {
        return mIsEdit;
    }

    /**
     * Nullable like isEdit; for anyone reading getIsSaveEnabled, null is distinct from false.
     */
    public abstract void setIsSaveEnabled(@Nullable Boolean IsSaveEnabled);

    @Nullable
    public Boolean getIsSaveEnabled() {
        return mIsSaveEnabled;
    }

    public abstract void setDefectType(@Nullable String DefectType);

    @Nullable
    public String getDefectType() {
        return mDefectType;
    }

    /**
     * Nothing in this class links description to inputDescription; keeping the two in step is left
     * to the subclass or the caller.
     */
    public abstract void setDescription(@Nullable String Description);

    @Nullable
    public String getDescription() {
        return mDescription;
    }

    /**
     * attachToRoot decides whether the inflated root is added to root; the default component is
     * filled in here.
     */
    public static DialogDefectAdditionDialogBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    public static DialogDefectAdditionDialogBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
        return ViewDataBinding.<DialogDefectAdditionDialogBinding>inflateInternal(inflater, R.layout.dialog_defect_addition_dialog, root, attachToRoot, component);
    }

    /**
     * Inflates without a parent, so the root is not attached anywhere.
     */
    public static DialogDefectAdditionDialogBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    public static DialogDefectAdditionDialogBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
        return ViewDataBinding.<DialogDefectAdditionDialogBinding>inflateInternal(inflater, R.layout.dialog_defect_addition_dialog, null, false, component);
    }

    /**
     * Binds a view already inflated from dialog_defect_addition_dialog.
     */
    public static DialogDefectAdditionDialogBinding bind(@NonNull View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    public static DialogDefectAdditionDialogBinding bind(@NonNull View view, @Nullable Object component) {
        // The cast assumes the layout id resolves to this binding type.
        return (DialogDefectAdditionDialogBinding)bind(component, view, R.layout.dialog_defect_addition_dialog);
    }

}
