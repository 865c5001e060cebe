// Stand-in for the KAAS library, which can't be had: only the members this project calls.
package com.solraria.kaas.core.repository.data;

import com.solraria.kaas.core.repository.data.source.RtcSyncDataStore;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class RtcSyncDataRepository_Factory implements Factory<RtcSyncDataRepository> {
  private final Provider<RtcSyncDataStore> dataStoreProvider;

  public RtcSyncDataRepository_Factory(Provider<RtcSyncDataStore> dataStoreProvider) {
    this.dataStoreProvider = dataStoreProvider;
  }

  @Override
  public RtcSyncDataRepository get() {
    return newRtcSyncDataRepository(dataStoreProvider.get());
  }

  public static RtcSyncDataRepository_Factory create(Provider<RtcSyncDataStore> dataStoreProvider) {
    return new RtcSyncDataRepository_Factory(dataStoreProvider);
  }

  public static RtcSyncDataRepository newRtcSyncDataRepository(RtcSyncDataStore dataStore) {
    return new RtcSyncDataRepository(dataStore);
  }
}
