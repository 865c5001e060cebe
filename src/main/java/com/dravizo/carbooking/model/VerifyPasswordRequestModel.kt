/*
 * Body carrying a password under the key password, starting empty.
 */
package com.dravizo.carbooking.model

import com.fasterxml.jackson.annotation.JsonProperty

class VerifyPasswordRequestModel {
    @JsonProperty("password")
    var password: String = ""
}
