/*
 * Implements the promo-code dialog binding. Each setter stores its value, ORs one bit into
 * mDirtyFlags and requests a rebind. executeBindings then clears the flags and refreshes only the
 * views whose bits are set. The views are located once through mapBindings and handed to the
 * parent constructor by array slot. Three click listeners, created once, all route into
 * _internalCallbackOnClick, which forwards to the current PromoCodeCallBack. Every read and write
 * of mDirtyFlags is guarded by synchronized(this).
 */
package com.dravizo.carbooking.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import com.dravizo.carbooking.R;
import com.dravizo.carbooking.generated.callback.OnClickListener;
import com.dravizo.carbooking.model.PromoCodeModel;

/**
 * Implementing OnClickListener.Listener lets the three click listeners call back into this
 * instance with their source id.
 */
public class DialogPromocodeDetailsBindingImpl extends DialogPromocodeDetailsBinding implements OnClickListener.Listener {

  @Nullable
  private static final ViewDataBinding.IncludedLayouts sIncludes = null;

  @Nullable
  private static final android.util.SparseIntArray sViewsWithIds;
  static {
    sViewsWithIds = new android.util.SparseIntArray();
    // Views that have ids but no binding expressions take the slots after the tagged views 0 to 9:
    // inner takes 10, textView84 takes 11 and textView86 takes 12.
    sViewsWithIds.put(R.id.inner, 10);
    sViewsWithIds.put(R.id.textView84, 11);
    sViewsWithIds.put(R.id.textView86, 12);
  }
  // views
  private final androidx.constraintlayout.widget.ConstraintLayout mboundView0;
  private final android.widget.ImageView mboundView6;
  // listeners
  private final android.view.View.OnClickListener mCallback13;
  private final android.view.View.OnClickListener mCallback11;
  private final android.view.View.OnClickListener mCallback12;

  public DialogPromocodeDetailsBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
    // 13 is the size of the bindings array, slots 0 to 12, covering the root, the tagged views and
    // the three id-only views.
    this(bindingComponent, root, mapBindings(bindingComponent, root, 13, sIncludes, sViewsWithIds));
  }
  private DialogPromocodeDetailsBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
    // Zero observed local fields, so onFieldChange has nothing to handle. Each argument is cast
    // from a fixed slot; for example bindings[5] becomes button and bindings[10] becomes inner.
    super(bindingComponent, root, 0
      , (android.widget.Button) bindings[5]
      , (android.widget.ImageView) bindings[1]
      , (android.widget.ImageButton) bindings[7]
      , (androidx.constraintlayout.widget.ConstraintLayout) bindings[10]
      , (android.widget.TextView) bindings[2]
      , (android.widget.TextView) bindings[3]
      , (android.widget.TextView) bindings[4]
      , (android.widget.TextView) bindings[11]
      , (android.widget.TextView) bindings[8]
      , (android.widget.TextView) bindings[12]
      , (android.widget.TextView) bindings[9]
      );
    // Resets the tag on each view located by tag; the id-only views inner, textView84 and
    // textView86 are left alone.
    this.button.setTag(null);
    this.imageView14.setTag(null);
    this.imageView17.setTag(null);
    this.mboundView0 = (androidx.constraintlayout.widget.ConstraintLayout) bindings[0];
    this.mboundView0.setTag(null);
    this.mboundView6 = (android.widget.ImageView) bindings[6];
    this.mboundView6.setTag(null);
    this.textView62.setTag(null);
    this.textView63.setTag(null);
    this.textView82.setTag(null);
    this.textView85.setTag(null);
    this.textView87.setTag(null);
    setRootTag(root);
    // listeners
    mCallback13 = new OnClickListener(this, 3);
    mCallback11 = new OnClickListener(this, 1);
    mCallback12 = new OnClickListener(this, 2);
    // Forces the first binding pass to set every view and attach the listeners.
    invalidateAll();
  }

  @Override
  public void invalidateAll() {
    synchronized(this) {
        // Assigns rather than ORs: bit 0x40 alone is enough, because every mask tested in
        // executeBindings includes it.
        mDirtyFlags = 0x40L;
    }
    requestRebind();
  }

  @Override
  public boolean hasPendingBindings() {
    synchronized(this) {
        // Non-zero means a setter or invalidateAll has run since executeBindings last cleared the
        // flags.
        if (mDirtyFlags != 0) {
            return true;
        }
    }
    return false;
  }

  @Override
  public boolean setVariable(int variableId, @Nullable Object variable)  {
    boolean variableSet = true;
    // Dispatches on the same ids the setters pass to notifyPropertyChanged. An unknown id returns
    // false and changes nothing, and a value of the wrong type throws ClassCastException at the
    // cast.
    if (85 == variableId) {
      setIsHideUse((Boolean) variable);
    }
    else if (133 == variableId) {
      setPromoTnC((String) variable);
    }
    else if (8 == variableId) {
      setPromoCodeCallBack((com.dravizo.carbooking.model.PromoCodeModel.PromoCodeCallBack) variable);
    }
    else if (132 == variableId) {
      setPromoTitle((String) variable);
    }
    else if (130 == variableId) {
      setPromoDescription((String) variable);
    }
    else if (131 == variableId) {
      setPromoModel((com.dravizo.carbooking.model.PromoCodeModel) variable);
    }
    else {
      variableSet = false;
    }
    return variableSet;
  }

  @Override
  public void setIsHideUse(@Nullable Boolean IsHideUse) {
    // The field is written before the bit is set, so the pass triggered by the rebind request
    // reads the new value.
    this.mIsHideUse = IsHideUse;
    synchronized(this) {
      mDirtyFlags |= 0x1L;
    }
    notifyPropertyChanged(85);
    super.requestRebind();
  }
  @Override
  public void setPromoTnC(@Nullable String PromoTnC) {
    this.mPromoTnC = PromoTnC;
    synchronized(this) {
      mDirtyFlags |= 0x2L;
    }
    notifyPropertyChanged(133);
    super.requestRebind();
  }
  @Override
  public void setPromoCodeCallBack(@Nullable PromoCodeModel.PromoCodeCallBack PromoCodeCallBack) {
    this.mPromoCodeCallBack = PromoCodeCallBack;
    synchronized(this) {
      // No view depends on bit 0x4; the listeners read mPromoCodeCallBack at click time, so a new
      // callback applies without reattaching them.
      mDirtyFlags |= 0x4L;
    }
    notifyPropertyChanged(8);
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
  public void setPromoDescription(@Nullable String PromoDescription) {
    this.mPromoDescription = PromoDescription;
    synchronized(this) {
      mDirtyFlags |= 0x10L;
    }
    notifyPropertyChanged(130);
    super.requestRebind();
  }
  @Override
  public void setPromoModel(@Nullable PromoCodeModel PromoModel) {
    this.mPromoModel = PromoModel;
    synchronized(this) {
      // Bit 0x20 refreshes the image, code and validity views together.
      mDirtyFlags |= 0x20L;
    }
    notifyPropertyChanged(131);
    super.requestRebind();
  }

  @Override
  protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
    // There are no observed local fields, so every change is reported as unhandled.
    switch (localFieldId) {
      default:
        return false;
    }
  }

  @Override
  protected void executeBindings() {
    long dirtyFlags = 0;
    synchronized(this) {
      // Snapshot and clear under the lock. A setter that runs after this point sets its bit again
      // and is handled by the next pass instead of being lost.
      dirtyFlags = mDirtyFlags;
      mDirtyFlags = 0;
    }
    // Values are copied once, so every view in this pass is set from the same values.
    java.lang.Boolean isHideUse = mIsHideUse;
    java.lang.String promoTnC = mPromoTnC;
    com.dravizo.carbooking.model.PromoCodeModel.PromoCodeCallBack promoCodeCallBack = mPromoCodeCallBack;
    java.lang.String promoTitle = mPromoTitle;
    java.lang.String promoDescription = mPromoDescription;
    PromoCodeModel promoModel = mPromoModel;
    java.lang.String promoModelImage = null;
    java.lang.String promoModelValidityDateStr = null;
    java.lang.String promoModelCodeStr = null;

    int isHideUseViewGONE = 0;
    android.graphics.drawable.Drawable promoModelImageDrawableAndroidR = null;

    long jDirty1 = dirtyFlags;
    // Mask 0x41 matches an isHideUse change or a full invalidate. safeUnbox turns null into false,
    // so true gives GONE, while false or null gives VISIBLE.
    if ((jDirty1 & 0x41L) != 0) {
            final boolean isHideUseRermVarimpl = ViewDataBinding.safeUnbox(isHideUse);
                if ((jDirty1 & 0x41L) != 0) {
                    if (isHideUseRermVarimpl) {
                            jDirty1 |= 0x100L;
                    }
                    else {
                            jDirty1 |= 0x80L;
                    }
                }

            isHideUseViewGONE = ((isHideUseRermVarimpl) ? (android.view.View.GONE) : (android.view.View.VISIBLE));
    }
    long jDirty6 = dirtyFlags;
    if ((jDirty6 & 0x60L) != 0) {
        // A null model leaves the code, image and validity strings null, so those views are
        // rebound with null; the placeholder drawable is loaded on every such pass either way.
        if (promoModel != null) {
            // read com.dravizo.carbooking.model.PromoCodeModel.codeStr
            promoModelCodeStr = promoModel.getCodeStr();
            // read com.dravizo.carbooking.model.PromoCodeModel.image
            promoModelImage = promoModel.getImage();
            // read com.dravizo.carbooking.model.PromoCodeModel.validityDateStr
            promoModelValidityDateStr = promoModel.getValidityDateStr();
        }
        // read com.dravizo.carbooking.R.drawable.promo_placeholder
        promoModelImageDrawableAndroidR = androidx.appcompat.content.res.AppCompatResources.getDrawable(imageView14.getContext(), R.drawable.promo_placeholder);
    }
    long jDirty5 = dirtyFlags;
        if ((jDirty5 & 0x40L) != 0) {

            // Attached only on a full invalidate (bit 0x40), which the constructor triggers.
            this.button.setOnClickListener(mCallback11);
            this.imageView17.setOnClickListener(mCallback13);
            this.mboundView6.setOnClickListener(mCallback12);
        }
        if ((jDirty5 & 0x41L) != 0) {

            this.button.setVisibility(isHideUseViewGONE);
        }
        if ((jDirty5 & 0x60L) != 0) {

            // Passes the image string, null for the second argument and the placeholder drawable
            // to MyBindingAdapters.loadImage.
            com.dravizo.carbooking.utils.MyBindingAdapters.loadImage(this.imageView14, promoModelImage, null, promoModelImageDrawableAndroidR);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.textView63, promoModelCodeStr);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.textView82, promoModelValidityDateStr);
        }
        // Worked example: calling setPromoTitle alone leaves dirtyFlags at 0x8, which passes only
        // this 0x48 test, so textView62 is the sole view updated.
        if ((jDirty5 & 0x48L) != 0) {

            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.textView62, promoTitle);
        }
        // 0x50 pairs the description bit with the full-invalidate bit; 0x42 below does the same
        // for promoTnC.
        if ((jDirty5 & 0x50L) != 0) {

            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.textView85, promoDescription);
        }
        if ((jDirty5 & 0x42L) != 0) {

            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.textView87, promoTnC);
        }
    }
    // callback impls
    @Override
    public final void _internalCallbackOnClick(int sourceId , android.view.View callbackArg_0) {
        // Source 1 comes from button, 2 from mboundView6 and 3 from imageView17; sources 2 and 3
        // both lead to onBackClicked.
        switch(sourceId) {
            case 1: {
                // localize variables for thread safety
                // mPromoCodeCallBack
                com.dravizo.carbooking.model.PromoCodeModel.PromoCodeCallBack mPromoCodeCallBack = this.mPromoCodeCallBack;
                // mPromoModel
                PromoCodeModel mPromoModel = this.mPromoModel;


                // Without a callback the click does nothing; the model passed to onUseClicked may
                // still be null if none was set.
                if (mPromoCodeCallBack != null) {
                    // callback != null
                    mPromoCodeCallBack.onUseClicked(mPromoModel);
                }
                break;
            }
            case 2: {
                // localize variables for thread safety
                // mPromoCodeCallBack
                com.dravizo.carbooking.model.PromoCodeModel.PromoCodeCallBack mPromoCodeCallBack = this.mPromoCodeCallBack;


                if (mPromoCodeCallBack != null) {
                    // callback != null
                    mPromoCodeCallBack.onBackClicked();
                }
                break;
            }
            case 3: {
                // localize variables for thread safety
                // mPromoCodeCallBack
                com.dravizo.carbooking.model.PromoCodeModel.PromoCodeCallBack mPromoCodeCallBack = this.mPromoCodeCallBack;


                if (mPromoCodeCallBack != null) {
                    // callback != null
                    mPromoCodeCallBack.onBackClicked();
                }
                break;
            }
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): isHideUse
        flag 1 (0x2L): promoTnC
        flag 2 (0x4L): promoCodeCallBack
        flag 3 (0x8L): promoTitle
        flag 4 (0x10L): promoDescription
        flag 5 (0x20L): promoModel
        flag 6 (0x40L): null
        flag 7 (0x80L): isHideUse ? View.GONE : View.VISIBLE
        flag 8 (0x100L): isHideUse ? View.GONE : View.VISIBLE
    flag mapping end*/
}
