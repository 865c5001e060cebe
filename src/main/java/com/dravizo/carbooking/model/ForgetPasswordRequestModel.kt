/*
 * One non-null email; field: puts the JsonProperty on the backing field.
 */
package com.dravizo.carbooking.model

import com.fasterxml.jackson.annotation.JsonProperty

class ForgetPasswordRequestModel(
    @field:JsonProperty("email") var email: String
)
