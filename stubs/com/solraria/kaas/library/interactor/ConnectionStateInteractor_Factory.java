// Stand-in for the KAAS library, which can't be had: only the members this project calls.
package com.solraria.kaas.library.interactor;

import com.solraria.kaas.ble.KaasBleClient;
import com.solraria.kaas.library.PostExecutionThread;
import com.solraria.kaas.library.executor.ThreadExecutor;
import com.solraria.kaas.library.internal.VirtualKeyManager;
import com.solraria.kaas.library.platform.LocalStore;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class ConnectionStateInteractor_Factory implements Factory<ConnectionStateInteractor> {
  private final Provider<ThreadExecutor> threadExecutorProvider;

  private final Provider<PostExecutionThread> postExecutionThreadProvider;

  private final Provider<LocalStore> localStoreProvider;

  private final Provider<KaasBleClient> bleClientProvider;

  private final Provider<VirtualKeyManager> virtualKeyManagerProvider;

  public ConnectionStateInteractor_Factory(Provider<ThreadExecutor> threadExecutorProvider, Provider<PostExecutionThread> postExecutionThreadProvider, Provider<LocalStore> localStoreProvider, Provider<KaasBleClient> bleClientProvider, Provider<VirtualKeyManager> virtualKeyManagerProvider) {
    this.threadExecutorProvider = threadExecutorProvider;
    this.postExecutionThreadProvider = postExecutionThreadProvider;
    this.localStoreProvider = localStoreProvider;
    this.bleClientProvider = bleClientProvider;
    this.virtualKeyManagerProvider = virtualKeyManagerProvider;
  }

  @Override
  public ConnectionStateInteractor get() {
    return newConnectionStateInteractor(threadExecutorProvider.get(), postExecutionThreadProvider.get(), localStoreProvider.get(), bleClientProvider.get(), virtualKeyManagerProvider.get());
  }

  public static ConnectionStateInteractor_Factory create(Provider<ThreadExecutor> threadExecutorProvider, Provider<PostExecutionThread> postExecutionThreadProvider, Provider<LocalStore> localStoreProvider, Provider<KaasBleClient> bleClientProvider, Provider<VirtualKeyManager> virtualKeyManagerProvider) {
    return new ConnectionStateInteractor_Factory(threadExecutorProvider, postExecutionThreadProvider, localStoreProvider, bleClientProvider, virtualKeyManagerProvider);
  }

  public static ConnectionStateInteractor newConnectionStateInteractor(ThreadExecutor threadExecutor, PostExecutionThread postExecutionThread, LocalStore localStore, KaasBleClient bleClient, VirtualKeyManager virtualKeyManager) {
    return new ConnectionStateInteractor(threadExecutor, postExecutionThread, localStore, bleClient, virtualKeyManager);
  }
}
