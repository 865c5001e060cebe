package sg.melsalia.sdk.keyprovider.repository.remote.request

import com.squareup.moshi.Json
import com.squareup.moshi.JsonClass

/**
 * Carries the session request token made by the key library to the backend, which answers with a
 * SessionTokenResponse.
 */
@JsonClass(generateAdapter = true)
data class SessionTokenRequest(
    @Json(name = "sessionRequestToken") val token: String
)
