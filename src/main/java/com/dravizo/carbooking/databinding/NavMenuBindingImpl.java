package com.dravizo.carbooking.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;
import androidx.lifecycle.LifecycleOwner;

import com.dravizo.carbooking.R;
import com.dravizo.carbooking.model.NavigationViewInputModel;

/**
 * Binds the navigation menu: the user model goes down to the included header, the logout item
 * follows logoutVisibility, promotions are hidden for agents and the inbox badge shows the count.
 * Bits: 0x1 model replaced, 0x2 header, 0x4 badge count, 0x8 logout visibility, 0x10 agent flag,
 * 0x20 everything.
 */
public class NavMenuBindingImpl extends NavMenuBinding  {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        // Slots 0 to 3 are the tagged views (root, logout, promotions, badge), slot 4 the included
        // nav_header_main (a direct child of the root), slots 5 to 12 the views found by id.
        sIncludes = new ViewDataBinding.IncludedLayouts(13);
        sIncludes.setIncludes(0
            , new String[] {"nav_header_main"}
            , new int[] {4}
            , new int[] {R.layout.nav_header_main});
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(R.id.navBooking, 5);
        sViewsWithIds.put(R.id.navTripHistory, 6);
        sViewsWithIds.put(R.id.navInbox, 7);
        sViewsWithIds.put(R.id.notificationIcon, 8);
        sViewsWithIds.put(R.id.separator_1, 9);
        sViewsWithIds.put(R.id.navHelp, 10);
        sViewsWithIds.put(R.id.navSettings, 11);
        sViewsWithIds.put(R.id.separator_2, 12);
    }
    // views
    @NonNull
    private final android.widget.LinearLayout mboundView0;
    @NonNull
    private final android.widget.TextView mboundView3;

    public NavMenuBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 13, sIncludes, sViewsWithIds));
    }
    private NavMenuBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Two observed local fields: 0 is the user model and 1 is the included header binding.
        super(bindingComponent, root, 2
            , (com.dravizo.carbooking.databinding.NavHeaderMainBinding) bindings[4]
            , (android.widget.TextView) bindings[5]
            , (android.widget.TextView) bindings[10]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[7]
            , (android.widget.TextView) bindings[1]
            , (android.widget.TextView) bindings[2]
            , (android.widget.TextView) bindings[11]
            , (android.widget.TextView) bindings[6]
            , (android.widget.ImageView) bindings[8]
            , (android.view.View) bindings[9]
            , (android.view.View) bindings[12]
            );
        // Registers the included binding as a child of this binding.
        setContainedBinding(this.headerView);
        this.mboundView0 = (android.widget.LinearLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.mboundView3 = (android.widget.TextView) bindings[3];
        this.mboundView3.setTag(null);
        this.navLogout.setTag(null);
        this.navPromotions.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                mDirtyFlags = 0x20L;
        }
        // The header is invalidated too, so its views also refresh.
        headerView.invalidateAll();
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        if (headerView.hasPendingBindings()) {
            return true;
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        if (117 == variableId) {
            setNotificatonCount((String) variable);
        }
        else if (112 == variableId) {
            setNavViewUserModel((com.dravizo.carbooking.model.NavigationViewInputModel) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setNotificatonCount(@Nullable String NotificatonCount) {
        this.mNotificatonCount = NotificatonCount;
        synchronized(this) {
            mDirtyFlags |= 0x4L;
        }
        notifyPropertyChanged(117);
        super.requestRebind();
    }

    @Override
    public void setNavViewUserModel(@Nullable NavigationViewInputModel NavViewUserModel) {
        // Moves the slot 0 listener off the old model and onto the new one.
        updateRegistration(0, NavViewUserModel);
        this.mNavViewUserModel = NavViewUserModel;
        synchronized(this) {
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(112);
        super.requestRebind();
    }

    @Override
    public void setLifecycleOwner(@Nullable LifecycleOwner lifecycleOwner) {
        super.setLifecycleOwner(lifecycleOwner);
        headerView.setLifecycleOwner(lifecycleOwner);
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
            case 0 :
                return onChangeNavViewUserModel((com.dravizo.carbooking.model.NavigationViewInputModel) object, fieldId);
            case 1 :
                return onChangeHeaderView((com.dravizo.carbooking.databinding.NavHeaderMainBinding) object, fieldId);
        }
        return false;
    }
    // Maps a changed property of the model to its dirty bit. The header observes the model itself.
    private boolean onChangeNavViewUserModel(com.dravizo.carbooking.model.NavigationViewInputModel NavViewUserModel, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x1L;
            }
            return true;
        }
        else if (fieldId == 105) {
            synchronized(this) {
                    mDirtyFlags |= 0x8L;
            }
            return true;
        }
        else if (fieldId == 18) {
            synchronized(this) {
                    mDirtyFlags |= 0x10L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeHeaderView(com.dravizo.carbooking.databinding.NavHeaderMainBinding HeaderView, int fieldId) {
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
        java.lang.String notificatonCount = mNotificatonCount;
        NavigationViewInputModel navViewUserModel = mNavViewUserModel;
        boolean navViewUserModelLogoutVisibility = false;
        boolean navViewUserModelAgent = false;
        int navViewUserModelLogoutVisibilityViewVISIBLEViewGONE = 0;
        int navViewUserModelAgentViewGONEViewVISIBLE = 0;

        // A null model leaves the defaults: false flags, so logout is hidden and promotions shown.
        if ((dirtyFlags & 0x29L) != 0) {
                if (navViewUserModel != null) {
                    // read navViewUserModel.logoutVisibility
                    navViewUserModelLogoutVisibility = navViewUserModel.getLogoutVisibility();
                }
                navViewUserModelLogoutVisibilityViewVISIBLEViewGONE = ((navViewUserModelLogoutVisibility) ? (View.VISIBLE) : (View.GONE));
        }
        if ((dirtyFlags & 0x31L) != 0) {
                if (navViewUserModel != null) {
                    // read navViewUserModel.isAgent
                    navViewUserModelAgent = navViewUserModel.isAgent();
                }
                navViewUserModelAgentViewGONEViewVISIBLE = ((navViewUserModelAgent) ? (View.GONE) : (View.VISIBLE));
        }
        // batch finished
        if ((dirtyFlags & 0x21L) != 0) {
            this.headerView.setNavViewHeaderModel(navViewUserModel);
        }
        if ((dirtyFlags & 0x24L) != 0) {
            com.dravizo.carbooking.utils.MyBindingAdapters.setBadgeCount(this.mboundView3, notificatonCount);
        }
        if ((dirtyFlags & 0x29L) != 0) {
            this.navLogout.setVisibility(navViewUserModelLogoutVisibilityViewVISIBLEViewGONE);
        }
        if ((dirtyFlags & 0x31L) != 0) {
            this.navPromotions.setVisibility(navViewUserModelAgentViewGONEViewVISIBLE);
        }
        // Runs after the model is passed down, so the header binds with it in the same pass.
        executeBindingsOn(headerView);
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): navViewUserModel
        flag 1 (0x2L): headerView
        flag 2 (0x4L): notificatonCount
        flag 3 (0x8L): navViewUserModel.logoutVisibility
        flag 4 (0x10L): navViewUserModel.isAgent
        flag 5 (0x20L): null
    flag mapping end*/
}
