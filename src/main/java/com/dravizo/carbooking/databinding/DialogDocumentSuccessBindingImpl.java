/*
 * Fills DialogDocumentSuccessBinding with the nine named views of the document success dialog:
 * mapBindings builds a ten-slot array from the root and sViewsWithIds, slot 0 is kept locally as
 * the root, and slots 1 to 9 are cast in the superclass's argument order. Without variables,
 * binding state is one flag: set to 0x1 by invalidateAll, read by hasPendingBindings, cleared by
 * executeBindings.
 */
package com.dravizo.carbooking.databinding;

import android.view.View;

import com.dravizo.carbooking.R;

/**
 * Document success dialog with no variables. The binding only holds views.
 */
public class DialogDocumentSuccessBindingImpl extends DialogDocumentSuccessBinding  {

    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes;
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        // No included layouts, so the included-layout table is null.
        sIncludes = null;
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(R.id.closeBtn, 1);
        sViewsWithIds.put(R.id.constraintLayout2, 2);
        sViewsWithIds.put(R.id.documentSuccessDlgBtn, 3);
        sViewsWithIds.put(R.id.imageView16, 4);
        // Types follow from the casts below: settingBtn in slot 5 is a TextView, while
        // documentSuccessDlgBtn in slot 3 is a Button.
        sViewsWithIds.put(R.id.settingBtn, 5);
        sViewsWithIds.put(R.id.textView71, 6);
        sViewsWithIds.put(R.id.textView72, 7);
        sViewsWithIds.put(R.id.textView77, 8);
        sViewsWithIds.put(R.id.view14, 9);
    }
    private final androidx.constraintlayout.widget.ConstraintLayout mboundView0;

    public DialogDocumentSuccessBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root) {
        // 10 slots: slot 0 is the tagged root, slots 1 to 9 come from the id map.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 10, sIncludes, sViewsWithIds));
    }
    private DialogDocumentSuccessBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0
            , (android.widget.ImageView) bindings[1]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[2]
            , (android.widget.Button) bindings[3]
            , (android.widget.ImageView) bindings[4]
            , (android.widget.TextView) bindings[5]
            , (android.widget.TextView) bindings[6]
            , (android.widget.TextView) bindings[7]
            , (android.widget.TextView) bindings[8]
            , (android.view.View) bindings[9]
            );
        // The root is the only tagged view.
        this.mboundView0 = (androidx.constraintlayout.widget.ConstraintLayout) bindings[0];
        this.mboundView0.setTag(null);
        setRootTag(root);
        // Runs last so the first pass is requested only after every view field is set.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Replaces any earlier value; there is no per-variable bit to preserve.
                mDirtyFlags = 0x1L;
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
    public boolean setVariable(int variableId, Object variable)  {
        boolean variableSet = true;
            return variableSet;
    }


    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // Always false: with zero local fields there is nothing to observe.
        return false;
    }

    @Override
    protected void executeBindings() {
        // Nothing is bound, so clearing the flags is the whole pass.
        synchronized(this) {
            // After this, hasPendingBindings returns false until invalidateAll runs again.
            mDirtyFlags = 0;
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
}
