/*
 * Rating body whose value defaults to 0 and comment to an empty string.
 */
package com.dravizo.carbooking.model

import com.fasterxml.jackson.annotation.JsonProperty

class TripRatingRequestModel {
    @JsonProperty("value")
    var value: Int = 0
    @JsonProperty("comment")
    var comment: String = ""
}
