// Stand-in for the KAAS library, which can't be had: only the members this project calls.
package com.solraria.kaas.core.repository.data;

import com.solraria.kaas.core.repository.data.source.VirtualKeyDataStore;
import com.solraria.kaas.core.repository.entity.mapper.VirtualKeyEntityMapper;
import com.solraria.kaas.core.repository.entity.mapper.VirtualKeyPrivateEntityMapper;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class VirtualKeyDataRepository_Factory implements Factory<VirtualKeyDataRepository> {
  private final Provider<VirtualKeyDataStore> dataStoreProvider;

  private final Provider<VirtualKeyEntityMapper> entityMapperProvider;

  private final Provider<VirtualKeyPrivateEntityMapper> privateEntityMapperProvider;

  public VirtualKeyDataRepository_Factory(Provider<VirtualKeyDataStore> dataStoreProvider, Provider<VirtualKeyEntityMapper> entityMapperProvider, Provider<VirtualKeyPrivateEntityMapper> privateEntityMapperProvider) {
    this.dataStoreProvider = dataStoreProvider;
    this.entityMapperProvider = entityMapperProvider;
    this.privateEntityMapperProvider = privateEntityMapperProvider;
  }

  @Override
  public VirtualKeyDataRepository get() {
    return newVirtualKeyDataRepository(dataStoreProvider.get(), entityMapperProvider.get(), privateEntityMapperProvider.get());
  }

  public static VirtualKeyDataRepository_Factory create(Provider<VirtualKeyDataStore> dataStoreProvider, Provider<VirtualKeyEntityMapper> entityMapperProvider, Provider<VirtualKeyPrivateEntityMapper> privateEntityMapperProvider) {
    return new VirtualKeyDataRepository_Factory(dataStoreProvider, entityMapperProvider, privateEntityMapperProvider);
  }

  public static VirtualKeyDataRepository newVirtualKeyDataRepository(VirtualKeyDataStore dataStore, VirtualKeyEntityMapper entityMapper, VirtualKeyPrivateEntityMapper privateEntityMapper) {
    return new VirtualKeyDataRepository(dataStore, entityMapper, privateEntityMapper);
  }
}
