// Stand-in for the KAAS library, which can't be had: only the members this project calls.
package com.solraria.kaas.core.repository.net;

import com.google.gson.JsonObject;
import com.solraria.kaas.core.repository.net.http.ApiClient;
import com.solraria.kaas.core.repository.net.http.AuthHandler;
import com.solraria.kaas.core.repository.net.http.ResponseConverter;

import io.reactivex.Single;

import okhttp3.HttpUrl;
import okhttp3.MediaType;
import okhttp3.Request;
import okhttp3.RequestBody;

/** The KAAS backend's REST API: JSON calls relative to the base URL. */
public final class RestApi {
    private static final MediaType JSON = MediaType.get("application/json; charset=utf-8");

    private final ApiClient apiClient;
    private final ResponseConverter converter;
    private final AuthHandler authHandler;
    private volatile String baseUrl;

    RestApi(ApiClient apiClient, ResponseConverter converter, AuthHandler authHandler) {
        this.apiClient = apiClient;
        this.converter = converter;
        this.authHandler = authHandler;
    }

    /**
     * Sets the base URL.
     *
     * @throws IllegalArgumentException when the URL is not an http(s) URL
     */
    public void baseUrl(String url) {
        HttpUrl.get(url);
        this.baseUrl = url;
    }

    /** The URL of the path; the `server.url` setting, when set at the call, stands for "https://". */
    private HttpUrl url(String path) {
        String setting = System.getProperty("server.url");
        return HttpUrl.get(setting == null ? baseUrl : baseUrl.replaceFirst("https://", setting)).resolve(path);
    }

    public void setAuthentication(String apiKey, String secretKey) {
        authHandler.setCredentials(apiKey, secretKey);
    }

    public void setSdkVersion(String sdkVersion) {
        authHandler.setSdkVersion(sdkVersion);
    }

    public void setSession(String sessionId) {
        authHandler.setSession(sessionId);
    }

    /** Calls {@code method path} with the JSON body (or none) and gives the JSON answer. */
    public Single<JsonObject> call(String method, String path, JsonObject body) {
        return Single.fromCallable(() -> {
            Request.Builder request = new Request.Builder()
                    .url(url(path))
                    .method(method, body == null ? null : RequestBody.create(body.toString(), JSON));
            authHandler.authorize(request);
            return converter.convert(apiClient.execute(request.build()));
        });
    }
}
