// Stand-in for the vehicle and its BLE link, a device that can't be had here: a virtual car.
package com.solraria.kaas.ble.internal.connection.rabbit.vehicledata.request;

import java.util.ArrayList;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;

/** The items to be reported when they change. */
public final class SubscribeVehicleDataRequest {
    private final Map<Integer, SubscriptionOptions> items = new LinkedHashMap<>();

    public void addItemSubscription(Integer item, SubscriptionOptions options) {
        items.put(item, options);
    }

    public List<Long> getItemList() {
        List<Long> list = new ArrayList<>();
        for (Integer item : items.keySet()) list.add(item.longValue());
        return list;
    }
}
