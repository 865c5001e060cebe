/*
 * Implements the payment option binding. It watches the PaymentOptionModel and uses
 * isCardListEmpty to switch four views between an empty state and a list state, and it forwards
 * clicks on button17 to the callback. Setters and model change notices each set a bit in
 * mDirtyFlags and request a rebind. executeBindings later takes and clears all bits under the lock
 * and updates only the views whose bits are set. Bit 0x1 is the model, 0x2 the callback, 0x4 the
 * isCardListEmpty property and 0x8 a full refresh.
 */
package com.dravizo.carbooking.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

public class FragmentPaymentOptionBindingImpl extends FragmentPaymentOptionBinding implements com.dravizo.carbooking.generated.callback.OnClickListener.Listener {

    /**
     * Both are null, so the view lookup relies on no included layouts and no views tracked only by
     * id.
     */
    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        sViewsWithIds = null;
    }
    @NonNull
    private final androidx.constraintlayout.widget.ConstraintLayout mboundView0;
    /**
     * A single click listener for button17, created once in the constructor and attached during
     * the first full rebind.
     */
    @Nullable
    private final android.view.View.OnClickListener mCallback55;

    public FragmentPaymentOptionBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // mapBindings collects five views into an array, which the private constructor reads by
        // index: the root ConstraintLayout at 0, recyclerView at 1, imageView19 at 2, textView90
        // at 3 and button17 at 4.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 5, sIncludes, sViewsWithIds));
    }
    private FragmentPaymentOptionBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The 1 is the count of observed locals; only the payment option model, local field 0, is
        // observed.
        super(bindingComponent, root, 1
            , (android.widget.Button) bindings[4]
            , (android.widget.ImageView) bindings[2]
            , (androidx.recyclerview.widget.RecyclerView) bindings[1]
            , (android.widget.TextView) bindings[3]
            );
        this.button17.setTag(null);
        this.imageView19.setTag(null);
        this.mboundView0 = (androidx.constraintlayout.widget.ConstraintLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.recyclerView.setTag(null);
        this.textView90.setTag(null);
        // Stores this binding on the root so DataBindingUtil.getBinding can return it later.
        setRootTag(root);
        // Built with this binding as its listener and source id 1.
        mCallback55 = new com.dravizo.carbooking.generated.callback.OnClickListener(this, 1);
        // Marks a full refresh so the first executeBindings attaches the click listener and sets
        // every visibility, even if no variable is ever set.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Assigns rather than ORs, because 0x8 alone passes every check in
                // executeBindings: it is tested by itself and is also part of the 0xd mask.
                mDirtyFlags = 0x8L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        // Any set bit counts as pending, including the callback bit 0x2 that executeBindings never
        // acts on.
        synchronized(this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        // Ids 4 and 5 are this layout's variable ids; returning false tells a generic caller that
        // the layout has no such variable and nothing was stored.
        boolean variableSet = true;
        // 4: paymentOption, 5: paymentOptionCallBack
        if (4 == variableId) {
            setPaymentOption((com.dravizo.carbooking.model.PaymentOptionModel) variable);
        }
        else if (5 == variableId) {
            setPaymentOptionCallBack((com.dravizo.carbooking.model.PaymentOptionModel.PaymentOptionCallBack) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    public void setPaymentOption(@Nullable com.dravizo.carbooking.model.PaymentOptionModel PaymentOption) {
        // Moves observation to the new model as local field 0, so its property changes arrive in
        // onFieldChange; passing null just stops observing the old one.
        updateRegistration(0, PaymentOption);
        this.mPaymentOption = PaymentOption;
        synchronized(this) {
            mDirtyFlags |= 0x1L;
        }
        // Tells observers of this binding that its property id 4 changed.
        notifyPropertyChanged(4);
        super.requestRebind();
    }
    public void setPaymentOptionCallBack(@Nullable com.dravizo.carbooking.model.PaymentOptionModel.PaymentOptionCallBack PaymentOptionCallBack) {
        // Nothing is observed here, because the callback is read only when a click happens, so no
        // view needs updating beyond the dirty bit.
        this.mPaymentOptionCallBack = PaymentOptionCallBack;
        synchronized(this) {
            mDirtyFlags |= 0x2L;
        }
        notifyPropertyChanged(5);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
            case 0 :
                // Local field 0 is the model registered in setPaymentOption; any other local field
                // id returns false.
                return onChangePaymentOption((com.dravizo.carbooking.model.PaymentOptionModel) object, fieldId);
        }
        return false;
    }
    private boolean onChangePaymentOption(com.dravizo.carbooking.model.PaymentOptionModel PaymentOption, int fieldId) {
        // 0: whole object changed, 29: isCardListEmpty changed
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x1L;
            }
            return true;
        }
        else if (fieldId == 29) {
            synchronized(this) {
                    mDirtyFlags |= 0x4L;
            }
            return true;
        }
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            // Copying and clearing under the lock means a change that arrives during the rebind
            // sets fresh bits and causes another pass instead of being lost.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        // Starts false, so a null model leads to the list state.
        java.lang.Boolean androidxDatabindingViewDataBindingSafeUnboxPaymentOptionIsCardListEmpty = false;
        com.dravizo.carbooking.model.PaymentOptionModel PaymentOption = mPaymentOption;
        int androidxDatabindingViewDataBindingSafeUnboxPaymentOptionIsCardListEmptyViewVISIBLEViewGONE = 0;
        int androidxDatabindingViewDataBindingSafeUnboxPaymentOptionIsCardListEmptyViewGONEViewVISIBLE = 0;
        com.dravizo.carbooking.model.PaymentOptionModel.PaymentOptionCallBack PaymentOptionCallBack = mPaymentOptionCallBack;

        // 0xd is the model, isCardListEmpty or a full refresh; a change of the callback alone
        // (0x2) skips all view work.
        if ((dirtyFlags & 0xdL) != 0) {



                if (PaymentOption != null) {
                    // read PaymentOption.isCardListEmpty
                    androidxDatabindingViewDataBindingSafeUnboxPaymentOptionIsCardListEmpty = PaymentOption.isCardListEmpty();
                }
            if((dirtyFlags & 0xdL) != 0) {
                if(androidxDatabindingViewDataBindingSafeUnboxPaymentOptionIsCardListEmpty) {
                        dirtyFlags |= 0x20L;
                        dirtyFlags |= 0x80L;
                }
                else {
                        dirtyFlags |= 0x10L;
                        dirtyFlags |= 0x40L;
                }
            }


                // read androidx.databinding.ViewDataBinding.safeUnbox(PaymentOption.isCardListEmpty)
                androidxDatabindingViewDataBindingSafeUnboxPaymentOptionIsCardListEmpty = androidx.databinding.ViewDataBinding.safeUnbox(androidxDatabindingViewDataBindingSafeUnboxPaymentOptionIsCardListEmpty);
            // androidx.databinding.ViewDataBinding.safeUnbox(PaymentOption.isCardListEmpty) ? View.GONE : View.VISIBLE
            androidxDatabindingViewDataBindingSafeUnboxPaymentOptionIsCardListEmptyViewGONEViewVISIBLE = ((androidxDatabindingViewDataBindingSafeUnboxPaymentOptionIsCardListEmpty) ? (android.view.View.GONE) : (android.view.View.VISIBLE));
            // androidx.databinding.ViewDataBinding.safeUnbox(PaymentOption.isCardListEmpty) ? View.VISIBLE : View.GONE
            androidxDatabindingViewDataBindingSafeUnboxPaymentOptionIsCardListEmptyViewVISIBLEViewGONE = ((androidxDatabindingViewDataBindingSafeUnboxPaymentOptionIsCardListEmpty) ? (android.view.View.VISIBLE) : (android.view.View.GONE));
        }
        if ((dirtyFlags & 0x8L) != 0) {

            // Only on a full refresh: the listener object never changes, so it is attached once,
            // and each click then reads whatever callback is current.
            this.button17.setOnClickListener(mCallback55);
        }
        if ((dirtyFlags & 0xdL) != 0) {

            // Example: when isCardListEmpty is true, button17, imageView19 and textView90 become
            // VISIBLE and recyclerView becomes GONE; when it is false, or the model is null, only
            // recyclerView shows.
            this.button17.setVisibility(androidxDatabindingViewDataBindingSafeUnboxPaymentOptionIsCardListEmptyViewVISIBLEViewGONE);
            this.imageView19.setVisibility(androidxDatabindingViewDataBindingSafeUnboxPaymentOptionIsCardListEmptyViewVISIBLEViewGONE);
            this.recyclerView.setVisibility(androidxDatabindingViewDataBindingSafeUnboxPaymentOptionIsCardListEmptyViewGONEViewVISIBLE);
            this.textView90.setVisibility(androidxDatabindingViewDataBindingSafeUnboxPaymentOptionIsCardListEmptyViewVISIBLEViewGONE);
        }
    }
    /**
     * Reads the callback field once into a local, so a null check and the call see the same value;
     * with no callback set the click does nothing. sourceId is not examined, because mCallback55
     * is the only click source here.
     */
    public final void _internalCallbackOnClick(int sourceId , android.view.View callbackArg_0) {
        // localize variables for thread safety
        // paymentOptionCallBack
        com.dravizo.carbooking.model.PaymentOptionModel.PaymentOptionCallBack PaymentOptionCallBack = mPaymentOptionCallBack;
        // paymentOptionCallBack != null
        boolean PaymentOptionCallBackJavaLangObjectNull = false;



        PaymentOptionCallBackJavaLangObjectNull = (PaymentOptionCallBack) != (null);
        if (PaymentOptionCallBackJavaLangObjectNull) {


            PaymentOptionCallBack.onAddCardClicked();
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
}
