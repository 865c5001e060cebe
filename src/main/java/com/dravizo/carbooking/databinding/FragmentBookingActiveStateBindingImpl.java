/*
 * Binds the active-booking screen's views to five inputs: a vehicle connection status, a booking
 * model, a vehicle lock status, a button-status object and a click-callback object. Each setter
 * stores its value, ORs one bit into the shared mDirtyFlags under the object lock and requests a
 * rebind. executeBindings later takes a snapshot of those bits, clears them and updates only the
 * views whose inputs changed. Bit 0x80 means a full refresh and is part of every mask, so
 * invalidateAll redraws everything and also installs the click listeners. Clicks come back through
 * _internalCallbackOnClick, which routes each listener's source id to one method of the current
 * callback object.
 */
package com.dravizo.carbooking.databinding;

import android.graphics.drawable.Drawable;
import android.util.SparseIntArray;
import android.view.View;
import android.widget.Button;
import android.widget.FrameLayout;
import android.widget.ImageButton;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.Space;
import android.widget.TextView;

import androidx.appcompat.content.res.AppCompatResources;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.coordinatorlayout.widget.CoordinatorLayout;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.databinding.adapters.ImageViewBindingAdapter;
import androidx.databinding.adapters.TextViewBindingAdapter;
import androidx.databinding.adapters.ViewBindingAdapter;

import com.makeramen.roundedimageview.RoundedImageView;
import com.dravizo.carbooking.R;
import com.dravizo.carbooking.generated.callback.OnClickListener;
import com.dravizo.carbooking.model.BookingModel;
import com.dravizo.carbooking.model.CarModel;
import com.dravizo.carbooking.utils.MyBindingAdapters;
import com.dravizo.carbooking.view.callbacks.ActiveBookingButtonStatus;
import com.dravizo.carbooking.view.callbacks.BookingActiveStateCallbacks;
import com.dravizo.carbooking.viewmodel.VehicleConnectionStatus;
import com.dravizo.carbooking.viewmodel.VehicleLockStatus;

/**
 * Acts as the target of its own nine click listeners, each created with a distinct source id, so
 * one dispatch method handles every button on the screen.
 */
public class FragmentBookingActiveStateBindingImpl extends FragmentBookingActiveStateBinding implements com.dravizo.carbooking.generated.callback.OnClickListener.Listener {

