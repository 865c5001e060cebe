/*
 * Maps a "depot" JSON:API resource whose coordinates arrive as strings. From these it derives a
 * map point and a display label that joins the name and address.
 */
package com.dravizo.carbooking.model

import com.fasterxml.jackson.annotation.JsonProperty
import com.github.jasminb.jsonapi.annotations.Type
import com.mapbox.geojson.Point
import com.dravizo.carbooking.model.base.BaseModel

@Type("depot")
class DepotModel : BaseModel() {
    
    @JsonProperty("isWorkshop")
    var workshop: Boolean? = null
    
    @JsonProperty
    var address: String? = null
    
    @JsonProperty
    var companyId: Int? = null

    @JsonProperty
    var lat: String? = null

    @JsonProperty
    var lng: String? = null

    @JsonProperty
    var name: String? = null
    
    @JsonProperty
    var availableVehicleCount: Int? = null

    @JsonProperty
    var countryId: Int? = null

    fun getLatLng(): Point? {
        return if (lat != null && lng != null) {
            Point.fromLngLat(lng!!.toDouble() , lat !!.toDouble())
        } else {
            null
        }
    }


    fun getNameAddress(): String {
        return getNameAddressWithSep()
    }

    /**
     * A name "A" and an address "B" give "A, B". A null name drops both the name and the
     * separator, and a null address leaves "A, ". getNameAddress calls this with the default ", ".
     */
    fun getNameAddressWithSep(separator: String = ", ") : String {
        var prefix = ""
        name?.let {
            prefix = name!!+separator
        }

        return prefix +(address ?: "")
    }



}
