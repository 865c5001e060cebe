// Stand-in for the vehicle and its BLE link, a device that can't be had here: a virtual car.
package com.solraria.kaas.ble.internal.connection.rabbit.vehicledata.response;

import android.util.SparseArray;

import java.util.List;

/** The values read, by item id. */
public final class GetVehicleDataResponse {
    private final SparseArray<List<VehicleDataItemResponse>> vehicleDataItems;

    public GetVehicleDataResponse(SparseArray<List<VehicleDataItemResponse>> vehicleDataItems) {
        this.vehicleDataItems = vehicleDataItems;
    }

    public SparseArray<List<VehicleDataItemResponse>> getVehicleDataItems() {
        return vehicleDataItems;
    }
}
