/*
 * Binds a promo-code list screen's views to a PromoCodeListModel, an EmptyViewItem, a Boolean
 * noData and a click callback, and shows the empty state through an included item_empty_view
 * layout. Each setter and each recognised property change ORs a bit into mDirtyFlags, and the
 * setters then ask for a rebind. executeBindings later takes and clears those bits and updates
 * only the views whose masks they hit. Text typed into voucherText flows back to the model through
 * an inverse listener. Clear and apply clicks route through _internalCallbackOnClick by source id.
 * Only the model and the EmptyViewItem are observed; noData and the callback are plain fields.
 */
package com.dravizo.carbooking.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.dravizo.carbooking.R;

public class FragmentPromoCodeListBindingImpl extends FragmentPromoCodeListBinding implements com.dravizo.carbooking.generated.callback.OnClickListener.Listener {

    @Nullable
    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        // Ten binding slots: index 0 is the root, whose included item_empty_view lands in slot 7,
        // while slots 1 to 6 hold the tagged views unpacked in the constructor.
        sIncludes = new androidx.databinding.ViewDataBinding.IncludedLayouts(10);
        sIncludes.setIncludes(0, 
            new String[] {"item_empty_view"},
            new int[] {7},
            new int[] {com.dravizo.carbooking.R.layout.item_empty_view});
        sViewsWithIds = new android.util.SparseIntArray();
        // These two views are found by id rather than by tag and are passed to the superclass, but
        // nothing in executeBindings touches them.
        sViewsWithIds.put(com.dravizo.carbooking.R.id.nested_scroll_view, 8);
        sViewsWithIds.put(com.dravizo.carbooking.R.id.voucher_view, 9);
    }
    // views
    @NonNull
    private final androidx.constraintlayout.widget.ConstraintLayout mboundView0;
    /**
     * Binding of the included empty view; this binding forwards invalidation, pending-state
     * checks, the lifecycle owner and execution to it.
     */
    @NonNull
    private final com.dravizo.carbooking.databinding.ItemEmptyViewBinding mboundView01;
    // listeners
    private final android.view.View.OnClickListener mCallback4;
    /**
     * Source id 1 (mCallback4) goes on clearVoucher and source id 2 (mCallback5) on applyBtn; both
     * call back into _internalCallbackOnClick, which switches on that id.
     */
    private final android.view.View.OnClickListener mCallback5;
    // Inverse Binding Event Handlers
    private androidx.databinding.InverseBindingListener voucherTextandroidTextAttrChanged = new androidx.databinding.InverseBindingListener() {
        // Attached to voucherText only on a full rebind. It reads mPromoCodeListModel at change
        // time, so it follows whichever model is current and drops the edit while none is set.
        @Override
        public void onChange() {
            // write the edited text back into promoCodeListModel.voucherText
            java.lang.String voucherTextValue = androidx.databinding.adapters.TextViewBindingAdapter.getTextString(voucherText);
            com.dravizo.carbooking.model.PromoCodeListModel promoCodeListModel = mPromoCodeListModel;
            if (promoCodeListModel != null) {
                promoCodeListModel.setVoucherText(voucherTextValue);
            }
        }
    };

    public FragmentPromoCodeListBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // mapBindings walks root into the ten slots, using the include and id tables above, before
        // the private constructor unpacks them.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 10, sIncludes, sViewsWithIds));
    }
    private FragmentPromoCodeListBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // 2 is the number of observed locals: slot 0 for the model and slot 1 for the
        // EmptyViewItem, matching updateRegistration and the cases in onFieldChange.
        super(bindingComponent, root, 2
            , (android.widget.Button) bindings[3]
            , (android.widget.TextView) bindings[5]
            , (android.widget.ImageView) bindings[2]
            , (androidx.core.widget.NestedScrollView) bindings[8]
            , (androidx.recyclerview.widget.RecyclerView) bindings[6]
            , (android.widget.TextView) bindings[4]
            , (android.widget.EditText) bindings[1]
            , (android.view.View) bindings[9]
            );
        // Each bound view's tag is reset to null once the view sits in its slot.
        this.applyBtn.setTag(null);
        this.chooseText.setTag(null);
        this.clearVoucher.setTag(null);
        this.mboundView0 = (androidx.constraintlayout.widget.ConstraintLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.mboundView01 = (com.dravizo.carbooking.databinding.ItemEmptyViewBinding) bindings[7];
        // Registers the included binding as a child of this one.
        setContainedBinding(this.mboundView01);
        this.recyclerView.setTag(null);
        this.voucherErrorText.setTag(null);
        this.voucherText.setTag(null);
        // Stores this binding on root so that it can be found again from the view.
        setRootTag(root);
        // listeners
        mCallback4 = new com.dravizo.carbooking.generated.callback.OnClickListener(this, 1);
        mCallback5 = new com.dravizo.carbooking.generated.callback.OnClickListener(this, 2);
        // Marks everything dirty so that the first executeBindings attaches the listeners and
        // fills every view.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Assigns rather than ORs: 0x200 alone is enough, because every view-update mask
                // tested in executeBindings contains it.
                mDirtyFlags = 0x200L;
        }
        mboundView01.invalidateAll();
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        // A pending rebind in the included binding also counts, so a caller waiting for this
        // binding also waits for the empty view.
        if (mboundView01.hasPendingBindings()) {
            return true;
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        // Each id matches the one its setter passes to notifyPropertyChanged. An unknown id
        // changes nothing and returns false, so the caller knows the variable does not belong to
        // this layout.
        if (28 == variableId) {
            setCallback((com.dravizo.carbooking.model.PromoCodeListModel.VoucherClickCallback) variable);
        }
        else if (9 == variableId) {
            setPromoCodeListModel((com.dravizo.carbooking.model.PromoCodeListModel) variable);
        }
        else if (54 == variableId) {
            setEm((com.dravizo.carbooking.model.EmptyViewItem) variable);
        }
        else if (115 == variableId) {
            setNoData((java.lang.Boolean) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setCallback(@Nullable com.dravizo.carbooking.model.PromoCodeListModel.VoucherClickCallback Callback) {
        this.mCallback = Callback;
        synchronized(this) {
            // 0x4 appears in no mask in executeBindings. The callback is read only when the apply
            // button is clicked, so setting it updates no view.
            mDirtyFlags |= 0x4L;
        }
        notifyPropertyChanged(28);
        super.requestRebind();
    }
    @Override
    public void setPromoCodeListModel(@Nullable com.dravizo.carbooking.model.PromoCodeListModel PromoCodeListModel) {
        // Points observation slot 0 at the new model, so its property changes arrive in
        // onFieldChange with local id 0.
        updateRegistration(0, PromoCodeListModel);
        this.mPromoCodeListModel = PromoCodeListModel;
        synchronized(this) {
            // 0x1 is part of every model-driven mask, so a new model refreshes the text, the
            // watcher, the close button, the error text and the apply button together.
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(9);
        super.requestRebind();
    }
    @Override
    public void setEm(@Nullable com.dravizo.carbooking.model.EmptyViewItem Em) {
        // Observation slot 1 follows the new EmptyViewItem; its bit 0x2 reaches only the setEm
        // call on the include.
        updateRegistration(1, Em);
        this.mEm = Em;
        synchronized(this) {
            mDirtyFlags |= 0x2L;
        }
        notifyPropertyChanged(54);
        super.requestRebind();
    }
    @Override
    public void setNoData(@Nullable java.lang.Boolean NoData) {
        this.mNoData = NoData;
        synchronized(this) {
            // noData is not observed, so only this setter raises 0x8, which drives the 0x208
            // visibility group.
            mDirtyFlags |= 0x8L;
        }
        notifyPropertyChanged(115);
        super.requestRebind();
    }

    @Override
    public void setLifecycleOwner(@Nullable androidx.lifecycle.LifecycleOwner lifecycleOwner) {
        super.setLifecycleOwner(lifecycleOwner);
        // The included layout gets the same lifecycle owner so that its own bindings observe under
        // it.
        mboundView01.setLifecycleOwner(lifecycleOwner);
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // The local id is the observation slot given to updateRegistration: 0 is the model and 1
        // is the EmptyViewItem; anything else is ignored.
        switch (localFieldId) {
            case 0 :
                return onChangePromoCodeListModel((com.dravizo.carbooking.model.PromoCodeListModel) object, fieldId);
            case 1 :
                return onChangeEm((com.dravizo.carbooking.model.EmptyViewItem) object, fieldId);
        }
        return false;
    }
    private boolean onChangePromoCodeListModel(com.dravizo.carbooking.model.PromoCodeListModel PromoCodeListModel, int fieldId) {
        // Field id 0 raises the same 0x1 bit as replacing the model and so refreshes every
        // model-driven view. Each other id raises one property bit from the flag table; for
        // example, id 21 raises 0x80 (isApplied), which hits masks 0x381 and 0x281 and redoes only
        // the apply button's enabled state and background.
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x1L;
            }
            return true;
        }
        if (fieldId == 149) {
            synchronized(this) {
                    mDirtyFlags |= 0x10L;
            }
            return true;
        }
        else if (fieldId == 150) {
            synchronized(this) {
                    mDirtyFlags |= 0x20L;
            }
            return true;
        }
        else if (fieldId == 137) {
            synchronized(this) {
                    mDirtyFlags |= 0x40L;
            }
            return true;
        }
        else if (fieldId == 21) {
            synchronized(this) {
                    mDirtyFlags |= 0x80L;
            }
            return true;
        }
        else if (fieldId == 138) {
            synchronized(this) {
                    mDirtyFlags |= 0x100L;
            }
            return true;
        }
        // Unrecognised ids return false, reporting that nothing bound here changed.
        return false;
    }
    private boolean onChangeEm(com.dravizo.carbooking.model.EmptyViewItem Em, int fieldId) {
        // Only a whole-object change of the EmptyViewItem matters here, because the item is passed
        // through to the include as a unit.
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
        // Copying and zeroing the flags under the lock means that changes arriving while views are
        // updated raise fresh bits for another pass instead of being lost.
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        // Each local is assigned inside the same mask that later applies it, so a default survives
        // only when its view is skipped.
        int noDataVISIBLEGONE = 0;
        int clearVoucherVISIBLEGONE = 0;
        android.graphics.drawable.Drawable applyBtnAndroidBackground = null;
        int voucherErrorTextAndroidVisibility = 0;
        com.dravizo.carbooking.model.PromoCodeListModel promoCodeListModel = mPromoCodeListModel;
        int noDataVISGONEVISIBLE = 0;
        boolean shouldShowErrorVoucher = false;
        java.lang.String promoCodeListModelVoucherText = null;
        boolean noData = false;
        android.text.TextWatcher promoCodeListModelVoucherTextWatcher = null;
        boolean promoCodeListModelIsApplied = false;
        com.dravizo.carbooking.model.EmptyViewItem em = mEm;
        java.lang.Boolean noData1 = mNoData;
        boolean applyBtnEnableShouldShowErrorVoucher = false;
        boolean promoCodeListModelShouldShowClose = false;

        // 0x3f1 gathers the model bit, every model property bit and 0x200; when none of them is
        // set, the model is not read at all.
        if ((dirtyFlags & 0x3f1L) != 0) {


            // isApplied feeds both the background (0x281) and the enabled state (0x381). 0x381
            // also includes the error-voucher bit because the enabled state depends on it.
            if ((dirtyFlags & 0x381L) != 0) {
                    if (promoCodeListModel != null) {
                        // read promoCodeListModel.isApplied
                        promoCodeListModelIsApplied = promoCodeListModel.isApplied();
                    }
                if((dirtyFlags & 0x381L) != 0) {
                    if(promoCodeListModelIsApplied) {
                            // 0x2000 marks the isApplied-true branch and triggers the extra
                            // error-voucher read further down, which the enabled state needs; the
                            // false branch needs nothing more.
                            dirtyFlags |= 0x2000L;
                    }
                    else {
                            dirtyFlags |= 0x1000L;
                    }
                }
                // Example: isApplied true gives btn_green_bg, while false or a null model gives
                // btn_default_bg.
                if((dirtyFlags & 0x281L) != 0) {
                        if (promoCodeListModelIsApplied) {
                                dirtyFlags |= 0x4000L;
                        }
                        else {
                                dirtyFlags |= 0x8000L;
                        }

                    // read !promoCodeListModel.isApplied ? @drawable/btn_default_bg : @drawable/btn_green_bg
                    applyBtnAndroidBackground = promoCodeListModelIsApplied ? androidx.appcompat.content.res.AppCompatResources.getDrawable(applyBtn.getContext(), R.drawable.btn_green_bg) : androidx.appcompat.content.res.AppCompatResources.getDrawable(applyBtn.getContext(), R.drawable.btn_default_bg);
                }
            }
            // A null model leaves shouldShowClose false, so the clear button becomes GONE.
            if ((dirtyFlags & 0x241L) != 0) {

                    if (promoCodeListModel != null) {
                        // read promoCodeListModel.shouldShowClose
                        promoCodeListModelShouldShowClose = promoCodeListModel.getShouldShowClose();
                    }
                if((dirtyFlags & 0x241L) != 0) {
                    if(promoCodeListModelShouldShowClose) {
                            dirtyFlags |= 0x800L;
                    }
                    else {
                            dirtyFlags |= 0x400L;
                    }
                }


                    // read promoCodeListModel.shouldShowClose ? View.VISIBLE : View.GONE
                    clearVoucherVISIBLEGONE = promoCodeListModelShouldShowClose ? android.view.View.VISIBLE : android.view.View.GONE;
            }
                // read promoCodeListModel.voucherText
                promoCodeListModelVoucherText = ((dirtyFlags & 0x211L) != 0 && promoCodeListModel != null) ? promoCodeListModel.getVoucherText() : null;
            // The error text follows shouldShowErrorVoucher and is GONE when no model is set.
            if ((dirtyFlags & 0x301L) != 0) {

                    if (promoCodeListModel != null) {
                        // read promoCodeListModel.shouldShowErrorVoucher
                        shouldShowErrorVoucher = promoCodeListModel.getShouldShowErrorVoucher();
                    }
                if((dirtyFlags & 0x301L) != 0) {
                    if(shouldShowErrorVoucher) {
                            dirtyFlags |= 0x80000L;
                    }
                    else {
                            dirtyFlags |= 0x40000L;
                    }
                }


                    // read promoCodeListModel.shouldShowErrorVoucher ? View.VISIBLE : View.GONE
                    voucherErrorTextAndroidVisibility = shouldShowErrorVoucher ? android.view.View.VISIBLE : android.view.View.GONE;
            }
                // read promoCodeListModel.voucherTextWatcher
                promoCodeListModelVoucherTextWatcher = ((dirtyFlags & 0x221L) != 0 && promoCodeListModel != null) ? promoCodeListModel.getVoucherTextWatcher() : null;
        }
        // safeUnbox turns a null noData into false. Until noData is set, the choose text and the
        // list show and the empty view is hidden; true swaps all three.
        if ((dirtyFlags & 0x208L) != 0) {


                // read noData ? View.GONE : View.VISIBLE
                noDataVISGONEVISIBLE = ((androidx.databinding.ViewDataBinding.safeUnbox(noData1))) ? android.view.View.GONE : android.view.View.VISIBLE;
                noData = androidx.databinding.ViewDataBinding.safeUnbox(noData1);
            if((dirtyFlags & 0x208L) != 0) {
                if(noData) {
                        dirtyFlags |= 0x220000L;
                }
                else {
                        dirtyFlags |= 0x110000L;
                }
            }


                // read noData ? View.VISIBLE : View.GONE
                noDataVISIBLEGONE = noData ? android.view.View.VISIBLE : android.view.View.GONE;
        }
        // Reached only when isApplied was true. shouldShowErrorVoucher is read again here because
        // the earlier read runs only under 0x301, which a lone isApplied change (0x80) does not
        // hit.
        if((dirtyFlags & 0x2000L) != 0) {

                if (promoCodeListModel != null) {
                    // read promoCodeListModel.shouldShowErrorVoucher
                    shouldShowErrorVoucher = promoCodeListModel.getShouldShowErrorVoucher();
                }
            if((dirtyFlags & 0x301L) != 0) {
                if(shouldShowErrorVoucher) {
                        dirtyFlags |= 0x80000L;
                }
                else {
                        dirtyFlags |= 0x40000L;
                }
            }


            if((dirtyFlags & 0x2000L) != 0) {

                    // read !promoCodeListModel.shouldShowErrorVoucher
                    applyBtnEnableShouldShowErrorVoucher = !shouldShowErrorVoucher;
            }
        }
        if ((dirtyFlags & 0x281L) != 0) {

            androidx.databinding.adapters.ViewBindingAdapter.setBackground(this.applyBtn, applyBtnAndroidBackground);
        }
        if ((dirtyFlags & 0x381L) != 0) {

            // Example: isApplied true with shouldShowErrorVoucher false enables the button;
            // isApplied true with the error shown, or isApplied false, disables it.
            this.applyBtn.setEnabled(promoCodeListModelIsApplied ? applyBtnEnableShouldShowErrorVoucher : false);
        }
        // Bit 0x200 alone gates this block: the listeners and the inverse watcher depend on no
        // variable, so they are attached once on a full rebind rather than on every change.
        if ((dirtyFlags & 0x200L) != 0) {

            this.applyBtn.setOnClickListener(mCallback5);
            this.clearVoucher.setOnClickListener(mCallback4);
            // With the three other hooks null, only the inverse listener runs on a text change,
            // writing the new text into the model.
            androidx.databinding.adapters.TextViewBindingAdapter.setTextWatcher(this.voucherText, (androidx.databinding.adapters.TextViewBindingAdapter.BeforeTextChanged)null, (androidx.databinding.adapters.TextViewBindingAdapter.OnTextChanged)null, (androidx.databinding.adapters.TextViewBindingAdapter.AfterTextChanged)null, voucherTextandroidTextAttrChanged);
        }
        if ((dirtyFlags & 0x208L) != 0) {

            this.chooseText.setVisibility(noDataVISGONEVISIBLE);
            // The empty view is shown exactly when the choose text and the list are hidden.
            this.mboundView01.getRoot().setVisibility(noDataVISIBLEGONE);
            this.recyclerView.setVisibility(noDataVISGONEVISIBLE);
        }
        if ((dirtyFlags & 0x241L) != 0) {

            this.clearVoucher.setVisibility(clearVoucherVISIBLEGONE);
        }
        if ((dirtyFlags & 0x202L) != 0) {

            this.mboundView01.setEm(em);
        }
        if ((dirtyFlags & 0x301L) != 0) {

            this.voucherErrorText.setVisibility(voucherErrorTextAndroidVisibility);
        }
        if ((dirtyFlags & 0x211L) != 0) {

            // Runs when the model or its voucherText changes, pushing the model's text into the
            // field.
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.voucherText, promoCodeListModelVoucherText);
        }
        if ((dirtyFlags & 0x221L) != 0) {

            // The model's own TextWatcher is handed to MyBindingAdapters.bindTextWatcher under its
            // own mask, 0x221, separately from the inverse listener above.
            com.dravizo.carbooking.utils.MyBindingAdapters.bindTextWatcher(this.voucherText, promoCodeListModelVoucherTextWatcher);
        }
        // Runs last so that the include binds with the EmptyViewItem just set on it.
        executeBindingsOn(mboundView01);
    }
    @Override
    public final void _internalCallbackOnClick(int sourceId , android.view.View callbackArg_0) {
        // callback
        com.dravizo.carbooking.model.PromoCodeListModel.VoucherClickCallback callback = mCallback;
        // model
        com.dravizo.carbooking.model.PromoCodeListModel promoCodeListModel = mPromoCodeListModel;

        // Both targets are read at click time, and a click is ignored while its target is null.
        switch(sourceId) {
            case 1: {
                // model != null
                boolean promoCodeListModelJavaLangObjectNull = false;
                // model
                promoCodeListModel = mPromoCodeListModel;

                promoCodeListModelJavaLangObjectNull = (promoCodeListModel) != (null);
                if (promoCodeListModelJavaLangObjectNull) {

                    // Clearing goes to the model itself rather than to the callback.
                    promoCodeListModel.onClearVoucherClick();
                }
                break;
            }
            case 2: {
                // callback != null
                boolean callbackJavaLangObjectNull = false;

                callbackJavaLangObjectNull = (callback) != (null);
                if (callbackJavaLangObjectNull) {

                    // Apply goes to the callback, not the model, and passes along the clicked
                    // view.
                    callback.onApplyClicked(callbackArg_0);
                }
                break;
            }
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        0x1L: promoCodeListModel
        0x2L: em
        0x4L: callback
        0x8L: noData
        0x10L: promoCodeListModel.voucherText
        0x20L: promoCodeListModel.voucherTextWatcher
        0x40L: promoCodeListModel.shouldShowClose
        0x80L: promoCodeListModel.isApplied
        0x100L: promoCodeListModel.shouldShowErrorVoucher
        0x200L: rebind everything
    */
}
