/*
 * Binds the add-photo cell, a layout with no variables. The constructor lets mapBindings collect
 * the root and the id-mapped ImageView into a two-slot array. It then gives the image view to the
 * superclass, keeps the root privately and tags the root with this binding.
 */
package com.dravizo.carbooking.databinding;

import android.view.View;

import com.dravizo.carbooking.R;

/**
 * The "add photo" cell with no variables. The binding only holds its image view.
 */
public class ItemDefectAdditionBindingImpl extends ItemDefectAdditionBinding  {

    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes;
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        sViewsWithIds = new android.util.SparseIntArray();
        // itemAdditionImageView must stay at slot 1 to match the bindings[1] cast in the private
        // constructor.
        sViewsWithIds.put(R.id.itemAdditionImageView, 1);
    }
    private final androidx.constraintlayout.widget.ConstraintLayout mboundView0;

    public ItemDefectAdditionBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root) {
        // 2 slots: slot 0 is the tagged root, slots 1 to 1 come from the id map.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 2, sIncludes, sViewsWithIds));
    }
    private ItemDefectAdditionBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0
            , (android.widget.ImageView) bindings[1]
            );
        this.mboundView0 = (androidx.constraintlayout.widget.ConstraintLayout) bindings[0];
        // The root's layout tag is cleared before setRootTag, so the root ends up tagged with this
        // binding alone.
        this.mboundView0.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // The flag is overwritten rather than OR-ed in, since one bit covers the whole
                // layout.
                mDirtyFlags = 0x1L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            // True from construction until the first executeBindings zeroes the flag.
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
        // No fields are observed, so no change is ever handled.
        return false;
    }

    @Override
    protected void executeBindings() {
        // Nothing is bound, so clearing the flags is the whole pass.
        synchronized(this) {
            mDirtyFlags = 0;
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
}
