/*
 * Declares the views of the image-chooser dialog layout and static factories that inflate or bind
 * it. The binding declares no variable. Subclasses hand the camera, gallery and close images, an
 * inner ConstraintLayout, three labels and a plain View to the constructor, which stores them as
 * final public fields. The inflate overloads without a component argument supply DataBindingUtil's
 * default component and pass on to the deprecated ones, which load R.layout.dialog_image_chooser.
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

import com.dravizo.carbooking.R;

public abstract class DialogImageChooserBinding extends ViewDataBinding {
  @NonNull
  public final ImageView cameraBtn;

  @NonNull
  public final ImageView closeBtn;

  @NonNull
  public final ConstraintLayout constraintLayout2;

  @NonNull
  public final ImageView galleryBtn;

  @NonNull
  public final TextView textView71;

  @NonNull
  public final TextView textView78;

  @NonNull
  public final TextView textView79;

  @NonNull
  public final View view14;

  /**
   * _localFieldCount is the number of observable objects the subclass watches. It is 0 here
   * because the layout has no variables.
   */
  protected DialogImageChooserBinding(Object _bindingComponent, View _root, int _localFieldCount,
      ImageView cameraBtn, ImageView closeBtn, ConstraintLayout constraintLayout2,
      ImageView galleryBtn, TextView textView71, TextView textView78, TextView textView79,
      View view14) {
    super(_bindingComponent, _root, _localFieldCount);
    this.cameraBtn = cameraBtn;
    this.closeBtn = closeBtn;
    this.constraintLayout2 = constraintLayout2;
    this.galleryBtn = galleryBtn;
    this.textView71 = textView71;
    this.textView78 = textView78;
    this.textView79 = textView79;
    this.view14 = view14;
  }

  @NonNull
  public static DialogImageChooserBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Uses the default component, so callers without a custom component can skip the deprecated
    // overload.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static DialogImageChooserBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // root may be null only when attachToRoot is false. When it is true, the inflated layout is
    // added to root.
    return ViewDataBinding.<DialogImageChooserBinding>inflateInternal(inflater, R.layout.dialog_image_chooser, root, attachToRoot, component);
  }

  @NonNull
  public static DialogImageChooserBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static DialogImageChooserBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // No parent is given, so the view is left unattached and no parent layout parameters are
    // applied.
    return ViewDataBinding.<DialogImageChooserBinding>inflateInternal(inflater, R.layout.dialog_image_chooser, null, false, component);
  }

  public static DialogImageChooserBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static DialogImageChooserBinding bind(@NonNull View view, @Nullable Object component) {
    // The view must be the root of dialog_image_chooser for the cast to match.
    return (DialogImageChooserBinding)bind(component, view, R.layout.dialog_image_chooser);
  }
}
