// Stand-in for the KAAS library, which can't be had: only the members this project calls.
package com.solraria.kaas.library.internal.di.module;

import com.solraria.kaas.core.repository.RepositoryFactory;
import com.solraria.kaas.core.repository.VirtualKeyRepository;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

public final class KaasModule_ProvideVirtualKeyRepositoryFactory implements Factory<VirtualKeyRepository> {
  private final KaasModule module;

  private final Provider<RepositoryFactory> repositoryFactoryProvider;

  public KaasModule_ProvideVirtualKeyRepositoryFactory(KaasModule module, Provider<RepositoryFactory> repositoryFactoryProvider) {
    this.module = module;
    this.repositoryFactoryProvider = repositoryFactoryProvider;
  }

  @Override
  public VirtualKeyRepository get() {
    return proxyProvideVirtualKeyRepository(module, repositoryFactoryProvider.get());
  }

  public static KaasModule_ProvideVirtualKeyRepositoryFactory create(KaasModule module, Provider<RepositoryFactory> repositoryFactoryProvider) {
    return new KaasModule_ProvideVirtualKeyRepositoryFactory(module, repositoryFactoryProvider);
  }

  public static VirtualKeyRepository proxyProvideVirtualKeyRepository(KaasModule instance, RepositoryFactory repositoryFactory) {
    return Preconditions.checkNotNull(instance.provideVirtualKeyRepository(repositoryFactory), "Cannot return null from a non-@Nullable @Provides method");
  }
}
