/*
 * Binds a confirmation dialog layout to two inputs, a callback and a Spanned message, and routes
 * two click sources to that callback. Each setter records a bit in mDirtyFlags (0x1 for the
 * callback, 0x2 for the message, 0x4 for a full refresh) and requests a rebind. executeBindings
 * then takes and clears the flags under the instance lock and updates only the views those bits
 * cover. Click listeners are attached on a full refresh, and each click looks up the current
 * callback at that moment, so replacing the callback needs no rebinding.
 */
package com.dravizo.carbooking.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.dravizo.carbooking.generated.callback.OnClickListener;

public class DialogBookingConfirmationBindingImpl extends DialogBookingConfirmationBinding implements OnClickListener.Listener {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    @Nullable
    private static final SparseIntArray sViewsWithIds;

    static {
        // Maps three layout ids to slots 4, 5 and 6 of the bindings array; slots 0 to 3 hold the
        // root and the three other views passed to the superclass.
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(com.dravizo.carbooking.R.id.textView2, 4);
        sViewsWithIds.put(com.dravizo.carbooking.R.id.view, 5);
        sViewsWithIds.put(com.dravizo.carbooking.R.id.imageView12, 6);
    }
    // views
    @NonNull
    private final androidx.constraintlayout.widget.ConstraintLayout mboundView0;
    // click listeners
    @Nullable
    private final android.view.View.OnClickListener mCallback25;
    @Nullable
    private final android.view.View.OnClickListener mCallback24;
    // dirty flag
    private long mDirtyFlags = -1L;

    public DialogBookingConfirmationBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        // Seven slots cover indices 0 to 6, the highest index the private constructor reads.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 7, sIncludes, sViewsWithIds));
    }

    private DialogBookingConfirmationBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Local field count 0 means no observable fields are tracked, which is why onFieldChange
        // always returns false.
        super(bindingComponent, root, 0
                , (android.widget.ImageView) bindings[6]
                , (android.widget.TextView) bindings[1]
                , (android.widget.Button) bindings[2]
                , (android.widget.TextView) bindings[4]
                , (android.widget.TextView) bindings[3]
                , (android.view.View) bindings[5]
        );
        // Tags on the bound views are cleared once their references are held.
        this.itemName.setTag(null);
        this.mboundView0 = (androidx.constraintlayout.widget.ConstraintLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.plateType.setTag(null);
        this.textView5.setTag(null);
        setRootTag(root);
        // listeners
        mCallback25 = new OnClickListener(this, 2);
        mCallback24 = new OnClickListener(this, 1);
        // Marks every binding dirty so the first executeBindings sets the text and attaches the
        // listeners.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            // Assigns rather than ORs, because 0x4 alone already passes both masks tested in
            // executeBindings.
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
        // Ids 1 and 106 must match the ids passed to notifyPropertyChanged in the setters; any
        // other id returns false and changes nothing.
        if (1 == variableId) {
            setBookingConfirmationDialogCallBack((com.dravizo.carbooking.model.BookingConfirmationDialogModel.BookingConfirmationDialogCallBack) variable);
        } else if (106 == variableId) {
            setMessage((android.text.Spanned) variable);
        } else {
            variableSet = false;
        }
        return variableSet;
    }

    @Override
    public void setBookingConfirmationDialogCallBack(@Nullable com.dravizo.carbooking.model.BookingConfirmationDialogModel.BookingConfirmationDialogCallBack BookingConfirmationDialogCallBack) {
        this.mBookingConfirmationDialogCallBack = BookingConfirmationDialogCallBack;
        synchronized (this) {
            // Bit 0x1 is not in either mask that executeBindings tests, so this rebind updates no
            // view; the new callback is used at the next click.
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(1);
        super.requestRebind();
    }

    @Override
    public void setMessage(@Nullable android.text.Spanned Message) {
        this.mMessage = Message;
        synchronized (this) {
            // Example: starting from clean flags this leaves 0x2; 0x2 & 0x6 is nonzero, so the
            // text is set, and 0x2 & 0x4 is zero, so the listeners are not reattached.
            mDirtyFlags |= 0x2L;
        }
        notifyPropertyChanged(106);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        // Flags are read and cleared together under the lock, so a setter running during binding
        // re-marks its bit for the next pass instead of having it lost.
        synchronized (this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        com.dravizo.carbooking.model.BookingConfirmationDialogModel.BookingConfirmationDialogCallBack bookingConfirmationDialogCallBack = mBookingConfirmationDialogCallBack;
        android.text.Spanned message = mMessage;
        if ((dirtyFlags & 0x6L) != 0) {
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.itemName, message);
        }
        if ((dirtyFlags & 0x4L) != 0) {
            this.plateType.setOnClickListener(mCallback24);
            this.textView5.setOnClickListener(mCallback25);
        }
    }

    @Override
    public final void _internalCallbackOnClick(int sourceId, android.view.View callbackArg_0) {
        // localize variables for thread safety
        com.dravizo.carbooking.model.BookingConfirmationDialogModel.BookingConfirmationDialogCallBack bookingConfirmationDialogCallBack = mBookingConfirmationDialogCallBack;
        // bookingConfirmationDialogCallBack != null
        boolean bookingConfirmationDialogCallBackJavaLangObjectNull = false;


        // The field is copied to a local first, so the null check and the call see the same object
        // even if the setter runs in between. With no callback set, clicks do nothing.
        bookingConfirmationDialogCallBackJavaLangObjectNull = (bookingConfirmationDialogCallBack) != (null);
        if (bookingConfirmationDialogCallBackJavaLangObjectNull) {


            // Source 2 (textView5) calls onViewTripDetailsClicked and source 1 (plateType) calls
            // onOkClicked; any other id is ignored.
            switch (sourceId) {
                case 2: {
                    bookingConfirmationDialogCallBack.onViewTripDetailsClicked();
                    break;
                }
                case 1: {
                    bookingConfirmationDialogCallBack.onOkClicked();
                    break;
                }
            }
        }
    }
}
