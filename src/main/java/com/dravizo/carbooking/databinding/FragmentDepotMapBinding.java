/*
 * Holds typed references to the depot map screen's MapView and its my-location button, and offers
 * the entry points that inflate or attach the fragment_depot_map layout. Each inflate or bind
 * overload without a component passes DataBindingUtil's default component to the deprecated
 * variant that takes one, so each path has a single place that does the work.
 */
package com.dravizo.carbooking.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.google.android.material.floatingactionbutton.FloatingActionButton;
import com.mapbox.maps.MapView;
import com.dravizo.carbooking.R;

public abstract class FragmentDepotMapBinding extends ViewDataBinding {
  public final MapView mapView;

  public final FloatingActionButton myLoc;

  protected FragmentDepotMapBinding(Object _bindingComponent, View _root, int _localFieldCount,
                                    MapView mapView, FloatingActionButton myLoc) {
    // _localFieldCount tells the base class how many observable slots the concrete subclass will
    // track.
    super(_bindingComponent, _root, _localFieldCount);
    this.mapView = mapView;
    this.myLoc = myLoc;
  }

  public static FragmentDepotMapBinding inflate(LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  public static FragmentDepotMapBinding inflate(LayoutInflater inflater,
      ViewGroup root, boolean attachToRoot) {
    // root, when given, supplies layout params for the inflated views and becomes their parent
    // when attachToRoot is true.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static FragmentDepotMapBinding inflate(LayoutInflater inflater,
      ViewGroup root, boolean attachToRoot, Object component) {
    return ViewDataBinding.<FragmentDepotMapBinding>inflateInternal(inflater, R.layout.fragment_depot_map, root, attachToRoot, component);
  }

  @Deprecated
  public static FragmentDepotMapBinding inflate(LayoutInflater inflater,
      Object component) {
    // Uses no parent, so the returned hierarchy is not attached anywhere until the caller adds it.
    return ViewDataBinding.<FragmentDepotMapBinding>inflateInternal(inflater, R.layout.fragment_depot_map, null, false, component);
  }

  public static FragmentDepotMapBinding bind(View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static FragmentDepotMapBinding bind(View view, Object component) {
    // The cast assumes the view was inflated from fragment_depot_map.
    return (FragmentDepotMapBinding)bind(component, view, R.layout.fragment_depot_map);
  }
}
