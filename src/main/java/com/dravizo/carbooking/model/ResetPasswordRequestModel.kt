/*
 * Request body for resetting a password with an OTP. The annotations sit on the backing fields, so
 * confPassword is written as confirm_password.
 */
package com.dravizo.carbooking.model

import com.fasterxml.jackson.annotation.JsonProperty

class ResetPasswordRequestModel(
        @field:JsonProperty("email") var email: String,
        @field:JsonProperty("password") var password: String,
        @field:JsonProperty("confirm_password") var confPassword: String,
        @field:JsonProperty("otp") var otp: String
)
