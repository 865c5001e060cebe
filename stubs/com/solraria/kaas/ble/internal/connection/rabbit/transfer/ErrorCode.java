// Stand-in for the vehicle and its BLE link, a device that can't be had here: a virtual car.
package com.solraria.kaas.ble.internal.connection.rabbit.transfer;

public enum ErrorCode {
    SUCCESS,
    BAD_REQUEST,
    UNAUTHORIZED,
    VK_REVOKED,
    NOT_FOUND;

    public boolean isSuccessful() {
        return this == SUCCESS;
    }
}
