// Stand-in for the KAAS library, which can't be had: only the members this project calls.
package com.solraria.kaas.core.repository.data.source;

import com.solraria.kaas.core.repository.net.RestApi;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class RtcSyncDataStore_Factory implements Factory<RtcSyncDataStore> {
  private final Provider<RestApi> restApiProvider;

  public RtcSyncDataStore_Factory(Provider<RestApi> restApiProvider) {
    this.restApiProvider = restApiProvider;
  }

  @Override
  public RtcSyncDataStore get() {
    return newRtcSyncDataStore(restApiProvider.get());
  }

  public static RtcSyncDataStore_Factory create(Provider<RestApi> restApiProvider) {
    return new RtcSyncDataStore_Factory(restApiProvider);
  }

  public static RtcSyncDataStore newRtcSyncDataStore(RestApi restApi) {
    return new RtcSyncDataStore(restApi);
  }
}
