/*
 * Gives typed access to the views of the dialog_document_success layout: a close icon, a container
 * layout, a button, an image, a settings text, three further texts and a divider view. Callers
 * inflate the layout or bind an existing view. The overloads without a component supply
 * DataBindingUtil's default component to the deprecated overloads, which pass the layout id to
 * ViewDataBinding to build the concrete binding.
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
 * Each view field is final and non-null, assigned once when the binding is built.
 */
public abstract class DialogDocumentSuccessBinding extends ViewDataBinding {
  @NonNull
  public final ImageView closeBtn;

  @NonNull
  public final ConstraintLayout constraintLayout2;

  @NonNull
  public final Button documentSuccessDlgBtn;

  @NonNull
  public final ImageView imageView16;

  @NonNull
  public final TextView settingBtn;

  @NonNull
  public final TextView textView71;

  @NonNull
  public final TextView textView72;

  @NonNull
  public final TextView textView77;

  @NonNull
  public final View view14;

  protected DialogDocumentSuccessBinding(Object _bindingComponent, View _root,
      int _localFieldCount, ImageView closeBtn, ConstraintLayout constraintLayout2,
      Button documentSuccessDlgBtn, ImageView imageView16, TextView settingBtn, TextView textView71,
      TextView textView72, TextView textView77, View view14) {
    // Nine views are assigned in parameter order, so a subclass that passes them must keep that
    // order.
    super(_bindingComponent, _root, _localFieldCount);
    this.closeBtn = closeBtn;
    this.constraintLayout2 = constraintLayout2;
    this.documentSuccessDlgBtn = documentSuccessDlgBtn;
    this.imageView16 = imageView16;
    this.settingBtn = settingBtn;
    this.textView71 = textView71;
    this.textView72 = textView72;
    this.textView77 = textView77;
    this.view14 = view14;
  }

  @NonNull
  public static DialogDocumentSuccessBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static DialogDocumentSuccessBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // When attachToRoot is true, root must be non-null for the tree to be added to it.
    return ViewDataBinding.<DialogDocumentSuccessBinding>inflateInternal(inflater, R.layout.dialog_document_success, root, attachToRoot, component);
  }

  @NonNull
  public static DialogDocumentSuccessBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static DialogDocumentSuccessBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Uses a null parent with no attaching, so the caller decides where the dialog content goes.
    return ViewDataBinding.<DialogDocumentSuccessBinding>inflateInternal(inflater, R.layout.dialog_document_success, null, false, component);
  }

  public static DialogDocumentSuccessBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static DialogDocumentSuccessBinding bind(@NonNull View view, @Nullable Object component) {
    // The view must belong to the dialog_document_success layout for this cast to succeed.
    return (DialogDocumentSuccessBinding)bind(component, view, R.layout.dialog_document_success);
  }
}
