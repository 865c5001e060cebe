/*
 * Holds one provider for the activity's view model factory. injectMembers takes a value from it on
 * each call and writes it into vmFactory; the static methods build the injector or set the field
 * directly.
 */
package com.dravizo.carbooking.view.activity;

import com.dravizo.carbooking.viewmodel.MyViewModelFactory;

import dagger.MembersInjector;

import javax.inject.Provider;

/**
 * Sets the injected fields of SplashScreenActivity: vmFactory.
 */
public final class SplashScreenActivity_MembersInjector implements MembersInjector<SplashScreenActivity> {
  private final Provider<MyViewModelFactory> vmFactoryProvider;

  public SplashScreenActivity_MembersInjector(Provider<MyViewModelFactory> vmFactoryProvider) {
    this.vmFactoryProvider = vmFactoryProvider;
  }

  public static MembersInjector<SplashScreenActivity> create(Provider<MyViewModelFactory> vmFactoryProvider) {
    return new SplashScreenActivity_MembersInjector(vmFactoryProvider);
  }

  @Override
  public void injectMembers(SplashScreenActivity instance) {
    injectVmFactory(instance, vmFactoryProvider.get());
  }

  public static void injectVmFactory(SplashScreenActivity instance, MyViewModelFactory vmFactory) {
    // A plain field write works because a lateinit property's backing field is as visible as the
    // property.
    instance.vmFactory = vmFactory;
  }
}
