// Stand-in for the KAAS library, which can't be had: only the members this project calls.
package com.solraria.kaas.library.interactor;

import com.solraria.kaas.ble.KaasBleClient;
import com.solraria.kaas.library.PostExecutionThread;
import com.solraria.kaas.library.executor.ThreadExecutor;
import com.solraria.kaas.library.internal.VirtualKeyManager;
import com.solraria.kaas.library.internal.event.EventSource;
import com.solraria.kaas.library.platform.LocalStore;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class DisconnectInteractor_Factory implements Factory<DisconnectInteractor> {
  private final Provider<ThreadExecutor> threadExecutorProvider;

  private final Provider<PostExecutionThread> postExecutionThreadProvider;

  private final Provider<LocalStore> localStoreProvider;

  private final Provider<KaasBleClient> bleClientProvider;

  private final Provider<VirtualKeyManager> virtualKeyManagerProvider;

  private final Provider<EventSource> sessionEventSourceProvider;

  private final Provider<EventSource> virtualKeyEventSourceProvider;

  public DisconnectInteractor_Factory(Provider<ThreadExecutor> threadExecutorProvider, Provider<PostExecutionThread> postExecutionThreadProvider, Provider<LocalStore> localStoreProvider, Provider<KaasBleClient> bleClientProvider, Provider<VirtualKeyManager> virtualKeyManagerProvider, Provider<EventSource> sessionEventSourceProvider, Provider<EventSource> virtualKeyEventSourceProvider) {
    this.threadExecutorProvider = threadExecutorProvider;
    this.postExecutionThreadProvider = postExecutionThreadProvider;
    this.localStoreProvider = localStoreProvider;
    this.bleClientProvider = bleClientProvider;
    this.virtualKeyManagerProvider = virtualKeyManagerProvider;
    this.sessionEventSourceProvider = sessionEventSourceProvider;
    this.virtualKeyEventSourceProvider = virtualKeyEventSourceProvider;
  }

  @Override
  public DisconnectInteractor get() {
    return newDisconnectInteractor(threadExecutorProvider.get(), postExecutionThreadProvider.get(), localStoreProvider.get(), bleClientProvider.get(), virtualKeyManagerProvider.get(), sessionEventSourceProvider.get(), virtualKeyEventSourceProvider.get());
  }

  public static DisconnectInteractor_Factory create(Provider<ThreadExecutor> threadExecutorProvider, Provider<PostExecutionThread> postExecutionThreadProvider, Provider<LocalStore> localStoreProvider, Provider<KaasBleClient> bleClientProvider, Provider<VirtualKeyManager> virtualKeyManagerProvider, Provider<EventSource> sessionEventSourceProvider, Provider<EventSource> virtualKeyEventSourceProvider) {
    return new DisconnectInteractor_Factory(threadExecutorProvider, postExecutionThreadProvider, localStoreProvider, bleClientProvider, virtualKeyManagerProvider, sessionEventSourceProvider, virtualKeyEventSourceProvider);
  }

  public static DisconnectInteractor newDisconnectInteractor(ThreadExecutor threadExecutor, PostExecutionThread postExecutionThread, LocalStore localStore, KaasBleClient bleClient, VirtualKeyManager virtualKeyManager, EventSource sessionEventSource, EventSource virtualKeyEventSource) {
    return new DisconnectInteractor(threadExecutor, postExecutionThread, localStore, bleClient, virtualKeyManager, sessionEventSource, virtualKeyEventSource);
  }
}
