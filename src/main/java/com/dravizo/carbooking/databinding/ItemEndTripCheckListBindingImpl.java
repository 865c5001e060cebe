/*
 * Sets the check box from the model's selection and the name text view from the separate
 * checkListName string. Each setter stores its value, ORs its own dirty bit under the lock and
 * requests a rebind. executeBindings later reads and clears the bits and updates only the views
 * whose mask matches. The model is not registered as an observable, so a change inside it shows
 * only after setEndTripCheckListModel is called again or the bindings are invalidated.
 */
package com.dravizo.carbooking.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import com.dravizo.carbooking.R;
import com.dravizo.carbooking.model.EndTripCheckListItemModel;

public class ItemEndTripCheckListBindingImpl extends ItemEndTripCheckListBinding {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        sViewsWithIds = new android.util.SparseIntArray();
        // view2 has an id but no binding expression, so this entry gives it slot 3 of the
        // four-slot array that mapBindings builds.
        sViewsWithIds.put(R.id.view2, 3);
    }
    // views
    @NonNull
    private final androidx.constraintlayout.widget.ConstraintLayout mboundView0;

    public ItemEndTripCheckListBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 4, sIncludes, sViewsWithIds));
    }
    private ItemEndTripCheckListBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // No local fields are observed, which is why onFieldChange always returns false.
        super(bindingComponent, root, 0
            , (android.widget.CheckBox) bindings[2]
            , (android.widget.TextView) bindings[1]
            , (android.view.View) bindings[3]
            );
        this.itemCheckBox.setTag(null);
        this.itemName.setTag(null);
        this.mboundView0 = (androidx.constraintlayout.widget.ConstraintLayout) bindings[0];
        this.mboundView0.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Bit 0x4 lies in both masks, 0x5 and 0x6, so the first pass writes both the check
                // box and the name.
                mDirtyFlags = 0x4L;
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
        // Id 58 routes to the model setter and id 32 to the name setter. Any other id returns
        // false.
        if (58 == variableId) {
            setEndTripCheckListModel((com.dravizo.carbooking.model.EndTripCheckListItemModel) variable);
        }
        else if (32 == variableId) {
            setCheckListName((java.lang.String) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setEndTripCheckListModel(@Nullable EndTripCheckListItemModel EndTripCheckListModel) {
        this.mEndTripCheckListModel = EndTripCheckListModel;
        synchronized(this) {
            // 0x1 lies only in mask 0x5, so a new model redraws the check box but not the name.
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(58);
        super.requestRebind();
    }
    @Override
    public void setCheckListName(@Nullable String CheckListName) {
        this.mCheckListName = CheckListName;
        synchronized(this) {
            // Likewise, 0x2 lies only in mask 0x6, so a new name leaves the check box alone.
            mDirtyFlags |= 0x2L;
        }
        notifyPropertyChanged(32);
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
        com.dravizo.carbooking.model.EndTripCheckListItemModel endTripCheckListModel = mEndTripCheckListModel;
        java.lang.String checkListName = mCheckListName;
        // Stays false when the model is null, so the check box is then shown unchecked.
        boolean endTripCheckListModelSelection = false;

        if ((dirtyFlags & 0x5L) != 0) {



                if (endTripCheckListModel != null) {
                    // read endTripCheckListModel.selection
                    endTripCheckListModelSelection = endTripCheckListModel.getSelection();
                }
        }
        // batch finished
        if ((dirtyFlags & 0x5L) != 0) {

            androidx.databinding.adapters.CompoundButtonBindingAdapter.setChecked(this.itemCheckBox, endTripCheckListModelSelection);
        }
        // For example, after only setCheckListName the flags are 0x2. 0x2 & 0x5 is zero, so the
        // check box is skipped; 0x2 & 0x6 is nonzero, so the label is written.
        if ((dirtyFlags & 0x6L) != 0) {

            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.itemName, checkListName);
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): endTripCheckListModel
        flag 1 (0x2L): checkListName
        flag 2 (0x4L): null
    flag mapping end*/
}
