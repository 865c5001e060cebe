// Stand-in for the KAAS library, which can't be had: only the members this project calls.
package com.solraria.kaas.core.repository.data;

import com.solraria.kaas.core.repository.data.source.ClientDeviceDataStore;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class ClientDeviceDataRepository_Factory implements Factory<ClientDeviceDataRepository> {
  private final Provider<ClientDeviceDataStore> dataStoreProvider;

  public ClientDeviceDataRepository_Factory(Provider<ClientDeviceDataStore> dataStoreProvider) {
    this.dataStoreProvider = dataStoreProvider;
  }

  @Override
  public ClientDeviceDataRepository get() {
    return newClientDeviceDataRepository(dataStoreProvider.get());
  }

  public static ClientDeviceDataRepository_Factory create(Provider<ClientDeviceDataStore> dataStoreProvider) {
    return new ClientDeviceDataRepository_Factory(dataStoreProvider);
  }

  public static ClientDeviceDataRepository newClientDeviceDataRepository(ClientDeviceDataStore dataStore) {
    return new ClientDeviceDataRepository(dataStore);
  }
}
