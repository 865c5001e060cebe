/*
 * Engine states, each paired with an integer code.
 */
package com.dravizo.carbooking.viewmodel

enum class VehicleEngineStatus(val value: Int) {
    /**
     * Unknown state carries -1.
     */
    UNKNOWN(-1),
    DISABLED(0),
    ENABLED(1)
}
