/*
 * Keeps one provider per injected field. injectMembers takes a value from each and writes
 * vmFactory, then progressHandler, into the activity. The static injectVmFactory and
 * injectProgressHandler set one field each without a provider.
 */
package com.dravizo.carbooking.view.base;

import com.dravizo.carbooking.utils.ProgressHandler;
import com.dravizo.carbooking.viewmodel.MyViewModelFactory;

import dagger.MembersInjector;

import javax.inject.Provider;

/**
 * Sets the injected fields of BaseActivity: vmFactory, progressHandler.
 */
public final class BaseActivity_MembersInjector implements MembersInjector<BaseActivity> {
  private final Provider<MyViewModelFactory> vmFactoryProvider;

  private final Provider<ProgressHandler> progressHandlerProvider;

  public BaseActivity_MembersInjector(Provider<MyViewModelFactory> vmFactoryProvider, Provider<ProgressHandler> progressHandlerProvider) {
    this.vmFactoryProvider = vmFactoryProvider;
    this.progressHandlerProvider = progressHandlerProvider;
  }

  public static MembersInjector<BaseActivity> create(Provider<MyViewModelFactory> vmFactoryProvider, Provider<ProgressHandler> progressHandlerProvider) {
    return new BaseActivity_MembersInjector(vmFactoryProvider, progressHandlerProvider);
  }

  @Override
  public void injectMembers(BaseActivity instance) {
    injectVmFactory(instance, vmFactoryProvider.get());
    // Both fields must be set before BaseActivity.onCreate, which observes progressHandler and
    // builds its view model with vmFactory.
    injectProgressHandler(instance, progressHandlerProvider.get());
  }

  public static void injectVmFactory(BaseActivity instance, MyViewModelFactory vmFactory) {
    // A lateinit property's backing field is as visible as its property, so a direct write works
    // from this package.
    instance.vmFactory = vmFactory;
  }

  public static void injectProgressHandler(BaseActivity instance, ProgressHandler progressHandler) {
    instance.progressHandler = progressHandler;
  }
}
