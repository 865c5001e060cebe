/*
 * Declares the binding for the promo code list fragment layout. Eight final fields hold the views
 * with ids in that layout: the voucher entry, its error text, the apply button and a list inside a
 * NestedScrollView. Four bindable fields hold the variables that the layout's expressions can
 * read. The setters are abstract, so storing a value and scheduling a rebind belong to a concrete
 * subclass, while the getters return the protected fields directly. Static inflate and bind
 * methods tie this type to the layout resource fragment_promo_code_list, by inflating it or by
 * binding an existing view, and use the default component when the caller gives none.
 */
package com.dravizo.carbooking.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.core.widget.NestedScrollView;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.dravizo.carbooking.R;
import com.dravizo.carbooking.model.EmptyViewItem;
import com.dravizo.carbooking.model.PromoCodeListModel;

public abstract class FragmentPromoCodeListBinding extends ViewDataBinding {
  @NonNull
  public final Button applyBtn;

  @NonNull
  public final TextView chooseText;

  @NonNull
  public final ImageView clearVoucher;

  @NonNull
  public final NestedScrollView nestedScrollView;

  @NonNull
  public final RecyclerView recyclerView;

  @NonNull
  public final TextView voucherErrorText;

  @NonNull
  public final EditText voucherText;

  /**
   * Typed as plain View, so only generic View methods are available on it without a cast.
   */
  @NonNull
  public final View voucherView;

  /**
   * Bindable fields are protected so a subclass setter can store into them; each getter returns
   * null until a value has been stored.
   */
  @Bindable
  protected PromoCodeListModel mPromoCodeListModel;

  @Bindable
  protected EmptyViewItem mEm;

  @Bindable
  protected PromoCodeListModel.VoucherClickCallback mCallback;

  /**
   * A boxed Boolean, so noData has three states and getNoData may return null; unboxing it without
   * a check can throw.
   */
  @Bindable
  protected Boolean mNoData;

  /**
   * _localFieldCount is the number of observable variables the subclass will track; the view
   * arguments are the views found in the inflated tree, in the order listed.
   */
  protected FragmentPromoCodeListBinding(Object _bindingComponent, View _root, int _localFieldCount,
      Button applyBtn, TextView chooseText, ImageView clearVoucher,
      NestedScrollView nestedScrollView, RecyclerView recyclerView, TextView voucherErrorText,
      EditText voucherText, View voucherView) {
    super(_bindingComponent, _root, _localFieldCount);
    this.applyBtn = applyBtn;
    this.chooseText = chooseText;
    this.clearVoucher = clearVoucher;
    this.nestedScrollView = nestedScrollView;
    this.recyclerView = recyclerView;
    this.voucherErrorText = voucherErrorText;
    this.voucherText = voucherText;
    this.voucherView = voucherView;
  }

  public abstract void setPromoCodeListModel(@Nullable PromoCodeListModel promoCodeListModel);

  @Nullable
  public PromoCodeListModel getPromoCodeListModel() {
    return mPromoCodeListModel;
  }

  public abstract void setEm(@Nullable EmptyViewItem em);

  @Nullable
  public EmptyViewItem getEm() {
    return mEm;
  }

  public abstract void setCallback(@Nullable PromoCodeListModel.VoucherClickCallback callback);

  @Nullable
  public PromoCodeListModel.VoucherClickCallback getCallback() {
    return mCallback;
  }

  /**
   * Takes the boxed type, so null is an accepted argument that is different from false.
   */
  public abstract void setNoData(@Nullable Boolean noData);

  @Nullable
  public Boolean getNoData() {
    return mNoData;
  }

  @NonNull
  public static FragmentPromoCodeListBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Falls back to DataBindingUtil's default component, which is null unless the app registered
    // one.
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
  public static FragmentPromoCodeListBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // When attachToRoot is true, the inflated tree is added to root; in either case a non-null
    // root supplies layout params for the layout's root view.
    return ViewDataBinding.<FragmentPromoCodeListBinding>inflateInternal(inflater, R.layout.fragment_promo_code_list, root, attachToRoot, component);
  }

  @NonNull
  public static FragmentPromoCodeListBinding inflate(@NonNull LayoutInflater inflater) {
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
  public static FragmentPromoCodeListBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // With a null parent and no attachment, the caller must add the returned root view to a
    // container itself.
    return ViewDataBinding.<FragmentPromoCodeListBinding>inflateInternal(inflater, R.layout.fragment_promo_code_list, null, false, component);
  }

  @NonNull
  public static FragmentPromoCodeListBinding bind(@NonNull View view) {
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
  public static FragmentPromoCodeListBinding bind(@NonNull View view, @Nullable Object component) {
    // The cast relies on the view having been inflated from fragment_promo_code_list, since bind
    // looks up the binding class for that layout id.
    return (FragmentPromoCodeListBinding)bind(component, view, R.layout.fragment_promo_code_list);
  }
}
