/*
 * Builds the alert dialog's binding in two steps. The public constructor collects the root and
 * seven id-mapped views into an array through mapBindings, and the private one casts each slot
 * into the base class fields. invalidateAll then marks the binding dirty and schedules a rebind,
 * and that rebind's executeBindings pass only clears the flag.
 */
package com.dravizo.carbooking.databinding;

import android.view.View;

import com.dravizo.carbooking.R;

/**
 * Alert dialog with no variables. The binding only holds views; the dialog sets their texts and clicks itself.
 */
public class DialogAlertBindingImpl extends DialogAlertBinding  {

    /**
     * Null because the layout includes no other binding layouts.
     */
    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes;
    /**
     * Maps each view id to its slot in the array that mapBindings fills.
     */
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(R.id.btn1, 1);
        sViewsWithIds.put(R.id.btn2, 2);
        sViewsWithIds.put(R.id.constraintLayout2, 3);
        sViewsWithIds.put(R.id.divider, 4);
        sViewsWithIds.put(R.id.lineSep, 5);
        sViewsWithIds.put(R.id.messageTxt, 6);
        sViewsWithIds.put(R.id.titleTxt, 7);
    }
    private final androidx.constraintlayout.widget.ConstraintLayout mboundView0;

    public DialogAlertBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root) {
        // 8 slots: slot 0 is the tagged root, slots 1 to 7 come from the id map.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 8, sIncludes, sViewsWithIds));
    }
    private DialogAlertBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0
            , (android.widget.Button) bindings[1]
            , (android.widget.Button) bindings[2]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[3]
            , (android.view.View) bindings[4]
            , (android.view.View) bindings[5]
            , (android.widget.TextView) bindings[6]
            , (android.widget.TextView) bindings[7]
            );
        // The root is the only tagged view.
        this.mboundView0 = (androidx.constraintlayout.widget.ConstraintLayout) bindings[0];
        // Clears the layout tag that mapBindings read to locate the root. setRootTag then stores
        // this binding on the root so DataBindingUtil.getBinding can find it.
        this.mboundView0.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // One bit is enough: with no variables, the only flag is the one that means rebind
                // everything.
                mDirtyFlags = 0x1L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            // True from construction until the first executeBindings, since the field starts with
            // all bits set and invalidateAll sets bit 0.
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, Object variable)  {
        // No variable is stored for any id, yet true is returned.
        boolean variableSet = true;
            return variableSet;
    }


    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // No observable was ever registered, so no change can call for a rebind.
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
