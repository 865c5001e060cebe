// Stand-in for the KAAS library, which can't be had: only the members this project calls.
package com.solraria.kaas.core.repository.di.app.module;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import java.util.List;

public final class RepositoryModule_ProvideErrorsFactory implements Factory<List<Throwable>> {
  private final RepositoryModule module;

  public RepositoryModule_ProvideErrorsFactory(RepositoryModule module) {
    this.module = module;
  }

  @Override
  public List<Throwable> get() {
    return provideErrors(module);
  }

  public static RepositoryModule_ProvideErrorsFactory create(RepositoryModule module) {
    return new RepositoryModule_ProvideErrorsFactory(module);
  }

  public static List<Throwable> provideErrors(RepositoryModule instance) {
    return Preconditions.checkNotNull(instance.provideErrors(), "Cannot return null from a non-@Nullable @Provides method");
  }
}
