/*
 * Concrete settings row binding: it finds the root and two text views by tag and the image by id,
 * and observes the bound item in slot 0. Dirty bits are 0x1 for an item replaced or changed, 0x2
 * for a callback replaced, and 0x4 for a full refresh. Each setter sets its bit and requests a
 * rebind; executeBindings takes and clears the mask, then updates only the views those bits
 * affect. A tap on the root reaches _internalCallbackOnClick, which reads the callback and item
 * current at that moment.
 */
package com.dravizo.carbooking.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.databinding.adapters.TextViewBindingAdapter;

import com.dravizo.carbooking.R;
import com.dravizo.carbooking.generated.callback.OnClickListener;
import com.dravizo.carbooking.model.SettingsItemModel;

/**
 * Settings row of settings_item, bound as item_settings is: the item's name and description, and
 * each row tap passed with the item to the callback.
 */
public class SettingsItemBindingImpl extends SettingsItemBinding implements OnClickListener.Listener {

    private static final ViewDataBinding.IncludedLayouts sIncludes;
    private static final SparseIntArray sViewsWithIds;

    static {
        sIncludes = null;
        sViewsWithIds = new SparseIntArray();
        // Only the image is found by id, in slot 3. Slots 0 to 2 are the tagged root and two text
        // views, which is why mapBindings is given 4 slots.
        sViewsWithIds.put(R.id.imageView21, 3);
    }

    private final ConstraintLayout mboundView0;
    private final View.OnClickListener mCallback23;
    /**
     * All bits are set until the constructor's invalidateAll narrows the mask to 0x4.
     */
    private long mDirtyFlags = -1L;

    public SettingsItemBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 4, sIncludes, sViewsWithIds));
    }

    private SettingsItemBindingImpl(DataBindingComponent bindingComponent, View root,
                                    Object[] bindings) {
        // A local field count of 1 means slot 0, the observed item that setSettingsItems
        // registers.
        super(bindingComponent, root, 1, (ImageView) bindings[3]
                , (TextView) bindings[1], (TextView) bindings[2]);
        this.mboundView0 = (ConstraintLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.textView53.setTag(null);
        this.textView97.setTag(null);
        setRootTag(root);
        // listeners
        mCallback23 = new OnClickListener(this, 1);
        // The click listener must already exist here, because the 0x4 pass it starts is the one
        // that attaches it to the root.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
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
    public boolean setVariable(int variableId, @Nullable Object variable) {
        boolean variableSet = true;
        // Id 14 goes to the callback setter and id 13 to the item setter. Any other id returns
        // false, telling the caller the variable was not handled.
        if (14 == variableId) {
            setSettingsItemsCallBack((com.dravizo.carbooking.model.SettingsItemModel.SettingsItemCallBack) variable);
        } else if (13 == variableId) {
            setSettingsItems((com.dravizo.carbooking.model.SettingsItemModel) variable);
        } else {
            variableSet = false;
        }
        return variableSet;
    }

    @Override
    public void setSettingsItemsCallBack(@Nullable SettingsItemModel.SettingsItemCallBack SettingsItemsCallBack) {
        this.mSettingsItemsCallBack = SettingsItemsCallBack;
        synchronized (this) {
            mDirtyFlags |= 0x2L;
        }
        notifyPropertyChanged(14);
        super.requestRebind();
    }

    @Override
    public void setSettingsItems(@Nullable SettingsItemModel SettingsItems) {
        // Re-registers slot 0 from the previous item to this one, so that change notices from the
        // new item reach onFieldChange.
        updateRegistration(0, SettingsItems);
        this.mSettingsItems = SettingsItems;
        synchronized (this) {
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(13);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
            case 0:
                return onChangeSettingsItems((com.dravizo.carbooking.model.SettingsItemModel) object, fieldId);
        }
        return false;
    }

    private boolean onChangeSettingsItems(SettingsItemModel SettingsItems, int fieldId) {
        // Only fieldId 0, a notice that the whole object changed, marks the row dirty. A notice
        // for a single property returns false and leaves the texts unchanged.
        if (fieldId == 0) {
            synchronized (this) {
                mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized (this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        com.dravizo.carbooking.model.SettingsItemModel.SettingsItemCallBack settingsItemsCallBack = mSettingsItemsCallBack;
        java.lang.String settingsItemsSettingsDescription = null;
        java.lang.String settingsItemsSettingsName = null;
        com.dravizo.carbooking.model.SettingsItemModel settingsItems = mSettingsItems;

        // Mask 0x5 means the item bit or a full refresh. With a null item, the name and
        // description stay null and are set that way. For example, a callback-only change gives
        // 0x2, and 0x2 & 0x5 = 0, so nothing is read here.
        if (((dirtyFlags & 0x5L) != 0)) {





            if (settingsItems != null) {
                // read settingsItems.settingsDescription
                settingsItemsSettingsDescription = settingsItems.getSettingsDescription();
                // read settingsItems.settingsName
                settingsItemsSettingsName = settingsItems.getSettingsName();
            }
        }
        // Only a full refresh attaches the listener. Because the callback is read at tap time,
        // replacing it (0x2) needs no view update.
        if ((dirtyFlags & 0x4L) != 0) {

            this.mboundView0.setOnClickListener(mCallback23);
        }
        if ((dirtyFlags & 0x5L) != 0) {

            TextViewBindingAdapter.setText(this.textView53, settingsItemsSettingsName);
            TextViewBindingAdapter.setText(this.textView97, settingsItemsSettingsDescription);
        }
    }

    @Override
    public final void _internalCallbackOnClick(int sourceId , android.view.View callbackArg_0) {
        // localize variables for thread safety
        // settingsItemsCallBack
        com.dravizo.carbooking.model.SettingsItemModel.SettingsItemCallBack settingsItemsCallBack = mSettingsItemsCallBack;
        // settingsItems
        com.dravizo.carbooking.model.SettingsItemModel settingsItems = mSettingsItems;
        // settingsItemsCallBack != null
        boolean settingsItemsCallBackJavaLangObjectNull = false;



        // With a null callback the tap is ignored. The item is passed on even when it is null.
        settingsItemsCallBackJavaLangObjectNull = (settingsItemsCallBack) != (null);
        if (settingsItemsCallBackJavaLangObjectNull) {




            settingsItemsCallBack.itemSelected(callbackArg_0, settingsItems);
        }
    }
}
