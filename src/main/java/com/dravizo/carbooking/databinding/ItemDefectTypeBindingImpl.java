/*
 * Writes a name and a checked state onto one checked text view, which is itself the layout's root.
 * setName sets dirty bit 0x1, setChecked sets 0x2 and invalidateAll sets 0x4. executeBindings
 * reads and clears those bits under the lock and updates only the affected properties. Checked is
 * unboxed, so null counts as unchecked.
 */
package com.dravizo.carbooking.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.CheckedTextView;

import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

public class ItemDefectTypeBindingImpl extends ItemDefectTypeBinding {

    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    /**
     * No id-only views exist, so the bindings array has a single slot: the root, which is the
     * checked text view.
     */
    private static final SparseIntArray sViewsWithIds = null;
    private long mDirtyFlags = -1L;

    public ItemDefectTypeBindingImpl(DataBindingComponent bindingComponent, View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 1, sIncludes, sViewsWithIds));
    }

    private ItemDefectTypeBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0
                , (CheckedTextView) bindings[0]
        );
        this.defectTypeText.setTag(null);
        setRootTag(root);

        // Triggers the first full rebind once the view tag and root tag are set.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            // 0x4 is in both masks below, so it refreshes both the text and the checked state.
            mDirtyFlags = 0x4L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, Object variable) {
        boolean variableSet = true;
        // Id 109 is the name and id 33 is checked; any other id returns false.
        if (109 == variableId) {
            setName((String) variable);
        } else if (33 == variableId) {
            setChecked((Boolean) variable);
        } else {
            variableSet = false;
        }
        return variableSet;
    }

    @Override
    public void setName(String Name) {
        this.mName = Name;
        synchronized (this) {
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(109);
        super.requestRebind();
    }

    @Override
    public void setChecked(Boolean Checked) {
        this.mChecked = Checked;
        synchronized (this) {
            mDirtyFlags |= 0x2L;
        }
        notifyPropertyChanged(33);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // No observable fields are tracked, so a field change never requests a rebind.
        switch (localFieldId) {
            case 0:
                return false;
        }
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized (this) {
            dirtyFlags = mDirtyFlags;
            // Flags are taken and zeroed together so bits from a concurrent setter survive into
            // the next pass.
            mDirtyFlags = 0;
        }

        String name = mName;
        Boolean checked = mChecked;

        boolean isChecked = false;

        if ((dirtyFlags & 0x6L) != 0) {
            // Example: setChecked(null) sets 0x2, 0x2 & 0x6 is nonzero, and safeUnbox yields
            // false, so the view becomes unchecked.
            isChecked = ViewDataBinding.safeUnbox(checked);
        }

        if ((dirtyFlags & 0x6L) != 0) {
            this.defectTypeText.setChecked(isChecked);
        }
        // 0x5 means name changed or full invalidate. A checked-only change leaves the text alone.
        if ((dirtyFlags & 0x5L) != 0) {

            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.defectTypeText, name);
        }
    }

}
