// Stand-in for the KAAS library, which can't be had: only the members this project calls.
package com.solraria.kaas.library.internal.di.module;

import com.solraria.kaas.library.executor.JobExecutor;
import com.solraria.kaas.library.executor.ThreadExecutor;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

public final class KaasModule_ProvideThreadExecutorFactory implements Factory<ThreadExecutor> {
  private final KaasModule module;

  private final Provider<JobExecutor> jobExecutorProvider;

  public KaasModule_ProvideThreadExecutorFactory(KaasModule module, Provider<JobExecutor> jobExecutorProvider) {
    this.module = module;
    this.jobExecutorProvider = jobExecutorProvider;
  }

  @Override
  public ThreadExecutor get() {
    return proxyProvideThreadExecutor(module, jobExecutorProvider.get());
  }

  public static KaasModule_ProvideThreadExecutorFactory create(KaasModule module, Provider<JobExecutor> jobExecutorProvider) {
    return new KaasModule_ProvideThreadExecutorFactory(module, jobExecutorProvider);
  }

  public static ThreadExecutor proxyProvideThreadExecutor(KaasModule instance, JobExecutor jobExecutor) {
    return Preconditions.checkNotNull(instance.provideThreadExecutor(jobExecutor), "Cannot return null from a non-@Nullable @Provides method");
  }
}
