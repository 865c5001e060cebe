// Stand-in for the KAAS library, which can't be had: only the members this project calls.
package com.solraria.kaas.library.interactor;

import com.solraria.kaas.core.repository.VirtualKeyRepository;
import com.solraria.kaas.library.PostExecutionThread;
import com.solraria.kaas.library.executor.ThreadExecutor;
import com.solraria.kaas.library.external.VirtualKey;
import com.solraria.kaas.library.keys.KeyCache;
import com.solraria.kaas.library.platform.LocalStore;

import io.reactivex.Flowable;

import java.util.List;

public final class KeySyncInteractor extends Interactor {
    private final VirtualKeyRepository virtualKeyRepository;

    public KeySyncInteractor(ThreadExecutor threadExecutor, PostExecutionThread postExecutionThread, LocalStore localStore, KeyCache keyCache, VirtualKeyRepository virtualKeyRepository, SessionHandler sessionHandler) {
        super(threadExecutor, postExecutionThread);
        this.virtualKeyRepository = virtualKeyRepository;
    }

    /** The keys of this phone at the KAAS backend, once. */
    public Flowable<List<VirtualKey>> getVirtualKeys() {
        return schedule(virtualKeyRepository.getVirtualKeys().toFlowable());
    }
}
