// Stand-in for the KAAS library, which can't be had: only the members this project calls.
package com.solraria.kaas.library.internal.di.module;

import android.content.Context;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

public final class KaasModule_ProvideContextFactory implements Factory<Context> {
  private final KaasModule module;

  public KaasModule_ProvideContextFactory(KaasModule module) {
    this.module = module;
  }

  @Override
  public Context get() {
    return proxyProvideContext(module);
  }

  public static KaasModule_ProvideContextFactory create(KaasModule module) {
    return new KaasModule_ProvideContextFactory(module);
  }

  public static Context proxyProvideContext(KaasModule instance) {
    return Preconditions.checkNotNull(instance.provideContext(), "Cannot return null from a non-@Nullable @Provides method");
  }
}
