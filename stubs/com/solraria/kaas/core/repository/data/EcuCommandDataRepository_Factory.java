// Stand-in for the KAAS library, which can't be had: only the members this project calls.
package com.solraria.kaas.core.repository.data;

import com.solraria.kaas.core.repository.data.source.EcuCommandDataStore;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class EcuCommandDataRepository_Factory implements Factory<EcuCommandDataRepository> {
  private final Provider<EcuCommandDataStore> dataStoreProvider;

  public EcuCommandDataRepository_Factory(Provider<EcuCommandDataStore> dataStoreProvider) {
    this.dataStoreProvider = dataStoreProvider;
  }

  @Override
  public EcuCommandDataRepository get() {
    return newEcuCommandDataRepository(dataStoreProvider.get());
  }

  public static EcuCommandDataRepository_Factory create(Provider<EcuCommandDataStore> dataStoreProvider) {
    return new EcuCommandDataRepository_Factory(dataStoreProvider);
  }

  public static EcuCommandDataRepository newEcuCommandDataRepository(EcuCommandDataStore dataStore) {
    return new EcuCommandDataRepository(dataStore);
  }
}
