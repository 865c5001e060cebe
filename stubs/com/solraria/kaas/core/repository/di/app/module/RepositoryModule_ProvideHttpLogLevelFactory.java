// Stand-in for the KAAS library, which can't be had: only the members this project calls.
package com.solraria.kaas.core.repository.di.app.module;

import com.solraria.kaas.core.repository.HttpLogLevel;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

public final class RepositoryModule_ProvideHttpLogLevelFactory implements Factory<HttpLogLevel> {
  private final RepositoryModule module;

  public RepositoryModule_ProvideHttpLogLevelFactory(RepositoryModule module) {
    this.module = module;
  }

  @Override
  public HttpLogLevel get() {
    return provideHttpLogLevel(module);
  }

  public static RepositoryModule_ProvideHttpLogLevelFactory create(RepositoryModule module) {
    return new RepositoryModule_ProvideHttpLogLevelFactory(module);
  }

  public static HttpLogLevel provideHttpLogLevel(RepositoryModule instance) {
    return Preconditions.checkNotNull(instance.provideHttpLogLevel(), "Cannot return null from a non-@Nullable @Provides method");
  }
}
