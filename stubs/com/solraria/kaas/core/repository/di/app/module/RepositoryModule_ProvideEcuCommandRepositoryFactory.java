// Stand-in for the KAAS library, which can't be had: only the members this project calls.
package com.solraria.kaas.core.repository.di.app.module;

import com.solraria.kaas.core.repository.EcuCommandRepository;
import com.solraria.kaas.core.repository.data.EcuCommandDataRepository;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

public final class RepositoryModule_ProvideEcuCommandRepositoryFactory implements Factory<EcuCommandRepository> {
  private final RepositoryModule module;

  private final Provider<EcuCommandDataRepository> repositoryProvider;

  public RepositoryModule_ProvideEcuCommandRepositoryFactory(RepositoryModule module, Provider<EcuCommandDataRepository> repositoryProvider) {
    this.module = module;
    this.repositoryProvider = repositoryProvider;
  }

  @Override
  public EcuCommandRepository get() {
    return provideEcuCommandRepository(module, repositoryProvider.get());
  }

  public static RepositoryModule_ProvideEcuCommandRepositoryFactory create(RepositoryModule module, Provider<EcuCommandDataRepository> repositoryProvider) {
    return new RepositoryModule_ProvideEcuCommandRepositoryFactory(module, repositoryProvider);
  }

  public static EcuCommandRepository provideEcuCommandRepository(RepositoryModule instance, EcuCommandDataRepository repository) {
    return Preconditions.checkNotNull(instance.provideEcuCommandRepository(repository), "Cannot return null from a non-@Nullable @Provides method");
  }
}
