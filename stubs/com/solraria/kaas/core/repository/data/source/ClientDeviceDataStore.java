// Stand-in for the KAAS library, which can't be had: only the members this project calls.
package com.solraria.kaas.core.repository.data.source;

import com.google.gson.JsonObject;
import com.solraria.kaas.core.repository.net.RestApi;

import io.reactivex.Single;

import javax.inject.Inject;

public final class ClientDeviceDataStore {
    private final RestApi restApi;

    @Inject
    public ClientDeviceDataStore(RestApi restApi) {
        this.restApi = restApi;
    }

    public Single<JsonObject> updatePushToken(String pushToken) {
        JsonObject body = new JsonObject();
        body.addProperty("pushToken", pushToken);
        return restApi.call("PUT", "client-device", body);
    }
}
