// Stand-in for the KAAS library, which can't be had: only the members this project calls.
package com.solraria.kaas.core.repository.data.source;

import com.google.gson.JsonObject;
import com.solraria.kaas.core.repository.net.RestApi;
import com.solraria.kaas.core.repository.net.request.RtcSyncJsonRequest;

import io.reactivex.Single;

import javax.inject.Inject;

public final class RtcSyncDataStore {
    private final RestApi restApi;

    @Inject
    public RtcSyncDataStore(RestApi restApi) {
        this.restApi = restApi;
    }

    public Single<JsonObject> getRtcSync(RtcSyncJsonRequest request) {
        JsonObject body = new JsonObject();
        body.addProperty("message", request.getMessage());
        body.addProperty("sharedDeviceId", request.getSharedDeviceId());
        return restApi.call("POST", "rtc-sync", body);
    }
}
