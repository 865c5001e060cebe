/*
 * Binds one saved-card row to a CardModel and a CardCallBack. The model's expiry date, formatted
 * last four digits and card type fill two text views and an image, and two other text views
 * forward clicks to the callback. Each setter ORs its own dirty bit (0x1 callback, 0x2 model), and
 * invalidateAll sets 0x4. executeBindings snapshots and clears these flags under a lock and
 * rewrites only the views whose inputs changed. Clicks reach _internalCallbackOnClick through two
 * listeners built with source ids 1 and 2, and the callback is read at click time, so swapping it
 * needs no new listeners.
 */
package com.dravizo.carbooking.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

public class ItemCardListBindingImpl extends ItemCardListBinding implements com.dravizo.carbooking.generated.callback.OnClickListener.Listener {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    @Nullable
    private static final SparseIntArray sViewsWithIds = null;
    // views
    @NonNull
    private final androidx.constraintlayout.widget.ConstraintLayout mboundView0;

    /**
     * Starts fully set, so pending bindings are reported before the constructor calls
     * invalidateAll.
     */
    private long mDirtyFlags = -1L;
    // callback impls
    @Nullable
    private final android.view.View.OnClickListener mCallback10;
    /**
     * Attached to textView84 with source id 1, which is mapped to onRemoveCardClicked.
     */
    @Nullable
    private final android.view.View.OnClickListener mCallback9;

    public ItemCardListBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        // Six slots: index 0 is the root ConstraintLayout and 1 to 5 are the tagged views. No
        // views are mapped by id alone.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 6, sIncludes, sViewsWithIds));
    }
    private ItemCardListBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0
            , (android.widget.TextView) bindings[5]
            , (android.widget.ImageView) bindings[1]
            , (android.widget.TextView) bindings[4]
            , (android.widget.TextView) bindings[3]
            , (android.widget.TextView) bindings[2]
            );
        this.expDateTxt.setTag(null);
        this.imageView18.setTag(null);
        this.lastFourTxt.setTag(null);
        this.mboundView0 = (androidx.constraintlayout.widget.ConstraintLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.textView83.setTag(null);
        this.textView84.setTag(null);
        setRootTag(root);
        // listeners
        mCallback10 = new com.dravizo.carbooking.generated.callback.OnClickListener(this, 2);
        mCallback9 = new com.dravizo.carbooking.generated.callback.OnClickListener(this, 1);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Replaces all bits with 0x4, the only bit that attaches the click listeners. It
                // also passes the 0x6 mask, so the card texts and image are written too.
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
        // Id 2 goes to setCardCallBack and id 3 to setCardModel; any other id returns false and
        // changes nothing. A value of the wrong type throws ClassCastException at the cast.
        boolean variableSet = true;
        if (2 == variableId) {
            setCardCallBack((com.dravizo.carbooking.model.CardModel.CardCallBack) variable);
        }
        else if (3 == variableId) {
            setCardModel((com.dravizo.carbooking.model.CardModel) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setCardCallBack(@Nullable com.dravizo.carbooking.model.CardModel.CardCallBack CardCallBack) {
        // Bit 0x1 is not tested by any branch of executeBindings, so a callback change alone
        // rewrites no views. Clicks still pick up the new callback, because the handlers read
        // mCardCallBack when they fire.
        this.mCardCallBack = CardCallBack;
        synchronized(this) {
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(2);
        super.requestRebind();
    }
    @Override
    public void setCardModel(@Nullable com.dravizo.carbooking.model.CardModel CardModel) {
        this.mCardModel = CardModel;
        synchronized(this) {
            mDirtyFlags |= 0x2L;
        }
        notifyPropertyChanged(3);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // No observable fields are tracked, so this always returns false and field changes never
        // trigger a rebind.
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            // Snapshot and clear under the lock, so a setter that runs during this pass leaves a
            // new bit and schedules another pass.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        com.dravizo.carbooking.model.CardModel.CardCallBack cardCallBack = mCardCallBack;
        com.dravizo.carbooking.model.CardModel cardModel = mCardModel;
        java.lang.String cardModelFormattedLastFour = null;
        java.lang.String cardModelExpiryDate = null;
        java.lang.String cardModelCardType = null;

        // Runs for a model change (0x2) or a full invalidate (0x4), but not for a callback-only
        // change. For example, flags 0x1 & 0x6 is 0.
        if ((dirtyFlags & 0x6L) != 0) {


                // With a null model the three strings stay null. The date and last-four texts are
                // then cleared, and setCardImage receives a null card type.
                if (cardModel != null) {
                    // read cardModel.formattedLastFour
                    cardModelFormattedLastFour = cardModel.getFormattedLastFour();
                    // read cardModel.expiryDate
                    cardModelExpiryDate = cardModel.getExpiryDate();
                    // read cardModel.cardType
                    cardModelCardType = cardModel.getCardType();
                }
        }
        // Only a full invalidate attaches the listeners. Because they look up the callback at
        // click time, they never need to be set again.
        if ((dirtyFlags & 0x4L) != 0) {

            this.textView83.setOnClickListener(mCallback10);
            this.textView84.setOnClickListener(mCallback9);
        }
        if ((dirtyFlags & 0x6L) != 0) {

            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.expDateTxt, cardModelExpiryDate);
            com.dravizo.carbooking.utils.MyBindingAdapters.setCardImage(this.imageView18, cardModelCardType);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.lastFourTxt, cardModelFormattedLastFour);
        }
    }
    // callback impls
    @Override
    public final void _internalCallbackOnClick(int sourceId , android.view.View callbackArg_0) {
        // sourceId is the number each listener was built with in the constructor; an id other than
        // 1 or 2 matches no case and does nothing.
        switch(sourceId) {
            case 1: {
                // localize variables for thread safety
                // cardCallBack
                com.dravizo.carbooking.model.CardModel.CardCallBack cardCallBack = mCardCallBack;
                // cardCallBack != null
                boolean cardCallBackJavaLangObjectNull = false;



                // The field was copied to a local, so the null check and the call use the same
                // reference even if setCardCallBack runs in between. A null callback turns the
                // click into a no-op.
                cardCallBackJavaLangObjectNull = (cardCallBack) != (null);
                if (cardCallBackJavaLangObjectNull) {

                    // Source 1 comes from textView84's listener.
                    cardCallBack.onRemoveCardClicked();
                }
                break;
            }
            case 2: {
                // localize variables for thread safety
                // cardCallBack
                com.dravizo.carbooking.model.CardModel.CardCallBack cardCallBack = mCardCallBack;
                // cardCallBack != null
                boolean cardCallBackJavaLangObjectNull = false;



                cardCallBackJavaLangObjectNull = (cardCallBack) != (null);
                if (cardCallBackJavaLangObjectNull) {

                    // Source 2 comes from textView83's listener.
                    cardCallBack.onReplaceCardClicked();
                }
                break;
            }
        }
    }


}
