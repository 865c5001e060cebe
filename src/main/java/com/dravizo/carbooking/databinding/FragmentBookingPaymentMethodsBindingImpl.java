/*
 * Implements the payment-methods binding by recording which variables changed in a bit mask and
 * applying only the affected views in executeBindings. Setting the card model marks bit 0x1 and
 * setting the user model marks bit 0x2; invalidateAll marks 0x4, which every update check
 * includes. The card model controls the visibility of every view plus the card image and last-four
 * text, while the user model supplies only the company name text.
 */
package com.dravizo.carbooking.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.databinding.adapters.TextViewBindingAdapter;

import com.dravizo.carbooking.model.CardModel;
import com.dravizo.carbooking.model.UserModel;
import com.dravizo.carbooking.utils.MyBindingAdapters;

public class FragmentBookingPaymentMethodsBindingImpl extends FragmentBookingPaymentMethodsBinding {
    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;

    static {
        sIncludes = null;
        // With no included layouts and no id-only views, mapBindings collects just the views the
        // layout tags for binding.
        sViewsWithIds = null;
    }

    private final ConstraintLayout mboundView0;
    /**
     * Starts with every bit set, but the constructor's invalidateAll immediately replaces it with
     * 0x4.
     */
    private long mDirtyFlags = -1L;

    public FragmentBookingPaymentMethodsBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        // mapBindings fills a seven-slot array, index 0 being the root ConstraintLayout and
        // indices 1 to 6 the bound views.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 7, sIncludes, sViewsWithIds));
    }

    private FragmentBookingPaymentMethodsBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Passes 0 as the local field count because no observable fields are tracked, which is
        // also why onFieldChange returns false.
        super(bindingComponent, root, 0
                , (TextView) bindings[6]
                , (ImageView) bindings[3]
                , (ImageView) bindings[5]
                , (TextView) bindings[2]
                , (TextView) bindings[4]
                , (View) bindings[1]
        );
        // Clears the binding tags that mapBindings used to locate each view.
        this.companyNameTxt.setTag(null);
        this.imageView.setTag(null);
        this.imageView1.setTag(null);
        this.mboundView0 = (ConstraintLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.textView49.setTag(null);
        this.textView51.setTag(null);
        this.view6.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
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
        // Any other id returns false and changes nothing; a value of the wrong type fails the cast
        // with ClassCastException.
        if (30 == variableId) {
            setCardModel((CardModel) variable);
        } else if (145 == variableId) {
            setUserModel((UserModel) variable);
        } else {
            variableSet = false;
        }
        return variableSet;
    }

    @Override
    public void setCardModel(@Nullable CardModel CardModel) {
        this.mCardModel = CardModel;
        synchronized (this) {
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(30);
        super.requestRebind();
    }

    @Override
    public void setUserModel(@Nullable UserModel UserModel) {
        this.mUserModel = UserModel;
        synchronized (this) {
            mDirtyFlags |= 0x2L;
        }
        notifyPropertyChanged(145);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized (this) {
            // The mask is copied and reset under the lock, so a setter that runs during binding
            // marks a fresh bit and causes another pass.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        CardModel cardModel = mCardModel;
        UserModel userModel = mUserModel;

        java.lang.String cardModelCardType = null;
        java.lang.String userModelCurrentCompanyName = null;
        int cardModelVisibility = 0;
        boolean cardModelCardModelNull = false;
        java.lang.String cardModelFormattedLastFour = null;

        // 0x5 combines the card bit with the full-refresh bit. For example, after
        // setCardModel(null) alone the mask is 0x1: 0x1 & 0x5 is nonzero, so the card views become
        // GONE, while 0x1 & 0x6 is zero, so the company name text is left as it is.
        if ((dirtyFlags & 0x5L) != 0) {


            if (cardModel != null) {
                // read cardModel.cardType
                cardModelCardType = cardModel.getCardType();
                // read cardModel.formattedLastFour
                cardModelFormattedLastFour = cardModel.getFormattedLastFour();
            }


            cardModelCardModelNull = (cardModel) == (null);
            if ((dirtyFlags & 0x5L) != 0) {
                if (cardModelCardModelNull) {
                    dirtyFlags |= 0x10L;
                } else {
                    dirtyFlags |= 0x8L;
                }
            }


            // read cardModel == null ? View.GONE : View.VISIBLE
            cardModelVisibility = ((cardModel) == (null)) ? (View.GONE) : (View.VISIBLE);
        }

        // 0x6 combines the user bit with the full-refresh bit, and a null user model leaves the
        // company name text null.
        if ((dirtyFlags & 0x6L) != 0) {




            if (userModel != null) {
                // read userModel.currentCompanyName
                userModelCurrentCompanyName = userModel.getCurrentCompanyName();
            }
        }
        if ((dirtyFlags & 0x6L) != 0) {

            TextViewBindingAdapter.setText(this.companyNameTxt, userModelCurrentCompanyName);
        }
        if ((dirtyFlags & 0x5L) != 0) {

            // The company name's visibility follows the card model, even though its text comes
            // from the user model.
            this.companyNameTxt.setVisibility(cardModelVisibility);
            MyBindingAdapters.setCardImage(this.imageView, cardModelCardType);
            this.imageView.setVisibility(cardModelVisibility);
            this.imageView1.setVisibility(cardModelVisibility);
            this.textView49.setVisibility(cardModelVisibility);
            TextViewBindingAdapter.setText(this.textView51, cardModelFormattedLastFour);
            this.textView51.setVisibility(cardModelVisibility);
            this.view6.setVisibility(cardModelVisibility);
        }
    }
}
