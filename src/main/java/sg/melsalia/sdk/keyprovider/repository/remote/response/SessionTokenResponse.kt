/*
 * Holds an id and a session response token; both start as empty strings and stay so if missing
 * from JSON.
 */
package sg.melsalia.sdk.keyprovider.repository.remote.response

import com.squareup.moshi.Json
import com.squareup.moshi.JsonClass

@JsonClass(generateAdapter = true)
class SessionTokenResponse {

    @Json(name = "id")
    var id: String = ""

    @Json(name = "sessionResponseToken")
    var sessionResponseToken: String = ""
}
