/*
 * JSON:API resource of type tripHistory that ties a booking id and a user id to the list of
 * recorded route points.
 */
package com.dravizo.carbooking.model

import com.fasterxml.jackson.annotation.JsonProperty
import com.github.jasminb.jsonapi.annotations.Type
import com.dravizo.carbooking.model.base.BaseModel

@Type("tripHistory")
class TripRoutePointsModel: BaseModel() {
    @JsonProperty
    var bookingId: Long? = null

    var routePoints: List<RoutePointModel>? = null

    @JsonProperty
    var userId: Long? = null
}
