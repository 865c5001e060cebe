// Stand-in for the KAAS library, which can't be had: only the members this project calls.
package com.solraria.kaas.library.internal.di.module;

import com.solraria.kaas.core.repository.RepositoryFactory;
import com.solraria.kaas.core.repository.RepositoryFactory.Config;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

public final class KaasModule_ProvideRepositoryFactoryFactory implements Factory<RepositoryFactory> {
  private final KaasModule module;

  private final Provider<Config> configProvider;

  public KaasModule_ProvideRepositoryFactoryFactory(KaasModule module, Provider<Config> configProvider) {
    this.module = module;
    this.configProvider = configProvider;
  }

  @Override
  public RepositoryFactory get() {
    return proxyProvideRepositoryFactory(module, configProvider.get());
  }

  public static KaasModule_ProvideRepositoryFactoryFactory create(KaasModule module, Provider<Config> configProvider) {
    return new KaasModule_ProvideRepositoryFactoryFactory(module, configProvider);
  }

  public static RepositoryFactory proxyProvideRepositoryFactory(KaasModule instance, Config config) {
    return Preconditions.checkNotNull(instance.provideRepositoryFactory(config), "Cannot return null from a non-@Nullable @Provides method");
  }
}
