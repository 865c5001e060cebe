/*
 * Declares the typed view fields of the login and registration layout and routes every factory
 * call into ViewDataBinding's layout-driven inflation. The data binding mapper picks the concrete
 * object by layout id and yields ActivityLoginRegistrationBindingImpl. That subclass fills these
 * fields from its slot array, taking parentLayout from the root slot.
 */
package com.dravizo.carbooking.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageButton;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.viewpager.widget.ViewPager;

import com.dravizo.carbooking.R;
import com.google.android.material.tabs.TabLayout;

/**
 * Typed access to the views of R.layout.activity_login_registration. The layout declares no bindable variables, so there are no setters.
 */
public abstract class ActivityLoginRegistrationBinding extends ViewDataBinding {
  @NonNull
  public final ImageButton closeBtn;

  @NonNull
  public final ConstraintLayout parentLayout;

  @NonNull
  public final TabLayout slidingTabs;

  @NonNull
  public final ViewPager viewPager;

  /**
   * _localFieldCount is the number of observable slots the subclass tracks;
   * ActivityLoginRegistrationBindingImpl passes 0.
   */
  protected ActivityLoginRegistrationBinding(Object _bindingComponent, View _root, int _localFieldCount, ImageButton closeBtn, ConstraintLayout parentLayout, TabLayout slidingTabs, ViewPager viewPager) {
    super(_bindingComponent, _root, _localFieldCount);
    this.closeBtn = closeBtn;
    this.parentLayout = parentLayout;
    this.slidingTabs = slidingTabs;
    this.viewPager = viewPager;
  }

  /**
   * Uses the app-wide default binding component.
   */
  @NonNull
  public static ActivityLoginRegistrationBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot) {
    // getDefaultComponent returns whatever was set through DataBindingUtil.setDefaultComponent, or
    // null if nothing was set.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  /**
   * Every inflate path ends here or in the parentless overload, always with R.layout.activity_login_registration.
   */
  @NonNull
  @Deprecated
  public static ActivityLoginRegistrationBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot, @Nullable Object component) {
    // The layout id passed here is what the mapper uses to choose the concrete binding class.
    return ViewDataBinding.<ActivityLoginRegistrationBinding>inflateInternal(inflater, R.layout.activity_login_registration, root, attachToRoot, component);
  }

  /**
   * Inflates with no parent and never attaches the result.
   */
  @NonNull
  public static ActivityLoginRegistrationBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivityLoginRegistrationBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
    // This is the same path as the four-argument overload, with a null parent and attach false.
    return ViewDataBinding.<ActivityLoginRegistrationBinding>inflateInternal(inflater, R.layout.activity_login_registration, null, false, component);
  }

  /**
   * The view must be the root of a activity_login_registration layout.
   */
  public static ActivityLoginRegistrationBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ActivityLoginRegistrationBinding bind(@NonNull View view, @Nullable Object component) {
    // The base bind returns ViewDataBinding. The cast holds because the mapper maps this layout id
    // to the Impl subclass.
    return (ActivityLoginRegistrationBinding)bind(component, view, R.layout.activity_login_registration);
  }
}
