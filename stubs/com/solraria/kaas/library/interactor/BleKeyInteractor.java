// Stand-in for the KAAS library, which can't be had: only the members this project calls.
package com.solraria.kaas.library.interactor;

import com.solraria.kaas.ble.KaasBleClient;
import com.solraria.kaas.library.PostExecutionThread;
import com.solraria.kaas.library.executor.ThreadExecutor;
import com.solraria.kaas.library.internal.VirtualKeyManager;
import com.solraria.kaas.library.platform.LocalStore;

import javax.inject.Inject;

public final class BleKeyInteractor extends Interactor {

    @Inject
    public BleKeyInteractor(ThreadExecutor threadExecutor, PostExecutionThread postExecutionThread, LocalStore localStore, KaasBleClient bleClient, VirtualKeyManager virtualKeyManager) {
        super(threadExecutor, postExecutionThread);
    }
}
