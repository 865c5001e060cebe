/*
 * Body with a PIN and its confirmation under pin and pin_confirmation, both starting empty.
 */
package com.dravizo.carbooking.model

import com.fasterxml.jackson.annotation.JsonProperty

class UpdateUserPinRequestModel {
    @JsonProperty("pin")
    var pin: String = ""
    @JsonProperty("pin_confirmation")
    var pinConfirmation: String = ""
}
