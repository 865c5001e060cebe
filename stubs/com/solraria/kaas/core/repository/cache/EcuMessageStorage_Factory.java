// Stand-in for the KAAS library, which can't be had: only the members this project calls.
package com.solraria.kaas.core.repository.cache;

import com.solraria.kaas.core.repository.cache.database.RepositoryDatabase;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class EcuMessageStorage_Factory implements Factory<EcuMessageStorage> {
  private final Provider<RepositoryDatabase> databaseProvider;

  public EcuMessageStorage_Factory(Provider<RepositoryDatabase> databaseProvider) {
    this.databaseProvider = databaseProvider;
  }

  @Override
  public EcuMessageStorage get() {
    return newEcuMessageStorage(databaseProvider.get());
  }

  public static EcuMessageStorage_Factory create(Provider<RepositoryDatabase> databaseProvider) {
    return new EcuMessageStorage_Factory(databaseProvider);
  }

  public static EcuMessageStorage newEcuMessageStorage(RepositoryDatabase database) {
    return new EcuMessageStorage(database);
  }
}
