// Stand-in for the KAAS library, which can't be had: only the members this project calls.
package com.solraria.kaas.library.internal.di.module;

import com.solraria.kaas.library.push.PushController;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

public final class KaasModule_ProvidePushControllerFactory implements Factory<PushController> {
  private final KaasModule module;

  public KaasModule_ProvidePushControllerFactory(KaasModule module) {
    this.module = module;
  }

  @Override
  public PushController get() {
    return proxyProvidePushController(module);
  }

  public static KaasModule_ProvidePushControllerFactory create(KaasModule module) {
    return new KaasModule_ProvidePushControllerFactory(module);
  }

  public static PushController proxyProvidePushController(KaasModule instance) {
    return Preconditions.checkNotNull(instance.providePushController(), "Cannot return null from a non-@Nullable @Provides method");
  }
}
