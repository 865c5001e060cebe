// Stand-in for the KAAS library, which can't be had: only the members this project calls.
package com.solraria.kaas.core.repository.data.source;

import com.solraria.kaas.core.repository.net.RestApi;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class ClientDeviceDataStore_Factory implements Factory<ClientDeviceDataStore> {
  private final Provider<RestApi> restApiProvider;

  public ClientDeviceDataStore_Factory(Provider<RestApi> restApiProvider) {
    this.restApiProvider = restApiProvider;
  }

  @Override
  public ClientDeviceDataStore get() {
    return newClientDeviceDataStore(restApiProvider.get());
  }

  public static ClientDeviceDataStore_Factory create(Provider<RestApi> restApiProvider) {
    return new ClientDeviceDataStore_Factory(restApiProvider);
  }

  public static ClientDeviceDataStore newClientDeviceDataStore(RestApi restApi) {
    return new ClientDeviceDataStore(restApi);
  }
}
