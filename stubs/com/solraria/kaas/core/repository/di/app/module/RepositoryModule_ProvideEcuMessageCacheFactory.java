// Stand-in for the KAAS library, which can't be had: only the members this project calls.
package com.solraria.kaas.core.repository.di.app.module;

import com.solraria.kaas.core.repository.cache.EcuMessageCache;
import com.solraria.kaas.core.repository.cache.EcuMessageStorage;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

public final class RepositoryModule_ProvideEcuMessageCacheFactory implements Factory<EcuMessageCache> {
  private final RepositoryModule module;

  private final Provider<EcuMessageStorage> storageProvider;

  public RepositoryModule_ProvideEcuMessageCacheFactory(RepositoryModule module, Provider<EcuMessageStorage> storageProvider) {
    this.module = module;
    this.storageProvider = storageProvider;
  }

  @Override
  public EcuMessageCache get() {
    return provideEcuMessageCache(module, storageProvider.get());
  }

  public static RepositoryModule_ProvideEcuMessageCacheFactory create(RepositoryModule module, Provider<EcuMessageStorage> storageProvider) {
    return new RepositoryModule_ProvideEcuMessageCacheFactory(module, storageProvider);
  }

  public static EcuMessageCache provideEcuMessageCache(RepositoryModule instance, EcuMessageStorage storage) {
    return Preconditions.checkNotNull(instance.provideEcuMessageCache(storage), "Cannot return null from a non-@Nullable @Provides method");
  }
}
