package sg.melsalia.sdk.keyprovider.repository.remote.response

import com.squareup.moshi.Json
import com.squareup.moshi.JsonClass

/**
 * Built through the no-argument constructor by OtaTokenResponseJsonAdapter, so a key missing from
 * the JSON keeps these defaults.
 */
@JsonClass(generateAdapter = true)
class OtaTokenResponse {

    @Json(name = "accessDevice")
    var accessDevice: AccessDevice = AccessDevice()

    @Json(name = "otaToken")
    var otaToken: String = ""
}
