// Stand-in for the KAAS library, which can't be had: only the members this project calls.
package com.solraria.kaas.library.internal.di.module;

import com.solraria.kaas.core.repository.RepositoryFactory;
import com.solraria.kaas.core.repository.net.RestApi;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

public final class KaasModule_ProvideRestApiFactory implements Factory<RestApi> {
  private final KaasModule module;

  private final Provider<RepositoryFactory> repositoryFactoryProvider;

  public KaasModule_ProvideRestApiFactory(KaasModule module, Provider<RepositoryFactory> repositoryFactoryProvider) {
    this.module = module;
    this.repositoryFactoryProvider = repositoryFactoryProvider;
  }

  @Override
  public RestApi get() {
    return proxyProvideRestApi(module, repositoryFactoryProvider.get());
  }

  public static KaasModule_ProvideRestApiFactory create(KaasModule module, Provider<RepositoryFactory> repositoryFactoryProvider) {
    return new KaasModule_ProvideRestApiFactory(module, repositoryFactoryProvider);
  }

  public static RestApi proxyProvideRestApi(KaasModule instance, RepositoryFactory repositoryFactory) {
    return Preconditions.checkNotNull(instance.provideRestApi(repositoryFactory), "Cannot return null from a non-@Nullable @Provides method");
  }
}
