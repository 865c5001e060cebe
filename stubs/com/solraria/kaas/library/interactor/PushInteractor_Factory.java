// Stand-in for the KAAS library, which can't be had: only the members this project calls.
package com.solraria.kaas.library.interactor;

import com.solraria.kaas.core.security.SecurityController;
import com.solraria.kaas.library.PostExecutionThread;
import com.solraria.kaas.library.executor.ThreadExecutor;
import com.solraria.kaas.library.push.PushController;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class PushInteractor_Factory implements Factory<PushInteractor> {
  private final Provider<ThreadExecutor> threadExecutorProvider;

  private final Provider<PostExecutionThread> postExecutionThreadProvider;

  private final Provider<PushController> pushControllerProvider;

  private final Provider<SecurityController> securityControllerProvider;

  public PushInteractor_Factory(Provider<ThreadExecutor> threadExecutorProvider, Provider<PostExecutionThread> postExecutionThreadProvider, Provider<PushController> pushControllerProvider, Provider<SecurityController> securityControllerProvider) {
    this.threadExecutorProvider = threadExecutorProvider;
    this.postExecutionThreadProvider = postExecutionThreadProvider;
    this.pushControllerProvider = pushControllerProvider;
    this.securityControllerProvider = securityControllerProvider;
  }

  @Override
  public PushInteractor get() {
    return newPushInteractor(threadExecutorProvider.get(), postExecutionThreadProvider.get(), pushControllerProvider.get(), securityControllerProvider.get());
  }

  public static PushInteractor_Factory create(Provider<ThreadExecutor> threadExecutorProvider, Provider<PostExecutionThread> postExecutionThreadProvider, Provider<PushController> pushControllerProvider, Provider<SecurityController> securityControllerProvider) {
    return new PushInteractor_Factory(threadExecutorProvider, postExecutionThreadProvider, pushControllerProvider, securityControllerProvider);
  }

  public static PushInteractor newPushInteractor(ThreadExecutor threadExecutor, PostExecutionThread postExecutionThread, PushController pushController, SecurityController securityController) {
    return new PushInteractor(threadExecutor, postExecutionThread, pushController, securityController);
  }
}
