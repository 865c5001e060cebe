// Stand-in for the KAAS library, which can't be had: only the members this project calls.
package com.solraria.kaas.library.external;

/** The items {@code KAAS.getVehicleData} can ask for. */
public enum DataItem {
    ALL_DATA_SET(Item.values()),
    IGNITION_STATUS(Item.IGNITION_STATUS),
    GPS_LOCATION(Item.GPS_LOCATION),
    FUEL_LEVEL(Item.FUEL_LEVEL),
    ODOMETER(Item.ODOMETER),
    BATTERY_VOLTAGE(Item.BATTERY_VOLTAGE),
    DOORS_LOCK_STATUS(Item.DOORS_LOCK_STATUS);

    private final Item[] items;

    DataItem(Item... items) {
        this.items = items;
    }

    public Item[] getItems() {
        return items;
    }
}
