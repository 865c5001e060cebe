/*
 * Holds the provider for BaseFragment's view model factory. injectMembers takes one value per call
 * and stores it in vmFactory; injectVmFactory sets that field from a value the caller already has.
 */
package com.dravizo.carbooking.view.base;

import com.dravizo.carbooking.viewmodel.MyViewModelFactory;

import dagger.MembersInjector;

import javax.inject.Provider;

/**
 * Sets the injected fields of BaseFragment: vmFactory.
 */
public final class BaseFragment_MembersInjector implements MembersInjector<BaseFragment> {
  private final Provider<MyViewModelFactory> vmFactoryProvider;

  public BaseFragment_MembersInjector(Provider<MyViewModelFactory> vmFactoryProvider) {
    this.vmFactoryProvider = vmFactoryProvider;
  }

  public static MembersInjector<BaseFragment> create(Provider<MyViewModelFactory> vmFactoryProvider) {
    return new BaseFragment_MembersInjector(vmFactoryProvider);
  }

  @Override
  public void injectMembers(BaseFragment instance) {
    // A new value is asked for on each injection; whether it is the same instance rests on the
    // binding's scope.
    injectVmFactory(instance, vmFactoryProvider.get());
  }

  public static void injectVmFactory(BaseFragment instance, MyViewModelFactory vmFactory) {
    instance.vmFactory = vmFactory;
  }
}
