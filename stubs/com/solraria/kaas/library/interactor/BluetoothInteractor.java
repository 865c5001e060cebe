// Stand-in for the KAAS library, which can't be had: only the members this project calls.
package com.solraria.kaas.library.interactor;

import com.solraria.kaas.ble.KaasBleClient;
import com.solraria.kaas.library.PostExecutionThread;
import com.solraria.kaas.library.executor.ThreadExecutor;
import com.solraria.kaas.library.external.BluetoothState;
import com.solraria.kaas.library.platform.LocalStore;

import io.reactivex.Flowable;

public final class BluetoothInteractor extends Interactor {
    private final KaasBleClient bleClient;

    public BluetoothInteractor(ThreadExecutor threadExecutor, PostExecutionThread postExecutionThread, LocalStore localStore, KaasBleClient bleClient) {
        super(threadExecutor, postExecutionThread);
        this.bleClient = bleClient;
    }

    /** The Bluetooth state now. */
    public Flowable<BluetoothState> observe() {
        return schedule(Flowable.fromCallable(bleClient::getBluetoothState));
    }
}
