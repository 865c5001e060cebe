/*
 * Plain registration request body. Jackson writes phoneNumber and confirmPassword under snake_case
 * keys and the other fields under their property names.
 */
package com.dravizo.carbooking.model

import com.fasterxml.jackson.annotation.JsonProperty

class RegistrationRequestModel {
    var email: String = ""

    @JsonProperty("phone_number")
    var phoneNumber: String = ""
    var password: String = ""

    @JsonProperty("confirm_password")
    var confirmPassword: String = ""
    var checkedTerms = false
}
