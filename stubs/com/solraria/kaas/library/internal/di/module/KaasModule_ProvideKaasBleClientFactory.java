// Stand-in for the KAAS library, which can't be had: only the members this project calls.
package com.solraria.kaas.library.internal.di.module;

import com.solraria.kaas.ble.KaasBleClient;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

public final class KaasModule_ProvideKaasBleClientFactory implements Factory<KaasBleClient> {
  private final KaasModule module;

  public KaasModule_ProvideKaasBleClientFactory(KaasModule module) {
    this.module = module;
  }

  @Override
  public KaasBleClient get() {
    return proxyProvideKaasBleClient(module);
  }

  public static KaasModule_ProvideKaasBleClientFactory create(KaasModule module) {
    return new KaasModule_ProvideKaasBleClientFactory(module);
  }

  public static KaasBleClient proxyProvideKaasBleClient(KaasModule instance) {
    return Preconditions.checkNotNull(instance.provideKaasBleClient(), "Cannot return null from a non-@Nullable @Provides method");
  }
}
