/*
 * Serializable holder for the vehicle list and sleep duration passed to listeners.
 */
package sg.melsalia.sdk.config

import java.io.Serializable

data class VehicleConfig(
    val vehicleList: List<String>?,
    val sleepDuration: Long?
): Serializable
