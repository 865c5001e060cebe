// Stand-in for the KAAS library, which can't be had: only the members this project calls.
package com.solraria.kaas.core.repository.di.app.module;

import com.solraria.kaas.core.repository.net.RestApi;
import com.solraria.kaas.core.repository.net.ServiceFactory;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

public final class RepositoryModule_ProvideRestApiFactory implements Factory<RestApi> {
  private final RepositoryModule module;

  private final Provider<ServiceFactory> serviceFactoryProvider;

  public RepositoryModule_ProvideRestApiFactory(RepositoryModule module, Provider<ServiceFactory> serviceFactoryProvider) {
    this.module = module;
    this.serviceFactoryProvider = serviceFactoryProvider;
  }

  @Override
  public RestApi get() {
    return provideRestApi(module, serviceFactoryProvider.get());
  }

  public static RepositoryModule_ProvideRestApiFactory create(RepositoryModule module, Provider<ServiceFactory> serviceFactoryProvider) {
    return new RepositoryModule_ProvideRestApiFactory(module, serviceFactoryProvider);
  }

  public static RestApi provideRestApi(RepositoryModule instance, ServiceFactory serviceFactory) {
    return Preconditions.checkNotNull(instance.provideRestApi(serviceFactory), "Cannot return null from a non-@Nullable @Provides method");
  }
}
