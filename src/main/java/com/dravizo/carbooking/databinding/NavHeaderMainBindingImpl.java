/*
 * Keeps the navigation header in step with a NavigationViewInputModel. setNavViewHeaderModel
 * registers the model as observable field 0, so its property-change events arrive in
 * onFieldChange, which turns each known property into a bit of mDirtyFlags. executeBindings then
 * takes and clears those bits and reads and writes only the properties whose masks match: display
 * name, number, profile image, and the show/hide state driven by logoutVisibility. invalidateAll
 * and a new model set bits that are in every mask, so either refreshes the whole header.
 */
package com.dravizo.carbooking.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.dravizo.carbooking.R;

public class NavHeaderMainBindingImpl extends NavHeaderMainBinding {

    @Nullable
    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        sViewsWithIds = null;
    }
    // views
    @NonNull
    private final androidx.constraintlayout.widget.ConstraintLayout mboundView0;

    public NavHeaderMainBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // Five view slots: the root plus the four header views.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 5, sIncludes, sViewsWithIds));
    }
    private NavHeaderMainBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // One local observable field, slot 0, which setNavViewHeaderModel fills with the model.
        super(bindingComponent, root, 1
            , (android.widget.TextView) bindings[3]
            , (com.makeramen.roundedimageview.RoundedImageView) bindings[1]
            , (android.widget.Button) bindings[2]
            , (android.widget.TextView) bindings[4]
            );
        this.displayNameTxt.setTag(null);
        this.imageView.setTag(null);
        this.loginRegBtn.setTag(null);
        this.mboundView0 = (androidx.constraintlayout.widget.ConstraintLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.numberTxt.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Bit 0x20 is part of every mask in executeBindings, so this forces every view to
                // rebind on the next pass.
                mDirtyFlags = 0x20L;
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
        if (110 == variableId) {
            setNavViewHeaderModel((com.dravizo.carbooking.model.NavigationViewInputModel) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setNavViewHeaderModel(@Nullable com.dravizo.carbooking.model.NavigationViewInputModel NavViewHeaderModel) {
        // Done before storing the field, so the old model stops reporting changes and the new one,
        // or none for null, is watched in slot 0.
        updateRegistration(0, NavViewHeaderModel);
        this.mNavViewHeaderModel = NavViewHeaderModel;
        synchronized(this) {
            // Bit 0x1 is also in every mask, so a new model refreshes every view.
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(110);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
            case 0 :
                // Slot 0 is the only registered field; changes reported for any other slot are
                // ignored.
                return onChangeNavViewHeaderModel((com.dravizo.carbooking.model.NavigationViewInputModel) object, fieldId);
        }
        return false;
    }
    private boolean onChangeNavViewHeaderModel(com.dravizo.carbooking.model.NavigationViewInputModel NavViewHeaderModel, int fieldId) {
        // Field id 0 sets the same bit as replacing the model, so all model-driven views rebind.
        // Each other known id sets the one bit that the flag mapping below lists for its property.
        // An unknown id returns false and leaves the flags as they were.
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x1L;
            }
            return true;
        }
        else if (fieldId == 77) {
            synchronized(this) {
                    mDirtyFlags |= 0x2L;
            }
            return true;
        }
        else if (fieldId == 105) {
            synchronized(this) {
                    mDirtyFlags |= 0x4L;
            }
            return true;
        }
        else if (fieldId == 50) {
            synchronized(this) {
                    mDirtyFlags |= 0x8L;
            }
            return true;
        }
        else if (fieldId == 51) {
            synchronized(this) {
                    mDirtyFlags |= 0x10L;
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
        com.dravizo.carbooking.model.NavigationViewInputModel navViewHeaderModel = mNavViewHeaderModel;
        boolean navViewHeaderModelLogoutVisibility = false;
        java.lang.String navViewHeaderModelDisplayNumber = null;
        java.lang.String navViewHeaderModelImageDrawable = null;
        java.lang.String navViewHeaderModelDisplayName = null;
        int navViewHeaderModelLogoutVisibilityViewVISIBLEViewGONE = 0;
        int navViewHeaderModelLogoutVisibilityViewGONEViewVISIBLE = 0;

        // 0x3f covers all six flags; nothing is read when none is set.
        if ((dirtyFlags & 0x3fL) != 0) {


            // 0x31 combines the model, displayNumber and rebind-all bits, and the same mask guards
            // the number's setText below. For example, a change to imageDrawable alone (0x2) skips
            // this read.
            if ((dirtyFlags & 0x31L) != 0) {

                    if (navViewHeaderModel != null) {
                        // read navViewHeaderModel.displayNumber
                        navViewHeaderModelDisplayNumber = navViewHeaderModel.getDisplayNumber();
                    }
            }
            if ((dirtyFlags & 0x23L) != 0) {

                    if (navViewHeaderModel != null) {
                        // read navViewHeaderModel.imageDrawable
                        navViewHeaderModelImageDrawable = navViewHeaderModel.getImageDrawable();
                    }
            }
            if ((dirtyFlags & 0x29L) != 0) {

                    if (navViewHeaderModel != null) {
                        // read navViewHeaderModel.displayName
                        navViewHeaderModelDisplayName = navViewHeaderModel.getDisplayName();
                    }
            }
            // 0x25 combines the model, logoutVisibility and rebind-all bits, and a null model
            // leaves logoutVisibility false. True shows the name and number and hides the login
            // button; false does the reverse. So a null model shows only the button.
            if ((dirtyFlags & 0x25L) != 0) {

                    if (navViewHeaderModel != null) {
                        // read navViewHeaderModel.logoutVisibility
                        navViewHeaderModelLogoutVisibility = navViewHeaderModel.getLogoutVisibility();
                    }
                if((dirtyFlags & 0x25L) != 0) {
                    if(navViewHeaderModelLogoutVisibility) {
                            dirtyFlags |= 0x80L;
                            dirtyFlags |= 0x200L;
                    }
                    else {
                            dirtyFlags |= 0x40L;
                            dirtyFlags |= 0x100L;
                    }
                }


                    // read navViewHeaderModel.logoutVisibility ? View.VISIBLE : View.GONE
                    navViewHeaderModelLogoutVisibilityViewVISIBLEViewGONE = ((navViewHeaderModelLogoutVisibility) ? (android.view.View.VISIBLE) : (android.view.View.GONE));
                    // read navViewHeaderModel.logoutVisibility ? View.GONE : View.VISIBLE
                    navViewHeaderModelLogoutVisibilityViewGONEViewVISIBLE = ((navViewHeaderModelLogoutVisibility) ? (android.view.View.GONE) : (android.view.View.VISIBLE));
            }
        }
        if ((dirtyFlags & 0x29L) != 0) {

            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.displayNameTxt, navViewHeaderModelDisplayName);
        }
        if ((dirtyFlags & 0x25L) != 0) {

            // The name and number share one visibility value and the button gets the opposite one,
            // so the header shows either the user details or the button, never both.
            this.displayNameTxt.setVisibility(navViewHeaderModelLogoutVisibilityViewVISIBLEViewGONE);
            this.loginRegBtn.setVisibility(navViewHeaderModelLogoutVisibilityViewGONEViewVISIBLE);
            this.numberTxt.setVisibility(navViewHeaderModelLogoutVisibilityViewVISIBLEViewGONE);
        }
        if ((dirtyFlags & 0x23L) != 0) {

            // Passes the image string, null, and the ic_ico_profile_menu drawable to the project's
            // loadImage adapter. The drawable is fetched again on each pass where this mask
            // matches.
            com.dravizo.carbooking.utils.MyBindingAdapters.loadImage(this.imageView, navViewHeaderModelImageDrawable, null, androidx.appcompat.content.res.AppCompatResources.getDrawable(imageView.getContext(), R.drawable.ic_ico_profile_menu));
        }
        if ((dirtyFlags & 0x31L) != 0) {

            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.numberTxt, navViewHeaderModelDisplayNumber);
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): navViewHeaderModel
        flag 1 (0x2L): navViewHeaderModel.imageDrawable
        flag 2 (0x4L): navViewHeaderModel.logoutVisibility
        flag 3 (0x8L): navViewHeaderModel.displayName
        flag 4 (0x10L): navViewHeaderModel.displayNumber
        flag 5 (0x20L): null
    flag mapping end*/
}
