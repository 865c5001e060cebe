/*
 * Declares the promotion row binding with four bindable inputs: the model, the callback, the hide
 * flag for the use button, and the title text. Each abstract setter is implemented by the
 * generated subclass. It stores the value in the matching field, sets one dirty bit and schedules
 * a rebind. On the next pass the subclass renders the image, code and validity from the model and
 * the title from mPromoTitle. The static inflate and bind overloads all resolve to
 * R.layout.item_promo_code_list.
 */
package com.dravizo.carbooking.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.dravizo.carbooking.R;
import com.dravizo.carbooking.model.PromoCodeModel;

/**
 * One promotion row of R.layout.item_promo_code_list. Its views are bound from the variables only, so none is exposed.
 */
public abstract class ItemPromoCodeListBinding extends ViewDataBinding {
  /**
   * Supplies the image, code and validity text, and is passed as the argument to both callback
   * methods.
   */
  @Bindable
  protected PromoCodeModel mPromoCodeModel;

  /**
   * The callback type is nested inside PromoCodeModel.
   */
  @Bindable
  protected PromoCodeModel.PromoCodeCallBack mPromoCodeCallBack;

  /**
   * A boxed Boolean: null shows the use button.
   */
  @Bindable
  protected Boolean mIsHideUse;

  /**
   * The title in the current language.
   */
  @Bindable
  protected String mPromoTitle;

  /**
   * No view is exposed, so the constructor only forwards its arguments.
   */
  protected ItemPromoCodeListBinding(Object _bindingComponent, View _root, int _localFieldCount) {
    super(_bindingComponent, _root, _localFieldCount);
  }

  /**
   * Changing the model redraws the image and texts but not the title, which has its own setter.
   */
  public abstract void setPromoCodeModel(@Nullable PromoCodeModel promoCodeModel);

  @Nullable
  public PromoCodeModel getPromoCodeModel() {
    return mPromoCodeModel;
  }

  /**
   * Until this is set, taps on the row and on the button do nothing.
   */
  public abstract void setPromoCodeCallBack(@Nullable PromoCodeModel.PromoCodeCallBack promoCodeCallBack);

  @Nullable
  public PromoCodeModel.PromoCodeCallBack getPromoCodeCallBack() {
    return mPromoCodeCallBack;
  }

  /**
   * True sets the use button to GONE, so it takes no space; false or null shows it.
   */
  public abstract void setIsHideUse(@Nullable Boolean isHideUse);

  @Nullable
  public Boolean getIsHideUse() {
    return mIsHideUse;
  }

  /**
   * The title view shows this string rather than any text from the model.
   */
  public abstract void setPromoTitle(@Nullable String promoTitle);

  @Nullable
  public String getPromoTitle() {
    return mPromoTitle;
  }

  @NonNull
  public static ItemPromoCodeListBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot) {
    // Resolves the default component and delegates to the deprecated overload.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  /**
   * Every inflate path ends here or in the parentless overload, always with R.layout.item_promo_code_list.
   */
  @NonNull
  @Deprecated
  public static ItemPromoCodeListBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<ItemPromoCodeListBinding>inflateInternal(inflater, R.layout.item_promo_code_list, root, attachToRoot, component);
  }

  @NonNull
  public static ItemPromoCodeListBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ItemPromoCodeListBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
    // The returned row has no parent and must be added by the caller.
    return ViewDataBinding.<ItemPromoCodeListBinding>inflateInternal(inflater, R.layout.item_promo_code_list, null, false, component);
  }

  /**
   * The view must be the root of a item_promo_code_list layout.
   */
  public static ItemPromoCodeListBinding bind(@NonNull View view) {
    // Use this for a view that is already inflated from this layout.
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ItemPromoCodeListBinding bind(@NonNull View view, @Nullable Object component) {
    // The cast only succeeds for a view from this layout.
    return (ItemPromoCodeListBinding)bind(component, view, R.layout.item_promo_code_list);
  }
}
