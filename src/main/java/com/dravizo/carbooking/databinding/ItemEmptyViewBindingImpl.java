/*
 * Copies an EmptyViewItem's drawable and text into the image and text views of the item_empty_view
 * layout. The setter and observed field changes OR bits into mDirtyFlags under the object lock and
 * then request a rebind. executeBindings later takes and clears those bits in one synchronized
 * step and writes only the views whose bits are set. The model is registered as an observable in
 * local slot 0, so its own change notifications come back through onFieldChange.
 */
package com.dravizo.carbooking.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

public class ItemEmptyViewBindingImpl extends ItemEmptyViewBinding {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds = null;
    // views
    @NonNull
    private final android.widget.ImageView mboundView1;
    @NonNull
    private final android.widget.TextView mboundView2;

    public ItemEmptyViewBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // mapBindings fills a three-slot array of views, with no includes and no extra id map, and
        // the private constructor unpacks that array by index.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 3, sIncludes, sViewsWithIds));
    }
    private ItemEmptyViewBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 1
            , (android.widget.LinearLayout) bindings[0]
            );
        // Clears the tags that mark bound views. setRootTag then attaches this binding to the root
        // view.
        this.emptyLin.setTag(null);
        this.mboundView1 = (android.widget.ImageView) bindings[1];
        this.mboundView1.setTag(null);
        this.mboundView2 = (android.widget.TextView) bindings[2];
        this.mboundView2.setTag(null);
        setRootTag(root);
        // Marks everything dirty so the first executeBindings fills both views even before setEm
        // is called.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // 0x8 is the flag the mapping calls null. It lies inside both view masks, 0xb and
                // 0xd, so this one bit refreshes both the image and the text.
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
        // Only variable id 54 is accepted. Any other id returns false, so the caller knows this
        // layout has no such variable.
        if (54 == variableId) {
            setEm((com.dravizo.carbooking.model.EmptyViewItem) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setEm(@Nullable com.dravizo.carbooking.model.EmptyViewItem Em) {
        // Registering in slot 0 moves the observer from the previous model to the new one. Later
        // changes then reach onFieldChange with localFieldId 0.
        updateRegistration(0, Em);
        this.mEm = Em;
        synchronized(this) {
            // 0x1 falls in both masks, so replacing the model refreshes the image and the text.
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(54);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
            case 0 :
                return onChangeEm((com.dravizo.carbooking.model.EmptyViewItem) object, fieldId);
        }
        return false;
    }
    private boolean onChangeEm(com.dravizo.carbooking.model.EmptyViewItem Em, int fieldId) {
        // Field id 0 signals a change to the whole object, so it sets the same bit as a new model.
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x1L;
            }
            return true;
        }
        else if (fieldId == 78) {
            synchronized(this) {
                    // Finer changes touch one view only. For example, 78 sets 0x2: 0x2 & 0xb is
                    // nonzero while 0x2 & 0xd is zero, so only the image is redrawn. 143 sets 0x4,
                    // which only the text mask 0xd contains.
                    mDirtyFlags |= 0x2L;
            }
            return true;
        }
        else if (fieldId == 143) {
            synchronized(this) {
                    mDirtyFlags |= 0x4L;
            }
            return true;
        }
        // Any other field id is ignored and returns false, which leaves the views untouched.
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            // Reading and clearing the flags together means a change that arrives during the view
            // writes sets fresh bits and gets its own rebind instead of being lost.
            mDirtyFlags = 0;
        }
        com.dravizo.carbooking.model.EmptyViewItem Em = mEm;
        android.graphics.drawable.Drawable EmImgEmpty = null;
        java.lang.String EmTextEmpty = null;

        // With a null model the drawable and text stay null, and the adapters apply those nulls to
        // both views.
        if ((dirtyFlags & 0xfL) != 0) {


                if ((dirtyFlags & 0xbL) != 0) {
                        if (Em != null) {
                            // read Em.imgEmpty
                            EmImgEmpty = Em.getImgEmpty();
                        }
                }
                if ((dirtyFlags & 0xdL) != 0) {
                        if (Em != null) {
                            // read Em.textEmpty
                            EmTextEmpty = Em.getTextEmpty();
                        }
                }
        }
        // batch finished
        if ((dirtyFlags & 0xbL) != 0) {

            androidx.databinding.adapters.ImageViewBindingAdapter.setImageDrawable(this.mboundView1, EmImgEmpty);
        }
        if ((dirtyFlags & 0xdL) != 0) {

            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.mboundView2, EmTextEmpty);
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): em
        flag 1 (0x2L): em.imgEmpty
        flag 2 (0x4L): em.textEmpty
        flag 3 (0x8L): null
    flag mapping end*/
}
