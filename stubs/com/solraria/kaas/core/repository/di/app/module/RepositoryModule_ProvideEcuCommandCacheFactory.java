// Stand-in for the KAAS library, which can't be had: only the members this project calls.
package com.solraria.kaas.core.repository.di.app.module;

import com.solraria.kaas.core.repository.cache.EcuCommandCache;
import com.solraria.kaas.core.repository.cache.EcuCommandStorage;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

public final class RepositoryModule_ProvideEcuCommandCacheFactory implements Factory<EcuCommandCache> {
  private final RepositoryModule module;

  private final Provider<EcuCommandStorage> storageProvider;

  public RepositoryModule_ProvideEcuCommandCacheFactory(RepositoryModule module, Provider<EcuCommandStorage> storageProvider) {
    this.module = module;
    this.storageProvider = storageProvider;
  }

  @Override
  public EcuCommandCache get() {
    return provideEcuCommandCache(module, storageProvider.get());
  }

  public static RepositoryModule_ProvideEcuCommandCacheFactory create(RepositoryModule module, Provider<EcuCommandStorage> storageProvider) {
    return new RepositoryModule_ProvideEcuCommandCacheFactory(module, storageProvider);
  }

  public static EcuCommandCache provideEcuCommandCache(RepositoryModule instance, EcuCommandStorage storage) {
    return Preconditions.checkNotNull(instance.provideEcuCommandCache(storage), "Cannot return null from a non-@Nullable @Provides method");
  }
}
