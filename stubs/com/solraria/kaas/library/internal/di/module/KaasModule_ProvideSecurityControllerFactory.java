// Stand-in for the KAAS library, which can't be had: only the members this project calls.
package com.solraria.kaas.library.internal.di.module;

import com.solraria.kaas.core.security.SecurityController;
import com.solraria.kaas.core.security.SecurityFactory.Config;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

public final class KaasModule_ProvideSecurityControllerFactory implements Factory<SecurityController> {
  private final KaasModule module;

  private final Provider<Config> configProvider;

  public KaasModule_ProvideSecurityControllerFactory(KaasModule module, Provider<Config> configProvider) {
    this.module = module;
    this.configProvider = configProvider;
  }

  @Override
  public SecurityController get() {
    return proxyProvideSecurityController(module, configProvider.get());
  }

  public static KaasModule_ProvideSecurityControllerFactory create(KaasModule module, Provider<Config> configProvider) {
    return new KaasModule_ProvideSecurityControllerFactory(module, configProvider);
  }

  public static SecurityController proxyProvideSecurityController(KaasModule instance, Config config) {
    return Preconditions.checkNotNull(instance.provideSecurityController(config), "Cannot return null from a non-@Nullable @Provides method");
  }
}
