// Stand-in for the KAAS library, which can't be had: only the members this project calls.
package com.solraria.kaas.library.internal.di.module;

import com.solraria.kaas.core.repository.ClientDeviceRepository;
import com.solraria.kaas.core.repository.RepositoryFactory;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

public final class KaasModule_ProvideClientDeviceRepositoryFactory implements Factory<ClientDeviceRepository> {
  private final KaasModule module;

  private final Provider<RepositoryFactory> repositoryFactoryProvider;

  public KaasModule_ProvideClientDeviceRepositoryFactory(KaasModule module, Provider<RepositoryFactory> repositoryFactoryProvider) {
    this.module = module;
    this.repositoryFactoryProvider = repositoryFactoryProvider;
  }

  @Override
  public ClientDeviceRepository get() {
    return proxyProvideClientDeviceRepository(module, repositoryFactoryProvider.get());
  }

  public static KaasModule_ProvideClientDeviceRepositoryFactory create(KaasModule module, Provider<RepositoryFactory> repositoryFactoryProvider) {
    return new KaasModule_ProvideClientDeviceRepositoryFactory(module, repositoryFactoryProvider);
  }

  public static ClientDeviceRepository proxyProvideClientDeviceRepository(KaasModule instance, RepositoryFactory repositoryFactory) {
    return Preconditions.checkNotNull(instance.provideClientDeviceRepository(repositoryFactory), "Cannot return null from a non-@Nullable @Provides method");
  }
}
