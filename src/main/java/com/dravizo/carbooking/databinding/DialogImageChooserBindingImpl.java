/*
 * Fills the image-chooser dialog's binding with its views; no binding expressions are declared
 * here. The constructor maps the root and eight id-bearing views into a nine-slot array and passes
 * them to the superclass, then marks the binding dirty. Because executeBindings has no views to
 * update, a pass only copies and clears mDirtyFlags under the lock. Click handling for the camera,
 * gallery and close images has to be attached by the caller through the public fields.
 */
package com.dravizo.carbooking.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

public class DialogImageChooserBindingImpl extends DialogImageChooserBinding {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        // All eight child views are found by id. Only the root, in slot 0, needs its tag cleared.
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(com.dravizo.carbooking.R.id.constraintLayout2, 1);
        sViewsWithIds.put(com.dravizo.carbooking.R.id.textView71, 2);
        sViewsWithIds.put(com.dravizo.carbooking.R.id.closeBtn, 3);
        sViewsWithIds.put(com.dravizo.carbooking.R.id.view14, 4);
        sViewsWithIds.put(com.dravizo.carbooking.R.id.cameraBtn, 5);
        sViewsWithIds.put(com.dravizo.carbooking.R.id.galleryBtn, 6);
        sViewsWithIds.put(com.dravizo.carbooking.R.id.textView78, 7);
        sViewsWithIds.put(com.dravizo.carbooking.R.id.textView79, 8);
    }
    // views
    @NonNull
    private final androidx.constraintlayout.widget.ConstraintLayout mboundView0;

    public DialogImageChooserBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // 9 is the bindings array length: slot 0 for the root and slots 1 to 8 for the views
        // listed above.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 9, sIncludes, sViewsWithIds));
    }
    private DialogImageChooserBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // 0 local fields: no observable object is registered, so onFieldChange has no cases.
        super(bindingComponent, root, 0
            , (android.widget.ImageView) bindings[5]
            , (android.widget.ImageView) bindings[3]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[1]
            , (android.widget.ImageView) bindings[6]
            , (android.widget.TextView) bindings[2]
            , (android.widget.TextView) bindings[7]
            , (android.widget.TextView) bindings[8]
            , (android.view.View) bindings[4]
            );
        this.mboundView0 = (androidx.constraintlayout.widget.ConstraintLayout) bindings[0];
        this.mboundView0.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Sets the single flag so hasPendingBindings reports true until the first pass
                // clears it.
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
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        // No variable id is checked, so this returns true for any id and ignores the value.
        boolean variableSet = true;
            return variableSet;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
        }
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        // Clearing the flags is all a pass does, which makes hasPendingBindings false after it.
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): null
    flag mapping end*/
}
