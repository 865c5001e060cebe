/*
 * Declares the view handles and six bindable variables for the dialog_promocode_details layout,
 * plus static factories that inflate that layout or bind a view already inflated from it. Callers
 * get an instance from inflate or bind, then push data through the abstract setters. The concrete
 * subclass implements those setters to store the value and schedule a view update. The getters
 * return whatever was last stored, which is null before any set, and the view fields are final and
 * filled once by the constructor.
 */
package com.dravizo.carbooking.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.ImageButton;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.dravizo.carbooking.R;
import com.dravizo.carbooking.model.PromoCodeModel;

/**
 * Instances come from the inflate and bind factories, and the behaviour of each setter is supplied
 * by the subclass.
 */
public abstract class DialogPromocodeDetailsBinding extends ViewDataBinding {
  public final Button button;

  public final ImageView imageView14;

  public final ImageButton imageView17;

  public final ConstraintLayout inner;

  public final TextView textView62;

  public final TextView textView63;

  public final TextView textView82;

  public final TextView textView84;

  public final TextView textView85;

  public final TextView textView86;

  public final TextView textView87;

  /**
   * Boxed, so it is null until set; the subclass reads null as false, which leaves the button
   * visible.
   */
  @Bindable
  protected Boolean mIsHideUse;

  @Bindable
  protected String mPromoTnC;

  @Bindable
  protected PromoCodeModel.PromoCodeCallBack mPromoCodeCallBack;

  @Bindable
  protected String mPromoTitle;

  @Bindable
  protected String mPromoDescription;

  @Bindable
  protected PromoCodeModel mPromoModel;

  /**
   * The views arrive already located, and the subclass must pass them in exactly this order;
   * _localFieldCount goes to the base class unchanged.
   */
  protected DialogPromocodeDetailsBinding(Object _bindingComponent, View _root, int _localFieldCount,
      Button button, ImageView imageView14, ImageButton imageView17, ConstraintLayout inner,
      TextView textView62, TextView textView63, TextView textView82, TextView textView84,
      TextView textView85, TextView textView86, TextView textView87) {
    super(_bindingComponent, _root, _localFieldCount);
    this.button = button;
    this.imageView14 = imageView14;
    this.imageView17 = imageView17;
    this.inner = inner;
    this.textView62 = textView62;
    this.textView63 = textView63;
    this.textView82 = textView82;
    this.textView84 = textView84;
    this.textView85 = textView85;
    this.textView86 = textView86;
    this.textView87 = textView87;
  }

  public abstract void setIsHideUse(Boolean IsHideUse);

  public Boolean getIsHideUse() {
    return mIsHideUse;
  }

  public abstract void setPromoTnC(String PromoTnC);

  public abstract void setPromoCodeCallBack(PromoCodeModel.PromoCodeCallBack PromoCodeCallBack);

  public abstract void setPromoTitle(String PromoTitle);

  public String getPromoTitle() {
    return mPromoTitle;
  }

  public abstract void setPromoDescription(String PromoDescription);

  public String getPromoDescription() {
    return mPromoDescription;
  }

  public abstract void setPromoModel(PromoCodeModel PromoModel);

  public String getPromoTnC() {
    return mPromoTnC;
  }

  public PromoCodeModel getPromoModel() {
    return mPromoModel;
  }

  public PromoCodeModel.PromoCodeCallBack getPromoCodeCallBack() {
    return mPromoCodeCallBack;
  }

  @NonNull
  public static DialogPromocodeDetailsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Uses DataBindingUtil's default component and delegates to the four-argument overload.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static DialogPromocodeDetailsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // Inflates dialog_promocode_details under root; the view is added to root only when
    // attachToRoot is true, otherwise root just supplies layout parameters.
    return ViewDataBinding.<DialogPromocodeDetailsBinding>inflateInternal(inflater, R.layout.dialog_promocode_details, root, attachToRoot, component);
  }

  @NonNull
  public static DialogPromocodeDetailsBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static DialogPromocodeDetailsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Inflates with no parent and no attachment, so the caller must add getRoot() to a container
    // itself.
    return ViewDataBinding.<DialogPromocodeDetailsBinding>inflateInternal(inflater, R.layout.dialog_promocode_details, null, false, component);
  }

  public static DialogPromocodeDetailsBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static DialogPromocodeDetailsBinding bind(@NonNull View view, @Nullable Object component) {
    // Wraps a view already inflated from this layout instead of inflating a new one; the cast
    // assumes the view came from dialog_promocode_details.
    return (DialogPromocodeDetailsBinding)bind(component, view, R.layout.dialog_promocode_details);
  }
}
