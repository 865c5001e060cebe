// Stand-in for the KAAS library, which can't be had: only the members this project calls.
package com.solraria.kaas.core.repository.net.http;

import com.google.gson.JsonObject;
import com.google.gson.JsonParser;
import com.solraria.kaas.core.repository.exception.ApiUnauthorizedException;

import java.io.IOException;

import javax.inject.Inject;

import okhttp3.Response;

/** The JSON of an answer, or the error it stands for. */
public final class ResponseConverter {
    @Inject
    public ResponseConverter() {
    }

    public JsonObject convert(Response response) throws IOException {
        try {
            String body = response.body() == null ? "" : response.body().string();
            if (response.code() == 401 || response.code() == 403) {
                throw new ApiUnauthorizedException(body);
            }
            if (!response.isSuccessful()) {
                throw new IOException("KAAS backend answered " + response.code() + ": " + body);
            }
            return body.isEmpty() ? new JsonObject() : JsonParser.parseString(body).getAsJsonObject();
        } finally {
            response.close();
        }
    }
}
