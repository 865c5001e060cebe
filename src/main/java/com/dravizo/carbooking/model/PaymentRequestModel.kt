/*
 * Body carrying a single payment id under the key payment_id.
 */
package com.dravizo.carbooking.model

import com.fasterxml.jackson.annotation.JsonProperty

class PaymentRequestModel {
    @JsonProperty("payment_id")
    var paymentId: String? = null
}
