/*
 * Gives typed access to the views of the dialog_defect_confirmation layout: a close icon, an
 * accept button, a reject text, a description text, a heading, an image and a divider view.
 * Callers get an instance by inflating the layout or by binding an existing view. The overloads
 * that take no component pass DataBindingUtil's default component to the deprecated ones, which
 * give the layout id to ViewDataBinding to build the concrete subclass.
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
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.dravizo.carbooking.R;

/**
 * The root layout has no field here, so callers reach it through getRoot.
 */
public abstract class DialogDefectConfirmationBinding extends ViewDataBinding {
  @NonNull
  public final ImageView closeBtn;

  @NonNull
  public final ConstraintLayout constraintLayout2;

  @NonNull
  public final Button defectAcceptBtn;

  @NonNull
  public final TextView defectRejectBtn;

  @NonNull
  public final TextView descTextArea;

  @NonNull
  public final TextView headingTxtView;

  @NonNull
  public final ImageView imageView15;

  @NonNull
  public final View view14;

  protected DialogDefectConfirmationBinding(Object _bindingComponent, View _root,
      int _localFieldCount, ImageView closeBtn, ConstraintLayout constraintLayout2,
      Button defectAcceptBtn, TextView defectRejectBtn, TextView descTextArea,
      TextView headingTxtView, ImageView imageView15, View view14) {
    // Every field is assigned once in this constructor, so the subclass must pass the views in
    // this parameter order.
    super(_bindingComponent, _root, _localFieldCount);
    this.closeBtn = closeBtn;
    this.constraintLayout2 = constraintLayout2;
    this.defectAcceptBtn = defectAcceptBtn;
    this.defectRejectBtn = defectRejectBtn;
    this.descTextArea = descTextArea;
    this.headingTxtView = headingTxtView;
    this.imageView15 = imageView15;
    this.view14 = view14;
  }

  @NonNull
  public static DialogDefectConfirmationBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static DialogDefectConfirmationBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // With a non-null root and attachToRoot true, the new tree is added to root as it is inflated.
    return ViewDataBinding.<DialogDefectConfirmationBinding>inflateInternal(inflater, R.layout.dialog_defect_confirmation, root, attachToRoot, component);
  }

  @NonNull
  public static DialogDefectConfirmationBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static DialogDefectConfirmationBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // The parent is null and attach is false, so layout parameters from a parent are not applied
    // and the caller attaches the view itself.
    return ViewDataBinding.<DialogDefectConfirmationBinding>inflateInternal(inflater, R.layout.dialog_defect_confirmation, null, false, component);
  }

  public static DialogDefectConfirmationBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static DialogDefectConfirmationBinding bind(@NonNull View view,
      @Nullable Object component) {
    // Binding uses the dialog_defect_confirmation layout id, so the view must come from that
    // layout for the cast to hold.
    return (DialogDefectConfirmationBinding)bind(component, view, R.layout.dialog_defect_confirmation);
  }
}
