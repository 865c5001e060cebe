// Stand-in for the vehicle and its BLE link, a device that can't be had here: a virtual car.
package com.solraria.kaas.ble;

import com.solraria.kaas.ble.internal.connection.rabbit.TransferService;

/** An open BLE link to one vehicle. */
public interface KaasBleConnection {
    TransferService getTransferService();
}
