// Stand-in for the vehicle and its BLE link, a device that can't be had here: a virtual car.
package com.solraria.kaas.ble.internal.connection.rabbit.vehicledata.request;

/** When a subscribed item is reported; the virtual vehicle reports on each change. */
public final class SubscriptionOptions {
    private Double highThreshold;
    private Double lowThreshold;
    private Boolean onChange;
    private Integer period;

    private SubscriptionOptions() {
    }

    public static SubscriptionOptions buildOnChangeOption() {
        SubscriptionOptions options = new SubscriptionOptions();
        options.onChange = true;
        return options;
    }

    public void setHighThreshold(Double highThreshold) {
        this.highThreshold = highThreshold;
    }

    public void setLowThreshold(Double lowThreshold) {
        this.lowThreshold = lowThreshold;
    }

    public void setOnChange(Boolean onChange) {
        this.onChange = onChange;
    }

    public void setPeriod(Integer period) {
        this.period = period;
    }
}
