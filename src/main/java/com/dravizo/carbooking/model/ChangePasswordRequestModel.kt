/*
 * Request body for changing a password; @field puts the annotations on the backing fields, so
 * Jackson uses the snake_case keys.
 */
package com.dravizo.carbooking.model

import com.fasterxml.jackson.annotation.JsonProperty

class ChangePasswordRequestModel(
    @field:JsonProperty("current_password") var currentPassword: String,
    @field:JsonProperty("password") var password: String,
    @field:JsonProperty("password_confirmation") var confPassword: String
)
