/*
 * Fills the main activity binding by locating its views and turning the navigation model and
 * notification count into text, images and visibility. Views with binding expressions are found by
 * tag into slots 0–7, and the rest are found by id into slots 8–21. Setters and model property
 * callbacks OR bits into mDirtyFlags under a lock and request a rebind. executeBindings then takes
 * and clears those bits and updates only the views whose mask they touch. Each mask includes bit
 * 0x80, which invalidateAll sets, so a full invalidate refreshes every bound view.
 */
package com.dravizo.carbooking.databinding;

import android.view.View;

import com.dravizo.carbooking.R;

public class ActivityMainBindingImpl extends ActivityMainBinding  {

    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes;
    /**
     * Maps view ids to their slot in the 22-entry bindings array. For example R.id.toolbar goes to
     * slot 9, which the private constructor casts to Toolbar.
     */
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(R.id.appBarLayout, 8);
        sViewsWithIds.put(R.id.toolbar, 9);
        sViewsWithIds.put(R.id.navHostFragment, 10);
        sViewsWithIds.put(R.id.navigationView, 11);
        sViewsWithIds.put(R.id.headerView, 12);
        sViewsWithIds.put(R.id.navBooking, 13);
        sViewsWithIds.put(R.id.navTripHistory, 14);
        sViewsWithIds.put(R.id.navInbox, 15);
        sViewsWithIds.put(R.id.notificationIcon, 16);
        sViewsWithIds.put(R.id.separator_1, 17);
        sViewsWithIds.put(R.id.navHelp, 18);
        sViewsWithIds.put(R.id.navSettings, 19);
        sViewsWithIds.put(R.id.separator_2, 20);
        sViewsWithIds.put(R.id.filterFragmentContainer, 21);
    }
    private final android.widget.TextView mboundView6;

    public ActivityMainBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root) {
        // mapBindings walks the view tree once and fills a 22-slot array, using the tagged views
        // for slots 0–7 and this id table for slots 8–21.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 22, sIncludes, sViewsWithIds));
    }
    private ActivityMainBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The 1 reserves one observable slot, slot 0, which setNavViewMainModel uses to register
        // the model.
        super(bindingComponent, root, 1
            , (com.google.android.material.appbar.AppBarLayout) bindings[8]
            , (android.widget.TextView) bindings[3]
            , (androidx.drawerlayout.widget.DrawerLayout) bindings[0]
            , (android.widget.FrameLayout) bindings[21]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[12]
            , (com.makeramen.roundedimageview.RoundedImageView) bindings[1]
            , (android.widget.Button) bindings[2]
            , (android.widget.TextView) bindings[13]
            , (android.widget.TextView) bindings[18]
            , (androidx.fragment.app.FragmentContainerView) bindings[10]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[15]
            , (android.widget.TextView) bindings[7]
            , (android.widget.TextView) bindings[5]
            , (android.widget.TextView) bindings[19]
            , (android.widget.TextView) bindings[14]
            , (com.google.android.material.navigation.NavigationView) bindings[11]
            , (android.widget.ImageView) bindings[16]
            , (android.widget.TextView) bindings[4]
            , (android.view.View) bindings[17]
            , (android.view.View) bindings[20]
            , (androidx.appcompat.widget.Toolbar) bindings[9]
            );
        // Views 0–7 were found through their layout tags. Clearing each tag once its view is
        // captured leaves the tags free for other use.
        this.displayNameTxt.setTag(null);
        this.drawerLayout.setTag(null);
        this.imageView.setTag(null);
        this.loginRegBtn.setTag(null);
        this.mboundView6 = (android.widget.TextView) bindings[6];
        this.mboundView6.setTag(null);
        this.navLogout.setTag(null);
        this.navPromotions.setTag(null);
        this.numberTxt.setTag(null);
        setRootTag(root);
        // Forces the first pass to update every bound view, even before any variable is set.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Replaces any pending bits rather than ORing, since 0x80 alone already selects
                // every update branch in executeBindings.
                mDirtyFlags = 0x80L;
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
        // 116 and 111 are the same ids the setters pass to notifyPropertyChanged. Any other id
        // returns false so the caller knows this layout has no such variable.
        if (116 == variableId) {
            setNotificationCount((String) variable);
        }
        else if (111 == variableId) {
            setNavViewMainModel((com.dravizo.carbooking.model.NavigationViewInputModel) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setNotificationCount(String NotificationCount) {
        // Bit 0x2 reaches only the badge branch (mask 0x82), so a count change never re-reads the
        // model.
        this.mNotificationCount = NotificationCount;
        synchronized(this) {
            mDirtyFlags |= 0x2L;
        }
        notifyPropertyChanged(116);
        super.requestRebind();
    }
    @Override
    public void setNavViewMainModel(com.dravizo.carbooking.model.NavigationViewInputModel NavViewMainModel) {
        // Moves the change listener in slot 0 from the previous model to this one, so later
        // property changes on the old model no longer dirty this binding.
        updateRegistration(0, NavViewMainModel);
        this.mNavViewMainModel = NavViewMainModel;
        synchronized(this) {
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(111);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
            case 0 :
                return onChangeNavViewMainModel((com.dravizo.carbooking.model.NavigationViewInputModel) object, fieldId);
        }
        return false;
    }
    // Maps a changed property of the model to its dirty bit
    private boolean onChangeNavViewMainModel(com.dravizo.carbooking.model.NavigationViewInputModel NavViewMainModel, int fieldId) {
        // Property id 0 means the whole model changed and sets 0x1, which every model mask
        // includes. Each other id sets one bit that selects one getter in executeBindings:
        // 77→0x4→imageDrawable, 105→0x8→logoutVisibility, 50→0x10→displayName,
        // 51→0x20→displayNumber, 18→0x40→isAgent.
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x1L;
            }
            return true;
        }
        else if (fieldId == 77) {
            synchronized(this) {
                    mDirtyFlags |= 0x4L;
            }
            return true;
        }
        else if (fieldId == 105) {
            synchronized(this) {
                    mDirtyFlags |= 0x8L;
            }
            return true;
        }
        else if (fieldId == 50) {
            synchronized(this) {
                    mDirtyFlags |= 0x10L;
            }
            return true;
        }
        else if (fieldId == 51) {
            synchronized(this) {
                    mDirtyFlags |= 0x20L;
            }
            return true;
        }
        else if (fieldId == 18) {
            synchronized(this) {
                    mDirtyFlags |= 0x40L;
            }
            return true;
        }
            return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            // Copying and clearing under the lock means a setter that runs during this pass sets
            // fresh bits for the next pass instead of being wiped out.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        java.lang.String notificationCount = mNotificationCount;
        com.dravizo.carbooking.model.NavigationViewInputModel navViewMainModel = mNavViewMainModel;
        java.lang.String navViewMainModelDisplayNumber = null;
        java.lang.String displayName = null;
        java.lang.String navViewMainModelImageDrawable = null;
        boolean navViewMainModelLogoutVisibility = false;
        boolean navViewMainAgent = false;
        int navViewMainModelLogoutVisibilityViewGONEViewVISIBLE = 0;
        int navViewMainModelLogoutVisibilityViewVISIBLEViewGONE = 0;
        int navViewMainAgentViewGONEViewVISIBLE = 0;

        // 0xfd is every low bit except 0x2. For example, after only setNotificationCount the flags
        // are 0x2, so no model getter runs and only the badge is updated.
        if ((dirtyFlags & 0xfdL) != 0) {
            if ((dirtyFlags & 0xa1L) != 0 && navViewMainModel != null) {
                // read navViewMainModel.displayNumber
                navViewMainModelDisplayNumber = navViewMainModel.getDisplayNumber();
            }
            if ((dirtyFlags & 0xc1L) != 0) {
                // With a null model, isAgent stays false, so navPromotions is made VISIBLE below.
                if (navViewMainModel != null) {
                    // read navViewMainModel.isAgent
                    navViewMainAgent = navViewMainModel.isAgent();
                }
                if (navViewMainAgent) {
                        dirtyFlags |= 0x2000L;
                }
                else {
                        dirtyFlags |= 0x1000L;
                }
                navViewMainAgentViewGONEViewVISIBLE = ((navViewMainAgent) ? (View.GONE) : (View.VISIBLE));
            }
            if ((dirtyFlags & 0x85L) != 0 && navViewMainModel != null) {
                // read navViewMainModel.imageDrawable
                navViewMainModelImageDrawable = navViewMainModel.getImageDrawable();
            }
            if ((dirtyFlags & 0x89L) != 0) {
                // A null model leaves logoutVisibility false, which hides the name, number and
                // logout entry and shows the login button.
                if (navViewMainModel != null) {
                    // read navViewMainModel.logoutVisibility
                    navViewMainModelLogoutVisibility = navViewMainModel.getLogoutVisibility();
                }
                if (navViewMainModelLogoutVisibility) {
                        dirtyFlags |= 0x800L;
                        dirtyFlags |= 0x200L;
                }
                else {
                        dirtyFlags |= 0x400L;
                        dirtyFlags |= 0x100L;
                }
                // The two values are opposites, so the login button is always shown exactly when
                // the logged-in views are hidden.
                navViewMainModelLogoutVisibilityViewVISIBLEViewGONE = ((navViewMainModelLogoutVisibility) ? (View.VISIBLE) : (View.GONE));
                navViewMainModelLogoutVisibilityViewGONEViewVISIBLE = ((navViewMainModelLogoutVisibility) ? (View.GONE) : (View.VISIBLE));
            }
            if ((dirtyFlags & 0x91L) != 0 && navViewMainModel != null) {
                // read navViewMainModel.displayName
                displayName = navViewMainModel.getDisplayName();
            }
        }
        if ((dirtyFlags & 0x91L) != 0) {
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.displayNameTxt, displayName);
        }
        if ((dirtyFlags & 0x89L) != 0) {
            this.displayNameTxt.setVisibility(navViewMainModelLogoutVisibilityViewVISIBLEViewGONE);
            this.loginRegBtn.setVisibility(navViewMainModelLogoutVisibilityViewGONEViewVISIBLE);
            this.navLogout.setVisibility(navViewMainModelLogoutVisibilityViewVISIBLEViewGONE);
            this.numberTxt.setVisibility(navViewMainModelLogoutVisibilityViewVISIBLEViewGONE);
        }
        if ((dirtyFlags & 0x85L) != 0) {
            // The profile-menu drawable is resolved from resources on each pass and handed to the
            // app's loadImage adapter together with the image string.
            com.dravizo.carbooking.utils.MyBindingAdapters.loadImage(this.imageView, navViewMainModelImageDrawable, null, androidx.appcompat.content.res.AppCompatResources.getDrawable(imageView.getContext(), R.drawable.ic_ico_profile_menu));
        }
        if ((dirtyFlags & 0x82L) != 0) {
            // mboundView6 has no public field, so the badge text is reached only through this
            // adapter call.
            com.dravizo.carbooking.utils.MyBindingAdapters.setBadgeCount(this.mboundView6, notificationCount);
        }
        if ((dirtyFlags & 0xc1L) != 0) {
            this.navPromotions.setVisibility(navViewMainAgentViewGONEViewVISIBLE);
        }
        if ((dirtyFlags & 0xa1L) != 0) {
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.numberTxt, navViewMainModelDisplayNumber);
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
}
