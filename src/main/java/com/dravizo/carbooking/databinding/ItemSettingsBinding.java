/*
 * Abstract base binding for one settings row: it holds three view references and the two bindable
 * variables, and leaves the setters abstract for a concrete subclass. Each static inflate and bind
 * overload forwards to a form that takes a component, and that form calls the ViewDataBinding
 * helper with R.layout.item_settings. The overloads without a component pass
 * DataBindingUtil.getDefaultComponent(). The getters return only what a subclass setter last
 * stored, so both read null until a setter runs.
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
import com.dravizo.carbooking.model.SettingsItemModel;

/**
 * Typed access to the views of R.layout.item_settings: one settings row with its item and click callback.
 */
public abstract class ItemSettingsBinding extends ViewDataBinding {
  /**
   * All three view fields are final and set once in the constructor, from the views a subclass
   * passes in.
   */
  @NonNull
  public final ImageView imageView21;

  @NonNull
  public final TextView textView53;

  @NonNull
  public final TextView textView97;

  /**
   * The getter reads this field directly, so a setter must write it for getSettingsItems to see
   * the new item.
   */
  @Bindable
  protected SettingsItemModel mSettingsItems;

  /**
   * The callback type is nested inside SettingsItemModel.
   */
  @Bindable
  protected SettingsItemModel.SettingsItemCallBack mSettingsItemsCallBack;

  /**
   * _localFieldCount goes straight to ViewDataBinding, which uses it for the number of observed
   * local fields.
   */
  protected ItemSettingsBinding(Object _bindingComponent, View _root, int _localFieldCount, ImageView imageView21, TextView textView53, TextView textView97) {
    super(_bindingComponent, _root, _localFieldCount);
    this.imageView21 = imageView21;
    this.textView53 = textView53;
    this.textView97 = textView97;
  }

  public abstract void setSettingsItems(@Nullable SettingsItemModel SettingsItems);

  @Nullable
  public SettingsItemModel getSettingsItems() {
    return mSettingsItems;
  }

  /**
   * Abstract like setSettingsItems, so a subclass must store the callback in
   * mSettingsItemsCallBack for the getter to return it.
   */
  public abstract void setSettingsItemsCallBack(@Nullable SettingsItemModel.SettingsItemCallBack SettingsItemsCallBack);

  @Nullable
  public SettingsItemModel.SettingsItemCallBack getSettingsItemsCallBack() {
    return mSettingsItemsCallBack;
  }

  /**
   * Uses the app-wide default binding component.
   */
  @NonNull
  public static ItemSettingsBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  /**
   * Every inflate path ends here or in the parentless overload, always with R.layout.item_settings.
   */
  @NonNull
  @Deprecated
  public static ItemSettingsBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<ItemSettingsBinding>inflateInternal(inflater, R.layout.item_settings, root, attachToRoot, component);
  }

  /**
   * Inflates with no parent and never attaches the result.
   */
  @NonNull
  public static ItemSettingsBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ItemSettingsBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
    return ViewDataBinding.<ItemSettingsBinding>inflateInternal(inflater, R.layout.item_settings, null, false, component);
  }

  /**
   * The view must be the root of a item_settings layout.
   */
  public static ItemSettingsBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ItemSettingsBinding bind(@NonNull View view, @Nullable Object component) {
    // The cast assumes that the binding made for this view and R.layout.item_settings is an
    // ItemSettingsBinding.
    return (ItemSettingsBinding)bind(component, view, R.layout.item_settings);
  }
}
