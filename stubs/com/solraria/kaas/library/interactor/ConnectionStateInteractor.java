// Stand-in for the KAAS library, which can't be had: only the members this project calls.
package com.solraria.kaas.library.interactor;

import com.solraria.kaas.ble.KaasBleClient;
import com.solraria.kaas.library.PostExecutionThread;
import com.solraria.kaas.library.executor.ThreadExecutor;
import com.solraria.kaas.library.external.BleConnectionState;
import com.solraria.kaas.library.internal.VirtualKeyManager;
import com.solraria.kaas.library.platform.LocalStore;

import io.reactivex.Flowable;
import io.reactivex.Single;

import javax.inject.Inject;

public final class ConnectionStateInteractor extends Interactor {
    private final KaasBleClient bleClient;

    @Inject
    public ConnectionStateInteractor(ThreadExecutor threadExecutor, PostExecutionThread postExecutionThread, LocalStore localStore, KaasBleClient bleClient, VirtualKeyManager virtualKeyManager) {
        super(threadExecutor, postExecutionThread);
        this.bleClient = bleClient;
    }

    public Single<Boolean> isConnected() {
        return schedule(Single.fromCallable(bleClient::isConnected));
    }

    public Flowable<BleConnectionState> observe() {
        return schedule(bleClient.observeConnectionState());
    }

    Single<Boolean> disconnect() {
        return bleClient.disconnect();
    }
}
