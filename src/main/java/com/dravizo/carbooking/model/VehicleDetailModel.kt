/*
 * Vehicle details parsed from a JSON:API resource of type "vehicleDetail", with Jackson filling
 * the fields. Two helpers build the transmission type and a display name.
 */
package com.dravizo.carbooking.model

import com.fasterxml.jackson.annotation.JsonProperty
import com.github.jasminb.jsonapi.annotations.Type
import com.dravizo.carbooking.model.base.BaseModel

@Type("vehicleDetail")
class VehicleDetailModel : BaseModel() {

    @JsonProperty
    var engineType: String? = null

    @JsonProperty
    var manufacturer: String? = null

    @JsonProperty
    var model: String? = null

    @JsonProperty
    var startKey: String? = null

    @JsonProperty
    var transmissionType: String? = null

    @JsonProperty
    var vehicleId: Int? = null

    @JsonProperty
    var vehicleType: String? = null

    @JsonProperty
    var year: Int? = null

    /**
     * Defaults to 0, not null, when the response omits it.
     */
    @JsonProperty
    var vehicleTypeId: Int? = 0

    @JsonProperty
    var headCount: Int? = 0

    fun getTransmission(): TransmissionType {
        // Any other string, including null or an unknown value, becomes MANUAL.
        return if (transmissionType == TransmissionType.AUTOMATIC.value) TransmissionType.AUTOMATIC else TransmissionType.MANUAL
    }

    fun getName(): String {
        // A missing part becomes empty and trim drops the extra space: manufacturer "Toyota" with
        // model null gives "Toyota", and both null give "".
        return "${manufacturer ?: ""} ${model ?: ""}".trim()
    }
}
