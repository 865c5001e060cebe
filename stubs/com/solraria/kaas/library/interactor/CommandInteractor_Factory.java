// Stand-in for the KAAS library, which can't be had: only the members this project calls.
package com.solraria.kaas.library.interactor;

import com.solraria.kaas.ble.KaasBleClient;
import com.solraria.kaas.core.repository.VirtualKeyRepository;
import com.solraria.kaas.core.security.SecurityController;
import com.solraria.kaas.library.PostExecutionThread;
import com.solraria.kaas.library.executor.ThreadExecutor;
import com.solraria.kaas.library.internal.VirtualKeyManager;
import com.solraria.kaas.library.internal.ecu.EcuCommandHandler;
import com.solraria.kaas.library.internal.ecu.EcuMessageHandler;
import com.solraria.kaas.library.internal.timesync.TimeSyncController;
import com.solraria.kaas.library.platform.LocalStore;
import com.solraria.kaas.library.platform.PlatformHelper;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class CommandInteractor_Factory implements Factory<CommandInteractor> {
  private final Provider<ThreadExecutor> threadExecutorProvider;

  private final Provider<PostExecutionThread> postExecutionThreadProvider;

  private final Provider<LocalStore> localStoreProvider;

  private final Provider<KaasBleClient> bleClientProvider;

  private final Provider<VirtualKeyRepository> virtualKeyRepositoryProvider;

  private final Provider<VirtualKeyManager> virtualKeyManagerProvider;

  private final Provider<TimeSyncController> timeSyncControllerProvider;

  private final Provider<SecurityController> securityControllerProvider;

  private final Provider<EcuMessageHandler> ecuMessageHandlerProvider;

  private final Provider<EcuCommandHandler> ecuCommandHandlerProvider;

  private final Provider<PlatformHelper> platformHelperProvider;

  public CommandInteractor_Factory(Provider<ThreadExecutor> threadExecutorProvider, Provider<PostExecutionThread> postExecutionThreadProvider, Provider<LocalStore> localStoreProvider, Provider<KaasBleClient> bleClientProvider, Provider<VirtualKeyRepository> virtualKeyRepositoryProvider, Provider<VirtualKeyManager> virtualKeyManagerProvider, Provider<TimeSyncController> timeSyncControllerProvider, Provider<SecurityController> securityControllerProvider, Provider<EcuMessageHandler> ecuMessageHandlerProvider, Provider<EcuCommandHandler> ecuCommandHandlerProvider, Provider<PlatformHelper> platformHelperProvider) {
    this.threadExecutorProvider = threadExecutorProvider;
    this.postExecutionThreadProvider = postExecutionThreadProvider;
    this.localStoreProvider = localStoreProvider;
    this.bleClientProvider = bleClientProvider;
    this.virtualKeyRepositoryProvider = virtualKeyRepositoryProvider;
    this.virtualKeyManagerProvider = virtualKeyManagerProvider;
    this.timeSyncControllerProvider = timeSyncControllerProvider;
    this.securityControllerProvider = securityControllerProvider;
    this.ecuMessageHandlerProvider = ecuMessageHandlerProvider;
    this.ecuCommandHandlerProvider = ecuCommandHandlerProvider;
    this.platformHelperProvider = platformHelperProvider;
  }

  @Override
  public CommandInteractor get() {
    return newCommandInteractor(threadExecutorProvider.get(), postExecutionThreadProvider.get(), localStoreProvider.get(), bleClientProvider.get(), virtualKeyRepositoryProvider.get(), virtualKeyManagerProvider.get(), timeSyncControllerProvider.get(), securityControllerProvider.get(), ecuMessageHandlerProvider.get(), ecuCommandHandlerProvider.get(), platformHelperProvider.get());
  }

  public static CommandInteractor_Factory create(Provider<ThreadExecutor> threadExecutorProvider, Provider<PostExecutionThread> postExecutionThreadProvider, Provider<LocalStore> localStoreProvider, Provider<KaasBleClient> bleClientProvider, Provider<VirtualKeyRepository> virtualKeyRepositoryProvider, Provider<VirtualKeyManager> virtualKeyManagerProvider, Provider<TimeSyncController> timeSyncControllerProvider, Provider<SecurityController> securityControllerProvider, Provider<EcuMessageHandler> ecuMessageHandlerProvider, Provider<EcuCommandHandler> ecuCommandHandlerProvider, Provider<PlatformHelper> platformHelperProvider) {
    return new CommandInteractor_Factory(threadExecutorProvider, postExecutionThreadProvider, localStoreProvider, bleClientProvider, virtualKeyRepositoryProvider, virtualKeyManagerProvider, timeSyncControllerProvider, securityControllerProvider, ecuMessageHandlerProvider, ecuCommandHandlerProvider, platformHelperProvider);
  }

  public static CommandInteractor newCommandInteractor(ThreadExecutor threadExecutor, PostExecutionThread postExecutionThread, LocalStore localStore, KaasBleClient bleClient, VirtualKeyRepository virtualKeyRepository, VirtualKeyManager virtualKeyManager, TimeSyncController timeSyncController, SecurityController securityController, EcuMessageHandler ecuMessageHandler, EcuCommandHandler ecuCommandHandler, PlatformHelper platformHelper) {
    return new CommandInteractor(threadExecutor, postExecutionThread, localStore, bleClient, virtualKeyRepository, virtualKeyManager, timeSyncController, securityController, ecuMessageHandler, ecuCommandHandler, platformHelper);
  }
}
