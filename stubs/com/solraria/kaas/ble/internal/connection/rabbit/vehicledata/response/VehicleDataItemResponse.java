// Stand-in for the vehicle and its BLE link, a device that can't be had here: a virtual car.
package com.solraria.kaas.ble.internal.connection.rabbit.vehicledata.response;

/** One value of an item: an error code, or a value with its time (seconds) and unit. */
public final class VehicleDataItemResponse {
    private final Integer error;
    private final Double value;
    private final Long timestamp;
    private final String unit;

    public VehicleDataItemResponse(Integer error, Double value, Long timestamp, String unit) {
        this.error = error;
        this.value = value;
        this.timestamp = timestamp;
        this.unit = unit;
    }

    public Integer getError() {
        return error;
    }

    public Double getValue() {
        return value;
    }

    public Long getTimestamp() {
        return timestamp;
    }

    public String getUnit() {
        return unit;
    }
}
