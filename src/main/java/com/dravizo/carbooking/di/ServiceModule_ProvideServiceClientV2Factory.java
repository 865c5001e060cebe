/*
 * Supplies the second ServiceClient binding through ServiceModule.provideServiceClientV2, with no
 * other dependencies. It shares a type with the first client, so the component keeps the two apart
 * only by wiring this factory into the V2 web-service factory.
 */
package com.dravizo.carbooking.di;

import com.dravizo.carbooking.repository.service.ServiceClient;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

public final class ServiceModule_ProvideServiceClientV2Factory implements Factory<ServiceClient> {
  private final ServiceModule module;

  public ServiceModule_ProvideServiceClientV2Factory(ServiceModule module) {
    this.module = module;
  }

  @Override
  public ServiceClient get() {
    return provideServiceClientV2(module);
  }

  public static ServiceModule_ProvideServiceClientV2Factory create(ServiceModule module) {
    return new ServiceModule_ProvideServiceClientV2Factory(module);
  }

  public static ServiceClient provideServiceClientV2(ServiceModule instance) {
    // A null result from the module method raises NullPointerException.
    return Preconditions.checkNotNullFromProvides(instance.provideServiceClientV2());
  }
}
