// Stand-in for the KAAS library, which can't be had: only the members this project calls.
package com.solraria.kaas.core.repository.net.http;

import com.solraria.kaas.core.repository.exception.NetworkConnectionException;

import java.io.IOException;

import javax.inject.Inject;

import okhttp3.OkHttpClient;
import okhttp3.Request;
import okhttp3.Response;

/** Runs the HTTP calls. */
public final class ApiClient {
    private OkHttpClient client = new OkHttpClient();

    @Inject
    public ApiClient() {
    }

    public void setClient(OkHttpClient client) {
        this.client = client;
    }

    /** @throws NetworkConnectionException when the backend can't be reached */
    public Response execute(Request request) {
        try {
            return client.newCall(request).execute();
        } catch (IOException e) {
            throw new NetworkConnectionException(e);
        }
    }
}
