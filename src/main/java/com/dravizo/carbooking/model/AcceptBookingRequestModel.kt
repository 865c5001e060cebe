/*
 * Request body that carries only the payment id, under the key payment_id.
 */
package com.dravizo.carbooking.model

import com.fasterxml.jackson.annotation.JsonProperty

class AcceptBookingRequestModel {

    @JsonProperty("payment_id")
    var paymentId: String? = null

}
