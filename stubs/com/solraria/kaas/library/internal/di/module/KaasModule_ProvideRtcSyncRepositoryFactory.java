// Stand-in for the KAAS library, which can't be had: only the members this project calls.
package com.solraria.kaas.library.internal.di.module;

import com.solraria.kaas.core.repository.RepositoryFactory;
import com.solraria.kaas.core.repository.RtcSyncRepository;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

public final class KaasModule_ProvideRtcSyncRepositoryFactory implements Factory<RtcSyncRepository> {
  private final KaasModule module;

  private final Provider<RepositoryFactory> repositoryFactoryProvider;

  public KaasModule_ProvideRtcSyncRepositoryFactory(KaasModule module, Provider<RepositoryFactory> repositoryFactoryProvider) {
    this.module = module;
    this.repositoryFactoryProvider = repositoryFactoryProvider;
  }

  @Override
  public RtcSyncRepository get() {
    return proxyProvideRtcSyncRepository(module, repositoryFactoryProvider.get());
  }

  public static KaasModule_ProvideRtcSyncRepositoryFactory create(KaasModule module, Provider<RepositoryFactory> repositoryFactoryProvider) {
    return new KaasModule_ProvideRtcSyncRepositoryFactory(module, repositoryFactoryProvider);
  }

  public static RtcSyncRepository proxyProvideRtcSyncRepository(KaasModule instance, RepositoryFactory repositoryFactory) {
    return Preconditions.checkNotNull(instance.provideRtcSyncRepository(repositoryFactory), "Cannot return null from a non-@Nullable @Provides method");
  }
}
