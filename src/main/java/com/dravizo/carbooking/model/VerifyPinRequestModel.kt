/*
 * Request body for checking a booking PIN. The currency field has no annotation, so it is sent
 * under its own name and defaults to "IDR".
 */
package com.dravizo.carbooking.model

import com.fasterxml.jackson.annotation.JsonProperty

class VerifyPinRequestModel {
    @JsonProperty("booking_id")
    var bookingId: String? = null
    @JsonProperty("pin_code")
    var pinCode: String? = null
    @JsonProperty("fail_payment")
    var failPayment: Boolean = false
    var currency: String? = "IDR"
}
