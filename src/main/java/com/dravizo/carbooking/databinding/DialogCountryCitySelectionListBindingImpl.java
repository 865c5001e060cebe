/*
 * Concrete binding for the country-city selection list layout: it locates the six views, tracks no
 * observable fields and writes nothing to any view. Setting the callback stores it without marking
 * a dirty bit or requesting a rebind. executeBindings only clears the flags, so the callback is
 * simply held for readers of getEndTripCheckListCallBack.
 */
package com.dravizo.carbooking.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

public class DialogCountryCitySelectionListBindingImpl extends DialogCountryCitySelectionListBinding  {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        // Five ids take slots 1 to 5; slot 0 is the root, which is also passed as
        // constraintLayout.
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(com.dravizo.carbooking.R.id.titleTxt, 1);
        sViewsWithIds.put(com.dravizo.carbooking.R.id.closeBtn, 2);
        sViewsWithIds.put(com.dravizo.carbooking.R.id.view, 3);
        sViewsWithIds.put(com.dravizo.carbooking.R.id.recyclerView, 4);
        sViewsWithIds.put(com.dravizo.carbooking.R.id.okBtn, 5);
    }
    // dirty flag
    private  long mDirtyFlags = -1L;
    public DialogCountryCitySelectionListBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        // Six slots cover indices 0 to 5.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 6, sIncludes, sViewsWithIds));
    }
    private DialogCountryCitySelectionListBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0
            , (androidx.appcompat.widget.AppCompatImageButton) bindings[2]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[0]
            , (android.widget.Button) bindings[5]
            , (androidx.recyclerview.widget.RecyclerView) bindings[4]
            , (android.widget.TextView) bindings[1]
            , (android.view.View) bindings[3]
            );
        this.constraintLayout.setTag(null);
        setRootTag(root);
        invalidateAll();
    }
    @Override
    public void invalidateAll() {
        synchronized(this) {
                // 0x2 is the only flag this class sets; it keeps hasPendingBindings true until the
                // next executeBindings clears it.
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
        // Id 57 selects the callback; any other id returns false without storing anything.
        if (57 == variableId) {
            setEndTripCheckListCallBack((com.dravizo.carbooking.model.EndTripCheckListModel.EndTripCheckListCallBack) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setEndTripCheckListCallBack(@Nullable com.dravizo.carbooking.model.EndTripCheckListModel.EndTripCheckListCallBack EndTripCheckListCallBack) {
        // There is no notifyPropertyChanged call here, so observers of id 57 are not told of the
        // change.
        this.mEndTripCheckListCallBack = EndTripCheckListCallBack;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    protected void executeBindings() {
        // Clearing the flags under the lock is all a pass does, because no view depends on a
        // variable.
        synchronized(this) {
            mDirtyFlags = 0;
        }
    }
}
