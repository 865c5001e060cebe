/*
 * Gives typed access to the views of the dialog_defect_checking layout. Instances come either from
 * inflating that layout or from binding a view tree that already exists. The inflate and bind
 * overloads that take no component pass DataBindingUtil's default component to the deprecated
 * overloads. Those hand the layout id to ViewDataBinding, which builds the concrete subclass, and
 * that subclass's constructor supplies every view field.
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
 * Every view field is final and set only in the constructor, so each keeps the same view for the
 * life of the binding.
 */
public abstract class DialogDefectCheckingBinding extends ViewDataBinding {
  @NonNull
  public final ImageView closeBtn;

  @NonNull
  public final Button defectAcceptBtn;

  @NonNull
  public final TextView defectTitle;

  @NonNull
  public final ImageView mainCarImage;

  @NonNull
  public final ConstraintLayout parentDefectLayout;

  @NonNull
  public final TextView textView44;

  @NonNull
  public final TextView textView45;

  protected DialogDefectCheckingBinding(Object _bindingComponent, View _root, int _localFieldCount,
      ImageView closeBtn, Button defectAcceptBtn, TextView defectTitle, ImageView mainCarImage,
      ConstraintLayout parentDefectLayout, TextView textView44, TextView textView45) {
    // The local field count goes to ViewDataBinding, which uses it to size its tracking of
    // observed fields.
    super(_bindingComponent, _root, _localFieldCount);
    this.closeBtn = closeBtn;
    this.defectAcceptBtn = defectAcceptBtn;
    this.defectTitle = defectTitle;
    this.mainCarImage = mainCarImage;
    this.parentDefectLayout = parentDefectLayout;
    this.textView44 = textView44;
    this.textView45 = textView45;
  }

  @NonNull
  public static DialogDefectCheckingBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static DialogDefectCheckingBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // root may be null, and attachToRoot decides whether the inflated tree is added to it.
    return ViewDataBinding.<DialogDefectCheckingBinding>inflateInternal(inflater, R.layout.dialog_defect_checking, root, attachToRoot, component);
  }

  @NonNull
  public static DialogDefectCheckingBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static DialogDefectCheckingBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Passes a null parent and false, so the returned root is attached to nothing and the caller
    // must add it to a window or container.
    return ViewDataBinding.<DialogDefectCheckingBinding>inflateInternal(inflater, R.layout.dialog_defect_checking, null, false, component);
  }

  public static DialogDefectCheckingBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static DialogDefectCheckingBinding bind(@NonNull View view, @Nullable Object component) {
    // The cast assumes the view tree was built from dialog_defect_checking, since the layout id is
    // what selects the binding class.
    return (DialogDefectCheckingBinding)bind(component, view, R.layout.dialog_defect_checking);
  }
}
