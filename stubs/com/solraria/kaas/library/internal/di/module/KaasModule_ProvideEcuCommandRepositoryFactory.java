// Stand-in for the KAAS library, which can't be had: only the members this project calls.
package com.solraria.kaas.library.internal.di.module;

import com.solraria.kaas.core.repository.EcuCommandRepository;
import com.solraria.kaas.core.repository.RepositoryFactory;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

public final class KaasModule_ProvideEcuCommandRepositoryFactory implements Factory<EcuCommandRepository> {
  private final KaasModule module;

  private final Provider<RepositoryFactory> repositoryFactoryProvider;

  public KaasModule_ProvideEcuCommandRepositoryFactory(KaasModule module, Provider<RepositoryFactory> repositoryFactoryProvider) {
    this.module = module;
    this.repositoryFactoryProvider = repositoryFactoryProvider;
  }

  @Override
  public EcuCommandRepository get() {
    return proxyProvideEcuCommandRepository(module, repositoryFactoryProvider.get());
  }

  public static KaasModule_ProvideEcuCommandRepositoryFactory create(KaasModule module, Provider<RepositoryFactory> repositoryFactoryProvider) {
    return new KaasModule_ProvideEcuCommandRepositoryFactory(module, repositoryFactoryProvider);
  }

  public static EcuCommandRepository proxyProvideEcuCommandRepository(KaasModule instance, RepositoryFactory repositoryFactory) {
    return Preconditions.checkNotNull(instance.provideEcuCommandRepository(repositoryFactory), "Cannot return null from a non-@Nullable @Provides method");
  }
}
