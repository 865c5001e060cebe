// Stand-in for the KAAS library, which can't be had: only the members this project calls.
package com.solraria.kaas.core.repository.data.source;

import com.google.gson.JsonObject;
import com.solraria.kaas.core.EcuCommandPrivate;
import com.solraria.kaas.core.repository.cache.EcuCommandCache;
import com.solraria.kaas.core.repository.mapper.EcuCommandPrivateDataMapper;
import com.solraria.kaas.core.repository.net.RestApi;

import io.reactivex.Single;

import java.util.List;

import javax.inject.Inject;

public final class EcuCommandDataStore {
    private final RestApi restApi;
    private final EcuCommandPrivateDataMapper mapper;

    @Inject
    public EcuCommandDataStore(RestApi restApi, EcuCommandCache cache, EcuCommandPrivateDataMapper mapper) {
        this.restApi = restApi;
        this.mapper = mapper;
    }

    public Single<JsonObject> sendEcuCommands(List<EcuCommandPrivate> commands) {
        return restApi.call("POST", "ecu-commands", mapper.transform(commands));
    }
}
