// Stand-in for the KAAS library, which can't be had: only the members this project calls.
package com.solraria.kaas.library.internal.di.module;

import com.solraria.kaas.core.repository.EcuMessageRepository;
import com.solraria.kaas.core.repository.RepositoryFactory;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

public final class KaasModule_ProvideEcuMessageRepositoryFactory implements Factory<EcuMessageRepository> {
  private final KaasModule module;

  private final Provider<RepositoryFactory> repositoryFactoryProvider;

  public KaasModule_ProvideEcuMessageRepositoryFactory(KaasModule module, Provider<RepositoryFactory> repositoryFactoryProvider) {
    this.module = module;
    this.repositoryFactoryProvider = repositoryFactoryProvider;
  }

  @Override
  public EcuMessageRepository get() {
    return proxyProvideEcuMessageRepository(module, repositoryFactoryProvider.get());
  }

  public static KaasModule_ProvideEcuMessageRepositoryFactory create(KaasModule module, Provider<RepositoryFactory> repositoryFactoryProvider) {
    return new KaasModule_ProvideEcuMessageRepositoryFactory(module, repositoryFactoryProvider);
  }

  public static EcuMessageRepository proxyProvideEcuMessageRepository(KaasModule instance, RepositoryFactory repositoryFactory) {
    return Preconditions.checkNotNull(instance.provideEcuMessageRepository(repositoryFactory), "Cannot return null from a non-@Nullable @Provides method");
  }
}
