/*
 * Binds the depot map layout, which has no variables. The constructor has mapBindings fill three
 * slots, passes the map view and the floating button to the superclass, and keeps the FrameLayout
 * root privately. The flag methods only track whether a pass is still pending.
 */
package com.dravizo.carbooking.databinding;

import android.view.View;

import com.dravizo.carbooking.R;

/**
 * Depot map screen with no variables. The binding only holds the map and the location button.
 */
public class FragmentDepotMapBindingImpl extends FragmentDepotMapBinding  {

    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes;
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        sViewsWithIds = new android.util.SparseIntArray();
        // These slot numbers must match the indexes cast in the private constructor: mapView goes
        // to bindings[1] and myLoc to bindings[2].
        sViewsWithIds.put(R.id.mapView, 1);
        sViewsWithIds.put(R.id.myLoc, 2);
    }
    /**
     * Held so its layout tag can be cleared during construction; nothing reads it afterwards.
     */
    private final android.widget.FrameLayout mboundView0;

    public FragmentDepotMapBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root) {
        // 3 slots: slot 0 is the tagged root, slots 1 to 2 come from the id map.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 3, sIncludes, sViewsWithIds));
    }
    private FragmentDepotMapBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0
            , (com.mapbox.maps.MapView) bindings[1]
            , (com.google.android.material.floatingactionbutton.FloatingActionButton) bindings[2]
            );
        this.mboundView0 = (android.widget.FrameLayout) bindings[0];
        // Clears the layout tag that mapBindings used to find the root, before setRootTag marks
        // the root with this binding.
        this.mboundView0.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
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
            // Reports true for any id while storing nothing.
            return variableSet;
    }


    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // No observable fields are registered, so there is never a change to react to.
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
