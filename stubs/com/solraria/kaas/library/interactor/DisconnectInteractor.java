// Stand-in for the KAAS library, which can't be had: only the members this project calls.
package com.solraria.kaas.library.interactor;

import com.solraria.kaas.ble.KaasBleClient;
import com.solraria.kaas.library.PostExecutionThread;
import com.solraria.kaas.library.executor.ThreadExecutor;
import com.solraria.kaas.library.internal.VirtualKeyManager;
import com.solraria.kaas.library.internal.event.EventSource;
import com.solraria.kaas.library.platform.LocalStore;

import io.reactivex.Single;

import javax.inject.Inject;

public final class DisconnectInteractor extends Interactor {
    private final KaasBleClient bleClient;

    @Inject
    public DisconnectInteractor(ThreadExecutor threadExecutor, PostExecutionThread postExecutionThread, LocalStore localStore, KaasBleClient bleClient, VirtualKeyManager virtualKeyManager, EventSource sessionEventSource, EventSource virtualKeyEventSource) {
        super(threadExecutor, postExecutionThread);
        this.bleClient = bleClient;
    }

    public Single<Boolean> disconnect() {
        return schedule(bleClient.disconnect());
    }
}
