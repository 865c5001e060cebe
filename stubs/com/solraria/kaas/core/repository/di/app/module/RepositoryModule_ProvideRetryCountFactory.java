// Stand-in for the KAAS library, which can't be had: only the members this project calls.
package com.solraria.kaas.core.repository.di.app.module;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import java.lang.Integer;

public final class RepositoryModule_ProvideRetryCountFactory implements Factory<Integer> {
  private final RepositoryModule module;

  public RepositoryModule_ProvideRetryCountFactory(RepositoryModule module) {
    this.module = module;
  }

  @Override
  public Integer get() {
    return provideRetryCount(module);
  }

  public static RepositoryModule_ProvideRetryCountFactory create(RepositoryModule module) {
    return new RepositoryModule_ProvideRetryCountFactory(module);
  }

  public static Integer provideRetryCount(RepositoryModule instance) {
    return Preconditions.checkNotNull(instance.provideRetryCount(), "Cannot return null from a non-@Nullable @Provides method");
  }
}
