/*
 * Request body for one defect, which Jackson writes out with snake_case keys. The constructor
 * takes every value except images, which starts empty and must be filled in afterwards.
 */
package com.dravizo.carbooking.model

import com.fasterxml.jackson.annotation.JsonProperty

class DefectRequestModel(
    vehicleId: String,
    defectZoneId: String,
    defectTypeId: String,
    defectDescription: String,
    bookingId: String
) {

    @JsonProperty("vehicle_id")
    var vehicleId: String

    @JsonProperty("vehicle_defect_zone_id")
    var vehicleDefectZoneId: String

    @JsonProperty("defect_type_id")
    var defectTypeId: String

    @JsonProperty("description")
    var description: String

    @JsonProperty("booking_id")
    var bookingId: String

    @JsonProperty("images")
    var images: MutableList<String> = mutableListOf()

    /**
     * Copies the constructor arguments into the annotated properties. Note that defectZoneId lands
     * in vehicleDefectZoneId and defectDescription lands in description.
     */
    init {
        this.vehicleId = vehicleId
        this.vehicleDefectZoneId = defectZoneId
        this.defectTypeId = defectTypeId
        this.description = defectDescription
        this.bookingId = bookingId
    }

}
