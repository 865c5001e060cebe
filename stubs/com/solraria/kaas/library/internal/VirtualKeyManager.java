// Stand-in for the KAAS library, which can't be had: only the members this project calls.
package com.solraria.kaas.library.internal;

import com.solraria.kaas.core.repository.VirtualKeyRepository;
import com.solraria.kaas.library.external.VirtualKey;
import com.solraria.kaas.library.platform.LocalStore;
import com.solraria.kaas.library.preferences.KaasPreferences;

import io.reactivex.Single;

/** The selected virtual key, kept in the local store. */
public final class VirtualKeyManager {
    private final LocalStore localStore;
    private final VirtualKeyRepository repository;

    public VirtualKeyManager(LocalStore localStore, VirtualKeyRepository repository) {
        this.localStore = localStore;
        this.repository = repository;
    }

    public void select(VirtualKey key) {
        localStore.putString(KaasPreferences.Key.SELECTED_KEY_ID, key == null ? null : key.getId());
        localStore.putString(KaasPreferences.Key.SELECTED_VEHICLE_ID, key == null ? null : key.getVehicleId());
    }

    /** The selected key; an error when none is selected. */
    public Single<VirtualKey> getSelected() {
        return Single.fromCallable(() -> {
            String id = localStore.getString(KaasPreferences.Key.SELECTED_KEY_ID, null);
            if (id == null) throw new IllegalStateException("No virtual key selected");
            return new VirtualKey(id, localStore.getString(KaasPreferences.Key.SELECTED_VEHICLE_ID, null));
        });
    }

    public Single<VirtualKey> update(VirtualKey key) {
        return repository.updateVirtualKey(key);
    }
}
