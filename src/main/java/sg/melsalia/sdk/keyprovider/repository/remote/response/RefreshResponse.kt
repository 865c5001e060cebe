/*
 * Holds the access and refresh tokens returned by a refresh call; a missing field becomes an empty
 * string.
 */
package sg.melsalia.sdk.keyprovider.repository.remote.response

import com.squareup.moshi.Json
import com.squareup.moshi.JsonClass

@JsonClass(generateAdapter = true)
data class RefreshResponse(
    @Json(name = "accessToken") var accessToken: String = "",
    @Json(name = "refreshToken") var refreshToken: String = ""
)
