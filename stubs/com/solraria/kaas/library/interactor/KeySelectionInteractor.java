// Stand-in for the KAAS library, which can't be had: only the members this project calls.
package com.solraria.kaas.library.interactor;

import com.solraria.kaas.ble.KaasBleClient;
import com.solraria.kaas.core.security.SecurityController;
import com.solraria.kaas.library.PostExecutionThread;
import com.solraria.kaas.library.executor.ThreadExecutor;
import com.solraria.kaas.library.external.SelectVirtualKeyRequest;
import com.solraria.kaas.library.external.VirtualKey;
import com.solraria.kaas.library.internal.VirtualKeyManager;
import com.solraria.kaas.library.platform.LocalStore;

import io.reactivex.Single;

public final class KeySelectionInteractor extends Interactor {
    private final VirtualKeyManager virtualKeyManager;

    public KeySelectionInteractor(ThreadExecutor threadExecutor, PostExecutionThread postExecutionThread, LocalStore localStore, VirtualKeyManager virtualKeyManager, SecurityController securityController, KaasBleClient bleClient) {
        super(threadExecutor, postExecutionThread);
        this.virtualKeyManager = virtualKeyManager;
    }

    public Single<VirtualKey> select(SelectVirtualKeyRequest request) {
        return schedule(Single.fromCallable(() -> {
            virtualKeyManager.select(request.getVirtualKey());
            return request.getVirtualKey();
        }));
    }
}
