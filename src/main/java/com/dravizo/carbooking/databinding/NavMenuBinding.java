/*
 * Declares the navigation drawer menu's data-binding holder. It holds the included header binding,
 * the menu's text entries, the inbox container, the notification icon and two separators. It also
 * holds two bindable variables: a notification count string and a NavigationViewInputModel for the
 * user. Subclasses supply the setters that store these variables, while the getters here only
 * return the stored values. The static inflate and bind methods work on R.layout.nav_menu, and the
 * forms without a component pass DataBindingUtil's default component to the deprecated forms.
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
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.dravizo.carbooking.R;
import com.dravizo.carbooking.model.NavigationViewInputModel;

public abstract class NavMenuBinding extends ViewDataBinding {
  /**
   * The header is held as its own NavHeaderMainBinding, so its views and model are reached through
   * this object rather than as fields here.
   */
  @NonNull
  public final NavHeaderMainBinding headerView;

  @NonNull
  public final TextView navBooking;

  @NonNull
  public final TextView navHelp;

  @NonNull
  public final ConstraintLayout navInbox;

  @NonNull
  public final TextView navLogout;

  @NonNull
  public final TextView navPromotions;

  @NonNull
  public final TextView navSettings;

  @NonNull
  public final TextView navTripHistory;

  @NonNull
  public final ImageView notificationIcon;

  @NonNull
  public final View separator1;

  @NonNull
  public final View separator2;

  /**
   * Kept as a String, not a number; it stays null until setNotificatonCount is called.
   */
  @Bindable
  protected String mNotificatonCount;

  /**
   * Separate from the header binding's own model field; how a value reaches the header is left to
   * the subclass.
   */
  @Bindable
  protected NavigationViewInputModel mNavViewUserModel;

  /**
   * _localFieldCount is passed straight to ViewDataBinding and sizes its table of observed fields.
   */
  protected NavMenuBinding(Object _bindingComponent, View _root, int _localFieldCount,
      @NonNull NavHeaderMainBinding headerView, @NonNull TextView navBooking,
      @NonNull TextView navHelp, @NonNull ConstraintLayout navInbox, @NonNull TextView navLogout,
      @NonNull TextView navPromotions, @NonNull TextView navSettings,
      @NonNull TextView navTripHistory, @NonNull ImageView notificationIcon,
      @NonNull View separator1, @NonNull View separator2) {
    super(_bindingComponent, _root, _localFieldCount);
    this.headerView = headerView;
    this.navBooking = navBooking;
    this.navHelp = navHelp;
    this.navInbox = navInbox;
    this.navLogout = navLogout;
    this.navPromotions = navPromotions;
    this.navSettings = navSettings;
    this.navTripHistory = navTripHistory;
    this.notificationIcon = notificationIcon;
    this.separator1 = separator1;
    this.separator2 = separator2;
  }

  public abstract void setNotificatonCount(@Nullable String notificatonCount);

  @Nullable
  public String getNotificatonCount() {
    return mNotificatonCount;
  }

  public abstract void setNavViewUserModel(@Nullable NavigationViewInputModel navViewUserModel);

  @Nullable
  public NavigationViewInputModel getNavViewUserModel() {
    return mNavViewUserModel;
  }

  @NonNull
  public static NavMenuBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static NavMenuBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // Inflates nav_menu with root as parent, attaching when attachToRoot is true, and returns the
    // binding built for it.
    return ViewDataBinding.<NavMenuBinding>inflateInternal(inflater, R.layout.nav_menu, root, attachToRoot, component);
  }

  @NonNull
  public static NavMenuBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static NavMenuBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Inflated with no parent and not attached; the caller places the root view itself.
    return ViewDataBinding.<NavMenuBinding>inflateInternal(inflater, R.layout.nav_menu, null, false, component);
  }

  public static NavMenuBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static NavMenuBinding bind(@NonNull View view, @Nullable Object component) {
    // The cast assumes the view was inflated from nav_menu.
    return (NavMenuBinding)bind(component, view, R.layout.nav_menu);
  }
}
