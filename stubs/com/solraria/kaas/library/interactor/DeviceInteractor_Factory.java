// Stand-in for the KAAS library, which can't be had: only the members this project calls.
package com.solraria.kaas.library.interactor;

import com.solraria.kaas.library.PostExecutionThread;
import com.solraria.kaas.library.executor.ThreadExecutor;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class DeviceInteractor_Factory implements Factory<DeviceInteractor> {
  private final Provider<ThreadExecutor> threadExecutorProvider;

  private final Provider<PostExecutionThread> postExecutionThreadProvider;

  public DeviceInteractor_Factory(Provider<ThreadExecutor> threadExecutorProvider, Provider<PostExecutionThread> postExecutionThreadProvider) {
    this.threadExecutorProvider = threadExecutorProvider;
    this.postExecutionThreadProvider = postExecutionThreadProvider;
  }

  @Override
  public DeviceInteractor get() {
    return newDeviceInteractor(threadExecutorProvider.get(), postExecutionThreadProvider.get());
  }

  public static DeviceInteractor_Factory create(Provider<ThreadExecutor> threadExecutorProvider, Provider<PostExecutionThread> postExecutionThreadProvider) {
    return new DeviceInteractor_Factory(threadExecutorProvider, postExecutionThreadProvider);
  }

  public static DeviceInteractor newDeviceInteractor(ThreadExecutor threadExecutor, PostExecutionThread postExecutionThread) {
    return new DeviceInteractor(threadExecutor, postExecutionThread);
  }
}
