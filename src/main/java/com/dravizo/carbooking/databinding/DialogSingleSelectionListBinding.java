/*
 * Declares the typed view fields and the bindable end-trip checklist callback for the
 * single-selection list dialog layout, and leaves setEndTripCheckListCallBack to a concrete
 * subclass. Each static inflate and bind overload ends in ViewDataBinding.inflateInternal or bind
 * with the dialog_single_selection_list layout, and those calls return the concrete binding for
 * that layout. The overloads without a component argument pass DataBindingUtil's default
 * component.
 */
package com.dravizo.carbooking.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageButton;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.dravizo.carbooking.R;
import com.dravizo.carbooking.model.EndTripCheckListModel;

public abstract class DialogSingleSelectionListBinding extends ViewDataBinding {
  @NonNull
  public final AppCompatImageButton closeBtn;

  @NonNull
  public final ConstraintLayout constraintLayout;

  @NonNull
  public final Button okBtn;

  @NonNull
  public final RecyclerView recyclerView;

  @NonNull
  public final TextView titleTxt;

  @NonNull
  public final View view;

  @Bindable
  protected EndTripCheckListModel.EndTripCheckListCallBack mEndTripCheckListCallBack;

  protected DialogSingleSelectionListBinding(Object _bindingComponent, View _root,
      int _localFieldCount, AppCompatImageButton closeBtn, ConstraintLayout constraintLayout,
      Button okBtn, RecyclerView recyclerView, TextView titleTxt, View view) {
    super(_bindingComponent, _root, _localFieldCount);
    this.closeBtn = closeBtn;
    this.constraintLayout = constraintLayout;
    this.okBtn = okBtn;
    this.recyclerView = recyclerView;
    this.titleTxt = titleTxt;
    this.view = view;
  }

  public abstract void setEndTripCheckListCallBack(@Nullable EndTripCheckListModel.EndTripCheckListCallBack endTripCheckListCallBack);

  @Nullable
  public EndTripCheckListModel.EndTripCheckListCallBack getEndTripCheckListCallBack() {
    return mEndTripCheckListCallBack;
  }

  @NonNull
  public static DialogSingleSelectionListBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // With attachToRoot true, the inflated layout is added to root.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static DialogSingleSelectionListBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<DialogSingleSelectionListBinding>inflateInternal(inflater, R.layout.dialog_single_selection_list, root, attachToRoot, component);
  }

  @NonNull
  public static DialogSingleSelectionListBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates with no parent and without attaching, so the caller must add getRoot() to a view
    // hierarchy itself.
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static DialogSingleSelectionListBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<DialogSingleSelectionListBinding>inflateInternal(inflater, R.layout.dialog_single_selection_list, null, false, component);
  }

  public static DialogSingleSelectionListBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static DialogSingleSelectionListBinding bind(@NonNull View view, @Nullable Object component) {
    // Looks up the binding for the dialog_single_selection_list layout on an already inflated view
    // and casts it to this type.
    return (DialogSingleSelectionListBinding)bind(component, view, R.layout.dialog_single_selection_list);
  }
}
