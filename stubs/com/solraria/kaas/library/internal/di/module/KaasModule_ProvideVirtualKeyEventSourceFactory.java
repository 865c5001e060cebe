// Stand-in for the KAAS library, which can't be had: only the members this project calls.
package com.solraria.kaas.library.internal.di.module;

import com.solraria.kaas.library.internal.event.EventSource;
import com.solraria.kaas.library.internal.event.VirtualKeyEventSource;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

public final class KaasModule_ProvideVirtualKeyEventSourceFactory implements Factory<EventSource> {
  private final KaasModule module;

  private final Provider<VirtualKeyEventSource> sourceProvider;

  public KaasModule_ProvideVirtualKeyEventSourceFactory(KaasModule module, Provider<VirtualKeyEventSource> sourceProvider) {
    this.module = module;
    this.sourceProvider = sourceProvider;
  }

  @Override
  public EventSource get() {
    return proxyProvideVirtualKeyEventSource(module, sourceProvider.get());
  }

  public static KaasModule_ProvideVirtualKeyEventSourceFactory create(KaasModule module, Provider<VirtualKeyEventSource> sourceProvider) {
    return new KaasModule_ProvideVirtualKeyEventSourceFactory(module, sourceProvider);
  }

  public static EventSource proxyProvideVirtualKeyEventSource(KaasModule instance, VirtualKeyEventSource source) {
    return Preconditions.checkNotNull(instance.provideVirtualKeyEventSource(source), "Cannot return null from a non-@Nullable @Provides method");
  }
}
