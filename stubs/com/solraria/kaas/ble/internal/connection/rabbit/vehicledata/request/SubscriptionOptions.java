// Stand-in for the vehicle and its BLE link, a device that can't be had here: a virtual car.
package com.solraria.kaas.ble.internal.connection.rabbit.vehicledata.request;

/** When a subscribed item is reported; the virtual vehicle reports on each change, whatever is set here. */
public final class SubscriptionOptions {
    private SubscriptionOptions() {
    }

    public static SubscriptionOptions buildOnChangeOption() {
        SubscriptionOptions options = new SubscriptionOptions();
        return options;
    }

    public void setHighThreshold(Double highThreshold) {
    }

    public void setLowThreshold(Double lowThreshold) {
    }

    public void setOnChange(Boolean onChange) {
    }

    public void setPeriod(Integer period) {
    }
}
