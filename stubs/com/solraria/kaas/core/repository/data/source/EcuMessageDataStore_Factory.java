// Stand-in for the KAAS library, which can't be had: only the members this project calls.
package com.solraria.kaas.core.repository.data.source;

import com.solraria.kaas.core.repository.cache.EcuMessageCache;
import com.solraria.kaas.core.repository.net.RestApi;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class EcuMessageDataStore_Factory implements Factory<EcuMessageDataStore> {
  private final Provider<EcuMessageCache> cacheProvider;

  private final Provider<RestApi> restApiProvider;

  public EcuMessageDataStore_Factory(Provider<EcuMessageCache> cacheProvider, Provider<RestApi> restApiProvider) {
    this.cacheProvider = cacheProvider;
    this.restApiProvider = restApiProvider;
  }

  @Override
  public EcuMessageDataStore get() {
    return newEcuMessageDataStore(cacheProvider.get(), restApiProvider.get());
  }

  public static EcuMessageDataStore_Factory create(Provider<EcuMessageCache> cacheProvider, Provider<RestApi> restApiProvider) {
    return new EcuMessageDataStore_Factory(cacheProvider, restApiProvider);
  }

  public static EcuMessageDataStore newEcuMessageDataStore(EcuMessageCache cache, RestApi restApi) {
    return new EcuMessageDataStore(cache, restApi);
  }
}
