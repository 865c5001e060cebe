/*
 * Dagger member injection for FilterFragment. It keeps a Provider of the view-model factory, and
 * injectMembers takes one factory from it and writes it into the fragment's vmFactory field
 * through the static injectVmFactory.
 */
package com.dravizo.carbooking.view.fragment;

import com.dravizo.carbooking.viewmodel.MyViewModelFactory;

import dagger.MembersInjector;

import javax.inject.Provider;

/**
 * Sets the injected fields of FilterFragment: vmFactory.
 */
public final class FilterFragment_MembersInjector implements MembersInjector<FilterFragment> {
  private final Provider<MyViewModelFactory> vmFactoryProvider;

  public FilterFragment_MembersInjector(Provider<MyViewModelFactory> vmFactoryProvider) {
    this.vmFactoryProvider = vmFactoryProvider;
  }

  public static MembersInjector<FilterFragment> create(Provider<MyViewModelFactory> vmFactoryProvider) {
    return new FilterFragment_MembersInjector(vmFactoryProvider);
  }

  @Override
  public void injectMembers(FilterFragment instance) {
    // The provider is asked once per injectMembers call, so each injected fragment gets whatever
    // it returns at that time.
    injectVmFactory(instance, vmFactoryProvider.get());
  }

  public static void injectVmFactory(FilterFragment instance, MyViewModelFactory vmFactory) {
    instance.vmFactory = vmFactory;
  }
}
