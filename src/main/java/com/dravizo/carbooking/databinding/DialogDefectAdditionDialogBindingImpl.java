/*
 * Binds the defect-addition dialog's views and its four variables. The static table gives each
 * view id a slot in the array that mapBindings fills, and the constructor casts those slots into
 * the base class's view fields. Each setter stores its value, raises a bit in mDirtyFlags and asks
 * for a rebind. executeBindings then takes and clears those bits under the same lock and updates
 * only the views they touch: the description text into the input field, the save flag into the
 * save button's enabled state, and the edit flag into the remove button's visibility.
 */
package com.dravizo.carbooking.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import com.dravizo.carbooking.R;

public class DialogDefectAdditionDialogBindingImpl extends DialogDefectAdditionDialogBinding  {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        // Each entry gives a view id its index in the bindings array. Indexes 0 to 3 are not
        // listed here; they hold the root and the three views whose tags the constructor clears.
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(R.id.constraintLayout2, 4);
        sViewsWithIds.put(R.id.textView71, 5);
        sViewsWithIds.put(R.id.closeBtn, 6);
        sViewsWithIds.put(R.id.view14, 7);
        sViewsWithIds.put(R.id.defectTypeLayout, 8);
        sViewsWithIds.put(R.id.defectTypeText, 9);
        sViewsWithIds.put(R.id.imageView4, 10);
        sViewsWithIds.put(R.id.view15, 11);
        sViewsWithIds.put(R.id.defectTextInput, 12);
        sViewsWithIds.put(R.id.textView81, 13);
        sViewsWithIds.put(R.id.defectImageList, 14);
    }

    public DialogDefectAdditionDialogBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // 15 is the length of the bindings array, one slot for each index from 0 to 14 used below,
        // so a view added to the table needs this count raised.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 15, sIncludes, sViewsWithIds));
    }
    private DialogDefectAdditionDialogBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The 0 is the number of observed local fields, which fits onFieldChange ignoring every
        // change. Each cast must line up with the base constructor's parameter order, so a wrong
        // slot number puts the wrong view in a field or throws ClassCastException.
        super(bindingComponent, root, 0
            , (android.widget.ImageView) bindings[6]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[4]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[0]
            , (androidx.recyclerview.widget.RecyclerView) bindings[14]
            , (android.widget.Button) bindings[2]
            , (com.google.android.material.textfield.TextInputLayout) bindings[12]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[8]
            , (android.widget.TextView) bindings[9]
            , (android.widget.ImageView) bindings[10]
            , (com.google.android.material.textfield.TextInputEditText) bindings[1]
            , (android.widget.TextView) bindings[3]
            , (android.widget.TextView) bindings[5]
            , (android.widget.TextView) bindings[13]
            , (android.view.View) bindings[7]
            , (android.view.View) bindings[11]
            );
        // mapBindings has already found these views, so their tags are cleared here.
        this.constraintLayout4.setTag(null);
        this.defectSaveButton.setTag(null);
        this.inputDescription.setTag(null);
        this.removeBtn.setTag(null);
        // Ties the root view to this binding so a later bind on the same root can find it.
        setRootTag(root);
        // Runs last, after every view field is assigned, so the first binding pass can reach all
        // of them.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // 0x10 is the flag mapped to null in the table at the end. It overlaps each mask
                // in executeBindings (0x14, 0x18 and 0x11), so the next pass refreshes all three
                // bound views even if no variable was set.
                mDirtyFlags = 0x10L;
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
        if (47 == variableId) {
            setDescription((java.lang.String) variable);
        }
        else if (45 == variableId) {
            setDefectType((java.lang.String) variable);
        }
        else if (87 == variableId) {
            setIsSaveEnabled((java.lang.Boolean) variable);
        }
        else if (83 == variableId) {
            setIsEdit((java.lang.Boolean) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setDescription(@Nullable java.lang.String Description) {
        // The field is written before the bit is raised, so a pass that sees bit 0x1 reads the new
        // string.
        this.mDescription = Description;
        synchronized(this) {
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(47);
        // Only schedules executeBindings, so several setters called in a row can share one pass.
        super.requestRebind();
    }
    @Override
    public void setDefectType(@Nullable java.lang.String DefectType) {
        this.mDefectType = DefectType;
    }
    @Override
    public void setIsSaveEnabled(@Nullable java.lang.Boolean IsSaveEnabled) {
        this.mIsSaveEnabled = IsSaveEnabled;
        synchronized(this) {
            mDirtyFlags |= 0x4L;
        }
        notifyPropertyChanged(87);
        super.requestRebind();
    }
    @Override
    public void setIsEdit(@Nullable java.lang.Boolean IsEdit) {
        this.mIsEdit = IsEdit;
        synchronized(this) {
            // Bit 0x8 is the isEdit flag that the 0x18 mask below tests.
            mDirtyFlags |= 0x8L;
        }
        notifyPropertyChanged(83);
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
            // The copy and the reset happen under one lock, so a setter running during this pass
            // raises its bit for the next pass and the change is not lost.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        java.lang.String Description = mDescription;
        java.lang.Boolean IsSaveEnabled = mIsSaveEnabled;
        java.lang.Boolean IsEdit = mIsEdit;
        int isEditViewGONE = 0;
        boolean isSaveEnabledBoolean = false;
        boolean isEditBoolean = false;

        // 0x14 matches the isSaveEnabled bit 0x4 or the refresh bit 0x10. safeUnbox turns a null
        // Boolean into false, so a null flag disables the save button.
        if ((dirtyFlags & 0x14L) != 0) {
            // read isSaveEnabled
            isSaveEnabledBoolean = androidx.databinding.ViewDataBinding.safeUnbox(IsSaveEnabled);
        }
        // 0x18 matches the isEdit bit 0x8 or the refresh bit 0x10. For example, setIsEdit(true)
        // raises 0x8, and 0x8 & 0x18 is not zero, so removeBtn becomes VISIBLE; false or null
        // gives GONE.
        if ((dirtyFlags & 0x18L) != 0) {
            // read isEdit
            isEditBoolean = androidx.databinding.ViewDataBinding.safeUnbox(IsEdit);
            if((dirtyFlags & 0x18L) != 0) {
                if(isEditBoolean) {
                        dirtyFlags |= 0x40L;
                }
                else {
                        dirtyFlags |= 0x20L;
                }
            }


                // read isEdit ? View.VISIBLE : View.GONE
                isEditViewGONE = ((isEditBoolean) ? (View.VISIBLE) : (View.GONE));
        }
        if ((dirtyFlags & 0x14L) != 0) {

            this.defectSaveButton.setEnabled(isSaveEnabledBoolean);
        }
        // 0x11 matches the description bit 0x1 or the refresh bit 0x10, so the text is pushed when
        // the description changes and after invalidateAll.
        if ((dirtyFlags & 0x11L) != 0) {

            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.inputDescription, Description);
        }
        if ((dirtyFlags & 0x18L) != 0) {

            this.removeBtn.setVisibility(isEditViewGONE);
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): description
        flag 1 (0x2L): defectType
        flag 2 (0x4L): isSaveEnabled
        flag 3 (0x8L): isEdit
        flag 4 (0x10L): null
        flag 5 (0x20L): isEdit ? View.VISIBLE : View.GONE
        flag 6 (0x40L): isEdit ? View.VISIBLE : View.GONE
    flag mapping end*/
}
