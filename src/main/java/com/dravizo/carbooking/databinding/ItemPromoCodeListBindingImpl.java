package com.dravizo.carbooking.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import com.dravizo.carbooking.R;
import com.dravizo.carbooking.generated.callback.OnClickListener;
import com.dravizo.carbooking.model.PromoCodeModel;

/**
 * One promotion row: image, title, code and validity, with a use button. A tap on the row selects
 * the promotion and a tap on the button uses it, both through the callback.
 */
public class ItemPromoCodeListBindingImpl extends ItemPromoCodeListBinding implements OnClickListener.Listener {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds = null;
    // views
    @NonNull
    private final androidx.constraintlayout.widget.ConstraintLayout mboundView0;
    @NonNull
    private final android.widget.ImageView mboundView1;
    @NonNull
    private final android.widget.TextView mboundView2;
    @NonNull
    private final android.widget.TextView mboundView3;
    @NonNull
    private final android.widget.TextView mboundView4;
    @NonNull
    private final android.widget.Button mboundView5;
    // listeners
    @Nullable
    private final android.view.View.OnClickListener mCallback1;
    @Nullable
    private final android.view.View.OnClickListener mCallback2;

    public ItemPromoCodeListBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // Six views are indexed: 0 the root, 1 the image, 2 the title, 3 the code, 4 the validity,
        // 5 the use button. No id map is needed.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 6, sIncludes, sViewsWithIds));
    }
    private ItemPromoCodeListBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // PromoCodeModel is a plain object, not an Observable, so no local field is watched.
        super(bindingComponent, root, 0
            );
        this.mboundView0 = (androidx.constraintlayout.widget.ConstraintLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.mboundView1 = (android.widget.ImageView) bindings[1];
        this.mboundView1.setTag(null);
        this.mboundView2 = (android.widget.TextView) bindings[2];
        this.mboundView2.setTag(null);
        this.mboundView3 = (android.widget.TextView) bindings[3];
        this.mboundView3.setTag(null);
        this.mboundView4 = (android.widget.TextView) bindings[4];
        this.mboundView4.setTag(null);
        this.mboundView5 = (android.widget.Button) bindings[5];
        this.mboundView5.setTag(null);
        setRootTag(root);
        // listeners
        mCallback1 = new OnClickListener(this, 1);
        mCallback2 = new OnClickListener(this, 2);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // 0x10 is part of every mask tested in executeBindings, and the only bit that
                // attaches the click listeners.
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
        if (129 == variableId) {
            setPromoCodeModel((com.dravizo.carbooking.model.PromoCodeModel) variable);
        }
        else if (8 == variableId) {
            setPromoCodeCallBack((com.dravizo.carbooking.model.PromoCodeModel.PromoCodeCallBack) variable);
        }
        else if (85 == variableId) {
            setIsHideUse((Boolean) variable);
        }
        else if (132 == variableId) {
            setPromoTitle((String) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setPromoCodeModel(@Nullable PromoCodeModel PromoCodeModel) {
        this.mPromoCodeModel = PromoCodeModel;
        synchronized(this) {
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(129);
        super.requestRebind();
    }

    @Override
    public void setPromoCodeCallBack(@Nullable PromoCodeModel.PromoCodeCallBack PromoCodeCallBack) {
        this.mPromoCodeCallBack = PromoCodeCallBack;
        synchronized(this) {
            mDirtyFlags |= 0x2L;
        }
        notifyPropertyChanged(8);
        super.requestRebind();
    }

    @Override
    public void setIsHideUse(@Nullable Boolean IsHideUse) {
        this.mIsHideUse = IsHideUse;
        synchronized(this) {
            mDirtyFlags |= 0x4L;
        }
        notifyPropertyChanged(85);
        super.requestRebind();
    }

    @Override
    public void setPromoTitle(@Nullable String PromoTitle) {
        this.mPromoTitle = PromoTitle;
        synchronized(this) {
            mDirtyFlags |= 0x8L;
        }
        notifyPropertyChanged(132);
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
        PromoCodeModel promoCodeModel = mPromoCodeModel;
        java.lang.Boolean isHideUse = mIsHideUse;
        java.lang.String promoTitle = mPromoTitle;
        java.lang.String promoCodeModelImage = null;
        java.lang.String promoCodeModelCodeStr = null;
        java.lang.String promoCodeModelValidityDateStr = null;
        android.graphics.drawable.Drawable promoPlaceholder = null;
        int isHideUseViewGONEViewVISIBLE = 0;

        // 0x11 means the model changed or a full rebind. With a null model the texts are null and
        // the placeholder is shown.
        if ((dirtyFlags & 0x11L) != 0) {
            if (promoCodeModel != null) {
                // read promoCodeModel.image
                promoCodeModelImage = promoCodeModel.getImage();
                // read promoCodeModel.codeStr
                promoCodeModelCodeStr = promoCodeModel.getCodeStr();
                // read promoCodeModel.validityDateStr
                promoCodeModelValidityDateStr = promoCodeModel.getValidityDateStr();
            }
            // read com.dravizo.carbooking.R.drawable.promo_placeholder
            promoPlaceholder = androidx.appcompat.content.res.AppCompatResources.getDrawable(mboundView1.getContext(), R.drawable.promo_placeholder);
        }
        // 0x14 means isHideUse changed or a full rebind. safeUnbox turns null into false, so a
        // null value shows the button.
        if ((dirtyFlags & 0x14L) != 0) {
            isHideUseViewGONEViewVISIBLE = ((ViewDataBinding.safeUnbox(isHideUse)) ? (android.view.View.GONE) : (android.view.View.VISIBLE));
        }
        // batch finished
        if ((dirtyFlags & 0x10L) != 0) {
            this.mboundView0.setOnClickListener(mCallback1);
            this.mboundView5.setOnClickListener(mCallback2);
        }
        if ((dirtyFlags & 0x11L) != 0) {
            com.dravizo.carbooking.utils.MyBindingAdapters.loadImage(this.mboundView1, promoCodeModelImage, null, promoPlaceholder);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.mboundView3, promoCodeModelCodeStr);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.mboundView4, promoCodeModelValidityDateStr);
        }
        if ((dirtyFlags & 0x18L) != 0) {
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.mboundView2, promoTitle);
        }
        if ((dirtyFlags & 0x14L) != 0) {
            this.mboundView5.setVisibility(isHideUseViewGONEViewVISIBLE);
        }
    }

    // callback impls
    @Override
    public final void _internalCallbackOnClick(int sourceId , android.view.View callbackArg_0) {
        // localize variables for thread safety
        com.dravizo.carbooking.model.PromoCodeModel.PromoCodeCallBack promoCodeCallBack = mPromoCodeCallBack;
        PromoCodeModel promoCodeModel = mPromoCodeModel;
        // With no callback the tap is ignored. The model passed may itself be null.
        if (promoCodeCallBack != null) {
            switch(sourceId) {
                case 1: {
                    promoCodeCallBack.onItemSelect(promoCodeModel);
                    break;
                }
                case 2: {
                    promoCodeCallBack.onUseClicked(promoCodeModel);
                    break;
                }
            }
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): promoCodeModel
        flag 1 (0x2L): promoCodeCallBack
        flag 2 (0x4L): isHideUse
        flag 3 (0x8L): promoTitle
        flag 4 (0x10L): null
    flag mapping end*/
}
