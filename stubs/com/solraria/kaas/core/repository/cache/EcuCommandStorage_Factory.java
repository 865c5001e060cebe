// Stand-in for the KAAS library, which can't be had: only the members this project calls.
package com.solraria.kaas.core.repository.cache;

import com.solraria.kaas.core.repository.cache.database.RepositoryDatabase;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class EcuCommandStorage_Factory implements Factory<EcuCommandStorage> {
  private final Provider<RepositoryDatabase> databaseProvider;

  public EcuCommandStorage_Factory(Provider<RepositoryDatabase> databaseProvider) {
    this.databaseProvider = databaseProvider;
  }

  @Override
  public EcuCommandStorage get() {
    return newEcuCommandStorage(databaseProvider.get());
  }

  public static EcuCommandStorage_Factory create(Provider<RepositoryDatabase> databaseProvider) {
    return new EcuCommandStorage_Factory(databaseProvider);
  }

  public static EcuCommandStorage newEcuCommandStorage(RepositoryDatabase database) {
    return new EcuCommandStorage(database);
  }
}
