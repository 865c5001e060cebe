// Stand-in for the KAAS library, which can't be had: only the members this project calls.
package com.solraria.kaas.library.external;

/** The commands a vehicle accepts; the code is what goes over the air. */
public enum Command {
    LOCK(1),
    UNLOCK(2),
    UNLOCK_AND_DISABLE_IMMOBILIZER(3),
    DISABLE_IMMOBILIZER(4),
    ENABLE_IMMOBILIZER(5);

    private final int code;

    Command(int code) {
        this.code = code;
    }

    public int getCode() {
        return code;
    }
}
