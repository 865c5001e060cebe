/*
 * Abstract binding for the item_languages layout: it exposes a language name text view and a
 * selection image view. It holds three bindable values, a LanguageItemModel, a
 * LanguageItemModel.LanguageItemCallBack and a Boolean selected flag, each with an abstract setter
 * and a plain getter. Every static inflate and bind overload goes through ViewDataBinding with the
 * item_languages layout id. Those without a component pass DataBindingUtil's default one.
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
import com.dravizo.carbooking.model.LanguageItemModel;

public abstract class ItemLanguagesBinding extends ViewDataBinding {
  @NonNull
  public final TextView languageName;

  @NonNull
  public final ImageView selectedLangImg;

  @Bindable
  protected LanguageItemModel mLanguageItems;

  /**
   * Callback object held next to the model. The getter hands back whatever the subclass setter
   * stored.
   */
  @Bindable
  protected LanguageItemModel.LanguageItemCallBack mLanguageItemsCallBack;

  /**
   * A boxed Boolean, so null is a possible third state besides true and false.
   */
  @Bindable
  protected Boolean mSelected;

  protected ItemLanguagesBinding(Object _bindingComponent, View _root, int _localFieldCount,
      TextView languageName, ImageView selectedLangImg) {
    super(_bindingComponent, _root, _localFieldCount);
    this.languageName = languageName;
    this.selectedLangImg = selectedLangImg;
  }

  public abstract void setLanguageItems(@Nullable LanguageItemModel languageItems);

  @Nullable
  public LanguageItemModel getLanguageItems() {
    return mLanguageItems;
  }

  public abstract void setLanguageItemsCallBack(
      @Nullable LanguageItemModel.LanguageItemCallBack languageItemsCallBack);

  @Nullable
  public LanguageItemModel.LanguageItemCallBack getLanguageItemsCallBack() {
    return mLanguageItemsCallBack;
  }

  /**
   * A subclass must store the value in mSelected for getSelected to reflect it.
   */
  public abstract void setSelected(@Nullable Boolean selected);

  @Nullable
  public Boolean getSelected() {
    return mSelected;
  }

  @NonNull
  public static ItemLanguagesBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static ItemLanguagesBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // With attachToRoot true the inflated layout is added to root; with false, root only supplies
    // layout parameters.
    return ViewDataBinding.<ItemLanguagesBinding>inflateInternal(inflater, R.layout.item_languages, root, attachToRoot, component);
  }

  @NonNull
  public static ItemLanguagesBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static ItemLanguagesBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<ItemLanguagesBinding>inflateInternal(inflater, R.layout.item_languages, null, false, component);
  }

  public static ItemLanguagesBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ItemLanguagesBinding bind(@NonNull View view, @Nullable Object component) {
    // The cast expects a view inflated from item_languages.
    return (ItemLanguagesBinding)bind(component, view, R.layout.item_languages);
  }
}
