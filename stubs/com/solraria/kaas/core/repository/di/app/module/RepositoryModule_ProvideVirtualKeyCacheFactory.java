// Stand-in for the KAAS library, which can't be had: only the members this project calls.
package com.solraria.kaas.core.repository.di.app.module;

import com.solraria.kaas.core.repository.cache.VirtualKeyCache;
import com.solraria.kaas.core.repository.cache.VirtualKeyStorage;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

public final class RepositoryModule_ProvideVirtualKeyCacheFactory implements Factory<VirtualKeyCache> {
  private final RepositoryModule module;

  private final Provider<VirtualKeyStorage> storageProvider;

  public RepositoryModule_ProvideVirtualKeyCacheFactory(RepositoryModule module, Provider<VirtualKeyStorage> storageProvider) {
    this.module = module;
    this.storageProvider = storageProvider;
  }

  @Override
  public VirtualKeyCache get() {
    return provideVirtualKeyCache(module, storageProvider.get());
  }

  public static RepositoryModule_ProvideVirtualKeyCacheFactory create(RepositoryModule module, Provider<VirtualKeyStorage> storageProvider) {
    return new RepositoryModule_ProvideVirtualKeyCacheFactory(module, storageProvider);
  }

  public static VirtualKeyCache provideVirtualKeyCache(RepositoryModule instance, VirtualKeyStorage storage) {
    return Preconditions.checkNotNull(instance.provideVirtualKeyCache(storage), "Cannot return null from a non-@Nullable @Provides method");
  }
}
