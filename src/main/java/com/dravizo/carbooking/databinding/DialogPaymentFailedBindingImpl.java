/*
 * Implements the payment-failed dialog's binding: it pushes the failed card number and message
 * into two text views, enables one button from the has-card flag, and routes three clicks to the
 * card callback. Each setter ORs its own bit into mDirtyFlags and requests a rebind.
 * executeBindings copies and clears the bits under the lock and touches only the views whose masks
 * match. Click listeners are created once in the constructor with source ids 1, 2 and 3, attached
 * on the full rebind, and dispatched through _internalCallbackOnClick, which reads the callback at
 * click time.
 */
package com.dravizo.carbooking.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.dravizo.carbooking.R;

public class DialogPaymentFailedBindingImpl extends DialogPaymentFailedBinding implements com.dravizo.carbooking.generated.callback.OnClickListener.Listener {

    @Nullable
    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes = null;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        sViewsWithIds = new android.util.SparseIntArray();
        // Only slots 6 and 7 are reached by id; the other slots of the eight-entry array come from
        // the layout's tagged views.
        sViewsWithIds.put(R.id.textView3, 6);
        sViewsWithIds.put(R.id.imageView9, 7);
    }
    // views
    @NonNull
    private final androidx.constraintlayout.widget.ConstraintLayout mboundView0;

    public DialogPaymentFailedBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 8, sIncludes, sViewsWithIds));
    }
    private DialogPaymentFailedBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Slot-to-field order: 5 to button12, 4 to button18, 1 to imageButton2, 7 to imageView9, 6
        // to textView3, 2 to textView4 and 3 to textView66; reordering these casts attaches
        // listeners and text to the wrong views.
        super(bindingComponent, root, 0
            , (android.widget.Button) bindings[5]
            , (android.widget.Button) bindings[4]
            , (android.widget.ImageButton) bindings[1]
            , (android.widget.ImageView) bindings[7]
            , (android.widget.TextView) bindings[6]
            , (android.widget.TextView) bindings[2]
            , (android.widget.TextView) bindings[3]
            );
        // Tags are cleared only on the views mapped without sViewsWithIds; textView3 and
        // imageView9 are left as they are.
        this.button12.setTag(null);
        this.button18.setTag(null);
        this.imageButton2.setTag(null);
        this.mboundView0 = (androidx.constraintlayout.widget.ConstraintLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.textView4.setTag(null);
        this.textView66.setTag(null);
        setRootTag(root);
        // listeners
        mCallback58 = new com.dravizo.carbooking.generated.callback.OnClickListener(this, 2);
        mCallback59 = new com.dravizo.carbooking.generated.callback.OnClickListener(this, 3);
        mCallback57 = new com.dravizo.carbooking.generated.callback.OnClickListener(this, 1);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // 0x10 is the full-rebind bit; every mask in executeBindings includes it, so after
                // construction every view is set once.
                mDirtyFlags = 0x10L;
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
            // Variable ids 2, 61, 106 and 66 match the ids each setter passes to
            // notifyPropertyChanged; an unknown id changes nothing and returns false.
            if (2 == variableId) {
                setCardCallBack((com.dravizo.carbooking.model.CardModel.CardCallBack) variable);
            }
            else if (61 == variableId) {
                setFailedCardNumber((java.lang.String) variable);
            }
            else if (106 == variableId) {
                setMessage((java.lang.String) variable);
            }
            else if (66 == variableId) {
                setHasCard((java.lang.Boolean) variable);
            }
            else {
                variableSet = false;
            }
            return variableSet;
    }

    @Override
    public void setCardCallBack(@Nullable com.dravizo.carbooking.model.CardModel.CardCallBack CardCallBack) {
        this.mCardCallBack = CardCallBack;
        synchronized(this) {
            // Bit 0x1 appears in no mask in executeBindings, so changing the callback refreshes no
            // view; clicks read mCardCallBack directly when they happen.
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(2);
        super.requestRebind();
    }
    @Override
    public void setFailedCardNumber(@Nullable java.lang.String FailedCardNumber) {
        this.mFailedCardNumber = FailedCardNumber;
        synchronized(this) {
            mDirtyFlags |= 0x2L;
        }
        notifyPropertyChanged(61);
        super.requestRebind();
    }
    @Override
    public void setMessage(@Nullable java.lang.String Message) {
        this.mMessage = Message;
        synchronized(this) {
            mDirtyFlags |= 0x4L;
        }
        notifyPropertyChanged(106);
        super.requestRebind();
    }
    @Override
    public void setHasCard(@Nullable java.lang.Boolean HasCard) {
        this.mHasCard = HasCard;
        synchronized(this) {
            // Example: setHasCard(true) sets 0x8; 0x8 & 0x18 is nonzero, so button12 is enabled,
            // while 0x8 & 0x12 and 0x8 & 0x14 are zero, so neither text view is touched.
            mDirtyFlags |= 0x8L;
        }
        notifyPropertyChanged(66);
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
        com.dravizo.carbooking.model.CardModel.CardCallBack cardCallBack = mCardCallBack;
        java.lang.String failedCardNumber = mFailedCardNumber;
        java.lang.String message = mMessage;
        java.lang.Boolean HasCard = mHasCard;
        boolean hasCardBoolean = false;

        if ((dirtyFlags & 0x18L) != 0) {
                // safeUnbox turns a null HasCard into false, which disables button12.
                hasCardBoolean = androidx.databinding.ViewDataBinding.safeUnbox(HasCard);
        }
        if ((dirtyFlags & 0x18L) != 0) {
            this.button12.setEnabled(hasCardBoolean);
        }
        // Only the full-rebind bit attaches listeners; they hold the binding, not the callback, so
        // they stay valid when the callback changes.
        if ((dirtyFlags & 0x10L) != 0) {
            this.button12.setOnClickListener(mCallback59);
            this.button18.setOnClickListener(mCallback58);
            this.imageButton2.setOnClickListener(mCallback57);
        }
        if ((dirtyFlags & 0x12L) != 0) {
            // 0x12 matches a new card number or a full rebind; 0x14 below does the same for the
            // message.
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.textView4, failedCardNumber);
        }
        if ((dirtyFlags & 0x14L) != 0) {
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.textView66, message);
        }
    }
    private final android.view.View.OnClickListener mCallback58;
    private final android.view.View.OnClickListener mCallback59;
    private final android.view.View.OnClickListener mCallback57;
    @Override
    public final void _internalCallbackOnClick(int sourceId , android.view.View callbackArg_0) {
        switch(sourceId) {
            // Source id 2 is button18's listener and leads to onNewPaymentClicked; id 3 is
            // button12 and onRetryClicked; id 1 is imageButton2 and onClosedClicked.
            case 2: {
                // localize variables for thread safety
                // cardCallBack
                com.dravizo.carbooking.model.CardModel.CardCallBack cardCallBack = mCardCallBack;
                // cardCallBack != null
                boolean cardCallBackJavaLangObjectNull = false;


                cardCallBackJavaLangObjectNull = (cardCallBack) != (null);
                if (cardCallBackJavaLangObjectNull) {


                    cardCallBack.onNewPaymentClicked();
                }
                break;
            }
            case 3: {
                // localize variables for thread safety
                // cardCallBack
                com.dravizo.carbooking.model.CardModel.CardCallBack cardCallBack = mCardCallBack;
                // cardCallBack != null
                boolean cardCallBackJavaLangObjectNull = false;


                cardCallBackJavaLangObjectNull = (cardCallBack) != (null);
                if (cardCallBackJavaLangObjectNull) {


                    cardCallBack.onRetryClicked();
                }
                break;
            }
            case 1: {
                // localize variables for thread safety
                // cardCallBack
                com.dravizo.carbooking.model.CardModel.CardCallBack cardCallBack = mCardCallBack;
                // cardCallBack != null
                boolean cardCallBackJavaLangObjectNull = false;


                cardCallBackJavaLangObjectNull = (cardCallBack) != (null);
                if (cardCallBackJavaLangObjectNull) {


                    cardCallBack.onClosedClicked();
                }
                break;
            }
        }
    }
    // dirty flag
    private long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): cardCallBack
        flag 1 (0x2L): failedCardNumber
        flag 2 (0x4L): message
        flag 3 (0x8L): hasCard
        flag 4 (0x10L): null
    flag mapping end*/
}
