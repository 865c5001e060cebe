// Stand-in for the KAAS library, which can't be had: only the members this project calls.
package com.solraria.kaas.library.internal.di.module;

import dagger.internal.Factory;

public final class KaasModule_ProvideEnabledFactory implements Factory<Boolean> {
  private final KaasModule module;

  public KaasModule_ProvideEnabledFactory(KaasModule module) {
    this.module = module;
  }

  @Override
  public Boolean get() {
    return proxyProvideEnabled(module);
  }

  public static KaasModule_ProvideEnabledFactory create(KaasModule module) {
    return new KaasModule_ProvideEnabledFactory(module);
  }

  public static boolean proxyProvideEnabled(KaasModule instance) {
    return instance.provideEnabled();
  }
}
