/*
 * Holds a card number, holder name, email, phone and MMYY expiry under the snake_case JSON keys
 * set by JsonProperty; every field starts as null.
 */
package com.dravizo.carbooking.model

import com.fasterxml.jackson.annotation.JsonProperty

class CardAttachRequest {
    @JsonProperty("card_no")
    var cardNo: String? = null
    @JsonProperty("first_name")
    var firstName: String? = null
    @JsonProperty("last_name")
    var lastName: String? = null
    @JsonProperty("email")
    var email: String? = null
    @JsonProperty("phone_number")
    var phoneNumber: String? = null
    /** MMYY. */
    @JsonProperty("expiry")
    var expiry: String? = null
}
