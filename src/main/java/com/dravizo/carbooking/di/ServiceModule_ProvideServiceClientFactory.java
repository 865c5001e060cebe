/*
 * Supplies the first ServiceClient binding by calling ServiceModule.provideServiceClient each time
 * get() runs. It has no other dependencies. The component's DoubleCheck wrapper turns it into a
 * single shared client that feeds the first web service.
 */
package com.dravizo.carbooking.di;

import com.dravizo.carbooking.repository.service.ServiceClient;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

public final class ServiceModule_ProvideServiceClientFactory implements Factory<ServiceClient> {
  private final ServiceModule module;

  public ServiceModule_ProvideServiceClientFactory(ServiceModule module) {
    this.module = module;
  }

  @Override
  public ServiceClient get() {
    return provideServiceClient(module);
  }

  public static ServiceModule_ProvideServiceClientFactory create(ServiceModule module) {
    return new ServiceModule_ProvideServiceClientFactory(module);
  }

  public static ServiceClient provideServiceClient(ServiceModule instance) {
    // A null client from the module becomes a NullPointerException here.
    return Preconditions.checkNotNullFromProvides(instance.provideServiceClient());
  }
}
