// Stand-in for the KAAS library, which can't be had: only the members this project calls.
package com.solraria.kaas.core.repository;

import com.solraria.kaas.library.external.VirtualKey;

import io.reactivex.Single;

import java.util.List;

/** The session and the virtual keys of this phone at the KAAS backend. */
public interface VirtualKeyRepository {
    /** Opens the session and gives its id. */
    Single<String> openSession(String sessionResponseToken, String deviceId);

    Single<Boolean> closeSession();

    Single<List<VirtualKey>> getVirtualKeys();

    Single<VirtualKey> createVirtualKey(String vehicleId);

    Single<VirtualKey> updateVirtualKey(VirtualKey key);

    /** False when the backend knows no such key. */
    Single<Boolean> revokeVirtualKey(VirtualKey key);
}
