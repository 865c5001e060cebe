// Stand-in for the KAAS library, which can't be had: only the members this project calls.
package com.solraria.kaas.core.repository.net;

import android.content.Context;

import com.solraria.kaas.core.repository.CertificatePinner;
import com.solraria.kaas.core.repository.HttpLogLevel;
import com.solraria.kaas.core.repository.net.http.ApiClient;
import com.solraria.kaas.core.repository.net.http.AuthHandler;
import com.solraria.kaas.core.repository.net.http.ResponseConverter;

import dagger.internal.Factory;

import java.lang.Integer;
import java.lang.Long;
import java.util.List;

import javax.inject.Provider;

public final class ServiceFactory_Factory implements Factory<ServiceFactory> {
  private final Provider<ApiClient> apiClientProvider;

  private final Provider<ResponseConverter> converterProvider;

  private final Provider<AuthHandler> authHandlerProvider;

  private final Provider<Long> timeoutProvider;

  private final Provider<Integer> retryProvider;

  private final Provider<List<Throwable>> errorsProvider;

  private final Provider<HttpLogLevel> logLevelProvider;

  private final Provider<CertificatePinner> certificatePinnerProvider;

  private final Provider<Context> contextProvider;

  public ServiceFactory_Factory(Provider<ApiClient> apiClientProvider, Provider<ResponseConverter> converterProvider, Provider<AuthHandler> authHandlerProvider, Provider<Long> timeoutProvider, Provider<Integer> retryProvider, Provider<List<Throwable>> errorsProvider, Provider<HttpLogLevel> logLevelProvider, Provider<CertificatePinner> certificatePinnerProvider, Provider<Context> contextProvider) {
    this.apiClientProvider = apiClientProvider;
    this.converterProvider = converterProvider;
    this.authHandlerProvider = authHandlerProvider;
    this.timeoutProvider = timeoutProvider;
    this.retryProvider = retryProvider;
    this.errorsProvider = errorsProvider;
    this.logLevelProvider = logLevelProvider;
    this.certificatePinnerProvider = certificatePinnerProvider;
    this.contextProvider = contextProvider;
  }

  @Override
  public ServiceFactory get() {
    return newServiceFactory(apiClientProvider.get(), converterProvider.get(), authHandlerProvider.get(), timeoutProvider.get(), retryProvider.get(), errorsProvider.get(), logLevelProvider.get(), certificatePinnerProvider.get(), contextProvider.get());
  }

  public static ServiceFactory_Factory create(Provider<ApiClient> apiClientProvider, Provider<ResponseConverter> converterProvider, Provider<AuthHandler> authHandlerProvider, Provider<Long> timeoutProvider, Provider<Integer> retryProvider, Provider<List<Throwable>> errorsProvider, Provider<HttpLogLevel> logLevelProvider, Provider<CertificatePinner> certificatePinnerProvider, Provider<Context> contextProvider) {
    return new ServiceFactory_Factory(apiClientProvider, converterProvider, authHandlerProvider, timeoutProvider, retryProvider, errorsProvider, logLevelProvider, certificatePinnerProvider, contextProvider);
  }

  public static ServiceFactory newServiceFactory(ApiClient apiClient, ResponseConverter converter, AuthHandler authHandler, Long timeout, Integer retry, List<Throwable> errors, HttpLogLevel logLevel, CertificatePinner certificatePinner, Context context) {
    return new ServiceFactory(apiClient, converter, authHandler, timeout, retry, errors, logLevel, certificatePinner, context);
  }
}
