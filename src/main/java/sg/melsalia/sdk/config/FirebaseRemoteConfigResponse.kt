/*
 * Holds two optional remote config values that Moshi reads from snake_case JSON keys; each
 * defaults to null when its key is absent.
 */
package sg.melsalia.sdk.config

import com.squareup.moshi.Json
import com.squareup.moshi.JsonClass

@JsonClass(generateAdapter = true)
data class FirebaseRemoteConfigResponse(
    @Json(name = "vehicle_implementation_2")
    val vehicleImplementation2: List<String>? = null,
    @Json(name = "sleep_after_engine_enable")
    val sleepAfterEnableEngine: Long? = null
)
