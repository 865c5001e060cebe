// Stand-in for the KAAS library, which can't be had: only the members this project calls.
package com.solraria.kaas.library.interactor;

import com.solraria.kaas.core.repository.VirtualKeyRepository;
import com.solraria.kaas.library.PostExecutionThread;
import com.solraria.kaas.library.executor.ThreadExecutor;
import com.solraria.kaas.library.external.RevokeVirtualKeyRequest;
import com.solraria.kaas.library.external.RevokeVirtualKeyResult;
import com.solraria.kaas.library.external.VirtualKey;
import com.solraria.kaas.library.keys.KeyCache;
import com.solraria.kaas.library.platform.LocalStore;
import com.solraria.kaas.library.preferences.KaasPreferences;

import io.reactivex.Single;

public final class KeyRevocationInteractor extends Interactor {
    private final LocalStore localStore;
    private final VirtualKeyRepository virtualKeyRepository;

    public KeyRevocationInteractor(ThreadExecutor threadExecutor, PostExecutionThread postExecutionThread, LocalStore localStore, KeyCache keyCache, VirtualKeyRepository virtualKeyRepository, SessionHandler sessionHandler) {
        super(threadExecutor, postExecutionThread);
        this.localStore = localStore;
        this.virtualKeyRepository = virtualKeyRepository;
    }

    public Single<RevokeVirtualKeyResult> revoke(RevokeVirtualKeyRequest request) {
        VirtualKey key = request.getVirtualKey();
        return schedule(virtualKeyRepository.revokeVirtualKey(key).map(revoked -> {
            if (!revoked) return RevokeVirtualKeyResult.NOT_FOUND;
            if (key.getId().equals(localStore.getString(KaasPreferences.Key.SELECTED_KEY_ID, null))) {
                localStore.putString(KaasPreferences.Key.SELECTED_KEY_ID, null);
                localStore.putString(KaasPreferences.Key.SELECTED_VEHICLE_ID, null);
            }
            return RevokeVirtualKeyResult.OK;
        }));
    }
}
