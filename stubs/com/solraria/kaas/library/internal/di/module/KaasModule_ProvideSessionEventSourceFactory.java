// Stand-in for the KAAS library, which can't be had: only the members this project calls.
package com.solraria.kaas.library.internal.di.module;

import com.solraria.kaas.library.internal.event.EventSource;
import com.solraria.kaas.library.internal.event.SessionEventSource;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

public final class KaasModule_ProvideSessionEventSourceFactory implements Factory<EventSource> {
  private final KaasModule module;

  private final Provider<SessionEventSource> sourceProvider;

  public KaasModule_ProvideSessionEventSourceFactory(KaasModule module, Provider<SessionEventSource> sourceProvider) {
    this.module = module;
    this.sourceProvider = sourceProvider;
  }

  @Override
  public EventSource get() {
    return proxyProvideSessionEventSource(module, sourceProvider.get());
  }

  public static KaasModule_ProvideSessionEventSourceFactory create(KaasModule module, Provider<SessionEventSource> sourceProvider) {
    return new KaasModule_ProvideSessionEventSourceFactory(module, sourceProvider);
  }

  public static EventSource proxyProvideSessionEventSource(KaasModule instance, SessionEventSource source) {
    return Preconditions.checkNotNull(instance.provideSessionEventSource(source), "Cannot return null from a non-@Nullable @Provides method");
  }
}
