// Stand-in for the KAAS library, which can't be had: only the members this project calls.
package com.solraria.kaas.core.repository.data;

import com.solraria.kaas.core.repository.data.source.EcuMessageDataStore;
import com.solraria.kaas.core.repository.entity.mapper.EcuMessageEntityMapper;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class EcuMessageDataRepository_Factory implements Factory<EcuMessageDataRepository> {
  private final Provider<EcuMessageDataStore> dataStoreProvider;

  private final Provider<EcuMessageEntityMapper> mapperProvider;

  public EcuMessageDataRepository_Factory(Provider<EcuMessageDataStore> dataStoreProvider, Provider<EcuMessageEntityMapper> mapperProvider) {
    this.dataStoreProvider = dataStoreProvider;
    this.mapperProvider = mapperProvider;
  }

  @Override
  public EcuMessageDataRepository get() {
    return newEcuMessageDataRepository(dataStoreProvider.get(), mapperProvider.get());
  }

  public static EcuMessageDataRepository_Factory create(Provider<EcuMessageDataStore> dataStoreProvider, Provider<EcuMessageEntityMapper> mapperProvider) {
    return new EcuMessageDataRepository_Factory(dataStoreProvider, mapperProvider);
  }

  public static EcuMessageDataRepository newEcuMessageDataRepository(EcuMessageDataStore dataStore, EcuMessageEntityMapper mapper) {
    return new EcuMessageDataRepository(dataStore, mapper);
  }
}
