/*
 * Body with a push token and a device type under the keys token and device_type.
 */
package com.dravizo.carbooking.model

import com.fasterxml.jackson.annotation.JsonProperty

class RegisterFCMTokenRequestModel {
    @JsonProperty("token")
    var token: String? = null
    @JsonProperty("device_type")
    var deviceType: String? = null
}
