// Stand-in for the KAAS library, which can't be had: only the members this project calls.
package com.solraria.kaas.core.repository.data;

import com.google.gson.JsonObject;
import com.solraria.kaas.core.EcuMessagePrivate;
import com.solraria.kaas.core.repository.RtcSyncRepository;
import com.solraria.kaas.core.repository.data.source.RtcSyncDataStore;
import com.solraria.kaas.core.repository.net.request.RtcSyncJsonRequest;
import com.solraria.kaas.core.repository.net.response.RtcSyncResponse;

import io.reactivex.Single;

import javax.inject.Inject;

public final class RtcSyncDataRepository implements RtcSyncRepository {
    private final RtcSyncDataStore dataStore;

    @Inject
    public RtcSyncDataRepository(RtcSyncDataStore dataStore) {
        this.dataStore = dataStore;
    }

    @Override
    public Single<RtcSyncResponse> getRtcSync(RtcSyncJsonRequest request) {
        return dataStore.getRtcSync(request).map(answer -> {
            JsonObject message = answer.getAsJsonObject("ecuMessage");
            return new RtcSyncResponse(new EcuMessagePrivate(message.get("serialNumber").getAsLong(),
                    message.get("encodedMessage").getAsString()));
        });
    }
}
