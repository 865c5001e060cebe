/*
 * Request body for cancelling a booking; checkDoorLock defaults to false and the id fields to
 * null.
 */
package com.dravizo.carbooking.model

import com.fasterxml.jackson.annotation.JsonProperty

class CancelBookingRequestModel {

    @JsonProperty("check_door_lock")
    var checkDoorLock = false

    @JsonProperty("end_depot_id")
    var endDepotId: String? = null

    @JsonProperty("payment_id")
    var paymentId: String? = null
}
