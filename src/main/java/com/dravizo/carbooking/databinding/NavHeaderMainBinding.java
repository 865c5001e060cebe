/*
 * Declares the navigation header's data-binding holder. It holds four view references (name text,
 * rounded profile image, login/register button, number text) and one bindable
 * NavigationViewInputModel variable whose setter a subclass supplies. The static inflate and bind
 * methods create or attach the binding for R.layout.nav_header_main. The shorter forms pass
 * DataBindingUtil's default component to the longer deprecated ones.
 */
package com.dravizo.carbooking.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.makeramen.roundedimageview.RoundedImageView;
import com.dravizo.carbooking.R;
import com.dravizo.carbooking.model.NavigationViewInputModel;

public abstract class NavHeaderMainBinding extends ViewDataBinding {
  @NonNull
  public final TextView displayNameTxt;

  @NonNull
  public final RoundedImageView imageView;

  @NonNull
  public final Button loginRegBtn;

  @NonNull
  public final TextView numberTxt;

  /**
   * Read by the getter and written only by the subclass setter, so it stays null until a model is
   * set.
   */
  @Bindable
  protected NavigationViewInputModel mNavViewHeaderModel;

  protected NavHeaderMainBinding(Object _bindingComponent, View _root, int _localFieldCount,
      @NonNull TextView displayNameTxt, @NonNull RoundedImageView imageView,
      @NonNull Button loginRegBtn, @NonNull TextView numberTxt) {
    super(_bindingComponent, _root, _localFieldCount);
    this.displayNameTxt = displayNameTxt;
    this.imageView = imageView;
    this.loginRegBtn = loginRegBtn;
    this.numberTxt = numberTxt;
  }

  public abstract void setNavViewHeaderModel(@Nullable NavigationViewInputModel navViewHeaderModel);

  @Nullable
  public NavigationViewInputModel getNavViewHeaderModel() {
    return mNavViewHeaderModel;
  }

  @NonNull
  public static NavHeaderMainBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static NavHeaderMainBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // inflateInternal inflates the layout with the given parent and attach choice and returns the
    // binding built for it.
    return ViewDataBinding.<NavHeaderMainBinding>inflateInternal(inflater, R.layout.nav_header_main, root, attachToRoot, component);
  }

  @NonNull
  public static NavHeaderMainBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static NavHeaderMainBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Inflated with no parent and not attached; the caller places the root view itself.
    return ViewDataBinding.<NavHeaderMainBinding>inflateInternal(inflater, R.layout.nav_header_main, null, false, component);
  }

  public static NavHeaderMainBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static NavHeaderMainBinding bind(@NonNull View view, @Nullable Object component) {
    // Binds a view that is already inflated. The cast assumes the view came from nav_header_main.
    return (NavHeaderMainBinding)bind(component, view, R.layout.nav_header_main);
  }
}
