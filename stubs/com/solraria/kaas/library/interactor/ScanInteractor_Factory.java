// Stand-in for the KAAS library, which can't be had: only the members this project calls.
package com.solraria.kaas.library.interactor;

import com.solraria.kaas.ble.KaasBleClient;
import com.solraria.kaas.library.PostExecutionThread;
import com.solraria.kaas.library.executor.ThreadExecutor;
import com.solraria.kaas.library.internal.VirtualKeyManager;
import com.solraria.kaas.library.internal.event.EventSource;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class ScanInteractor_Factory implements Factory<ScanInteractor> {
  private final Provider<ThreadExecutor> threadExecutorProvider;

  private final Provider<PostExecutionThread> postExecutionThreadProvider;

  private final Provider<KaasBleClient> bleClientProvider;

  private final Provider<VirtualKeyManager> virtualKeyManagerProvider;

  private final Provider<EventSource> sessionEventSourceProvider;

  private final Provider<EventSource> virtualKeyEventSourceProvider;

  public ScanInteractor_Factory(Provider<ThreadExecutor> threadExecutorProvider, Provider<PostExecutionThread> postExecutionThreadProvider, Provider<KaasBleClient> bleClientProvider, Provider<VirtualKeyManager> virtualKeyManagerProvider, Provider<EventSource> sessionEventSourceProvider, Provider<EventSource> virtualKeyEventSourceProvider) {
    this.threadExecutorProvider = threadExecutorProvider;
    this.postExecutionThreadProvider = postExecutionThreadProvider;
    this.bleClientProvider = bleClientProvider;
    this.virtualKeyManagerProvider = virtualKeyManagerProvider;
    this.sessionEventSourceProvider = sessionEventSourceProvider;
    this.virtualKeyEventSourceProvider = virtualKeyEventSourceProvider;
  }

  @Override
  public ScanInteractor get() {
    return newScanInteractor(threadExecutorProvider.get(), postExecutionThreadProvider.get(), bleClientProvider.get(), virtualKeyManagerProvider.get(), sessionEventSourceProvider.get(), virtualKeyEventSourceProvider.get());
  }

  public static ScanInteractor_Factory create(Provider<ThreadExecutor> threadExecutorProvider, Provider<PostExecutionThread> postExecutionThreadProvider, Provider<KaasBleClient> bleClientProvider, Provider<VirtualKeyManager> virtualKeyManagerProvider, Provider<EventSource> sessionEventSourceProvider, Provider<EventSource> virtualKeyEventSourceProvider) {
    return new ScanInteractor_Factory(threadExecutorProvider, postExecutionThreadProvider, bleClientProvider, virtualKeyManagerProvider, sessionEventSourceProvider, virtualKeyEventSourceProvider);
  }

  public static ScanInteractor newScanInteractor(ThreadExecutor threadExecutor, PostExecutionThread postExecutionThread, KaasBleClient bleClient, VirtualKeyManager virtualKeyManager, EventSource sessionEventSource, EventSource virtualKeyEventSource) {
    return new ScanInteractor(threadExecutor, postExecutionThread, bleClient, virtualKeyManager, sessionEventSource, virtualKeyEventSource);
  }
}
