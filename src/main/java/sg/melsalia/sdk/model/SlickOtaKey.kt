/*
 * Holds one OTA key record for JSON mapping; every property except id has a default, so JSON may
 * omit it.
 */
package sg.melsalia.sdk.model

import com.squareup.moshi.Json
import com.squareup.moshi.JsonClass

@JsonClass(generateAdapter = true)
data class SlickOtaKey (
    @Json(name = "id") var id: String,
    @Json(name = "otaId") var otaId: Long = 0,
    @Json(name = "vehicleId") var vehicleId: String? = "",
    @Json(name = "otaExtId") var otaExtId: String? = "",
    @Json(name = "beginDate") var beginDate: String? = "",
    @Json(name = "endDate") var endDate: String? = ""
)
