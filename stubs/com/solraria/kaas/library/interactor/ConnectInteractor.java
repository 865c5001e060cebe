// Stand-in for the KAAS library, which can't be had: only the members this project calls.
package com.solraria.kaas.library.interactor;

import com.solraria.kaas.ble.KaasBleClient;
import com.solraria.kaas.ble.exception.BleAuthenticationException;
import com.solraria.kaas.library.PostExecutionThread;
import com.solraria.kaas.library.exception.ble.KaaSBleAuthenticationException;
import com.solraria.kaas.library.executor.ThreadExecutor;
import com.solraria.kaas.library.external.ConnectionResult;
import com.solraria.kaas.library.internal.VirtualKeyManager;
import com.solraria.kaas.library.internal.event.EventSource;
import com.solraria.kaas.library.platform.LocalStore;

import io.reactivex.Flowable;
import io.reactivex.Single;

import java.util.concurrent.TimeUnit;

import javax.inject.Inject;

public final class ConnectInteractor extends Interactor {
    private final KaasBleClient bleClient;
    private final VirtualKeyManager virtualKeyManager;

    @Inject
    public ConnectInteractor(ThreadExecutor threadExecutor, PostExecutionThread postExecutionThread, LocalStore localStore, KaasBleClient bleClient, VirtualKeyManager virtualKeyManager, EventSource sessionEventSource, EventSource virtualKeyEventSource) {
        super(threadExecutor, postExecutionThread);
        this.bleClient = bleClient;
        this.virtualKeyManager = virtualKeyManager;
    }

    /** Connects to the vehicle of the selected key, authenticated with the key. */
    public Flowable<ConnectionResult> connect(long timeout, TimeUnit unit) {
        return schedule(virtualKeyManager.getSelected()
                .flatMap(key -> bleClient.connect(key.getVehicleId(), key.getId(), timeout, unit))
                .map(connection -> new ConnectionResult(true))
                .onErrorResumeNext(e -> Single.error(e instanceof BleAuthenticationException
                        ? new KaaSBleAuthenticationException(e.getMessage(), e) : e))
                .toFlowable());
    }
}
