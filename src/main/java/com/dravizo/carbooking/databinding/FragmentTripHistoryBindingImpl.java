/*
 * Fills the trip history binding from the inflated hierarchy, including the nested empty-view
 * binding, and forwards the em value into that nested binding. setEm registers the value for
 * change notifications. Both a new value and a change it reports with field id 0 set bit 0x1 and
 * lead to a rebind. executeBindings passes the value to the nested binding when its bits call for
 * it, then always runs the nested binding's own pending work. invalidateAll, hasPendingBindings
 * and setLifecycleOwner all carry through to the nested binding.
 */
package com.dravizo.carbooking.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;
import androidx.lifecycle.LifecycleOwner;

import com.dravizo.carbooking.R;
import com.dravizo.carbooking.model.EmptyViewItem;

public class FragmentTripHistoryBindingImpl extends FragmentTripHistoryBinding {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        // Describes one include at slot 1 inside the root at slot 0, using the item_empty_view
        // layout. The table size 4 matches the size of the bindings array.
        sIncludes = new ViewDataBinding.IncludedLayouts(4);
        sIncludes.setIncludes(0, 
            new String[] {"item_empty_view"},
            new int[] {1},
            new int[] {R.layout.item_empty_view});
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.swipeRefreshLayout, 2);
        sViewsWithIds.put(R.id.tripHistoryRecycler, 3);
    }
    // views
    @NonNull
    private final androidx.constraintlayout.widget.ConstraintLayout mboundView0;

    public FragmentTripHistoryBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // Four slots: 0 is the root, 1 the included binding, and 2 and 3 the views that have only
        // an id.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 4, sIncludes, sViewsWithIds));
    }
    private FragmentTripHistoryBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Local field count 2: slot 0 tracks the em value and slot 1 the included binding,
        // matching the cases in onFieldChange.
        super(bindingComponent, root, 2
            , (com.dravizo.carbooking.databinding.ItemEmptyViewBinding) bindings[1]
            , (androidx.swiperefreshlayout.widget.SwipeRefreshLayout) bindings[2]
            , (androidx.recyclerview.widget.RecyclerView) bindings[3]
            );
        // Makes this binding the container of the nested one, so rebind requests from the nested
        // binding are routed through this one.
        this.setContainedBinding(this.emptyView);
        this.mboundView0 = (androidx.constraintlayout.widget.ConstraintLayout) bindings[0];
        this.mboundView0.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Only bit 0x4 is set, which still meets the 0x5 mask in executeBindings. The
                // nested binding is invalidated separately on the next line.
                mDirtyFlags = 0x4L;
        }
        emptyView.invalidateAll();
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        // Pending work in the nested binding counts too, even when this binding's own flags are
        // clear.
        if (emptyView.hasPendingBindings()) {
            return true;
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        if (54 == variableId) {
            setEm((com.dravizo.carbooking.model.EmptyViewItem) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setEm(@Nullable EmptyViewItem Em) {
        // Registers the new value in local field slot 0, replacing any earlier registration, so
        // changes it reports later reach onChangeEm.
        updateRegistration(0, Em);
        this.mEm = Em;
        synchronized(this) {
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(54);
        super.requestRebind();
    }

    @Override
    public void setLifecycleOwner(@Nullable LifecycleOwner lifecycleOwner) {
        super.setLifecycleOwner(lifecycleOwner);
        // Gives the nested binding the same lifecycle owner.
        emptyView.setLifecycleOwner(lifecycleOwner);
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
            case 0 :
                return onChangeEm((EmptyViewItem) object, fieldId);
            case 1 :
                return onChangeEmptyView((ItemEmptyViewBinding) object, fieldId);
        }
        return false;
    }
    /**
     * Only field id 0 sets bit 0x1 and returns true to request a rebind; any other id is ignored.
     */
    private boolean onChangeEm(EmptyViewItem EmOld, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }
    /**
     * Bit 0x2 is not in mask 0x5, so a change in the nested binding does not resend em.
     * executeBindingsOn below handles the nested binding's own updates.
     */
    private boolean onChangeEmptyView(ItemEmptyViewBinding EmptyViewOld, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x2L;
            }
            return true;
        }
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        com.dravizo.carbooking.model.EmptyViewItem em = mEm;

        // Mask 0x5 is met by a new em value (0x1) or by a full invalidate (0x4).
        if ((dirtyFlags & 0x5L) != 0) {

            emptyView.setEm(em);
        }
        // Runs outside the mask test, so the nested binding's pending work is done on every pass
        // of this binding.
        executeBindingsOn(emptyView);
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): em
        flag 1 (0x2L): emptyView
        flag 2 (0x4L): null
    flag mapping end*/
}
