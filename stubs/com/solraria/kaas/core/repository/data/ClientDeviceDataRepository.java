// Stand-in for the KAAS library, which can't be had: only the members this project calls.
package com.solraria.kaas.core.repository.data;

import com.solraria.kaas.core.repository.ClientDeviceRepository;
import com.solraria.kaas.core.repository.data.source.ClientDeviceDataStore;

import io.reactivex.Single;

import javax.inject.Inject;

public final class ClientDeviceDataRepository implements ClientDeviceRepository {
    private final ClientDeviceDataStore dataStore;

    @Inject
    public ClientDeviceDataRepository(ClientDeviceDataStore dataStore) {
        this.dataStore = dataStore;
    }

    @Override
    public Single<Boolean> updatePushToken(String pushToken) {
        return dataStore.updatePushToken(pushToken).map(answer -> true);
    }
}
