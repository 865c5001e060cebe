// Stand-in for the KAAS library, which can't be had: only the members this project calls.
package com.solraria.kaas.library.external;

/** A vehicle data item, by the id the vehicle gives it. */
public enum Item {
    IGNITION_STATUS(1),
    GPS_LOCATION(2),
    FUEL_LEVEL(3),
    ODOMETER(4),
    BATTERY_VOLTAGE(5),
    DOORS_LOCK_STATUS(6);

    private final int id;

    Item(int id) {
        this.id = id;
    }

    public int getId() {
        return id;
    }

    public static Item valueOf(int id) {
        for (Item item : values()) {
            if (item.id == id) return item;
        }
        throw new IllegalArgumentException("Unknown item " + id);
    }

    public static Item valueOf(long id) {
        return valueOf((int) id);
    }
}
