/*
 * Holds a session's token strings as a mutable Moshi-mapped model, with every field defaulting to
 * an empty string, which exists() and clear() treat as absent.
 */
package sg.qi.slick.keyprovider.model

import com.squareup.moshi.Json
import com.squareup.moshi.JsonClass

@JsonClass(generateAdapter = true)
data class Token(
    @Json(name = "accessToken")
    var accessToken: String = "",
    @Json(name = "refreshToken")
    var refreshToken: String = "",
    @Json(name = "accessDeviceToken")
    var accessDeviceToken: String = "",
    @Json(name = "otaToken")
    var otaToken: String = "",
    @Json(name = "otaExtId")
    var otaExtId: String = "",
    @Json(name = "clientDeviceId")
    var clientDeviceId: String = ""
)

/**
 * Checking if the Token exists
 */
fun Token.exists() = accessToken.isNotEmpty()

/**
 * Clear all the tokens
 */
fun Token.clear() {
    /**
     * Only the four token strings are reset, so otaExtId and clientDeviceId keep their values
     * after a clear.
     */
    accessToken = ""
    refreshToken = ""
    accessDeviceToken = ""
    otaToken = ""
}
