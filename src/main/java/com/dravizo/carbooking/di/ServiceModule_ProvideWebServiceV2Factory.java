/*
 * Builds the V2 WebService by fetching a ServiceClient from clientProvider and passing it to
 * ServiceModule.provideWebServiceV2. The client provider is resolved on every get(), so the client
 * is created first if it has not been cached. The component's DoubleCheck wrapper makes the
 * resulting service a single shared instance.
 */
package com.dravizo.carbooking.di;

import com.dravizo.carbooking.repository.service.ServiceClient;
import com.dravizo.carbooking.repository.service.WebService;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

public final class ServiceModule_ProvideWebServiceV2Factory implements Factory<WebService> {
  private final ServiceModule module;

  /**
   * The component passes the V2 client's provider here; any ServiceClient provider would be
   * accepted, so the pairing depends on the wiring.
   */
  private final Provider<ServiceClient> clientProvider;

  public ServiceModule_ProvideWebServiceV2Factory(ServiceModule module,
      Provider<ServiceClient> clientProvider) {
    this.module = module;
    this.clientProvider = clientProvider;
  }

  @Override
  public WebService get() {
    return provideWebServiceV2(module, clientProvider.get());
  }

  public static ServiceModule_ProvideWebServiceV2Factory create(ServiceModule module,
      Provider<ServiceClient> clientProvider) {
    return new ServiceModule_ProvideWebServiceV2Factory(module, clientProvider);
  }

  public static WebService provideWebServiceV2(ServiceModule instance, ServiceClient client) {
    // Throws NullPointerException if the module returns null.
    return Preconditions.checkNotNullFromProvides(instance.provideWebServiceV2(client));
  }
}
