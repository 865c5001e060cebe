/*
 * Keeps a filter-option row in sync with an Option model. The model's display text goes to the
 * header, its name goes to the item text, and its selected flag picks the item text color.
 * setModel and invalidateAll only record dirty bits and request a rebind; executeBindings later
 * reads and clears those bits and writes to the views. Bit 0x1 means the model changed and bit 0x2
 * means everything is invalid. Dirty-flag access is guarded by the binding's own monitor, so
 * setters and the rebind pass can run on different threads.
 */
package com.dravizo.carbooking.databinding;

import android.view.View;

import com.dravizo.carbooking.R;

public class ItemChildFilterBindingImpl extends ItemChildFilterBinding {

    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes = null;
    /**
     * Maps layout ids to slots 3, 4 and 5 of the bindings array. These views are only referenced
     * by id, so unlike slots 0 to 2 their tags are never cleared.
     */
    private static final android.util.SparseIntArray sViewsWithIds;

    static {
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(R.id.itemLin, 3);
        sViewsWithIds.put(R.id.itemCheckBox, 4);
        sViewsWithIds.put(R.id.view2, 5);
    }
    private final android.widget.LinearLayout mboundView0;
    /**
     * Starts with every bit set so the object counts as dirty even before the constructor's
     * invalidateAll narrows it to 0x2.
     */
    private long mDirtyFlags = -1L;

    public ItemChildFilterBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root) {
        // Six slots: 0 is the root layout, 1 and 2 are the text views found by binding tag, and 3
        // to 5 are the id-only views listed above.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 6, sIncludes, sViewsWithIds));
    }

    private ItemChildFilterBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0
                , (android.widget.TextView) bindings[1]
                , (android.widget.ImageView) bindings[4]
                , (androidx.constraintlayout.widget.ConstraintLayout) bindings[3]
                , (android.widget.TextView) bindings[2]
                , (android.view.View) bindings[5]
        );
        this.filterHeader.setTag(null);
        this.itemTxt.setTag(null);
        this.mboundView0 = (android.widget.LinearLayout) bindings[0];
        this.mboundView0.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            // Assignment, not OR, drops any pending 0x1 bit. That is harmless because 0x2 falls
            // inside the 0x3 mask, which refreshes every view.
            mDirtyFlags = 0x2L;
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
        // Only variable id 108 belongs to this layout. Returning false for other ids tells the
        // caller the variable was not applied.
        if (108 == variableId) {
            setModel((com.dravizo.carbooking.model.Option) variable);
        } else {
            variableSet = false;
        }
        return variableSet;
    }

    @Override
    public void setModel(com.dravizo.carbooking.model.Option Model) {
        this.mModel = Model;
        synchronized (this) {
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(108);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // No observable fields are registered, so a field change never forces a rebind.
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
            // Flags are copied and zeroed in one locked step. A setter that runs during the pass
            // therefore sets fresh bits for the next pass instead of being wiped out.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        // localize variables for thread safety
        // model
        com.dravizo.carbooking.model.Option Model = mModel;
        // model.getSelected()
        boolean modelGetSelected = false;
        // model.getDisplay()
        String modelGetDisplay = null;
        int itemTxtColor = 0;
        // model.getName()
        String modelGetName = null;

        if ((dirtyFlags & 0x3L) != 0) {


            // A null model leaves name and display null and selected false, so both texts are
            // cleared and the normal color is used.
            if (Model != null) {
                // read model.getName()
                modelGetName = Model.getName();
                // read model.getDisplay()
                modelGetDisplay = Model.getDisplay();
                // read model.getSelected()
                modelGetSelected = Model.getSelected();
            }
            // Records in the local copy which color branch was taken: 0x8 for selected, 0x4 for
            // not selected.
            if ((dirtyFlags & 0x3L) != 0) {
                if (modelGetSelected) {
                    dirtyFlags |= 0x8L;
                } else {
                    dirtyFlags |= 0x4L;
                }
            }

            // selected options use the accent color, others the normal text color
            itemTxtColor = modelGetSelected ? getColorFromResource(itemTxt, R.color.colorAccent) : getColorFromResource(itemTxt, R.color.colorTextNormal);
        }
        // Example: setModel sets 0x1, and 0x1 & 0x3 is nonzero, so header text, item text and
        // color are all rewritten together.
        if ((dirtyFlags & 0x3L) != 0) {

            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.filterHeader, modelGetDisplay);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.itemTxt, modelGetName);
            this.itemTxt.setTextColor(itemTxtColor);
        }
    }
}
