// Stand-in for the KAAS library, which can't be had: only the members this project calls.
package com.solraria.kaas.library.interactor;

import com.solraria.kaas.ble.KaasBleClient;
import com.solraria.kaas.ble.KaasBleConnection;
import com.solraria.kaas.ble.exception.BleException;
import com.solraria.kaas.core.repository.VirtualKeyRepository;
import com.solraria.kaas.core.security.SecurityController;
import com.solraria.kaas.library.PostExecutionThread;
import com.solraria.kaas.library.executor.ThreadExecutor;
import com.solraria.kaas.library.external.DataItem;
import com.solraria.kaas.library.external.Item;
import com.solraria.kaas.library.external.SynthesisChangedRequest;
import com.solraria.kaas.library.external.SynthesisRequest;
import com.solraria.kaas.library.external.SynthesisResponse;
import com.solraria.kaas.library.external.VehicleDataResponse;
import com.solraria.kaas.library.internal.VirtualKeyManager;
import com.solraria.kaas.library.internal.ecu.EcuCommandHandler;
import com.solraria.kaas.library.internal.ecu.EcuMessageHandler;
import com.solraria.kaas.library.internal.synthesis.SynthesisDataSource;
import com.solraria.kaas.library.internal.synthesis.SynthesisSource;
import com.solraria.kaas.library.internal.timesync.TimeSyncController;
import com.solraria.kaas.library.platform.LocalStore;
import com.solraria.kaas.library.platform.PlatformHelper;

import io.reactivex.Flowable;
import io.reactivex.Single;
import io.reactivex.functions.Function;

import java.util.ArrayList;
import java.util.List;

import javax.inject.Inject;

public final class CommandInteractor extends Interactor {
    private final KaasBleClient bleClient;

    @Inject
    public CommandInteractor(ThreadExecutor threadExecutor, PostExecutionThread postExecutionThread, LocalStore localStore, KaasBleClient bleClient, VirtualKeyRepository virtualKeyRepository, VirtualKeyManager virtualKeyManager, TimeSyncController timeSyncController, SecurityController securityController, EcuMessageHandler ecuMessageHandler, EcuCommandHandler ecuCommandHandler, PlatformHelper platformHelper) {
        super(threadExecutor, postExecutionThread);
        this.bleClient = bleClient;
    }

    private final SynthesisDataSource synthesisSource = new SynthesisSource();

    private <T> Single<T> withConnection(Function<KaasBleConnection, Single<T>> work) {
        return schedule(Single.defer(() -> {
            KaasBleConnection connection = bleClient.getConnection();
            return connection == null ? Single.<T>error(new BleException("Not connected to a vehicle")) : work.apply(connection);
        }));
    }

    public Single<SynthesisResponse> read(SynthesisRequest request) {
        return withConnection(connection -> synthesisSource.readSynthesis(connection, request));
    }

    public Single<VehicleDataResponse> getVehicleData(DataItem... items) {
        List<Long> itemIds = new ArrayList<>();
        for (DataItem dataItem : items) {
            for (Item item : dataItem.getItems()) itemIds.add((long) item.getId());
        }
        return withConnection(connection -> synthesisSource.readSynthesis(connection, new SynthesisRequest(itemIds))
                .map(VehicleDataResponse::new));
    }

    public Single<List<Item>> discover() {
        return withConnection(synthesisSource::discoverItems);
    }

    public Flowable<SynthesisResponse> observe(SynthesisChangedRequest request) {
        KaasBleConnection connection = bleClient.getConnection();
        if (connection == null) return Flowable.error(new BleException("Not connected to a vehicle"));
        return schedule(synthesisSource.observeSynthesis(connection, request));
    }
}
