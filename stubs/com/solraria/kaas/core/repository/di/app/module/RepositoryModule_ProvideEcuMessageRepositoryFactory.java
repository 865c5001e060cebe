// Stand-in for the KAAS library, which can't be had: only the members this project calls.
package com.solraria.kaas.core.repository.di.app.module;

import com.solraria.kaas.core.repository.EcuMessageRepository;
import com.solraria.kaas.core.repository.data.EcuMessageDataRepository;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

public final class RepositoryModule_ProvideEcuMessageRepositoryFactory implements Factory<EcuMessageRepository> {
  private final RepositoryModule module;

  private final Provider<EcuMessageDataRepository> repositoryProvider;

  public RepositoryModule_ProvideEcuMessageRepositoryFactory(RepositoryModule module, Provider<EcuMessageDataRepository> repositoryProvider) {
    this.module = module;
    this.repositoryProvider = repositoryProvider;
  }

  @Override
  public EcuMessageRepository get() {
    return provideEcuMessageRepository(module, repositoryProvider.get());
  }

  public static RepositoryModule_ProvideEcuMessageRepositoryFactory create(RepositoryModule module, Provider<EcuMessageDataRepository> repositoryProvider) {
    return new RepositoryModule_ProvideEcuMessageRepositoryFactory(module, repositoryProvider);
  }

  public static EcuMessageRepository provideEcuMessageRepository(RepositoryModule instance, EcuMessageDataRepository repository) {
    return Preconditions.checkNotNull(instance.provideEcuMessageRepository(repository), "Cannot return null from a non-@Nullable @Provides method");
  }
}
