// Stand-in for the KAAS library, which can't be had: only the members this project calls.
package com.solraria.kaas.library.interactor;

import com.solraria.kaas.ble.KaasBleClient;
import com.solraria.kaas.library.PostExecutionThread;
import com.solraria.kaas.library.executor.ThreadExecutor;
import com.solraria.kaas.library.external.VirtualKey;
import com.solraria.kaas.library.internal.VirtualKeyManager;
import com.solraria.kaas.library.platform.LocalStore;

import io.reactivex.Single;

public final class KeyLookupInteractor extends Interactor {
    private final VirtualKeyManager virtualKeyManager;

    public KeyLookupInteractor(ThreadExecutor threadExecutor, PostExecutionThread postExecutionThread, LocalStore localStore, VirtualKeyManager virtualKeyManager, KaasBleClient bleClient) {
        super(threadExecutor, postExecutionThread);
        this.virtualKeyManager = virtualKeyManager;
    }

    public Single<VirtualKey> getSelected() {
        return schedule(virtualKeyManager.getSelected());
    }
}
