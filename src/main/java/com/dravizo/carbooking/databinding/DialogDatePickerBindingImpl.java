/*
 * Builds the date picker binding in two constructor steps: the public one lets mapBindings walk
 * the root and fill a seven-slot array using the static id table, and the private one casts slots
 * 1 to 6 into the superclass's view fields. A single dirty flag only records whether a binding
 * pass is pending: invalidateAll sets it and requests a rebind, and executeBindings clears it.
 */
package com.dravizo.carbooking.databinding;

import android.view.View;

import com.dravizo.carbooking.R;

/**
 * Date picker dialog with no variables. The binding only holds views.
 */
public class DialogDatePickerBindingImpl extends DialogDatePickerBinding  {

    /**
     * Null because the layout has no included layouts to bind.
     */
    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes;
    /**
     * Maps a view id to its slot in the bindings array; for example R.id.datePicker maps to 3, so
     * bindings[3] is cast to DatePicker in the private constructor.
     */
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(R.id.closeBtn, 1);
        sViewsWithIds.put(R.id.constraintLayout2, 2);
        sViewsWithIds.put(R.id.datePicker, 3);
        sViewsWithIds.put(R.id.lineSep, 4);
        sViewsWithIds.put(R.id.okBtn, 5);
        sViewsWithIds.put(R.id.titleTxt, 6);
    }
    private final androidx.constraintlayout.widget.ConstraintLayout mboundView0;

    public DialogDatePickerBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root) {
        // 7 slots: slot 0 is the tagged root, slots 1 to 6 come from the id map.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 7, sIncludes, sViewsWithIds));
    }
    private DialogDatePickerBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0
            , (androidx.appcompat.widget.AppCompatImageButton) bindings[1]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[2]
            , (android.widget.DatePicker) bindings[3]
            , (android.view.View) bindings[4]
            , (android.widget.Button) bindings[5]
            , (android.widget.TextView) bindings[6]
            );
        // The root is the only tagged view.
        this.mboundView0 = (androidx.constraintlayout.widget.ConstraintLayout) bindings[0];
        // Clears the root's layout marker tag; setRootTag then ties this binding to root.
        this.mboundView0.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Assigned rather than ORed: 0x1 alone replaces the all-ones starting value, which
                // also reads as pending.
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
        // The superclass is given a local field count of 0, so no observed field exists to report
        // a change.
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
