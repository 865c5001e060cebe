/*
 * Declares the typed view fields and the bindable AppUpdateModel for the app-update dialog layout,
 * and leaves setAppUpdateModel to a concrete subclass. The static inflate and bind overloads all
 * resolve to the dialog_update_screen layout through ViewDataBinding. The overloads without a
 * component argument pass DataBindingUtil's default component.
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
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.dravizo.carbooking.R;
import com.dravizo.carbooking.model.AppUpdateModel;

public abstract class DialogUpdateScreenBinding extends ViewDataBinding {
  @NonNull
  public final TextView bugFixText;

  @NonNull
  public final ImageView closeBtn;

  @NonNull
  public final ConstraintLayout constraintLayout;

  @NonNull
  public final ImageView mobileImg;

  @NonNull
  public final Button updateNowBtn;

  @NonNull
  public final TextView updateTxt;

  @NonNull
  public final TextView updates;

  @Bindable
  protected AppUpdateModel mAppUpdateModel;

  protected DialogUpdateScreenBinding(Object _bindingComponent, View _root, int _localFieldCount,
      TextView bugFixText, ImageView closeBtn, ConstraintLayout constraintLayout,
      ImageView mobileImg, Button updateNowBtn, TextView updateTxt, TextView updates) {
    super(_bindingComponent, _root, _localFieldCount);
    this.bugFixText = bugFixText;
    this.closeBtn = closeBtn;
    this.constraintLayout = constraintLayout;
    this.mobileImg = mobileImg;
    this.updateNowBtn = updateNowBtn;
    this.updateTxt = updateTxt;
    this.updates = updates;
  }

  public abstract void setAppUpdateModel(@Nullable AppUpdateModel appUpdateModel);

  @Nullable
  public AppUpdateModel getAppUpdateModel() {
    return mAppUpdateModel;
  }

  @NonNull
  public static DialogUpdateScreenBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // With attachToRoot true, the inflated layout is added to root.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static DialogUpdateScreenBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<DialogUpdateScreenBinding>inflateInternal(inflater, R.layout.dialog_update_screen, root, attachToRoot, component);
  }

  @NonNull
  public static DialogUpdateScreenBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates unattached with no parent, so the caller must add getRoot() to the hierarchy.
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static DialogUpdateScreenBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<DialogUpdateScreenBinding>inflateInternal(inflater, R.layout.dialog_update_screen, null, false, component);
  }

  public static DialogUpdateScreenBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static DialogUpdateScreenBinding bind(@NonNull View view, @Nullable Object component) {
    // Binds an already inflated dialog_update_screen view by looking up that layout id and casting
    // the result.
    return (DialogUpdateScreenBinding)bind(component, view, R.layout.dialog_update_screen);
  }
}
