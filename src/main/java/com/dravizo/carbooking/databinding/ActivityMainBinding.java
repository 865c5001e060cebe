/*
 * Gives the main activity typed handles to every view it uses in its layout, such as the drawer,
 * toolbar, fragment hosts, navigation header and menu entries, and holds two bindable inputs: a
 * notification count string and a navigation view model. Subclasses implement the two setters,
 * which store the value and schedule a rebind, while the getters here only return the stored
 * fields. The inflate and bind overloads all end in ViewDataBinding inflation or binding against
 * R.layout.activity_main. The overloads without a component argument pass DataBindingUtil's
 * default component.
 */
package com.dravizo.carbooking.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.appcompat.widget.Toolbar;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.drawerlayout.widget.DrawerLayout;
import androidx.fragment.app.FragmentContainerView;

import com.google.android.material.appbar.AppBarLayout;
import com.google.android.material.navigation.NavigationView;
import com.makeramen.roundedimageview.RoundedImageView;
import com.dravizo.carbooking.R;
import com.dravizo.carbooking.model.NavigationViewInputModel;

public abstract class ActivityMainBinding extends ViewDataBinding {
  public final AppBarLayout appBarLayout;

  public final TextView displayNameTxt;

  public final DrawerLayout drawerLayout;

  public final FrameLayout filterFragmentContainer;

  public final ConstraintLayout headerView;

  public final RoundedImageView imageView;

  public final Button loginRegBtn;

  public final TextView navBooking;

  public final TextView navHelp;

  public final FragmentContainerView navHostFragment;

  public final ConstraintLayout navInbox;

  public final TextView navLogout;

  public final TextView navPromotions;

  public final TextView navSettings;

  public final TextView navTripHistory;

  public final NavigationView navigationView;

  public final ImageView notificationIcon;

  public final TextView numberTxt;

  public final View separator1;

  public final View separator2;

  public final Toolbar toolbar;

  /**
   * Text for the notification badge. The implementation reads it during rebinding and passes it to
   * the badge adapter; it is null until a value is set.
   */
  @Bindable
  protected String mNotificationCount;

  /**
   * Supplies the header name, number, image, logout visibility and agent flag. The implementation
   * observes it, so its property changes mark the affected views for update.
   */
  @Bindable
  protected NavigationViewInputModel mNavViewMainModel;

  /**
   * Views arrive already located by the subclass, in this parameter order, and each is stored once
   * in a final field. _localFieldCount tells ViewDataBinding how many observable slots to reserve.
   */
  protected ActivityMainBinding(Object _bindingComponent, View _root, int _localFieldCount,
      AppBarLayout appBarLayout, TextView displayNameTxt, DrawerLayout drawerLayout,
      FrameLayout filterFragmentContainer, ConstraintLayout headerView, RoundedImageView imageView,
      Button loginRegBtn, TextView navBooking, TextView navHelp, FragmentContainerView navHostFragment,
      ConstraintLayout navInbox, TextView navLogout, TextView navPromotions, TextView navSettings,
      TextView navTripHistory, NavigationView navigationView, ImageView notificationIcon,
      TextView numberTxt, View separator1, View separator2, Toolbar toolbar) {
    super(_bindingComponent, _root, _localFieldCount);
    this.appBarLayout = appBarLayout;
    this.displayNameTxt = displayNameTxt;
    this.drawerLayout = drawerLayout;
    this.filterFragmentContainer = filterFragmentContainer;
    this.headerView = headerView;
    this.imageView = imageView;
    this.loginRegBtn = loginRegBtn;
    this.navBooking = navBooking;
    this.navHelp = navHelp;
    this.navHostFragment = navHostFragment;
    this.navInbox = navInbox;
    this.navLogout = navLogout;
    this.navPromotions = navPromotions;
    this.navSettings = navSettings;
    this.navTripHistory = navTripHistory;
    this.navigationView = navigationView;
    this.notificationIcon = notificationIcon;
    this.numberTxt = numberTxt;
    this.separator1 = separator1;
    this.separator2 = separator2;
    this.toolbar = toolbar;
  }

  /**
   * Implementations store the value and schedule a rebind rather than touching views at once, so
   * several sets before the next frame cost one pass.
   */
  public abstract void setNotificationCount(String notificationCount);

  /**
   * Returns the last value passed to the setter, which may not yet be what the view shows if a
   * rebind is still pending.
   */
  public String getNotificationCount() {
    return mNotificationCount;
  }

  public abstract void setNavViewMainModel(NavigationViewInputModel navViewMainModel);

  public NavigationViewInputModel getNavViewMainModel() {
    return mNavViewMainModel;
  }

  /**
   * Following LayoutInflater rules, when attachToRoot is false the root only supplies layout
   * parameters and the caller must add the view itself.
   */
  public static ActivityMainBinding inflate(LayoutInflater inflater,
      ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ActivityMainBinding inflate(LayoutInflater inflater,
      ViewGroup root, boolean attachToRoot, Object component) {
    return ViewDataBinding.<ActivityMainBinding>inflateInternal(inflater, R.layout.activity_main, root, attachToRoot, component);
  }

  public static ActivityMainBinding inflate(LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ActivityMainBinding inflate(LayoutInflater inflater,
      Object component) {
    // With no parent, the layout parameters declared on the XML root element are not applied to
    // the inflated view.
    return ViewDataBinding.<ActivityMainBinding>inflateInternal(inflater, R.layout.activity_main, null, false, component);
  }

  /**
   * The view must be the root of an inflated activity_main layout, because binding looks it up by
   * that layout id.
   */
  public static ActivityMainBinding bind(View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ActivityMainBinding bind(View view, Object component) {
    return (ActivityMainBinding)bind(component, view, R.layout.activity_main);
  }
}
