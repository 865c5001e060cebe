/*
 * Vehicle resource of JSON:API type vehicle: Jackson fills the plain fields, and the vehicleDetail
 * and parkingLot relationships fill detail and parkingLot. The derived getters recompute on every
 * read and fall back to empty text or zero when data is missing, and the label getters read
 * localized strings through ContextUtil.
 */
package com.dravizo.carbooking.model

import com.fasterxml.jackson.annotation.JsonIgnore
import com.fasterxml.jackson.annotation.JsonProperty
import com.github.jasminb.jsonapi.annotations.Relationship
import com.github.jasminb.jsonapi.annotations.Type
import com.dravizo.carbooking.R
import com.dravizo.carbooking.model.base.BaseModel
import com.dravizo.carbooking.utils.ContextUtil

import java.util.Locale

import sg.melsalia.sdk.model.SlickVehicle

@Type("vehicle")
class CarModel : BaseModel() {

    @JsonProperty
    var vin: String? = null

    @JsonProperty
    var slickVehicleId: String? = null

    @JsonProperty
    var imei: String? = null

    @JsonProperty
    var otaExtId: String? = null

    @JsonProperty
    var otaClientId: String? = null

    @JsonProperty
    var csmId: String? = null

    /**
     * Non-null with 0 as the default, so it goes to SlickVehicle unchanged.
     */
    @JsonProperty
    var otaId = 0L

    @JsonProperty
    var hardwareType: String? = null

    @JsonProperty
    var companyId: Int? = null

    @JsonProperty
    var parkingLotId: Int? = null

    @JsonProperty
    var currentDepotId: Int? = null

    var basePrice: Double? = 150000.0

    var optionalPriceOne: Double? = 300000.0

    var optionalPriceTwo: Double? = 1800000.0

    var extraPrice: Double? = 10000.0

    /**
     * Maps the JSON key isElectricVehicle; only a true value makes fuelLevelStr show the battery
     * reading.
     */
    @JsonProperty("isElectricVehicle")
    var electricVehicle: Boolean? = null

    @JsonProperty
    var batteryLevel: Int? = null

    @JsonProperty
    var fuelLevel: Int? = null

    /**
     * Excluded from JSON, so it stays null until code assigns it.
     */
    @JsonIgnore
    var priceModel: PriceModel? = null

    @JsonProperty
    var carPlateNumber: String? = null

    val carPlateType: String
        get() = oddEvenIndicator?.uppercase().orEmpty()

    val plateNumName: String
        get() {
            // A missing plate number leaves only the separator and name, e.g. " • X" for the name
            // X.
            return "${carPlateNumber.orEmpty()} • $name"
        }

    val name: String
        get() = detail?.getName().orEmpty()

    @Relationship("vehicleDetail")
    var detail: VehicleDetailModel? = null

    @Relationship("parkingLot")
    var parkingLot: ParkingLotModel? = null

    /**
     * Built anew on each read; absent strings become empty and the year is passed as text, e.g.
     * 2020 becomes "2020".
     */
    val slickVehicle: SlickVehicle
        get() =
            SlickVehicle(
                slickVehicleId.orEmpty(), otaId, otaExtId.orEmpty(),
                hardwareType.orEmpty(), detail?.manufacturer.orEmpty(), detail?.model.orEmpty(),
                detail?.year?.toString().orEmpty()
            )

    // Lower-case "manufacturer-model-year", skipping missing parts
    val modelInfo: String
        get() {
            // Manufacturer ABC, model X1 and year 2020 give abc-x1-2020; with no detail the result
            // is empty, and a model without a manufacturer starts with a hyphen.
            var model: String? = detail?.manufacturer.orEmpty()
            detail?.model?.let {
                model += "-${it}"
            }
            detail?.year?.let {
                model += "-${it}"
            }

            return model?.lowercase().orEmpty()
        }

    val seatCount: Int
        get() = detail?.headCount ?: 0

    @JsonProperty
    var status: String? = null

    /**
     * Locale.ROOT keeps the upper-casing independent of the device language; a missing level shows
     * as 0%.
     */
    val fuelLevelStr: String
        get() = if (electricVehicle == true)
            ContextUtil.getInstance().getString(R.string.battery)
                .uppercase(Locale.ROOT) + "\n" + (batteryLevel ?: 0) + "%"
        else
            ContextUtil.getInstance().getString(R.string.fuel)
                .uppercase(Locale.ROOT) + "\n" + (fuelLevel ?: 0) + "%"

    val seaterStr: String
        get() = String.format(
            ContextUtil.getInstance().getString(R.string.seater), seatCount.toString()
        )

    val parkingLotName: String
        get() = parkingLot?.name.orEmpty()

    @JsonProperty
    var vehicleImagePath: String? = null

    @JsonProperty
    var oddEvenIndicator: String? = null
}
