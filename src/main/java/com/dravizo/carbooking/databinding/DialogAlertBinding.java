/*
 * Gives a two-button alert dialog layout typed handles to its title, message, buttons, container
 * and two divider views, with no bindable variables. Every inflate and bind overload ends in
 * ViewDataBinding working against R.layout.dialog_alert. The overloads without a component
 * argument pass DataBindingUtil's default component.
 */
package com.dravizo.carbooking.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.dravizo.carbooking.R;

public abstract class DialogAlertBinding extends ViewDataBinding {
  public final Button btn1;

  public final Button btn2;

  public final ConstraintLayout constraintLayout2;

  public final View divider;

  public final View lineSep;

  public final TextView messageTxt;

  public final TextView titleTxt;

  /**
   * The subclass locates the views and passes them in this fixed order; swapping two arguments of
   * the same type, such as btn1 and btn2, would silently exchange the handles.
   */
  protected DialogAlertBinding(Object _bindingComponent, View _root, int _localFieldCount,
      Button btn1, Button btn2, ConstraintLayout constraintLayout2, View divider, View lineSep,
      TextView messageTxt, TextView titleTxt) {
    super(_bindingComponent, _root, _localFieldCount);
    this.btn1 = btn1;
    this.btn2 = btn2;
    this.constraintLayout2 = constraintLayout2;
    this.divider = divider;
    this.lineSep = lineSep;
    this.messageTxt = messageTxt;
    this.titleTxt = titleTxt;
  }

  public static DialogAlertBinding inflate(LayoutInflater inflater,
      ViewGroup root, boolean attachToRoot) {
    // Inflation goes through the data binding mapper, so the returned instance is the concrete
    // subclass registered for this layout.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static DialogAlertBinding inflate(LayoutInflater inflater,
      ViewGroup root, boolean attachToRoot, Object component) {
    return ViewDataBinding.<DialogAlertBinding>inflateInternal(inflater, R.layout.dialog_alert, root, attachToRoot, component);
  }

  public static DialogAlertBinding inflate(LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static DialogAlertBinding inflate(LayoutInflater inflater,
      Object component) {
    // Inflated without a parent, so the root's XML layout parameters are not applied until the
    // caller adds it to a container.
    return ViewDataBinding.<DialogAlertBinding>inflateInternal(inflater, R.layout.dialog_alert, null, false, component);
  }

  public static DialogAlertBinding bind(View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static DialogAlertBinding bind(View view, Object component) {
    // The view must already be an inflated dialog_alert root; the cast relies on the mapper
    // returning a binding for that layout.
    return (DialogAlertBinding)bind(component, view, R.layout.dialog_alert);
  }
}
