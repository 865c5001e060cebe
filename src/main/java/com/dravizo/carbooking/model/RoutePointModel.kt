/*
 * One recorded position with its time, speed and heading, read by Jackson through bare
 * @JsonProperty annotations. Every field is nullable but starts at zero or an empty string, so a
 * missing key leaves that default.
 */
package com.dravizo.carbooking.model

import com.fasterxml.jackson.annotation.JsonProperty

class RoutePointModel{
    @JsonProperty
    var UniqueId: String? = ""

    @JsonProperty
    var UserId: Long? = 0

    @JsonProperty
    var UserName: String? = ""

    @JsonProperty
    var Name: String? = ""

    @JsonProperty
    var Latitude: Double? = 0.0

    @JsonProperty
    var Longitude: Double? = 0.0

    @JsonProperty
    var Altitude: Double? = 0.0

    @JsonProperty
    var UtcTime: String? = ""

    @JsonProperty
    var Speed : Int? = 0

    @JsonProperty
    var Heading: Int? = 0
}
