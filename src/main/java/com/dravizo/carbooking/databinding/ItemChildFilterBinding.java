/*
 * Declares the binding type for the item_child_filter layout. It holds final references to five
 * views (two TextViews, an ImageView, a ConstraintLayout and a plain View) plus one bindable
 * Option model. setModel is abstract, so a subclass decides how the model reaches the views, while
 * getModel returns the stored field, which is null until a model is set. Static factories inflate
 * a new instance of the layout or bind one that already exists.
 */
package com.dravizo.carbooking.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.dravizo.carbooking.R;
import com.dravizo.carbooking.model.Option;

public abstract class ItemChildFilterBinding extends ViewDataBinding {
  @NonNull
  public final TextView filterHeader;

  @NonNull
  public final ImageView itemCheckBox;

  @NonNull
  public final ConstraintLayout itemLin;

  @NonNull
  public final TextView itemTxt;

  @NonNull
  public final View view2;

  @Bindable
  protected Option mModel;

  /**
   * Stores the view references passed in by the subclass. They are final, so they stay fixed for
   * the life of the binding.
   */
  protected ItemChildFilterBinding(Object _bindingComponent, View _root, int _localFieldCount,
      TextView filterHeader, ImageView itemCheckBox, ConstraintLayout itemLin, TextView itemTxt,
      View view2) {
    super(_bindingComponent, _root, _localFieldCount);
    this.filterHeader = filterHeader;
    this.itemCheckBox = itemCheckBox;
    this.itemLin = itemLin;
    this.itemTxt = itemTxt;
    this.view2 = view2;
  }

  public abstract void setModel(@Nullable Option model);

  @Nullable
  public Option getModel() {
    return mModel;
  }

  /**
   * root supplies layout parameters, and the new view is added to it only when attachToRoot is
   * true. The default DataBindingComponent is used.
   */
  @NonNull
  public static ItemChildFilterBinding inflate(@NonNull LayoutInflater inflater,
      @NonNull ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ItemChildFilterBinding inflate(@NonNull LayoutInflater inflater,
      @NonNull ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // Passes the given component straight to inflateInternal instead of the default one.
    return ViewDataBinding.<ItemChildFilterBinding>inflateInternal(inflater, R.layout.item_child_filter, root, attachToRoot, component);
  }

  /**
   * Inflates with no parent and without attaching, so the caller adds getRoot() to a hierarchy.
   */
  @NonNull
  public static ItemChildFilterBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ItemChildFilterBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<ItemChildFilterBinding>inflateInternal(inflater, R.layout.item_child_filter, null, false, component);
  }

  public static ItemChildFilterBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ItemChildFilterBinding bind(@NonNull View view, @Nullable Object component) {
    // Looks the layout up by R.layout.item_child_filter and casts the shared bind result to this
    // type.
    return (ItemChildFilterBinding)bind(component, view, R.layout.item_child_filter);
  }
}
