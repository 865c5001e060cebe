/*
 * Wraps the language preference screen, exposing its language RecyclerView as a final field of a
 * data binding for the fragment_language_preference layout. Inflate and bind overloads without a
 * component supply DataBindingUtil's default and delegate to the component-taking variants, which
 * inflate the layout or bind an existing view.
 */
package com.dravizo.carbooking.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.dravizo.carbooking.R;

public abstract class FragmentLanguagePreferenceBinding extends ViewDataBinding {
  public final RecyclerView languageList;

  protected FragmentLanguagePreferenceBinding(Object _bindingComponent, View _root,
                                              int _localFieldCount, RecyclerView languageList) {
    // The base class keeps _localFieldCount observable slots for the concrete subclass.
    super(_bindingComponent, _root, _localFieldCount);
    this.languageList = languageList;
  }

  public static FragmentLanguagePreferenceBinding inflate(LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  public static FragmentLanguagePreferenceBinding inflate(LayoutInflater inflater,
      ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static FragmentLanguagePreferenceBinding inflate(LayoutInflater inflater,
      ViewGroup root, boolean attachToRoot, Object component) {
    // root, when given, lends layout params to the inflated list screen and receives it as a child
    // when attachToRoot is true.
    return ViewDataBinding.<FragmentLanguagePreferenceBinding>inflateInternal(inflater, R.layout.fragment_language_preference, root, attachToRoot, component);
  }

  @Deprecated
  public static FragmentLanguagePreferenceBinding inflate(LayoutInflater inflater,
      Object component) {
    // With no parent and no attachment, the returned hierarchy stands alone until the caller adds
    // it somewhere.
    return ViewDataBinding.<FragmentLanguagePreferenceBinding>inflateInternal(inflater, R.layout.fragment_language_preference, null, false, component);
  }

  public static FragmentLanguagePreferenceBinding bind(View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static FragmentLanguagePreferenceBinding bind(View view,
      Object component) {
    // The cast holds only for a view inflated from fragment_language_preference.
    return (FragmentLanguagePreferenceBinding)bind(component, view, R.layout.fragment_language_preference);
  }
}
