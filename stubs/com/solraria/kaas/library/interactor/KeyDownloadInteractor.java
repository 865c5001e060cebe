// Stand-in for the KAAS library, which can't be had: only the members this project calls.
package com.solraria.kaas.library.interactor;

import com.solraria.kaas.core.repository.VirtualKeyRepository;
import com.solraria.kaas.library.PostExecutionThread;
import com.solraria.kaas.library.executor.ThreadExecutor;
import com.solraria.kaas.library.external.CreateVirtualKeyRequest;
import com.solraria.kaas.library.external.VirtualKey;
import com.solraria.kaas.library.keys.KeyCache;
import com.solraria.kaas.library.platform.LocalStore;

import io.reactivex.Single;

public final class KeyDownloadInteractor extends Interactor {
    private final VirtualKeyRepository virtualKeyRepository;

    public KeyDownloadInteractor(ThreadExecutor threadExecutor, PostExecutionThread postExecutionThread, LocalStore localStore, KeyCache keyCache, VirtualKeyRepository virtualKeyRepository, ConnectionStateInteractor connectionStateInteractor) {
        super(threadExecutor, postExecutionThread);
        this.virtualKeyRepository = virtualKeyRepository;
    }

    public Single<VirtualKey> create(CreateVirtualKeyRequest request) {
        return schedule(virtualKeyRepository.createVirtualKey(request.getVehicleId()));
    }
}
