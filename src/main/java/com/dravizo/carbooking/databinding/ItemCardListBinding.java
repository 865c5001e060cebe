/*
 * Declares the binding type for the item_card_list layout. It holds final references to the five
 * bound views, the two bindable variables (a CardModel and its CardCallBack) and static factories
 * that inflate or bind the layout. The setters are abstract, so storing a variable and refreshing
 * the views is left to the subclass. The getters here return the stored fields as they are, which
 * is null until a setter runs.
 */
package com.dravizo.carbooking.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.dravizo.carbooking.R;
import com.dravizo.carbooking.model.CardModel;

public abstract class ItemCardListBinding extends ViewDataBinding {
  @NonNull
  public final TextView expDateTxt;

  @NonNull
  public final ImageView imageView18;

  @NonNull
  public final TextView lastFourTxt;

  @NonNull
  public final TextView textView83;

  @NonNull
  public final TextView textView84;

  @Bindable
  protected CardModel.CardCallBack mCardCallBack;

  @Bindable
  protected CardModel mCardModel;

  /**
   * The view arguments arrive in the order the subclass pulls them from its mapped array.
   * _localFieldCount is the number of observable fields the binding tracks.
   */
  protected ItemCardListBinding(Object _bindingComponent, View _root, int _localFieldCount,
      TextView expDateTxt, ImageView imageView18, TextView lastFourTxt, TextView textView83,
      TextView textView84) {
    super(_bindingComponent, _root, _localFieldCount);
    this.expDateTxt = expDateTxt;
    this.imageView18 = imageView18;
    this.lastFourTxt = lastFourTxt;
    this.textView83 = textView83;
    this.textView84 = textView84;
  }

  public abstract void setCardCallBack(@Nullable CardModel.CardCallBack cardCallBack);

  public abstract void setCardModel(@Nullable CardModel cardModel);

  @Nullable
  public CardModel getCardModel() {
    return mCardModel;
  }

  @Nullable
  public CardModel.CardCallBack getCardCallBack() {
    return mCardCallBack;
  }

  /**
   * Inflates with root's layout parameters and attaches to root only when attachToRoot is true,
   * using the default DataBindingComponent.
   */
  @NonNull
  public static ItemCardListBinding inflate(@NonNull LayoutInflater inflater, @NonNull ViewGroup root,
      boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ItemCardListBinding inflate(@NonNull LayoutInflater inflater, @NonNull ViewGroup root,
      boolean attachToRoot, @Nullable Object component) {
    // inflateInternal inflates R.layout.item_card_list and returns the binding for the new view,
    // passing component through as the binding component.
    return ViewDataBinding.<ItemCardListBinding>inflateInternal(inflater, R.layout.item_card_list, root, attachToRoot, component);
  }

  /**
   * Inflates with no parent and without attaching, so the caller must add getRoot() to a hierarchy
   * itself.
   */
  @NonNull
  public static ItemCardListBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ItemCardListBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
    return ViewDataBinding.<ItemCardListBinding>inflateInternal(inflater, R.layout.item_card_list, null, false, component);
  }

  /**
   * Wraps a view already inflated from item_card_list, looking it up by that layout id and casting
   * the result to this type.
   */
  public static ItemCardListBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ItemCardListBinding bind(@NonNull View view, @Nullable Object component) {
    return (ItemCardListBinding)bind(component, view, R.layout.item_card_list);
  }
}
