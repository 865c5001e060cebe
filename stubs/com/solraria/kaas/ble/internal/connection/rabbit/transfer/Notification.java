// Stand-in for the vehicle and its BLE link, a device that can't be had here: a virtual car.
package com.solraria.kaas.ble.internal.connection.rabbit.transfer;

/** A subscription to the resources of the vehicle whose path matches a pattern. */
public final class Notification {
    private final String regex;

    private Notification(String regex) {
        this.regex = regex;
    }

    public String getRegex() {
        return regex;
    }

    public static final class Builder {
        private final String regex;

        public Builder(String regex) {
            this.regex = regex;
        }

        public Notification build() {
            return new Notification(regex);
        }
    }
}
