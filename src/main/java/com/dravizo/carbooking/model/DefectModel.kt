/*
 * Maps a JSON:API resource of type "defect" onto properties that Jackson fills by their
 * JsonProperty names. Every setter is private, so other code can read these values but not assign
 * them. Every field is nullable and stays null when the payload leaves it out, so readers must
 * handle null for each one.
 */
package com.dravizo.carbooking.model

import com.fasterxml.jackson.annotation.JsonProperty
import com.github.jasminb.jsonapi.annotations.Type
import com.dravizo.carbooking.model.base.BaseModel

@Type("defect")
class DefectModel : BaseModel() {

    @JsonProperty("critical")
    var critical: Boolean? = null
        private set
    @JsonProperty("defectTypeId")
    var defectTypeId: Int? = null
        private set
    @JsonProperty("images")
    var images: List<String>? = null
        private set
    @JsonProperty("resolvedAt")
    var resolvedAt: String? = null
        private set
    @JsonProperty("resolvedById")
    var resolvedById: String? = null
        private set
    @JsonProperty("status")
    var status: Int? = null
        private set
    @JsonProperty("userId")
    var userId: Int? = null
        private set
    @JsonProperty("vehicleDefectZoneId")
    var vehicleDefectZoneId: Int? = null
        private set
    @JsonProperty("vehicleId")
    var vehicleId: Int? = null
        private set

}
