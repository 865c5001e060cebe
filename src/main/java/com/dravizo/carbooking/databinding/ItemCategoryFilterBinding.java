/*
 * Declares the binding type for the item_category_filter layout. It has one bound TextView, two
 * bindable variables (an Option model and a FilterAdapter.ViewHolder) and static factories that
 * inflate or bind that layout. The abstract setters leave storing values and refreshing the view
 * to the subclass. The getters return the stored fields unchanged, which is null until a setter
 * runs.
 */
package com.dravizo.carbooking.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.dravizo.carbooking.R;
import com.dravizo.carbooking.model.Option;
import com.dravizo.carbooking.view.adapter.FilterAdapter;

public abstract class ItemCategoryFilterBinding extends ViewDataBinding {
  @NonNull
  public final TextView textView35;

  @Bindable
  protected Option mModel;

  @Bindable
  protected FilterAdapter.ViewHolder mViewHolder;

  /**
   * The subclass supplies the TextView taken from slot 1 of its mapped views. _localFieldCount is
   * the count of observable fields the binding tracks.
   */
  protected ItemCategoryFilterBinding(Object _bindingComponent, View _root, int _localFieldCount,
      TextView textView35) {
    super(_bindingComponent, _root, _localFieldCount);
    this.textView35 = textView35;
  }

  public abstract void setModel(@Nullable Option model);

  public abstract void setViewHolder(@Nullable FilterAdapter.ViewHolder viewHolder);

  @Nullable
  public Option getModel() {
    return mModel;
  }

  @Nullable
  public FilterAdapter.ViewHolder getViewHolder() {
    return mViewHolder;
  }

  /**
   * Inflates item_category_filter with root's layout parameters and attaches it only when
   * attachToRoot is true, using the default component.
   */
  @NonNull
  public static ItemCategoryFilterBinding inflate(@NonNull LayoutInflater inflater,
      @NonNull ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ItemCategoryFilterBinding inflate(@NonNull LayoutInflater inflater,
      @NonNull ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<ItemCategoryFilterBinding>inflateInternal(inflater, R.layout.item_category_filter, root, attachToRoot, component);
  }

  /**
   * Inflates without a parent, so the caller must attach getRoot() itself.
   */
  @NonNull
  public static ItemCategoryFilterBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ItemCategoryFilterBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<ItemCategoryFilterBinding>inflateInternal(inflater, R.layout.item_category_filter, null, false, component);
  }

  /**
   * Wraps a view already inflated from item_category_filter, using the default component.
   */
  public static ItemCategoryFilterBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ItemCategoryFilterBinding bind(@NonNull View view, @Nullable Object component) {
    return (ItemCategoryFilterBinding)bind(component, view, R.layout.item_category_filter);
  }
}
