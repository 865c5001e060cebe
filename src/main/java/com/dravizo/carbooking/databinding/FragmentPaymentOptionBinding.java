/*
 * Declares the binding for the payment option fragment layout. Final fields hold the four views
 * with ids in that layout, and two bindable fields hold the PaymentOptionModel and its callback,
 * which the layout's expressions read. The setters are abstract, so how a new value marks views
 * for update is left to a concrete subclass; the getters return the stored fields directly. Static
 * inflate and bind methods create an instance for the layout resource fragment_payment_option,
 * either by inflating it or by attaching to a view that is already inflated, and use the default
 * component when the caller gives none.
 */
package com.dravizo.carbooking.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.dravizo.carbooking.R;
import com.dravizo.carbooking.model.PaymentOptionModel;

public abstract class FragmentPaymentOptionBinding extends ViewDataBinding {
  @NonNull
  public final Button button17;

  @NonNull
  public final ImageView imageView19;

  @NonNull
  public final RecyclerView recyclerView;

  @NonNull
  public final TextView textView90;

  /**
   * Bindable fields are protected so a subclass setter can store into them; each getter returns
   * its field unchanged, which is null until something stores a value.
   */
  @Bindable
  protected PaymentOptionModel mPaymentOption;

  @Bindable
  protected PaymentOptionModel.PaymentOptionCallBack mPaymentOptionCallBack;

  /**
   * The view arguments are already found in the inflated tree, and _localFieldCount tells
   * ViewDataBinding how many observable variables it must track for this layout.
   */
  protected FragmentPaymentOptionBinding(Object _bindingComponent, View _root, int _localFieldCount,
      Button button17, ImageView imageView19, RecyclerView recyclerView, TextView textView90) {
    super(_bindingComponent, _root, _localFieldCount);
    this.button17 = button17;
    this.imageView19 = imageView19;
    this.recyclerView = recyclerView;
    this.textView90 = textView90;
  }

  public abstract void setPaymentOption(@Nullable PaymentOptionModel paymentOption);

  @Nullable
  public PaymentOptionModel getPaymentOption() {
    return mPaymentOption;
  }

  public abstract void setPaymentOptionCallBack(
      @Nullable PaymentOptionModel.PaymentOptionCallBack paymentOptionCallBack);

  @Nullable
  public PaymentOptionModel.PaymentOptionCallBack getPaymentOptionCallBack() {
    return mPaymentOptionCallBack;
  }

  @NonNull
  public static FragmentPaymentOptionBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Falls back to the process-wide default DataBindingComponent, which stays null unless
    // DataBindingUtil.setDefaultComponent was called.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  /**
   * @Deprecated Use DataBindingUtil.inflate(
        LayoutInflater inf, 
        int layoutId,
        ViewGroup parent, 
        boolean attachToParent,
        DataBindingComponent bindingComponent
    )
   */
  @Deprecated
  @NonNull
  public static FragmentPaymentOptionBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // inflateInternal inflates fragment_payment_option and returns the binding for its root view;
    // when attachToRoot is false, root only supplies layout params for that root view.
    return ViewDataBinding.<FragmentPaymentOptionBinding>inflateInternal(inflater, R.layout.fragment_payment_option, root, attachToRoot, component);
  }

  @NonNull
  public static FragmentPaymentOptionBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  /**
   * @Deprecated Use DataBindingUtil.inflate(
        LayoutInflater inf, 
        int layoutId,
        ViewGroup parent, 
        boolean attachToParent,
        DataBindingComponent bindingComponent
    )
   */
  @Deprecated
  @NonNull
  public static FragmentPaymentOptionBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // With a null parent and no attachment, the layout's root width and height are not turned into
    // layout params, so the caller must add the returned view to a container itself.
    return ViewDataBinding.<FragmentPaymentOptionBinding>inflateInternal(inflater, R.layout.fragment_payment_option, null, false, component);
  }

  @NonNull
  public static FragmentPaymentOptionBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  /**
   * @Deprecated Use DataBindingUtil.bind(
        component: DataBindingComponent, 
        view: View, 
        layoutId: Int
    )
   */
  @Deprecated
  @NonNull
  public static FragmentPaymentOptionBinding bind(@NonNull View view,
      @Nullable Object component) {
    // The cast relies on the view having been inflated from fragment_payment_option, since bind
    // looks up the binding class for that layout id.
    return (FragmentPaymentOptionBinding)bind(component, view, R.layout.fragment_payment_option);
  }
}
