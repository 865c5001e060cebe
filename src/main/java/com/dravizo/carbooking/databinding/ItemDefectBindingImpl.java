/*
 * Turns the critical, type and description inputs into what a defect row shows. Each setter sets
 * its own dirty bit, and invalidateAll sets 0x8: critical is 0x1, type 0x2, description 0x4.
 * executeBindings takes and clears those bits under the lock, then tests masks so that only views
 * whose inputs changed are rewritten. Critical is unboxed to pick one of two indicator drawables,
 * while type and description are copied straight to their text views.
 */
package com.dravizo.carbooking.databinding;

import android.graphics.drawable.Drawable;
import android.util.SparseIntArray;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.appcompat.content.res.AppCompatResources;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.dravizo.carbooking.R;

public class ItemDefectBindingImpl extends ItemDefectBinding {

    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    private static final SparseIntArray sViewsWithIds;

    static {
        sViewsWithIds = new SparseIntArray();
        // Only view17 is found by id, in slot 4; slots 1 to 3 are tagged bound views and slot 0 is
        // the root.
        sViewsWithIds.put(R.id.view17, 4);
    }

    private final ConstraintLayout mboundView0;
    /**
     * -1 marks everything dirty until the constructor's invalidateAll sets exactly 0x8.
     */
    private long mDirtyFlags = -1L;

    public ItemDefectBindingImpl(DataBindingComponent bindingComponent, View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 5, sIncludes, sViewsWithIds));
    }

    private ItemDefectBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0
                , (TextView) bindings[2]
                , (TextView) bindings[1]
                , (ImageView) bindings[3]
                , (View) bindings[4]
        );
        this.defectItemDesc.setTag(null);
        this.defectItemType.setTag(null);
        this.defectTypeIndicator.setTag(null);
        this.mboundView0 = (ConstraintLayout) bindings[0];
        this.mboundView0.setTag(null);
        setRootTag(root);

        // Runs last, after tags are cleared and the root tag is set, so the first rebind finds a
        // fully set up binding.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            // 0x8 sits in every mask used by executeBindings, so one invalidate refreshes all
            // three views.
            mDirtyFlags = 0x8L;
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
        // Ids 43, 144 and 47 route to critical, type and description. A value of the wrong type
        // makes the cast throw rather than return false.
        if (43 == variableId) {
            setCritical((Boolean) variable);
        } else if (144 == variableId) {
            setType((String) variable);
        } else if (47 == variableId) {
            setDescription((String) variable);
        } else {
            variableSet = false;
        }
        return variableSet;
    }

    @Override
    public void setCritical(Boolean Critical) {
        this.mCritical = Critical;
        synchronized (this) {
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(43);
        super.requestRebind();
    }

    @Override
    public void setType(String Type) {
        this.mType = Type;
        synchronized (this) {
            mDirtyFlags |= 0x2L;
        }
        notifyPropertyChanged(144);
        super.requestRebind();
    }

    @Override
    public void setDescription(String Description) {
        this.mDescription = Description;
        synchronized (this) {
            mDirtyFlags |= 0x4L;
        }
        notifyPropertyChanged(47);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // No observable fields exist, so nothing here asks for a rebind.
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
            // Copy-and-clear under the lock means bits set by a concurrent setter wait for the
            // next pass instead of being lost.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }

        // Fields are read into locals once so the whole pass uses one consistent set of values.
        Boolean critical = mCritical;
        String type = mType;
        String description = mDescription;

        boolean isCritical = false;
        Drawable indicatorDrawable = null;

        // 0xb covers critical, type and invalidate. Only the critical part computes anything
        // inside.
        if ((dirtyFlags & 0xbL) != 0) {


            if ((dirtyFlags & 0x9L) != 0) {
                // safeUnbox turns a null Boolean into false. Example: setCritical(null) sets 0x1,
                // 0x1 & 0x9 is nonzero, isCritical becomes false, and the non-critical drawable is
                // chosen.
                isCritical = ViewDataBinding.safeUnbox(critical);
                if ((dirtyFlags & 0x9L) != 0) {
                    if (isCritical) {
                        // Records the chosen branch in the local copy: 0x20 for critical, 0x10 for
                        // non-critical.
                        dirtyFlags |= 0x20L;
                    } else {
                        dirtyFlags |= 0x10L;
                    }
                }

                indicatorDrawable = isCritical ? AppCompatResources.getDrawable(defectTypeIndicator.getContext(), R.drawable.defect_item_indicator_critical) : AppCompatResources.getDrawable(defectTypeIndicator.getContext(), R.drawable.defect_item_indicator_non_critical);
            }
        }

        // 0xc means description changed or everything is invalid. A type-only change (0x2) skips
        // this text view.
        if ((dirtyFlags & 0xcL) != 0) {

            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.defectItemDesc, description);
        }
        if ((dirtyFlags & 0xaL) != 0) {

            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.defectItemType, type);
        }
        // Must use the same 0x9 mask as the drawable computation. Otherwise a null
        // indicatorDrawable from a skipped computation could be written to the view.
        if ((dirtyFlags & 0x9L) != 0) {

            androidx.databinding.adapters.ImageViewBindingAdapter.setImageDrawable(this.defectTypeIndicator, indicatorDrawable);
        }
    }

}
