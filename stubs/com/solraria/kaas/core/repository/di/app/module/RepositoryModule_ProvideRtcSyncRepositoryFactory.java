// Stand-in for the KAAS library, which can't be had: only the members this project calls.
package com.solraria.kaas.core.repository.di.app.module;

import com.solraria.kaas.core.repository.RtcSyncRepository;
import com.solraria.kaas.core.repository.data.RtcSyncDataRepository;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

public final class RepositoryModule_ProvideRtcSyncRepositoryFactory implements Factory<RtcSyncRepository> {
  private final RepositoryModule module;

  private final Provider<RtcSyncDataRepository> repositoryProvider;

  public RepositoryModule_ProvideRtcSyncRepositoryFactory(RepositoryModule module, Provider<RtcSyncDataRepository> repositoryProvider) {
    this.module = module;
    this.repositoryProvider = repositoryProvider;
  }

  @Override
  public RtcSyncRepository get() {
    return provideRtcSyncRepository(module, repositoryProvider.get());
  }

  public static RepositoryModule_ProvideRtcSyncRepositoryFactory create(RepositoryModule module, Provider<RtcSyncDataRepository> repositoryProvider) {
    return new RepositoryModule_ProvideRtcSyncRepositoryFactory(module, repositoryProvider);
  }

  public static RtcSyncRepository provideRtcSyncRepository(RepositoryModule instance, RtcSyncDataRepository repository) {
    return Preconditions.checkNotNull(instance.provideRtcSyncRepository(repository), "Cannot return null from a non-@Nullable @Provides method");
  }
}
