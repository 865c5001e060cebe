package com.dravizo.carbooking.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import com.dravizo.carbooking.generated.callback.OnClickListener;
import com.dravizo.carbooking.model.LanguageItemModel;

/**
 * Language row. It shows the language name, shows the tick only while selected, and passes each
 * row tap, with the item, to the callback.
 */
public class ItemLanguagesBindingImpl extends ItemLanguagesBinding implements OnClickListener.Listener {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds = null;
    // views
    @NonNull
    private final androidx.constraintlayout.widget.ConstraintLayout mboundView0;
    // listeners
    @Nullable
    private final android.view.View.OnClickListener mCallback1;

    public ItemLanguagesBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // Three views are indexed: 0 the root, 1 the name, 2 the tick. No id map is needed.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 3, sIncludes, sViewsWithIds));
    }
    private ItemLanguagesBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The local field count is 1 because slot 0 observes the language item.
        super(bindingComponent, root, 1
            , (android.widget.TextView) bindings[1]
            , (android.widget.ImageView) bindings[2]
            );
        this.languageName.setTag(null);
        this.mboundView0 = (androidx.constraintlayout.widget.ConstraintLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.selectedLangImg.setTag(null);
        setRootTag(root);
        // listeners
        mCallback1 = new OnClickListener(this, 1);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                mDirtyFlags = 0x8L;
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
        boolean variableSet = true;
        // 89 selects the item, 90 the callback and 136 the selection flag. Any other id returns
        // false.
        if (89 == variableId) {
            setLanguageItems((com.dravizo.carbooking.model.LanguageItemModel) variable);
        }
        else if (90 == variableId) {
            setLanguageItemsCallBack((com.dravizo.carbooking.model.LanguageItemModel.LanguageItemCallBack) variable);
        }
        else if (136 == variableId) {
            setSelected((Boolean) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setLanguageItems(@Nullable LanguageItemModel LanguageItems) {
        // Observes the new item as field 0 in place of the previous one.
        updateRegistration(0, LanguageItems);
        this.mLanguageItems = LanguageItems;
        synchronized(this) {
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(89);
        super.requestRebind();
    }

    @Override
    public void setLanguageItemsCallBack(@Nullable LanguageItemModel.LanguageItemCallBack LanguageItemsCallBack) {
        this.mLanguageItemsCallBack = LanguageItemsCallBack;
        synchronized(this) {
            mDirtyFlags |= 0x2L;
        }
        notifyPropertyChanged(90);
        super.requestRebind();
    }

    @Override
    public void setSelected(@Nullable Boolean Selected) {
        this.mSelected = Selected;
        synchronized(this) {
            mDirtyFlags |= 0x4L;
        }
        notifyPropertyChanged(136);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
            case 0 :
                return onChangeLanguageItems((com.dravizo.carbooking.model.LanguageItemModel) object, fieldId);
        }
        return false;
    }
    private boolean onChangeLanguageItems(com.dravizo.carbooking.model.LanguageItemModel LanguageItems, int fieldId) {
        // Only fieldId 0 marks the row dirty.
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x1L;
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
        LanguageItemModel languageItems = mLanguageItems;
        java.lang.Boolean selected = mSelected;
        java.lang.String languageItemsLanguageName = null;
        int selectedViewVISIBLEViewINVISIBLE = 0;

        // 0x9 is item (0x1) or full (0x8). With a null item the name is null and shows empty.
        if ((dirtyFlags & 0x9L) != 0) {
                if (languageItems != null) {
                    // read languageItems.languageName
                    languageItemsLanguageName = languageItems.getLanguageName();
                }
        }
        // 0xc is selected (0x4) or full (0x8). safeUnbox turns null into false, so a null value
        // hides the tick.
        if ((dirtyFlags & 0xcL) != 0) {
                selectedViewVISIBLEViewINVISIBLE = ((ViewDataBinding.safeUnbox(selected)) ? (android.view.View.VISIBLE) : (android.view.View.INVISIBLE));
        }
        // batch finished
        if ((dirtyFlags & 0x9L) != 0) {
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.languageName, languageItemsLanguageName);
        }
        // The listener never changes, so it is set only on a full rebind.
        if ((dirtyFlags & 0x8L) != 0) {
            this.mboundView0.setOnClickListener(mCallback1);
        }
        if ((dirtyFlags & 0xcL) != 0) {
            this.selectedLangImg.setVisibility(selectedViewVISIBLEViewINVISIBLE);
        }
    }

    // callback impls
    @Override
    public final void _internalCallbackOnClick(int sourceId , android.view.View callbackArg_0) {
        // localize variables for thread safety
        com.dravizo.carbooking.model.LanguageItemModel.LanguageItemCallBack languageItemsCallBack = mLanguageItemsCallBack;
        LanguageItemModel languageItems = mLanguageItems;
        // With no callback the tap is ignored.
        if (languageItemsCallBack != null) {
            languageItemsCallBack.onLanguageSelected(callbackArg_0, languageItems);
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): languageItems
        flag 1 (0x2L): languageItemsCallBack
        flag 2 (0x4L): selected
        flag 3 (0x8L): null
    flag mapping end*/
}
