// Stand-in for the KAAS library, which can't be had: only the members this project calls.
package com.solraria.kaas.core.repository.net.http;

import com.solraria.kaas.core.repository.entity.mapper.EcuMessageEntityMapper;

import javax.inject.Inject;

import okhttp3.Request;

/** Adds the API key, the SDK version and the session to each call (the backend asks for no secret). */
public final class AuthHandler {
    private volatile String apiKey;
    private volatile String sdkVersion;
    private volatile String session;

    @Inject
    public AuthHandler(ResponseConverter converter, EcuMessageEntityMapper mapper) {
    }

    public void setCredentials(String apiKey, String secretKey) {
        this.apiKey = apiKey;
    }

    public void setSdkVersion(String sdkVersion) {
        this.sdkVersion = sdkVersion;
    }

    public void setSession(String session) {
        this.session = session;
    }

    public void authorize(Request.Builder request) {
        if (apiKey != null) request.header("X-Api-Key", apiKey);
        if (sdkVersion != null) request.header("X-Sdk-Version", sdkVersion);
        if (session != null) request.header("X-Session", session);
    }
}
