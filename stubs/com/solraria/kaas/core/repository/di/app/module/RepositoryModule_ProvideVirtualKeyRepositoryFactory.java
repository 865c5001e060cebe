// Stand-in for the KAAS library, which can't be had: only the members this project calls.
package com.solraria.kaas.core.repository.di.app.module;

import com.solraria.kaas.core.repository.VirtualKeyRepository;
import com.solraria.kaas.core.repository.data.VirtualKeyDataRepository;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

public final class RepositoryModule_ProvideVirtualKeyRepositoryFactory implements Factory<VirtualKeyRepository> {
  private final RepositoryModule module;

  private final Provider<VirtualKeyDataRepository> repositoryProvider;

  public RepositoryModule_ProvideVirtualKeyRepositoryFactory(RepositoryModule module, Provider<VirtualKeyDataRepository> repositoryProvider) {
    this.module = module;
    this.repositoryProvider = repositoryProvider;
  }

  @Override
  public VirtualKeyRepository get() {
    return provideVirtualKeyRepository(module, repositoryProvider.get());
  }

  public static RepositoryModule_ProvideVirtualKeyRepositoryFactory create(RepositoryModule module, Provider<VirtualKeyDataRepository> repositoryProvider) {
    return new RepositoryModule_ProvideVirtualKeyRepositoryFactory(module, repositoryProvider);
  }

  public static VirtualKeyRepository provideVirtualKeyRepository(RepositoryModule instance, VirtualKeyDataRepository repository) {
    return Preconditions.checkNotNull(instance.provideVirtualKeyRepository(repository), "Cannot return null from a non-@Nullable @Provides method");
  }
}
