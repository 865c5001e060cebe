// Stand-in for the KAAS library, which can't be had: only the members this project calls.
package com.solraria.kaas.library.internal.di.module;

import com.solraria.kaas.core.security.SecurityFactory.Config;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

public final class KaasModule_ProvideSecurityConfigFactory implements Factory<Config> {
  private final KaasModule module;

  public KaasModule_ProvideSecurityConfigFactory(KaasModule module) {
    this.module = module;
  }

  @Override
  public Config get() {
    return proxyProvideSecurityConfig(module);
  }

  public static KaasModule_ProvideSecurityConfigFactory create(KaasModule module) {
    return new KaasModule_ProvideSecurityConfigFactory(module);
  }

  public static Config proxyProvideSecurityConfig(KaasModule instance) {
    return Preconditions.checkNotNull(instance.provideSecurityConfig(), "Cannot return null from a non-@Nullable @Provides method");
  }
}
