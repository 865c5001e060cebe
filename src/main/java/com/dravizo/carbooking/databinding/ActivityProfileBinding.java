/*
 * Declares typed view fields for the profile layout: close, edit and save controls, title, image,
 * tabs and pager. Every inflate and bind overload goes to ViewDataBinding with
 * R.layout.activity_profile. The instance returned is the subclass the data binding mapper picks
 * for that layout id, and that subclass supplies the views through this constructor.
 */
package com.dravizo.carbooking.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageButton;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.viewpager.widget.ViewPager;

import com.dravizo.carbooking.R;
import com.google.android.material.tabs.TabLayout;

/**
 * Typed access to the views of R.layout.activity_profile. The layout declares no bindable variables, so there are no setters.
 */
public abstract class ActivityProfileBinding extends ViewDataBinding {
  @NonNull
  public final ImageButton closeBtn;

  @NonNull
  public final TextView editBtn;

  @NonNull
  public final ImageView imageView5;

  @NonNull
  public final ConstraintLayout parentLayout;

  @NonNull
  public final TextView saveBtn;

  @NonNull
  public final TabLayout slidingTabs;

  @NonNull
  public final TextView titleTxt;

  @NonNull
  public final ViewPager viewPager;

  /**
   * The fields are final and assigned once here, so a binding always points at the views of the
   * layout it was built from.
   */
  protected ActivityProfileBinding(Object _bindingComponent, View _root, int _localFieldCount, ImageButton closeBtn, TextView editBtn, ImageView imageView5, ConstraintLayout parentLayout, TextView saveBtn, TabLayout slidingTabs, TextView titleTxt, ViewPager viewPager) {
    super(_bindingComponent, _root, _localFieldCount);
    this.closeBtn = closeBtn;
    this.editBtn = editBtn;
    this.imageView5 = imageView5;
    this.parentLayout = parentLayout;
    this.saveBtn = saveBtn;
    this.slidingTabs = slidingTabs;
    this.titleTxt = titleTxt;
    this.viewPager = viewPager;
  }

  /**
   * Uses the app-wide default binding component.
   */
  @NonNull
  public static ActivityProfileBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot) {
    // If no default component has been set, null is passed on as the component.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  /**
   * Every inflate path ends here or in the parentless overload, always with R.layout.activity_profile.
   */
  @NonNull
  @Deprecated
  public static ActivityProfileBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot, @Nullable Object component) {
    // root serves as the parent for LayoutParams; attachToRoot decides whether the inflated layout
    // is also added to it.
    return ViewDataBinding.<ActivityProfileBinding>inflateInternal(inflater, R.layout.activity_profile, root, attachToRoot, component);
  }

  /**
   * Inflates with no parent and never attaches the result.
   */
  @NonNull
  public static ActivityProfileBinding inflate(@NonNull LayoutInflater inflater) {
    // This delegates with the default component instead of inflating directly, so both parentless
    // paths share one call.
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivityProfileBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
    // The null parent and attach false are fixed here, whatever component is given.
    return ViewDataBinding.<ActivityProfileBinding>inflateInternal(inflater, R.layout.activity_profile, null, false, component);
  }

  /**
   * The view must be the root of a activity_profile layout.
   */
  public static ActivityProfileBinding bind(@NonNull View view) {
    // The default component is fetched on each call, so a component set later applies to later
    // binds.
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ActivityProfileBinding bind(@NonNull View view, @Nullable Object component) {
    // The cast relies on the mapper returning ActivityProfileBinding's subclass for
    // R.layout.activity_profile.
    return (ActivityProfileBinding)bind(component, view, R.layout.activity_profile);
  }
}
