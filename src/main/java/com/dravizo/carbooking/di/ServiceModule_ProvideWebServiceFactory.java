/*
 * Builds the first WebService by fetching a ServiceClient from clientProvider and passing it to
 * ServiceModule.provideWebService. The client provider is resolved on every get(), so the client
 * is created first if it has not been cached. Caching of the web service itself comes from the
 * component's DoubleCheck wrapper.
 */
package com.dravizo.carbooking.di;

import com.dravizo.carbooking.repository.service.ServiceClient;
import com.dravizo.carbooking.repository.service.WebService;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

public final class ServiceModule_ProvideWebServiceFactory implements Factory<WebService> {
  private final ServiceModule module;

  /**
   * Which client this receives depends only on the provider passed to create; the component passes
   * the first client's provider here.
   */
  private final Provider<ServiceClient> clientProvider;

  public ServiceModule_ProvideWebServiceFactory(ServiceModule module,
      Provider<ServiceClient> clientProvider) {
    this.module = module;
    this.clientProvider = clientProvider;
  }

  @Override
  public WebService get() {
    return provideWebService(module, clientProvider.get());
  }

  public static ServiceModule_ProvideWebServiceFactory create(ServiceModule module,
      Provider<ServiceClient> clientProvider) {
    return new ServiceModule_ProvideWebServiceFactory(module, clientProvider);
  }

  public static WebService provideWebService(ServiceModule instance, ServiceClient client) {
    // Throws NullPointerException if the module returns null.
    return Preconditions.checkNotNullFromProvides(instance.provideWebService(client));
  }
}
