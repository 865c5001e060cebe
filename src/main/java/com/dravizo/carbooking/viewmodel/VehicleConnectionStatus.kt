/*
 * Lists the states a vehicle connection can be in.
 */
package com.dravizo.carbooking.viewmodel

enum class VehicleConnectionStatus {
    CONNECTING,
    CONNECTED,
    DISCONNECTED,
    LOCKS_ENABLED
}
