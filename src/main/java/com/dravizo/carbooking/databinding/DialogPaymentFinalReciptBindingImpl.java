/*
 * Implements the final payment receipt dialog's binding: it attaches two click listeners, for a
 * close image and a trip-details button, and forwards each click to the payment-success callback.
 * Construction maps six slots, clears tags, creates the listeners and forces a full rebind; that
 * full rebind is the only case in which executeBindings touches views. Setting the callback marks
 * a dirty bit and requests a rebind, while the click handlers read the current callback when a
 * click happens.
 */
package com.dravizo.carbooking.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.dravizo.carbooking.R;

public class DialogPaymentFinalReciptBindingImpl extends DialogPaymentFinalReciptBinding implements com.dravizo.carbooking.generated.callback.OnClickListener.Listener {

    @Nullable
    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes = null;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        sViewsWithIds = new android.util.SparseIntArray();
        // Slots 3, 4 and 5 are reached by id; slots 0 to 2 are the root and the two clickable
        // views.
        sViewsWithIds.put(R.id.textView52, 3);
        sViewsWithIds.put(R.id.imageView20, 4);
        sViewsWithIds.put(R.id.detailsFragmentContainer, 5);
    }
    // views
    @NonNull
    private final android.widget.LinearLayout mboundView0;

    public DialogPaymentFinalReciptBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // The count 6 sizes the array for slots 0 through 5.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 6, sIncludes, sViewsWithIds));
    }
    private DialogPaymentFinalReciptBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Slot 2 fills button and slot 1 fills imageView17, the two views that receive listeners
        // below.
        super(bindingComponent, root, 0
            , (android.widget.Button) bindings[2]
            , (android.widget.FrameLayout) bindings[5]
            , (android.widget.ImageView) bindings[1]
            , (android.widget.ImageView) bindings[4]
            , (android.widget.TextView) bindings[3]
            );
        this.button.setTag(null);
        this.imageView17.setTag(null);
        this.mboundView0 = (android.widget.LinearLayout) bindings[0];
        this.mboundView0.setTag(null);
        setRootTag(root);
        // listeners
        mCallback1 = new com.dravizo.carbooking.generated.callback.OnClickListener(this, 1);
        mCallback2 = new com.dravizo.carbooking.generated.callback.OnClickListener(this, 2);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // 0x4 is the full-rebind bit and the only bit executeBindings tests.
                mDirtyFlags = 0x4L;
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
            // Ids 25 and 27 select the model and callback setters; an unknown id returns false.
            if (25 == variableId) {
                setBookingModel((com.dravizo.carbooking.model.BookingModel) variable);
            }
            else if (27 == variableId) {
                setCallBack((com.dravizo.carbooking.model.PaymentSuccessCallBack) variable);
            }
            else {
                variableSet = false;
            }
            return variableSet;
    }

    @Override
    public void setBookingModel(@Nullable com.dravizo.carbooking.model.BookingModel BookingModel) {
        // Only stores the reference: no dirty bit, no notification and no rebind, and
        // executeBindings does not read it.
        this.mBookingModel = BookingModel;
    }
    @Override
    public void setCallBack(@Nullable com.dravizo.carbooking.model.PaymentSuccessCallBack CallBack) {
        this.mCallBack = CallBack;
        synchronized(this) {
            // Example: after setCallBack the flags are 0x2; 0x2 & 0x4 is zero, so the rebind
            // changes no view, and later clicks still reach the new callback because the handlers
            // read mCallBack directly.
            mDirtyFlags |= 0x2L;
        }
        notifyPropertyChanged(27);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        com.dravizo.carbooking.model.PaymentSuccessCallBack callBack = mCallBack;
        // Only the full rebind attaches the listeners; they hold the binding rather than the
        // callback, so they need no reattaching when the callback changes.
        if ((dirtyFlags & 0x4L) != 0) {
            this.button.setOnClickListener(mCallback2);
            this.imageView17.setOnClickListener(mCallback1);
        }
    }
    private final android.view.View.OnClickListener mCallback2;
    private final android.view.View.OnClickListener mCallback1;
    @Override
    public final void _internalCallbackOnClick(int sourceId , android.view.View callbackArg_0) {
        switch(sourceId) {
            // Source id 2 is the button's listener and calls onViewTripDetailsClicked; id 1 is
            // imageView17 and calls onCloseClicked.
            case 2: {
                // localize variables for thread safety
                // callBack
                com.dravizo.carbooking.model.PaymentSuccessCallBack callBack = mCallBack;
                // callBack != null
                boolean callBackJavaLangObjectNull = false;


                callBackJavaLangObjectNull = (callBack) != (null);
                if (callBackJavaLangObjectNull) {


                    callBack.onViewTripDetailsClicked();
                }
                break;
            }
            case 1: {
                // localize variables for thread safety
                // callBack
                com.dravizo.carbooking.model.PaymentSuccessCallBack callBack = mCallBack;
                // callBack != null
                boolean callBackJavaLangObjectNull = false;


                callBackJavaLangObjectNull = (callBack) != (null);
                if (callBackJavaLangObjectNull) {


                    callBack.onCloseClicked();
                }
                break;
            }
        }
    }
    // dirty flag
    private long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): bookingModel
        flag 1 (0x2L): callBack
        flag 2 (0x4L): null
    flag mapping end*/
}
