// Stand-in for the KAAS library, which can't be had: only the members this project calls.
package com.solraria.kaas.core.repository.di.app.module;

import com.solraria.kaas.core.repository.cache.database.RepositoryDatabase;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

public final class RepositoryModule_ProvideRepositoryDatabaseFactory implements Factory<RepositoryDatabase> {
  private final RepositoryModule module;

  public RepositoryModule_ProvideRepositoryDatabaseFactory(RepositoryModule module) {
    this.module = module;
  }

  @Override
  public RepositoryDatabase get() {
    return provideRepositoryDatabase(module);
  }

  public static RepositoryModule_ProvideRepositoryDatabaseFactory create(RepositoryModule module) {
    return new RepositoryModule_ProvideRepositoryDatabaseFactory(module);
  }

  public static RepositoryDatabase provideRepositoryDatabase(RepositoryModule instance) {
    return Preconditions.checkNotNull(instance.provideRepositoryDatabase(), "Cannot return null from a non-@Nullable @Provides method");
  }
}
