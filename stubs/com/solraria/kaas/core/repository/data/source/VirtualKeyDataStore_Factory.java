// Stand-in for the KAAS library, which can't be had: only the members this project calls.
package com.solraria.kaas.core.repository.data.source;

import com.solraria.kaas.core.repository.cache.VirtualKeyCache;
import com.solraria.kaas.core.repository.net.RestApi;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class VirtualKeyDataStore_Factory implements Factory<VirtualKeyDataStore> {
  private final Provider<VirtualKeyCache> cacheProvider;

  private final Provider<RestApi> restApiProvider;

  public VirtualKeyDataStore_Factory(Provider<VirtualKeyCache> cacheProvider, Provider<RestApi> restApiProvider) {
    this.cacheProvider = cacheProvider;
    this.restApiProvider = restApiProvider;
  }

  @Override
  public VirtualKeyDataStore get() {
    return newVirtualKeyDataStore(cacheProvider.get(), restApiProvider.get());
  }

  public static VirtualKeyDataStore_Factory create(Provider<VirtualKeyCache> cacheProvider, Provider<RestApi> restApiProvider) {
    return new VirtualKeyDataStore_Factory(cacheProvider, restApiProvider);
  }

  public static VirtualKeyDataStore newVirtualKeyDataStore(VirtualKeyCache cache, RestApi restApi) {
    return new VirtualKeyDataStore(cache, restApi);
  }
}
