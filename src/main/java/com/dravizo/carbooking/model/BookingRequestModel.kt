/*
 * Request body for creating a booking, with each field mapped to a snake_case key; companyId is an
 * integer while the other ids are strings.
 */
package com.dravizo.carbooking.model

import com.fasterxml.jackson.annotation.JsonProperty

class BookingRequestModel {

    @JsonProperty("vehicle_id")
    var vehicleId: String? = null

    @JsonProperty("depot_id")
    var depotId: String? = null

    @JsonProperty("company_id")
    var companyId: Int? = null

    @JsonProperty("start_depot_id")
    var startDepotId: String? = null

    @JsonProperty("promotion_code")
    var promoCode: String? = null

}
