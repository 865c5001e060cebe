// Stand-in for the KAAS library, which can't be had: only the members this project calls.
package com.solraria.kaas.library.interactor;

import com.solraria.kaas.ble.KaasBleClient;
import com.solraria.kaas.library.PostExecutionThread;
import com.solraria.kaas.library.executor.ThreadExecutor;
import com.solraria.kaas.library.external.ScanResult;
import com.solraria.kaas.library.internal.VirtualKeyManager;
import com.solraria.kaas.library.internal.event.EventSource;

import io.reactivex.Single;

import java.util.concurrent.TimeUnit;

import javax.inject.Inject;

public final class ScanInteractor extends Interactor {
    private final KaasBleClient bleClient;
    private final VirtualKeyManager virtualKeyManager;

    @Inject
    public ScanInteractor(ThreadExecutor threadExecutor, PostExecutionThread postExecutionThread, KaasBleClient bleClient, VirtualKeyManager virtualKeyManager, EventSource sessionEventSource, EventSource virtualKeyEventSource) {
        super(threadExecutor, postExecutionThread);
        this.bleClient = bleClient;
        this.virtualKeyManager = virtualKeyManager;
    }

    /** Scans for the vehicle of the selected key. */
    public Single<ScanResult> scan(int duration, TimeUnit unit) {
        return schedule(virtualKeyManager.getSelected()
                .flatMap(key -> bleClient.scan(key.getVehicleId(), duration, unit))
                .map(ScanResult::new));
    }
}
