// Stand-in for the vehicle and its BLE link, a device that can't be had here: a virtual car.
package com.solraria.kaas.ble.internal.connection.rabbit.transfer;

/**
 * A subscription to the resources of the vehicle whose path matches a pattern. The virtual vehicle
 * pushes no resource, so the pattern is not kept.
 */
public final class Notification {
    private Notification() {
    }

    public static final class Builder {
        public Builder(String regex) {
        }

        public Notification build() {
            return new Notification();
        }
    }
}
