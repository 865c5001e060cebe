// Stand-in for the vehicle and its BLE link, a device that can't be had here: a virtual car.
package com.solraria.kaas.ble.internal.connection.rabbit;

import com.solraria.kaas.ble.KaasBleConnection;
import com.solraria.kaas.ble.VirtualVehicle;

/** The link to a virtual vehicle, authenticated with one key. */
public final class RabbitBleConnection implements KaasBleConnection {
    private final TransferService transferService;
    private final VehicleDataService vehicleDataService;

    public RabbitBleConnection(VirtualVehicle vehicle, String keyId) {
        this.transferService = new TransferService(vehicle, keyId);
        this.vehicleDataService = new VehicleDataService(vehicle, keyId);
    }

    @Override
    public TransferService getTransferService() {
        return transferService;
    }

    public VehicleDataService getVehicleDataService() {
        return vehicleDataService;
    }
}
