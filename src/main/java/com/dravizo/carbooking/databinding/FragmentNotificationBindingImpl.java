/*
 * Implements the notification screen binding by passing the screen's EmptyViewItem down into the
 * included item_empty_view binding. setEm registers the item for change events and marks a dirty
 * bit. executeBindings hands the item to the child binding when that bit or the initial bit is
 * set, then runs the child's pending bindings. Invalidation, the pending-work check and the
 * lifecycle owner are each passed on to the included binding, so parent and child stay in step.
 */
package com.dravizo.carbooking.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.lifecycle.LifecycleOwner;
import androidx.recyclerview.widget.RecyclerView;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;

import com.dravizo.carbooking.R;
import com.dravizo.carbooking.model.EmptyViewItem;

public class FragmentNotificationBindingImpl extends FragmentNotificationBinding {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;

    static {
        // The array has 4 slots: slot 0 is the root layout, whose include fills slot 1 with
        // item_empty_view; slots 2 and 3 are looked up by id.
        sIncludes = new ViewDataBinding.IncludedLayouts(4);
        sIncludes.setIncludes(0
                , new String[]{"item_empty_view"}
                , new int[]{1}
                , new int[]{R.layout.item_empty_view});
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.swipeRefreshLayout, 2);
        sViewsWithIds.put(R.id.notificationRecycler, 3);
    }

    // views
    @NonNull
    private final ConstraintLayout mboundView0;
    private long mDirtyFlags = -1L;

    public FragmentNotificationBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 4, sIncludes, sViewsWithIds));
    }

    private FragmentNotificationBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // 2 local fields: slot 0 observes the EmptyViewItem and slot 1 the included binding,
        // matching cases 0 and 1 in onFieldChange.
        super(bindingComponent, root, 2
                , (ItemEmptyViewBinding) bindings[1]
                , (RecyclerView) bindings[3]
                , (SwipeRefreshLayout) bindings[2]
        );
        // Links the included binding to this one as its container, so the child's rebind requests
        // go through this binding.
        this.setContainedBinding(this.emptyView);
        this.mboundView0 = (ConstraintLayout) bindings[0];
        this.mboundView0.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            // 0x4 is in mask 0x5, so the first pass hands em to the child even when it is null.
            // The child is invalidated too, so its own views refresh.
            mDirtyFlags = 0x4L;
        }
        emptyView.invalidateAll();
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        // Work pending in the included binding also counts as pending here.
        if (emptyView.hasPendingBindings()) {
            return true;
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable) {
        boolean variableSet = true;
        // 54 is the id that setEm also notifies with; any other id returns false.
        if (54 == variableId) {
            setEm((com.dravizo.carbooking.model.EmptyViewItem) variable);
        } else {
            variableSet = false;
        }
        return variableSet;
    }

    @Override
    public void setEm(@Nullable EmptyViewItem Em) {
        // Moves observation slot 0 to the new item; bit 0x1 falls in mask 0x5, so the next pass
        // pushes the item to the child.
        updateRegistration(0, Em);
        this.mEm = Em;
        synchronized (this) {
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(54);
        super.requestRebind();
    }

    @Override
    public void setLifecycleOwner(@Nullable LifecycleOwner lifecycleOwner) {
        super.setLifecycleOwner(lifecycleOwner);
        emptyView.setLifecycleOwner(lifecycleOwner);
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
            case 0:
                return onChangeEm((com.dravizo.carbooking.model.EmptyViewItem) object, fieldId);
            case 1:
                // Changes from the included binding set bit 0x2. The child's views are refreshed
                // by executeBindingsOn at the end of every pass, whatever bits are set.
                return onChangeEmptyView((com.dravizo.carbooking.databinding.ItemEmptyViewBinding) object, fieldId);
        }
        return false;
    }

    private boolean onChangeEm(EmptyViewItem Em, int fieldId) {
        if (fieldId == 0) {
            synchronized (this) {
                mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }

    private boolean onChangeEmptyView(ItemEmptyViewBinding EmptyView, int fieldId) {
        if (fieldId == 0) {
            synchronized (this) {
                mDirtyFlags |= 0x2L;
            }
            return true;
        }
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized (this) {
            // Copies and clears the bits under the lock, so changes arriving during the pass are
            // kept for the next one.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        com.dravizo.carbooking.model.EmptyViewItem em = mEm;

        if ((dirtyFlags & 0x5L) != 0) {

            // Only the em bit or the initial bit (0x5 = 0x1 | 0x4) pushes em down; otherwise the
            // child keeps its current item.
            this.emptyView.setEm(em);
        }
        // Runs the child's pending bindings in this same pass, including any setEm just made
        // above.
        executeBindingsOn(emptyView);
    }
    // dirty flag
    /* flag mapping
        flag 0 (0x1L): em
        flag 1 (0x2L): emptyView
        flag 2 (0x4L): null
    flag mapping end*/
}
