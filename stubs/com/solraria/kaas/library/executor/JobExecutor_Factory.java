// Stand-in for the KAAS library, which can't be had: only the members this project calls.
package com.solraria.kaas.library.executor;

import dagger.internal.Factory;

public final class JobExecutor_Factory implements Factory<JobExecutor> {
  public JobExecutor_Factory() {
  }

  @Override
  public JobExecutor get() {
    return newJobExecutor();
  }

  public static JobExecutor_Factory create() {
    return new JobExecutor_Factory();
  }

  public static JobExecutor newJobExecutor() {
    return new JobExecutor();
  }
}
