/*
 * Gives typed access to the views of the dialog_defect_type_list layout: a RecyclerView of defect
 * types, a done text and a divider view. Instances are made by inflating the layout or by binding
 * an existing view tree. The overloads without a component pass DataBindingUtil's default
 * component to the deprecated ones, which give the layout id to ViewDataBinding.
 */
package com.dravizo.carbooking.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.dravizo.carbooking.R;

/**
 * Holds three final view references set once in the constructor.
 */
public abstract class DialogDefectTypeListBinding extends ViewDataBinding {
  @NonNull
  public final RecyclerView defectTypeList;

  @NonNull
  public final TextView doneBtn;

  @NonNull
  public final View view16;

  protected DialogDefectTypeListBinding(Object _bindingComponent, View _root, int _localFieldCount,
      RecyclerView defectTypeList, TextView doneBtn, View view16) {
    // The local field count goes to the base class, which uses it to track observed fields.
    super(_bindingComponent, _root, _localFieldCount);
    this.defectTypeList = defectTypeList;
    this.doneBtn = doneBtn;
    this.view16 = view16;
  }

  @NonNull
  public static DialogDefectTypeListBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static DialogDefectTypeListBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // Resolves the binding by the dialog_defect_type_list layout id.
    return ViewDataBinding.<DialogDefectTypeListBinding>inflateInternal(inflater, R.layout.dialog_defect_type_list, root, attachToRoot, component);
  }

  @NonNull
  public static DialogDefectTypeListBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static DialogDefectTypeListBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // No parent is given, so the returned root is detached.
    return ViewDataBinding.<DialogDefectTypeListBinding>inflateInternal(inflater, R.layout.dialog_defect_type_list, null, false, component);
  }

  public static DialogDefectTypeListBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static DialogDefectTypeListBinding bind(@NonNull View view, @Nullable Object component) {
    // The result is cast from the general binding for this layout id to this type.
    return (DialogDefectTypeListBinding)bind(component, view, R.layout.dialog_defect_type_list);
  }
}
