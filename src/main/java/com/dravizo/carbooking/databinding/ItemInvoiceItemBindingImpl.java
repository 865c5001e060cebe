/*
 * Writes an InvoiceItemModel's amountStr into the amount text and its remarks into the name text.
 * setModel stores the model, sets dirty bit 0x1 under the lock and requests a rebind.
 * executeBindings then reads and clears the bits and, if any bit of 0x3 is set, rewrites both
 * texts together. The model is not observed, so edits inside it appear only after setModel is
 * called again or the bindings are invalidated.
 */
package com.dravizo.carbooking.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import com.dravizo.carbooking.R;
import com.dravizo.carbooking.model.InvoiceItemModel;

public class ItemInvoiceItemBindingImpl extends ItemInvoiceItemBinding {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        sViewsWithIds = new android.util.SparseIntArray();
        // bulletTxt has an id but no expression. This entry puts it in slot 3, which the
        // constructor passes as the first view.
        sViewsWithIds.put(R.id.bulletTxt, 3);
    }
    // views
    @NonNull
    private final androidx.constraintlayout.widget.ConstraintLayout mboundView0;

    public ItemInvoiceItemBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 4, sIncludes, sViewsWithIds));
    }
    private ItemInvoiceItemBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0
            , (android.widget.TextView) bindings[3]
            , (android.widget.TextView) bindings[2]
            , (android.widget.TextView) bindings[1]
            );
        this.invoiceItemAmountTxt.setTag(null);
        this.invoiceItemNameTxt.setTag(null);
        this.mboundView0 = (androidx.constraintlayout.widget.ConstraintLayout) bindings[0];
        this.mboundView0.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // 0x2, the flag the mapping calls null, lies inside mask 0x3, so the first pass
                // fills both texts even with no model set.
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
        // Only variable id 108 maps to the model. Other ids return false.
        if (108 == variableId) {
            setModel((com.dravizo.carbooking.model.InvoiceItemModel) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setModel(@Nullable InvoiceItemModel Model) {
        this.mModel = Model;
        synchronized(this) {
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(108);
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
        com.dravizo.carbooking.model.InvoiceItemModel model = mModel;
        java.lang.String amountStr = null;
        java.lang.String remarks = null;

        if ((dirtyFlags & 0x3L) != 0) {



                // Both getters run only for a non-null model. A null model leaves both strings
                // null, and both texts are then set from null.
                if (model != null) {
                    // read model.amountStr
                    amountStr = model.getAmountStr();
                    // read model.remarks
                    remarks = model.getRemarks();
                }
        }
        // batch finished
        if ((dirtyFlags & 0x3L) != 0) {

            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.invoiceItemAmountTxt, amountStr);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.invoiceItemNameTxt, remarks);
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): model
        flag 1 (0x2L): null
    flag mapping end*/
}
