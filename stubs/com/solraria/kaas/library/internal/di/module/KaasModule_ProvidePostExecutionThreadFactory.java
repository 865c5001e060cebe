// Stand-in for the KAAS library, which can't be had: only the members this project calls.
package com.solraria.kaas.library.internal.di.module;

import com.solraria.kaas.library.PostExecutionThread;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

public final class KaasModule_ProvidePostExecutionThreadFactory implements Factory<PostExecutionThread> {
  private final KaasModule module;

  private final Provider<PostExecutionThread> uiThreadProvider;

  public KaasModule_ProvidePostExecutionThreadFactory(KaasModule module, Provider<PostExecutionThread> uiThreadProvider) {
    this.module = module;
    this.uiThreadProvider = uiThreadProvider;
  }

  @Override
  public PostExecutionThread get() {
    return proxyProvidePostExecutionThread(module, uiThreadProvider.get());
  }

  public static KaasModule_ProvidePostExecutionThreadFactory create(KaasModule module, Provider<PostExecutionThread> uiThreadProvider) {
    return new KaasModule_ProvidePostExecutionThreadFactory(module, uiThreadProvider);
  }

  public static PostExecutionThread proxyProvidePostExecutionThread(KaasModule instance, PostExecutionThread uiThread) {
    return Preconditions.checkNotNull(instance.providePostExecutionThread(uiThread), "Cannot return null from a non-@Nullable @Provides method");
  }
}
