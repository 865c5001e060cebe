// Stand-in for the KAAS library, which can't be had: only the members this project calls.
package com.solraria.kaas.core.repository.net.http;

import com.solraria.kaas.core.repository.entity.mapper.EcuMessageEntityMapper;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class AuthHandler_Factory implements Factory<AuthHandler> {
  private final Provider<ResponseConverter> converterProvider;

  private final Provider<EcuMessageEntityMapper> mapperProvider;

  public AuthHandler_Factory(Provider<ResponseConverter> converterProvider, Provider<EcuMessageEntityMapper> mapperProvider) {
    this.converterProvider = converterProvider;
    this.mapperProvider = mapperProvider;
  }

  @Override
  public AuthHandler get() {
    return newAuthHandler(converterProvider.get(), mapperProvider.get());
  }

  public static AuthHandler_Factory create(Provider<ResponseConverter> converterProvider, Provider<EcuMessageEntityMapper> mapperProvider) {
    return new AuthHandler_Factory(converterProvider, mapperProvider);
  }

  public static AuthHandler newAuthHandler(ResponseConverter converter, EcuMessageEntityMapper mapper) {
    return new AuthHandler(converter, mapper);
  }
}
