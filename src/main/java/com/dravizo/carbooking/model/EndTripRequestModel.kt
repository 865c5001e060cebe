/*
 * Body for ending a trip: end depot, parking lot, payment id and coordinates under snake_case
 * keys; checkLocation defaults to false, the rest to null.
 */
package com.dravizo.carbooking.model

import com.fasterxml.jackson.annotation.JsonProperty

class EndTripRequestModel {
    @JsonProperty("check_location")
    var checkLocation: Boolean = false
    @JsonProperty("end_depot_id")
    var endDepotId: String? = null
    @JsonProperty("end_parking_lot_id")
    var endParkingLotId: Int? = null
    @JsonProperty("payment_id")
    var paymentId: String? = null
    @JsonProperty("lat")
    var lat: Double? = null
    @JsonProperty("lng")
    var lng: Double? = null
}
