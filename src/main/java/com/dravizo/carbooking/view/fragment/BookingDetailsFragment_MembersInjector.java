/*
 * Holds the provider for the fragment's view model factory. injectMembers takes one value per call
 * and writes it to vmFactory; injectVmFactory sets the field from a ready value.
 */
package com.dravizo.carbooking.view.fragment;

import com.dravizo.carbooking.viewmodel.MyViewModelFactory;

import dagger.MembersInjector;

import javax.inject.Provider;

/**
 * Sets the injected fields of BookingDetailsFragment: vmFactory.
 */
public final class BookingDetailsFragment_MembersInjector implements MembersInjector<BookingDetailsFragment> {
  private final Provider<MyViewModelFactory> vmFactoryProvider;

  public BookingDetailsFragment_MembersInjector(Provider<MyViewModelFactory> vmFactoryProvider) {
    this.vmFactoryProvider = vmFactoryProvider;
  }

  public static MembersInjector<BookingDetailsFragment> create(Provider<MyViewModelFactory> vmFactoryProvider) {
    return new BookingDetailsFragment_MembersInjector(vmFactoryProvider);
  }

  @Override
  public void injectMembers(BookingDetailsFragment instance) {
    // Must have run before onViewCreated, which reads vmFactory to build the user view model.
    injectVmFactory(instance, vmFactoryProvider.get());
  }

  public static void injectVmFactory(BookingDetailsFragment instance, MyViewModelFactory vmFactory) {
    instance.vmFactory = vmFactory;
  }
}
