/*
 * Login request body holding email, password and a device id with a fixed default.
 */
package com.dravizo.carbooking.model

import com.fasterxml.jackson.annotation.JsonProperty

class LoginRequestModel() {
    var email : String = ""
    var password : String = ""
    @JsonProperty("mobile_device_id")
    var mobileDeviceId : String? = "4D634B7C-39EE-42EF-B233-DA77B4F36476"
}
