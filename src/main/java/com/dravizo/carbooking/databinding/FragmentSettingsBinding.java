/*
 * Abstract binding for the settings screen, which has no variables. It exposes the settings list
 * and the version text as final fields. Every inflate and bind overload ends in ViewDataBinding
 * with R.layout.fragment_settings. Overloads without a component take
 * DataBindingUtil.getDefaultComponent(), which may be null.
 */
package com.dravizo.carbooking.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.dravizo.carbooking.R;

/**
 * Typed access to the views of R.layout.fragment_settings: the settings list and the version text.
 */
public abstract class FragmentSettingsBinding extends ViewDataBinding {
  @NonNull
  public final RecyclerView settingsList;

  @NonNull
  public final TextView textVersion;

  /**
   * _localFieldCount is forwarded unchanged for the superclass to size its table of observed
   * fields; the two views arrive already cast by the subclass.
   */
  protected FragmentSettingsBinding(Object _bindingComponent, View _root, int _localFieldCount, RecyclerView settingsList, TextView textVersion) {
    super(_bindingComponent, _root, _localFieldCount);
    this.settingsList = settingsList;
    this.textVersion = textVersion;
  }

  @NonNull
  public static FragmentSettingsBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot) {
    // With attachToRoot true and a non-null root, the inflated view is added to root; with false,
    // root only supplies layout params.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  /**
   * Every inflate path ends here or in the parentless overload, always with R.layout.fragment_settings.
   */
  @NonNull
  @Deprecated
  public static FragmentSettingsBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<FragmentSettingsBinding>inflateInternal(inflater, R.layout.fragment_settings, root, attachToRoot, component);
  }

  @NonNull
  public static FragmentSettingsBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FragmentSettingsBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
    // A null parent and false mean the view is returned detached and without a parent's layout
    // params.
    return ViewDataBinding.<FragmentSettingsBinding>inflateInternal(inflater, R.layout.fragment_settings, null, false, component);
  }

  /**
   * The view must be the root of a fragment_settings layout.
   */
  public static FragmentSettingsBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static FragmentSettingsBinding bind(@NonNull View view, @Nullable Object component) {
    // The mapper builds the binding class registered for this layout id, and the result is cast to
    // this type; the component is passed on as given.
    return (FragmentSettingsBinding)bind(component, view, R.layout.fragment_settings);
  }
}
