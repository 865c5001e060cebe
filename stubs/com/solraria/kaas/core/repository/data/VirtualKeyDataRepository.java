// Stand-in for the KAAS library, which can't be had: only the members this project calls.
package com.solraria.kaas.core.repository.data;

import com.google.gson.JsonElement;
import com.solraria.kaas.core.repository.VirtualKeyRepository;
import com.solraria.kaas.core.repository.data.source.VirtualKeyDataStore;
import com.solraria.kaas.core.repository.entity.mapper.VirtualKeyEntityMapper;
import com.solraria.kaas.core.repository.entity.mapper.VirtualKeyPrivateEntityMapper;
import com.solraria.kaas.library.external.VirtualKey;

import io.reactivex.Single;

import java.util.ArrayList;
import java.util.List;

import javax.inject.Inject;

public final class VirtualKeyDataRepository implements VirtualKeyRepository {
    private final VirtualKeyDataStore dataStore;
    private final VirtualKeyEntityMapper entityMapper;

    @Inject
    public VirtualKeyDataRepository(VirtualKeyDataStore dataStore, VirtualKeyEntityMapper entityMapper,
                                    VirtualKeyPrivateEntityMapper privateEntityMapper) {
        this.dataStore = dataStore;
        this.entityMapper = entityMapper;
    }

    @Override
    public Single<String> openSession(String sessionResponseToken, String deviceId) {
        return dataStore.openSession(sessionResponseToken, deviceId);
    }

    @Override
    public Single<Boolean> closeSession() {
        return dataStore.closeSession().map(answer -> true);
    }

    @Override
    public Single<List<VirtualKey>> getVirtualKeys() {
        return dataStore.getVirtualKeys().map(answer -> {
            List<VirtualKey> keys = new ArrayList<>();
            for (JsonElement key : answer.getAsJsonArray("keys")) {
                keys.add(entityMapper.transform(key.getAsJsonObject()));
            }
            return keys;
        });
    }

    @Override
    public Single<VirtualKey> createVirtualKey(String vehicleId) {
        return dataStore.createVirtualKey(vehicleId).map(entityMapper::transform);
    }

    @Override
    public Single<VirtualKey> updateVirtualKey(VirtualKey key) {
        return dataStore.getVirtualKey(key.getId()).map(entityMapper::transform);
    }

    @Override
    public Single<Boolean> revokeVirtualKey(VirtualKey key) {
        return dataStore.revokeVirtualKey(key.getId()).map(answer -> answer.get("revoked").getAsBoolean());
    }
}
