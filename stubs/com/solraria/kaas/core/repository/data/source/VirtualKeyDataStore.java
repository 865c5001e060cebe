// Stand-in for the KAAS library, which can't be had: only the members this project calls.
package com.solraria.kaas.core.repository.data.source;

import com.google.gson.JsonObject;
import com.solraria.kaas.core.repository.cache.VirtualKeyCache;
import com.solraria.kaas.core.repository.net.RestApi;

import io.reactivex.Single;

import javax.inject.Inject;

/** The session and key calls of the KAAS backend. */
public final class VirtualKeyDataStore {
    private final RestApi restApi;

    @Inject
    public VirtualKeyDataStore(VirtualKeyCache cache, RestApi restApi) {
        this.restApi = restApi;
    }

    public Single<String> openSession(String sessionResponseToken, String deviceId) {
        JsonObject body = new JsonObject();
        body.addProperty("token", sessionResponseToken);
        body.addProperty("deviceId", deviceId);
        return restApi.call("POST", "sessions", body).map(answer -> {
            String sessionId = answer.get("sessionId").getAsString();
            restApi.setSession(sessionId);
            return sessionId;
        });
    }

    public Single<JsonObject> closeSession() {
        return restApi.call("DELETE", "sessions/current", null).doOnSuccess(answer -> restApi.setSession(null));
    }

    public Single<JsonObject> getVirtualKeys() {
        return restApi.call("GET", "virtual-keys", null);
    }

    public Single<JsonObject> createVirtualKey(String vehicleId) {
        JsonObject body = new JsonObject();
        body.addProperty("vehicleId", vehicleId);
        return restApi.call("POST", "virtual-keys", body);
    }

    public Single<JsonObject> getVirtualKey(String id) {
        return restApi.call("GET", "virtual-keys/" + id, null);
    }

    public Single<JsonObject> revokeVirtualKey(String id) {
        return restApi.call("POST", "virtual-keys/" + id + "/revoke", new JsonObject());
    }
}
