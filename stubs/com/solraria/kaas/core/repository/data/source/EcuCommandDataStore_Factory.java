// Stand-in for the KAAS library, which can't be had: only the members this project calls.
package com.solraria.kaas.core.repository.data.source;

import com.solraria.kaas.core.repository.cache.EcuCommandCache;
import com.solraria.kaas.core.repository.mapper.EcuCommandPrivateDataMapper;
import com.solraria.kaas.core.repository.net.RestApi;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class EcuCommandDataStore_Factory implements Factory<EcuCommandDataStore> {
  private final Provider<RestApi> restApiProvider;

  private final Provider<EcuCommandCache> cacheProvider;

  private final Provider<EcuCommandPrivateDataMapper> mapperProvider;

  public EcuCommandDataStore_Factory(Provider<RestApi> restApiProvider, Provider<EcuCommandCache> cacheProvider, Provider<EcuCommandPrivateDataMapper> mapperProvider) {
    this.restApiProvider = restApiProvider;
    this.cacheProvider = cacheProvider;
    this.mapperProvider = mapperProvider;
  }

  @Override
  public EcuCommandDataStore get() {
    return newEcuCommandDataStore(restApiProvider.get(), cacheProvider.get(), mapperProvider.get());
  }

  public static EcuCommandDataStore_Factory create(Provider<RestApi> restApiProvider, Provider<EcuCommandCache> cacheProvider, Provider<EcuCommandPrivateDataMapper> mapperProvider) {
    return new EcuCommandDataStore_Factory(restApiProvider, cacheProvider, mapperProvider);
  }

  public static EcuCommandDataStore newEcuCommandDataStore(RestApi restApi, EcuCommandCache cache, EcuCommandPrivateDataMapper mapper) {
    return new EcuCommandDataStore(restApi, cache, mapper);
  }
}
