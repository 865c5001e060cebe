/*
 * JSON:API resource of type parkingLot; the server's isActive key maps to active, which stays null
 * when absent. It is also stored embedded in a booking's car.
 */
package com.dravizo.carbooking.model

import com.fasterxml.jackson.annotation.JsonProperty
import com.github.jasminb.jsonapi.annotations.Type
import com.dravizo.carbooking.model.base.BaseModel

@Type("parkingLot")
class ParkingLotModel : BaseModel() {
    @JsonProperty
    var depotId: Int? = null
    @JsonProperty
    var name: String? = null
    @JsonProperty("isActive")
    var active: Boolean? = null
    @JsonProperty
    var createdAt: String? = null
    @JsonProperty
    var updatedAt: String? = null
}
