// Stand-in for the KAAS library, which can't be had: only the members this project calls.
package com.solraria.kaas.core.repository.net;

import android.content.Context;

import com.solraria.kaas.core.repository.CertificatePinner;
import com.solraria.kaas.core.repository.HttpLogLevel;
import com.solraria.kaas.core.repository.net.http.ApiClient;
import com.solraria.kaas.core.repository.net.http.AuthHandler;
import com.solraria.kaas.core.repository.net.http.ResponseConverter;

import java.util.List;
import java.util.concurrent.TimeUnit;

import javax.inject.Inject;

import okhttp3.OkHttpClient;

/** Builds the {@link RestApi} on an HTTP client set up with the timeout, retry and pinning given. */
public final class ServiceFactory {
    private final ApiClient apiClient;
    private final ResponseConverter converter;
    private final AuthHandler authHandler;
    private final Long timeout;
    private final Integer retry;
    private final CertificatePinner certificatePinner;

    @Inject
    public ServiceFactory(ApiClient apiClient, ResponseConverter converter, AuthHandler authHandler, Long timeout,
                          Integer retry, List<Throwable> errors, HttpLogLevel logLevel,
                          CertificatePinner certificatePinner, Context context) {
        this.apiClient = apiClient;
        this.converter = converter;
        this.authHandler = authHandler;
        this.timeout = timeout;
        this.retry = retry;
        this.certificatePinner = certificatePinner;
    }

    public RestApi createRestApi() {
        apiClient.setClient(new OkHttpClient.Builder()
                .callTimeout(timeout, TimeUnit.SECONDS)
                .retryOnConnectionFailure(retry > 0)
                .certificatePinner(certificatePinner.toOkHttp())
                .build());
        return new RestApi(apiClient, converter, authHandler);
    }
}
