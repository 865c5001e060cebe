// Stand-in for the KAAS library, which can't be had: only the members this project calls.
package com.solraria.kaas.core.repository.di.app.module;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import java.lang.Long;

public final class RepositoryModule_ProvideTimeoutFactory implements Factory<Long> {
  private final RepositoryModule module;

  public RepositoryModule_ProvideTimeoutFactory(RepositoryModule module) {
    this.module = module;
  }

  @Override
  public Long get() {
    return provideTimeout(module);
  }

  public static RepositoryModule_ProvideTimeoutFactory create(RepositoryModule module) {
    return new RepositoryModule_ProvideTimeoutFactory(module);
  }

  public static Long provideTimeout(RepositoryModule instance) {
    return Preconditions.checkNotNull(instance.provideTimeout(), "Cannot return null from a non-@Nullable @Provides method");
  }
}
