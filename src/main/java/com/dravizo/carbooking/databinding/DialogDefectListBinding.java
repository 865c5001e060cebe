/*
 * Gives typed access to the views of the dialog_defect_list layout: a close icon, a container
 * layout, a RecyclerView for the defects, a title text and a divider view. Instances come from
 * inflating that layout or from binding an existing view. The overloads without a component use
 * DataBindingUtil's default component and delegate to the deprecated overloads, which pass the
 * layout id to ViewDataBinding.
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
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.dravizo.carbooking.R;

/**
 * The views are exposed only as final fields; filling defectRecycler with items is left to the
 * caller.
 */
public abstract class DialogDefectListBinding extends ViewDataBinding {
  @NonNull
  public final ImageView closeBtn;

  @NonNull
  public final ConstraintLayout constraintLayout2;

  @NonNull
  public final RecyclerView defectRecycler;

  @NonNull
  public final TextView textView71;

  @NonNull
  public final View view14;

  protected DialogDefectListBinding(Object _bindingComponent, View _root, int _localFieldCount,
      ImageView closeBtn, ConstraintLayout constraintLayout2, RecyclerView defectRecycler,
      TextView textView71, View view14) {
    // Field assignment follows the parameter order, which a concrete subclass must match when it
    // passes the views.
    super(_bindingComponent, _root, _localFieldCount);
    this.closeBtn = closeBtn;
    this.constraintLayout2 = constraintLayout2;
    this.defectRecycler = defectRecycler;
    this.textView71 = textView71;
    this.view14 = view14;
  }

  @NonNull
  public static DialogDefectListBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static DialogDefectListBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // root is nullable; when it is given and attachToRoot is false, root only supplies layout
    // parameters.
    return ViewDataBinding.<DialogDefectListBinding>inflateInternal(inflater, R.layout.dialog_defect_list, root, attachToRoot, component);
  }

  @NonNull
  public static DialogDefectListBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static DialogDefectListBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Inflates with no parent and without attaching, leaving the placement of the result to the
    // caller.
    return ViewDataBinding.<DialogDefectListBinding>inflateInternal(inflater, R.layout.dialog_defect_list, null, false, component);
  }

  public static DialogDefectListBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static DialogDefectListBinding bind(@NonNull View view, @Nullable Object component) {
    // The cast relies on the binding built for dialog_defect_list being of this type.
    return (DialogDefectListBinding)bind(component, view, R.layout.dialog_defect_list);
  }
}
