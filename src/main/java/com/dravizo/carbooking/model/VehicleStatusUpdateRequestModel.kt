/*
 * Request body that sends three integer vehicle statuses under snake_case keys, each defaulting to
 * 0.
 */
package com.dravizo.carbooking.model

import com.fasterxml.jackson.annotation.JsonProperty

class VehicleStatusUpdateRequestModel {
    @JsonProperty("connection_status")
    var connectionStatus: Int? = 0

    @JsonProperty("lock_status")
    var lockStatus: Int? = 0

    @JsonProperty("engine_status")
    var engineStatus: Int? = 0
}
