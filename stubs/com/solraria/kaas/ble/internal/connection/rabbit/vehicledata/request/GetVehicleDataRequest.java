// Stand-in for the vehicle and its BLE link, a device that can't be had here: a virtual car.
package com.solraria.kaas.ble.internal.connection.rabbit.vehicledata.request;

import java.util.ArrayList;
import java.util.List;

/** The items to read. */
public final class GetVehicleDataRequest {
    private final List<Long> itemList;

    public GetVehicleDataRequest(int mode) {
        this(mode, new ArrayList<>());
    }

    public GetVehicleDataRequest(int mode, List<Long> itemList) {
        this.itemList = new ArrayList<>(itemList);
    }

    public void addItem(Long item) {
        itemList.add(item);
    }

    public List<Long> getItemList() {
        return itemList;
    }
}
