/*
 * Declares the notification details screen's image view, its three text views and its bindable
 * NotificationModel, leaving setModel to a subclass. The inflate overloads without a component,
 * and the one-argument bind, pass DataBindingUtil's default component to the deprecated overloads.
 * Those then inflate or bind R.layout.fragment_notification_details.
 */
package com.dravizo.carbooking.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.dravizo.carbooking.R;
import com.dravizo.carbooking.model.NotificationModel;

public abstract class FragmentNotificationDetailsBinding extends ViewDataBinding {
  @NonNull
  public final ImageView imageView22;

  @NonNull
  public final TextView textView104;

  @NonNull
  public final TextView textView105;

  @NonNull
  public final TextView textView106;

  /**
   * The model shown on screen, as last passed to setModel; getModel may return null.
   */
  @Bindable
  protected NotificationModel mModel;

  /**
   * Stores the views the subclass resolved. The subclass passes 0 for _localFieldCount because it
   * never observes the model's fields.
   */
  protected FragmentNotificationDetailsBinding(Object _bindingComponent, View _root,
      int _localFieldCount, ImageView imageView22, TextView textView104, TextView textView105,
      TextView textView106) {
    super(_bindingComponent, _root, _localFieldCount);
    this.imageView22 = imageView22;
    this.textView104 = textView104;
    this.textView105 = textView105;
    this.textView106 = textView106;
  }

  public abstract void setModel(@Nullable NotificationModel Model);

  @Nullable
  public NotificationModel getModel() {
    return mModel;
  }

  @NonNull
  public static FragmentNotificationDetailsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FragmentNotificationDetailsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // attachToRoot decides whether the inflated view is added to root, following LayoutInflater's
    // rules.
    return ViewDataBinding.<FragmentNotificationDetailsBinding>inflateInternal(inflater, R.layout.fragment_notification_details, root, attachToRoot, component);
  }

  @NonNull
  public static FragmentNotificationDetailsBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FragmentNotificationDetailsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Inflates without a parent, so the view is returned detached.
    return ViewDataBinding.<FragmentNotificationDetailsBinding>inflateInternal(inflater, R.layout.fragment_notification_details, null, false, component);
  }

  public static FragmentNotificationDetailsBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static FragmentNotificationDetailsBinding bind(@NonNull View view,
      @Nullable Object component) {
    // Attaches to a view that is already inflated; the cast expects that view to come from
    // fragment_notification_details.
    return (FragmentNotificationDetailsBinding)bind(component, view, R.layout.fragment_notification_details);
  }
}
