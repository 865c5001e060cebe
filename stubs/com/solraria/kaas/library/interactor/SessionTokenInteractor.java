// Stand-in for the KAAS library, which can't be had: only the members this project calls.
package com.solraria.kaas.library.interactor;

import com.solraria.kaas.ble.KaasBleClient;
import com.solraria.kaas.core.repository.EcuMessageRepository;
import com.solraria.kaas.core.repository.VirtualKeyRepository;
import com.solraria.kaas.core.security.SecurityController;
import com.solraria.kaas.library.PostExecutionThread;
import com.solraria.kaas.library.executor.ThreadExecutor;
import com.solraria.kaas.library.internal.VirtualKeyManager;
import com.solraria.kaas.library.keys.KeyCache;
import com.solraria.kaas.library.platform.LocalStore;

public final class SessionTokenInteractor extends Interactor {

    public SessionTokenInteractor(ThreadExecutor threadExecutor, PostExecutionThread postExecutionThread,
                                  SecurityController securityController, LocalStore localStore, KeyCache keyCache,
                                  VirtualKeyRepository virtualKeyRepository, EcuMessageRepository ecuMessageRepository,
                                  SessionHandler sessionHandler, VirtualKeyManager virtualKeyManager, KaasBleClient bleClient) {
        super(threadExecutor, postExecutionThread);
    }
}
