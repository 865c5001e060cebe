/*
 * Binds one filter category row. setModel stores an Option and sets dirty bit 0x1, and
 * executeBindings writes the option's display text into the single TextView. The holder passed to
 * setViewHolder is only stored, as no expression in executeBindings reads it. mDirtyFlags is
 * guarded by a lock on this object and is snapshotted and cleared at the start of each pass.
 * invalidateAll forces a full pass with bit 0x4.
 */
package com.dravizo.carbooking.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

public class ItemCategoryFilterBindingImpl extends ItemCategoryFilterBinding  {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    @Nullable
    private static final SparseIntArray sViewsWithIds = null;
    // views
    @NonNull
    private final android.widget.LinearLayout mboundView0;

    private long mDirtyFlags = -1L;

    public ItemCategoryFilterBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        // Two slots: the root LinearLayout at index 0 and the tagged TextView at index 1.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 2, sIncludes, sViewsWithIds));
    }
    private ItemCategoryFilterBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0
            , (android.widget.TextView) bindings[1]
            );
        this.mboundView0 = (android.widget.LinearLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.textView35.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Replaces any earlier bits with 0x4, which passes the 0x5 mask, so the text is
                // written on the first pass.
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
        // Id 108 maps to setModel and id 148 to setViewHolder; other ids return false, and a value
        // of the wrong type throws at the cast.
        boolean variableSet = true;
        if (108 == variableId) {
            setModel((com.dravizo.carbooking.model.Option) variable);
        }
        else if (148 == variableId) {
            setViewHolder((com.dravizo.carbooking.view.adapter.FilterAdapter.ViewHolder) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setModel(@Nullable com.dravizo.carbooking.model.Option Model) {
        this.mModel = Model;
        synchronized(this) {
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(108);
        super.requestRebind();
    }
    @Override
    public void setViewHolder(@Nullable com.dravizo.carbooking.view.adapter.FilterAdapter.ViewHolder ViewHolder) {
        // Only stores the reference: it sets no dirty bit, sends no property-change notice and
        // requests no rebind, since nothing in executeBindings depends on it.
        this.mViewHolder = ViewHolder;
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
        com.dravizo.carbooking.model.Option model = mModel;
        java.lang.String modelDisplay = null;

        // A model change (0x1) or a full invalidate (0x4) rereads the display text. A null model
        // leaves it null, which clears textView35.
        if ((dirtyFlags & 0x5L) != 0) {



                if (model != null) {
                    // read model.display
                    modelDisplay = model.getDisplay();
                }
        }
        if ((dirtyFlags & 0x5L) != 0) {

            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.textView35, modelDisplay);
        }
    }

}
