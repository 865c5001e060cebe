// Stand-in for the KAAS library, which can't be had: only the members this project calls.
package com.solraria.kaas.library.internal.timesync;

/** The vehicle's clock status, as its first status byte gives it. */
public enum SyncStatus {
    SYNCHRONISED,
    NEEDED,
    RECOMMENDED;

    public static SyncStatus fromByte(byte value) {
        return value >= 0 && value < values().length ? values()[value] : NEEDED;
    }
}
