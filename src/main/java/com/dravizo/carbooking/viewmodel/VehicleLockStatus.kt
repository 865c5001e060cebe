/*
 * Lock states, each paired with an integer code.
 */
package com.dravizo.carbooking.viewmodel

enum class VehicleLockStatus(val value: Int) {
    /**
     * Unknown state carries -1.
     */
    UNKNOWN(-1),
    LOCKED(0),
    UNLOCKED(1)
}