    /**
     * The layout includes no other binding layouts, so mapBindings receives null for included
     * layouts.
     */
    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    /**
     * Maps views that have an id but no binding expression to their slots in the bindings array;
     * slots 0 to 16 hold the views that carry expressions or listeners.
     */
    private static final SparseIntArray sViewsWithIds;
    static {
        // Slots 17 through 25 are filled here, which is why mapBindings is sized for 26 views.
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.moreInfoBtn, 17);
        sViewsWithIds.put(R.id.space, 18);
        sViewsWithIds.put(R.id.design_bottom_sheet, 19);
        sViewsWithIds.put(R.id.constraintLayout, 20);
        sViewsWithIds.put(R.id.downArrowBtn, 21);
        sViewsWithIds.put(R.id.extendImg, 22);
        sViewsWithIds.put(R.id.reloadImageBtn, 23);
        sViewsWithIds.put(R.id.textView28, 24);
        sViewsWithIds.put(R.id.detailsFragmentContainer, 25);
    }
    // listeners
    private final View.OnClickListener mCallback15;
    /**
     * Each listener wraps this object together with a fixed source id, given in the constructor,
     * that tells _internalCallbackOnClick which action to run.
     */
    private final View.OnClickListener mCallback16;
    private final View.OnClickListener mCallback14;
    private final View.OnClickListener mCallback19;
    private final View.OnClickListener mCallback17;
    private final View.OnClickListener mCallback21;
    private final View.OnClickListener mCallback20;
    private final View.OnClickListener mCallback22;
    private final View.OnClickListener mCallback18;

    /**
     * mapBindings walks the inflated tree under root and fills a 26-slot array, using
     * sViewsWithIds to place the id-only views.
     */
    public FragmentBookingActiveStateBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 26, sIncludes, sViewsWithIds));
    }
    private FragmentBookingActiveStateBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The casts must follow the superclass constructor's parameter order exactly, or views
        // land in the wrong fields or fail to cast; the 0 means no observable fields are tracked
        // locally.
        super(bindingComponent, root, 0
            , (android.widget.Button) bindings[15]
            , (android.widget.Button) bindings[16]
            , (android.widget.Button) bindings[12]
            , (android.widget.Button) bindings[13]
            , (android.widget.Button) bindings[14]
            , (android.widget.Button) bindings[10]
            , (android.widget.ImageButton) bindings[8]
            , (android.widget.TextView) bindings[2]
            , (android.widget.ImageButton) bindings[6]
            , (android.widget.RelativeLayout) bindings[3]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[20]
            , (android.widget.LinearLayout) bindings[19]
            , (android.widget.FrameLayout) bindings[25]
            , (android.widget.ImageButton) bindings[21]
            , (android.widget.ImageView) bindings[22]
            , (com.makeramen.roundedimageview.RoundedImageView) bindings[1]
            , (android.widget.TextView) bindings[17]
            , (androidx.coordinatorlayout.widget.CoordinatorLayout) bindings[0]
            , (android.widget.ImageButton) bindings[23]
            , (android.widget.ImageView) bindings[4]
            , (android.widget.Space) bindings[18]
            , (android.widget.TextView) bindings[5]
            , (android.widget.TextView) bindings[24]
            , (android.widget.TextView) bindings[11]
            , (android.widget.TextView) bindings[7]
            , (android.widget.TextView) bindings[9]
            );
        // Clearing the tags on these 17 views removes the markers that mapBindings used to find
        // them, so the tags no longer carry binding data.
        this.btnAcceptBooking.setTag(null);
        this.btnCancelTrip.setTag(null);
        this.btnCheckDefects.setTag(null);
        this.btnEndTrip.setTag(null);
        this.btnPayNow.setTag(null);
        this.button16.setTag(null);
        this.carLockBtn.setTag(null);
        this.carPlateTxt.setTag(null);
        this.carUnlockBtn.setTag(null);
        this.connectBtnLayout.setTag(null);
        this.imageView8.setTag(null);
        this.parentView.setTag(null);
        this.slickConnectorImg.setTag(null);
        this.textView26.setTag(null);
        this.textView54.setTag(null);
        this.textView68.setTag(null);
        this.textView69.setTag(null);
        // Stores this binding on the root view so the binding can later be looked up from that
        // view.
        setRootTag(root);
        // listeners
        mCallback15 = new OnClickListener(this, 2);
        mCallback16 = new OnClickListener(this, 3);
        mCallback14 = new OnClickListener(this, 1);
        mCallback19 = new OnClickListener(this, 6);
        mCallback17 = new OnClickListener(this, 4);
        mCallback21 = new OnClickListener(this, 8);
        mCallback20 = new OnClickListener(this, 7);
        mCallback22 = new OnClickListener(this, 9);
        mCallback18 = new OnClickListener(this, 5);
        // Runs last so every listener field is assigned before the first binding pass installs
        // them; it also replaces the all-ones initial flags with the single full-refresh bit.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        // Assigning rather than OR-ing drops any pending bits, which is harmless because 0x80 is
        // part of every mask in executeBindings and so re-runs every block.
        synchronized(this) {
                mDirtyFlags = 0x80L;
        }
        // Schedules the pass; views change only when executeBindings runs.
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            // Any set bit means a setter or invalidateAll has run since the last binding pass.
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, Object variable)  {
        boolean variableSet = true;
        // The integer ids are the same ones each setter passes to notifyPropertyChanged; a value
        // of the wrong type fails the cast with ClassCastException.
        if (146 == variableId) {
            setVehicleConnStatus((com.dravizo.carbooking.viewmodel.VehicleConnectionStatus) variable);
        }
        else if (25 == variableId) {
            setBookingModel((com.dravizo.carbooking.model.BookingModel) variable);
        }
        else if (147 == variableId) {
            setVehicleLockStatus((com.dravizo.carbooking.viewmodel.VehicleLockStatus) variable);
        }
        else if (23 == variableId) {
            setBookingActivityStateCallBack((com.dravizo.carbooking.view.callbacks.BookingActiveStateCallbacks) variable);
        }
        else if (48 == variableId) {
            setDetailsShowing((java.lang.Boolean) variable);
        }
        else if (93 == variableId) {
            setLastUpdatedTime((java.lang.String) variable);
        }
        else if (26 == variableId) {
            setButtonStatus((com.dravizo.carbooking.view.callbacks.ActiveBookingButtonStatus) variable);
        }
        else {
            // False tells the caller this layout has no variable with that id; nothing is stored.
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setVehicleConnStatus(com.dravizo.carbooking.viewmodel.VehicleConnectionStatus VehicleConnStatus) {
        // The field is written before the lock is taken; bit 0x1 is then picked up by the 0x81
        // mask in executeBindings.
        this.mVehicleConnStatus = VehicleConnStatus;
        synchronized(this) {
            mDirtyFlags |= 0x1L;
        }
        // Listeners are told of the change before the rebind is queued.
        notifyPropertyChanged(146);
        super.requestRebind();
    }
    @Override
    public void setBookingModel(com.dravizo.carbooking.model.BookingModel BookingModel) {
        // Bit 0x2 drives the 0x82 blocks: plate text, status text, car image and its scale type.
        this.mBookingModel = BookingModel;
        synchronized(this) {
            mDirtyFlags |= 0x2L;
        }
        notifyPropertyChanged(25);
        super.requestRebind();
    }
    @Override
    public void setVehicleLockStatus(com.dravizo.carbooking.viewmodel.VehicleLockStatus VehicleLockStatus) {
        // Bit 0x4 drives the 0x84 block that picks the lock and unlock icons.
        this.mVehicleLockStatus = VehicleLockStatus;
        synchronized(this) {
            mDirtyFlags |= 0x4L;
        }
        notifyPropertyChanged(147);
        super.requestRebind();
    }
    @Override
    public void setBookingActivityStateCallBack(com.dravizo.carbooking.view.callbacks.BookingActiveStateCallbacks BookingActivityStateCallBack) {
        // Bit 0x8 is set, but the callback is read at click time in _internalCallbackOnClick, so a
        // new callback takes effect on the next click without any view update.
        this.mBookingActivityStateCallBack = BookingActivityStateCallBack;
        synchronized(this) {
            mDirtyFlags |= 0x8L;
        }
        notifyPropertyChanged(23);
        super.requestRebind();
    }
    @Override
    public void setDetailsShowing(java.lang.Boolean DetailsShowing) {
        this.mDetailsShowing = DetailsShowing;
    }
    @Override
    public void setLastUpdatedTime(java.lang.String LastUpdatedTime) {
        this.mLastUpdatedTime = LastUpdatedTime;
    }
    @Override
    public void setButtonStatus(com.dravizo.carbooking.view.callbacks.ActiveBookingButtonStatus ButtonStatus) {
        // Bit 0x40 together with 0x80 forms the 0xc0 mask that sets the five action buttons'
        // visibility.
        this.mButtonStatus = ButtonStatus;
        synchronized(this) {
            mDirtyFlags |= 0x40L;
        }
        notifyPropertyChanged(26);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // No observable fields are registered, so no field change ever requests a rebind from
        // here.
        return false;
    }

    @Override
    protected void executeBindings() {
        // Local copy of the flags; below, extra bits are ORed into this copy only, to choose which
        // derived values to compute.
        long dirtyFlags = 0;
        // Taking and clearing the flags under the lock means a setter that runs during this pass
        // sets its bit for the next pass instead of being lost.
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        // Each input is read once so the whole pass works from one consistent set of values.
        VehicleConnectionStatus vehicleConnStatus = mVehicleConnStatus;
        BookingModel bookingModel = mBookingModel;
        VehicleLockStatus vehicleLockStatus = mVehicleLockStatus;
        ActiveBookingButtonStatus buttonStatus = mButtonStatus;
        // These defaults are what the views get when an input is null: not disconnected, not
        // defective, null texts and inactive icons.
        boolean vehicleConnStatusDisconnected = false;
        int vehicleConnStatusLocksEnabledInt0Int8 = 0;
        int vehicleConnStatusLocksEnabledInt8Int0 = 0;
        boolean bookingModelCarDefective = false;
        String bookingModelStatusDisplay = null;
        CarModel bookingModelCarModel = null;
        String bookingModelCarModelPlateNumName = null;
        ImageView.ScaleType bookingModelCarDefectiveScaleType = null;
        Drawable bookingModelCarDefectiveDrawable = null;
        Drawable vehicleLockStatusLockedDrawable = null;
        Drawable vehicleLockStatusUnlockedDrawable = null;
        int buttonStatusShowAcceptButtonInt0Int8 = 0;
        int buttonStatusShowPayNowButtonInt0Int8 = 0;
        int buttonStatusShowEndButtonInt0Int8 = 0;
        int buttonStatusShowCancelButtonInt0Int8 = 0;
        int buttonStatusShowCheckDefectButtonInt0Int8 = 0;
        Drawable vehicleConnStatusConnectingDrawable = null;
        String vehicleConnStatusConnectingText = null;
        String bookingModelCarModelVehicleImagePath = null;
        Drawable slickConnectorDrawable = null;
        String slickConnectorText = null;
        String vehicleImagePath = null;

        // Runs when the connection status changed or on a full refresh; a null status matches
        // neither DISCONNECTED nor LOCKS_ENABLED.
        if ((dirtyFlags & 0x81L) != 0) {

                // read vehicleConnStatus == VehicleConnectionStatus.DISCONNECTED
                vehicleConnStatusDisconnected = (vehicleConnStatus) == (VehicleConnectionStatus.DISCONNECTED);
                // read vehicleConnStatus == VehicleConnectionStatus.LOCKS_ENABLED
                boolean vehicleConnStatusLocksEnabled = (vehicleConnStatus) == (VehicleConnectionStatus.LOCKS_ENABLED);
            // These derived bits decide whether the CONNECTING check below runs: only the
            // non-disconnected branch sets 0x1000 and 0x100000000. For DISCONNECTED, 0x200022000
            // contains neither bit, so that block is skipped.
            if((dirtyFlags & 0x81L) != 0) {
                if(vehicleConnStatusDisconnected) {
                        dirtyFlags |= 0x200022000L;
                }
                else {
                        dirtyFlags |= 0x100011000L;
                }
            }
            // LOCKS_ENABLED gives 0 (View.VISIBLE) to the lock controls and 8 (View.GONE) to the
            // connect layout; any other status, null included, does the reverse.
            if((dirtyFlags & 0x81L) != 0) {
                if(vehicleConnStatusLocksEnabled) {
                        dirtyFlags |= 0x20000800000L;
                }
                else {
                        dirtyFlags |= 0x10000400000L;
                }
            }

                // read vehicleConnStatus == VehicleConnectionStatus.LOCKS_ENABLED ? 0 : 8
                vehicleConnStatusLocksEnabledInt0Int8 = (vehicleConnStatusLocksEnabled) ? 0 : 8;
                // read vehicleConnStatus == VehicleConnectionStatus.LOCKS_ENABLED ? 8 : 0
                vehicleConnStatusLocksEnabledInt8Int0 = (vehicleConnStatusLocksEnabled) ? 8 : 0;
        }
        // A null booking model leaves the car marked not defective, with null status text and a
        // null car model.
        if ((dirtyFlags & 0x82L) != 0) {

            if (bookingModel != null) {
                // read bookingModel.isCarDefective()
                bookingModelCarDefective = bookingModel.isCarDefective();
                // read bookingModel.getStatusDisplay()
                bookingModelStatusDisplay = bookingModel.getStatusDisplay();
                // read bookingModel.getCarModel()
                bookingModelCarModel = bookingModel.getCarModel();
            }
            // Only the non-defective branch sets 0x400000000, the bit that later allows the
            // vehicle image path to be read.
            if((dirtyFlags & 0x82L) != 0) {
                if(bookingModelCarDefective) {
                        dirtyFlags |= 0x800080200L;
                }
                else {
                        dirtyFlags |= 0x400040100L;
                }
            }

                // read bookingModel.isCarDefective() ? ImageView.ScaleType.CENTER_INSIDE : ImageView.ScaleType.CENTER_CROP
                bookingModelCarDefectiveScaleType = ((bookingModelCarDefective) ? (android.widget.ImageView.ScaleType.CENTER_INSIDE) : (android.widget.ImageView.ScaleType.CENTER_CROP));
                // read bookingModel.isCarDefective() ? @drawable/ic_graphic_defected : @drawable/ic_car_demo
                bookingModelCarDefectiveDrawable = (bookingModelCarDefective) ? AppCompatResources.getDrawable(imageView8.getContext(), R.drawable.ic_graphic_defected) : AppCompatResources.getDrawable(imageView8.getContext(), R.drawable.ic_car_demo);
            // Without a car model the plate text stays null, and the image path cannot be read
            // either.
            if (bookingModelCarModel != null) {
                // read bookingModel.getCarModel().getPlateNumName()
                bookingModelCarModelPlateNumName = bookingModelCarModel.getPlateNumName();
            }
        }
        // A null lock status equals neither LOCKED nor UNLOCKED, so both buttons show their
        // inactive icons.
        if ((dirtyFlags & 0x84L) != 0) {

                // read vehicleLockStatus == VehicleLockStatus.LOCKED
                boolean vehicleLockStatusLocked = (vehicleLockStatus) == (VehicleLockStatus.LOCKED);
                // read vehicleLockStatus == VehicleLockStatus.UNLOCKED
                boolean vehicleLockStatusUnlocked = (vehicleLockStatus) == (VehicleLockStatus.UNLOCKED);
            // The lock icon turns active only for LOCKED.
            if((dirtyFlags & 0x84L) != 0) {
                if(vehicleLockStatusLocked) {
                        dirtyFlags |= 0x2000000000L;
                }
                else {
                        dirtyFlags |= 0x1000000000L;
                }
            }
            // The unlock icon turns active only for UNLOCKED.
            if((dirtyFlags & 0x84L) != 0) {
                if(vehicleLockStatusUnlocked) {
                        dirtyFlags |= 0x20000000L;
                }
                else {
                        dirtyFlags |= 0x10000000L;
                }
            }

                // read vehicleLockStatus == VehicleLockStatus.LOCKED ? @drawable/ic_ctrl_lock_active : @drawable/ic_ctrl_lock
                vehicleLockStatusLockedDrawable = (vehicleLockStatusLocked) ? AppCompatResources.getDrawable(carLockBtn.getContext(), R.drawable.ic_ctrl_lock_active) : AppCompatResources.getDrawable(carLockBtn.getContext(), R.drawable.ic_ctrl_lock);
                // read vehicleLockStatus == VehicleLockStatus.UNLOCKED ? @drawable/ic_ctrl_unlock_active : @drawable/ic_ctrl_unlock
                vehicleLockStatusUnlockedDrawable = (vehicleLockStatusUnlocked) ? AppCompatResources.getDrawable(carUnlockBtn.getContext(), R.drawable.ic_ctrl_unlock_active) : AppCompatResources.getDrawable(carUnlockBtn.getContext(), R.drawable.ic_ctrl_unlock);
        }
        // Runs when the button status changed or on a full refresh; a null button status leaves
        // all five flags false, so all five buttons become GONE.
        if ((dirtyFlags & 0xc0L) != 0) {
            boolean buttonStatusShowAcceptButton = false;
            boolean buttonStatusShowEndButton = false;
            boolean buttonStatusShowCancelButton = false;
            boolean buttonStatusShowCheckDefectButton = false;
            boolean buttonStatusShowPayNowButton = false;

            // Each show method is called once per pass, and its result maps true to 0 (visible)
            // and false to 8 (gone).
            if (buttonStatus != null) {
                // read buttonStatus.showAcceptButton()
                buttonStatusShowAcceptButton = buttonStatus.showAcceptButton();
                // read buttonStatus.showEndButton()
                buttonStatusShowEndButton = buttonStatus.showEndButton();
                // read buttonStatus.showCancelButton()
                buttonStatusShowCancelButton = buttonStatus.showCancelButton();
                // read buttonStatus.showCheckDefectButton()
                buttonStatusShowCheckDefectButton = buttonStatus.showCheckDefectButton();
                // read buttonStatus.showPayNowButton()
                buttonStatusShowPayNowButton = buttonStatus.showPayNowButton();
            }
            if((dirtyFlags & 0xc0L) != 0) {
                if(buttonStatusShowAcceptButton) {
                        dirtyFlags |= 0x200000L;
                }
                else {
                        dirtyFlags |= 0x100000L;
                }
            }
            if((dirtyFlags & 0xc0L) != 0) {
                if(buttonStatusShowEndButton) {
                        dirtyFlags |= 0x8000000000L;
                }
                else {
                        dirtyFlags |= 0x4000000000L;
                }
            }
            if((dirtyFlags & 0xc0L) != 0) {
                if(buttonStatusShowCancelButton) {
                        dirtyFlags |= 0x80000000L;
                }
                else {
                        dirtyFlags |= 0x40000000L;
                }
            }
            if((dirtyFlags & 0xc0L) != 0) {
                if(buttonStatusShowCheckDefectButton) {
                        dirtyFlags |= 0x8000000L;
                }
                else {
                        dirtyFlags |= 0x4000000L;
                }
            }
            if((dirtyFlags & 0xc0L) != 0) {
                if(buttonStatusShowPayNowButton) {
                        dirtyFlags |= 0x8000L;
                }
                else {
                        dirtyFlags |= 0x4000L;
                }
            }

                // read buttonStatus.showAcceptButton() ? 0 : 8
                buttonStatusShowAcceptButtonInt0Int8 = (buttonStatusShowAcceptButton) ? 0 : 8;
                // read buttonStatus.showPayNowButton() ? 0 : 8
                buttonStatusShowPayNowButtonInt0Int8 = (buttonStatusShowPayNowButton) ? 0 : 8;
                // read buttonStatus.showEndButton() ? 0 : 8
                buttonStatusShowEndButtonInt0Int8 = (buttonStatusShowEndButton) ? 0 : 8;
                // read buttonStatus.showCancelButton() ? 0 : 8
                buttonStatusShowCancelButtonInt0Int8 = (buttonStatusShowCancelButton) ? 0 : 8;
                // read buttonStatus.showCheckDefectButton() ? 0 : 8
                buttonStatusShowCheckDefectButtonInt0Int8 = (buttonStatusShowCheckDefectButton) ? 0 : 8;
        }
        // Reached only when the status is not DISCONNECTED, because only that branch set these
        // bits.
        if ((dirtyFlags & 0x100001000L) != 0) {

                // read vehicleConnStatus == VehicleConnectionStatus.CONNECTING
                boolean vehicleConnStatusConnecting = (vehicleConnStatus) == (VehicleConnectionStatus.CONNECTING);
            // The CONNECTING result is recorded again as derived bits; the drawable and text below
            // are chosen from the same boolean.
            if((dirtyFlags & 0x100000000L) != 0) {
                if(vehicleConnStatusConnecting) {
                        dirtyFlags |= 0x800L;
                }
                else {
                        dirtyFlags |= 0x400L;
                }
            }
            if((dirtyFlags & 0x1000L) != 0) {
                if(vehicleConnStatusConnecting) {
                        dirtyFlags |= 0x2000000L;
                }
                else {
                        dirtyFlags |= 0x1000000L;
                }
            }
            // Example: CONNECTING gives ic_btn_connect_2, while LOCKS_ENABLED or a null status
            // gives ic_btn_connect_3.
            if((dirtyFlags & 0x100000000L) != 0) {
                // read vehicleConnStatus == VehicleConnectionStatus.CONNECTING ? @drawable/ic_btn_connect_2 : @drawable/ic_btn_connect_3
                vehicleConnStatusConnectingDrawable = AppCompatResources.getDrawable(slickConnectorImg.getContext(), vehicleConnStatusConnecting ? R.drawable.ic_btn_connect_2 : R.drawable.ic_btn_connect_3);
            }
            // Any status other than CONNECTING, LOCKS_ENABLED for example, gets an empty label
            // here.
            if((dirtyFlags & 0x1000L) != 0) {
                // read vehicleConnStatus == VehicleConnectionStatus.CONNECTING ? @string/connecting : ""
                vehicleConnStatusConnectingText = vehicleConnStatusConnecting ? textView26.getResources().getString(R.string.connecting) : "";
            }
        }

        // Has to come after the booking block, which sets 0x400000000 only for a non-defective
        // car; the null check covers a booking with no car model.
        if(( (dirtyFlags & 0x400000000L) != 0) && (bookingModelCarModel != null)) {
            // read bookingModel.getCarModel().getVehicleImagePath()
            bookingModelCarModelVehicleImagePath = bookingModelCarModel.getVehicleImagePath();
        }

        // Combines the two branches. DISCONNECTED gets the connect text and ic_btn_connect_1;
        // every other status gets the values chosen in the CONNECTING block.
        if ((dirtyFlags & 0x81L) != 0) {
                // read vehicleConnStatus == VehicleConnectionStatus.DISCONNECTED ? @string/connect : connecting text
                slickConnectorText = vehicleConnStatusDisconnected ? textView26.getResources().getString(R.string.connect) : vehicleConnStatusConnectingText;
                // read vehicleConnStatus == VehicleConnectionStatus.DISCONNECTED ? @drawable/ic_btn_connect_1 : connecting drawable
                slickConnectorDrawable = vehicleConnStatusDisconnected ? AppCompatResources.getDrawable(slickConnectorImg.getContext(), R.drawable.ic_btn_connect_1) : vehicleConnStatusConnectingDrawable;
        }
        // Example: for a defective car the path is null, so only the defect graphic chosen above
        // is offered to the image loader.
        if ((dirtyFlags & 0x82L) != 0) {
                // defective cars show no vehicle image
                vehicleImagePath = bookingModelCarDefective ? null : bookingModelCarModelVehicleImagePath;
        }

        // The listener objects never change, so they are attached only on a full refresh.
        if ((dirtyFlags & 0x80L) != 0) {

            this.btnAcceptBooking.setOnClickListener(mCallback21);
            this.btnCancelTrip.setOnClickListener(mCallback22);
            this.btnCheckDefects.setOnClickListener(mCallback18);
            this.btnEndTrip.setOnClickListener(mCallback19);
            this.btnPayNow.setOnClickListener(mCallback20);
            this.button16.setOnClickListener(mCallback17);
            this.carLockBtn.setOnClickListener(mCallback16);
            this.carUnlockBtn.setOnClickListener(mCallback15);
        }
        // Both lock icons are refreshed together because they come from the same lock status.
        if ((dirtyFlags & 0x84L) != 0) {

            androidx.databinding.adapters.ImageViewBindingAdapter.setImageDrawable(this.carLockBtn, vehicleLockStatusLockedDrawable);
            androidx.databinding.adapters.ImageViewBindingAdapter.setImageDrawable(this.carUnlockBtn, vehicleLockStatusUnlockedDrawable);
        }
        // Each button's visibility follows its own show flag from the button status.
        if ((dirtyFlags & 0xc0L) != 0) {

            this.btnAcceptBooking.setVisibility(buttonStatusShowAcceptButtonInt0Int8);
            this.btnCancelTrip.setVisibility(buttonStatusShowCancelButtonInt0Int8);
            this.btnCheckDefects.setVisibility(buttonStatusShowCheckDefectButtonInt0Int8);
            this.btnEndTrip.setVisibility(buttonStatusShowEndButtonInt0Int8);
            this.btnPayNow.setVisibility(buttonStatusShowPayNowButtonInt0Int8);
        }
        // Example: LOCKS_ENABLED shows button16, both lock buttons and the two extra labels, and
        // hides connectBtnLayout; any other status hides those and shows the connect layout.
        if ((dirtyFlags & 0x81L) != 0) {

            this.button16.setVisibility(vehicleConnStatusLocksEnabledInt0Int8);
            this.carLockBtn.setVisibility(vehicleConnStatusLocksEnabledInt0Int8);
            this.carUnlockBtn.setVisibility(vehicleConnStatusLocksEnabledInt0Int8);
            this.connectBtnLayout.setVisibility(vehicleConnStatusLocksEnabledInt8Int0);
            androidx.databinding.adapters.ImageViewBindingAdapter.setImageDrawable(this.slickConnectorImg, slickConnectorDrawable);
            // Installs the connect listener but leaves the image clickable only while
            // disconnected, so a tap while connecting triggers nothing.
            androidx.databinding.adapters.ViewBindingAdapter.setOnClick(this.slickConnectorImg, mCallback14, vehicleConnStatusDisconnected);
            // The label under the connect image follows the same status: "connect", "connecting"
            // or empty.
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.textView26, slickConnectorText);
            this.textView68.setVisibility(vehicleConnStatusLocksEnabledInt0Int8);
            this.textView69.setVisibility(vehicleConnStatusLocksEnabledInt0Int8);
        }
        if ((dirtyFlags & 0x82L) != 0) {

            // Null plate text when there is no booking or no car model.
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.carPlateTxt, bookingModelCarModelPlateNumName);
            // The scale type is set before loading so the image is laid out with the mode that
            // matches the chosen picture.
            this.imageView8.setScaleType(bookingModelCarDefectiveScaleType);
            // Passes the image path (null for defective cars or a missing car model), no Uri, and
            // the fallback drawable chosen above.
            com.dravizo.carbooking.utils.MyBindingAdapters.loadImage(this.imageView8, vehicleImagePath, (android.net.Uri) null, bookingModelCarDefectiveDrawable);
            // Shows the booking model's status text, or null when there is no booking.
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.textView54, bookingModelStatusDisplay);
        }
    }

    /**
     * Receives every click from the nine listeners, identified by the source id each was built
     * with.
     */
    @Override
    public final void _internalCallbackOnClick(int sourceId , android.view.View callbackArg_0) {
        // localize variables for thread safety
        com.dravizo.carbooking.view.callbacks.BookingActiveStateCallbacks bookingActivityStateCallBack = mBookingActivityStateCallBack;

        // Uses the local copy of the callback, so a setter running at the same time cannot turn it
        // null between the check and the call; a null callback ignores the click.
        switch(sourceId) {
            // Id 1 is the connect image, which is clickable only while disconnected.
            case 1: {
                // bookingActivityStateCallBack != null
                boolean bookingActivityStateCallBackJavaLangObjectNull = false;

                bookingActivityStateCallBackJavaLangObjectNull = (bookingActivityStateCallBack) != (null);
                if (bookingActivityStateCallBackJavaLangObjectNull) {



                    bookingActivityStateCallBack.connectToVehicle();
                }
                break;
            }
            // Id 2 is the unlock button, visible only when locks are enabled.
            case 2: {
                // bookingActivityStateCallBack != null
                boolean bookingActivityStateCallBackJavaLangObjectNull = false;

                bookingActivityStateCallBackJavaLangObjectNull = (bookingActivityStateCallBack) != (null);
                if (bookingActivityStateCallBackJavaLangObjectNull) {



                    bookingActivityStateCallBack.unlockVehicle();
                }
                break;
            }
            // Id 3 is the lock button, visible under the same condition as unlock.
            case 3: {
                // bookingActivityStateCallBack != null
                boolean bookingActivityStateCallBackJavaLangObjectNull = false;

                bookingActivityStateCallBackJavaLangObjectNull = (bookingActivityStateCallBack) != (null);
                if (bookingActivityStateCallBackJavaLangObjectNull) {



                    bookingActivityStateCallBack.lockVehicle();
                }
                break;
            }
            // Id 4 is button16, shown together with the lock controls.
            case 4: {
                // bookingActivityStateCallBack != null
                boolean bookingActivityStateCallBackJavaLangObjectNull = false;

                bookingActivityStateCallBackJavaLangObjectNull = (bookingActivityStateCallBack) != (null);
                if (bookingActivityStateCallBackJavaLangObjectNull) {



                    bookingActivityStateCallBack.disconnectFromVehicle();
                }
                break;
            }
            // Id 5 is the check-defects button, shown when the button status allows it.
            case 5: {
                // bookingActivityStateCallBack != null
                boolean bookingActivityStateCallBackJavaLangObjectNull = false;

                bookingActivityStateCallBackJavaLangObjectNull = (bookingActivityStateCallBack) != (null);
                if (bookingActivityStateCallBackJavaLangObjectNull) {



                    bookingActivityStateCallBack.checkDefects();
                }
                break;
            }
            // Id 6 is the end-trip button.
            case 6: {
                // bookingActivityStateCallBack != null
                boolean bookingActivityStateCallBackJavaLangObjectNull = false;

                bookingActivityStateCallBackJavaLangObjectNull = (bookingActivityStateCallBack) != (null);
                if (bookingActivityStateCallBackJavaLangObjectNull) {



                    bookingActivityStateCallBack.endTrip();
                }
                break;
            }
            // Id 7 is the pay-now button.
            case 7: {
                // bookingActivityStateCallBack != null
                boolean bookingActivityStateCallBackJavaLangObjectNull = false;

                bookingActivityStateCallBackJavaLangObjectNull = (bookingActivityStateCallBack) != (null);
                if (bookingActivityStateCallBackJavaLangObjectNull) {



                    bookingActivityStateCallBack.payNow();
                }
                break;
            }
            // Id 8 is the accept-booking button.
            case 8: {
                // bookingActivityStateCallBack != null
                boolean bookingActivityStateCallBackJavaLangObjectNull = false;

                bookingActivityStateCallBackJavaLangObjectNull = (bookingActivityStateCallBack) != (null);
                if (bookingActivityStateCallBackJavaLangObjectNull) {



                    bookingActivityStateCallBack.acceptCar();
                }
                break;
            }
            // Id 9 is the cancel-trip button, which calls cancelBooking.
            case 9: {
                // bookingActivityStateCallBack != null
                boolean bookingActivityStateCallBackJavaLangObjectNull = false;

                bookingActivityStateCallBackJavaLangObjectNull = (bookingActivityStateCallBack) != (null);
                if (bookingActivityStateCallBackJavaLangObjectNull) {



                    bookingActivityStateCallBack.cancelBooking();
                }
                break;
            }
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
}
