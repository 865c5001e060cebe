// Stand-in for the vehicle and its BLE link, a device that can't be had here: a virtual car.
package com.solraria.kaas.ble.internal.connection.rabbit;

import android.util.SparseArray;

import com.solraria.kaas.ble.VirtualVehicle;
import com.solraria.kaas.ble.exception.BleAuthenticationException;
import com.solraria.kaas.ble.internal.connection.rabbit.vehicledata.request.GetVehicleDataRequest;
import com.solraria.kaas.ble.internal.connection.rabbit.vehicledata.request.SubscribeVehicleDataRequest;
import com.solraria.kaas.ble.internal.connection.rabbit.vehicledata.response.DiscoverVehicleDataResponse;
import com.solraria.kaas.ble.internal.connection.rabbit.vehicledata.response.GetVehicleDataResponse;
import com.solraria.kaas.ble.internal.connection.rabbit.vehicledata.response.VehicleDataItemResponse;

import io.reactivex.Flowable;
import io.reactivex.Single;

import java.util.List;

/** The vehicle data the vehicle reports to a key it accepts. */
public final class VehicleDataService {
    private final VirtualVehicle vehicle;
    private final String keyId;

    VehicleDataService(VirtualVehicle vehicle, String keyId) {
        this.vehicle = vehicle;
        this.keyId = keyId;
    }

    public Single<DiscoverVehicleDataResponse> discoverVehicleData() {
        return Single.fromCallable(() -> new DiscoverVehicleDataResponse(vehicle.itemIds()));
    }

    public Single<GetVehicleDataResponse> requestVehicleData(GetVehicleDataRequest request) {
        return Single.fromCallable(() -> read(request.getItemList()));
    }

    public Flowable<GetVehicleDataResponse> vehicleDataReceived(SubscribeVehicleDataRequest request) {
        return vehicle.changes().map(change -> read(request == null ? vehicle.itemIds() : request.getItemList()));
    }

    private GetVehicleDataResponse read(List<Long> items) throws BleAuthenticationException {
        if (!vehicle.accepts(keyId)) {
            throw new BleAuthenticationException("Vehicle " + vehicle.getId() + " refused key " + keyId);
        }
        SparseArray<List<VehicleDataItemResponse>> values = new SparseArray<>();
        for (Long item : items) {
            values.put(item.intValue(), vehicle.read(item));
        }
        return new GetVehicleDataResponse(values);
    }
}
