// Stand-in for the KAAS library, which can't be had: only the members this project calls.
package com.solraria.kaas.core.repository.cache;

import com.solraria.kaas.core.repository.cache.database.RepositoryDatabase;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class VirtualKeyStorage_Factory implements Factory<VirtualKeyStorage> {
  private final Provider<RepositoryDatabase> databaseProvider;

  public VirtualKeyStorage_Factory(Provider<RepositoryDatabase> databaseProvider) {
    this.databaseProvider = databaseProvider;
  }

  @Override
  public VirtualKeyStorage get() {
    return newVirtualKeyStorage(databaseProvider.get());
  }

  public static VirtualKeyStorage_Factory create(Provider<RepositoryDatabase> databaseProvider) {
    return new VirtualKeyStorage_Factory(databaseProvider);
  }

  public static VirtualKeyStorage newVirtualKeyStorage(RepositoryDatabase database) {
    return new VirtualKeyStorage(database);
  }
}
