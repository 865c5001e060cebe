// Stand-in for the KAAS library, which can't be had: only the members this project calls.
package com.solraria.kaas.library.interactor;

import com.solraria.kaas.library.PostExecutionThread;
import com.solraria.kaas.library.executor.ThreadExecutor;
import com.solraria.kaas.library.internal.VirtualKeyManager;
import com.solraria.kaas.library.keys.KeyCache;
import com.solraria.kaas.library.platform.LocalStore;

public final class KeyCacheInteractor extends Interactor {

    public KeyCacheInteractor(ThreadExecutor threadExecutor, PostExecutionThread postExecutionThread, LocalStore localStore, KeyCache keyCache, VirtualKeyManager virtualKeyManager) {
        super(threadExecutor, postExecutionThread);
    }
}
