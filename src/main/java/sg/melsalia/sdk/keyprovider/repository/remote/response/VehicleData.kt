/*
 * Holds one vehicle status record read from or written to JSON; each property maps to the key in
 * its @Json name, so isEngineRunning and isDoorsLocked fill engineRunning and doorsLocked.
 */
package sg.melsalia.sdk.keyprovider.repository.remote.response

import com.squareup.moshi.Json
import com.squareup.moshi.JsonClass

/**
 * generateAdapter makes Moshi use VehicleDataJsonAdapter, whose parsing relies on the defaults
 * declared here.
 */
@JsonClass(generateAdapter = true)
data class VehicleData(
	@Json(name = "vehicleId") var vehicleId: String? = null,
	@Json(name = "isEngineRunning") var engineRunning: Boolean? = null,
	@Json(name = "isDoorsLocked") var doorsLocked: Boolean? = null,
	@Json(name = "address") var address: String? = null,
	@Json(name = "mileage") var mileage: Double = 0.0,
	@Json(name = "fuelLevel") var fuelLevel: Double = 0.0,
	@Json(name = "fuelUnit") var fuelUnit: String? = null,
	@Json(name = "batteryVoltage") var batteryVoltage: Double = 0.0,
	@Json(name = "lastConnectionTime") var lastConnectionTime: String? = null,
	@Json(name = "latitude") var latitude: Double? = 0.0,
	@Json(name = "longitude") var longitude: Double? = 0.0
)
