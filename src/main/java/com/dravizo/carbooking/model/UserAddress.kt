/*
 * JSON:API resource of type address with the user id, address type, address line, state, zip code,
 * country and city ids and names, and a phone number; every field, ids included, is a nullable
 * String starting as null.
 */
package com.dravizo.carbooking.model

import com.fasterxml.jackson.annotation.JsonProperty
import com.github.jasminb.jsonapi.annotations.Type
import com.dravizo.carbooking.model.base.BaseModel

@Type("address")
class UserAddress : BaseModel() {
    @JsonProperty
    var userId: String? = null
    @JsonProperty
    var addressType: String? = null
    @JsonProperty
    var countryId: String? = null
    @JsonProperty
    var state: String? = null
    @JsonProperty
    var address1: String? = null
    @JsonProperty
    var zipCode: String? = null
    @JsonProperty
    var countryName: String? = null
    @JsonProperty
    var cityName: String? = null
    @JsonProperty
    var cityId: String? = null
    @JsonProperty
    var phoneNumber: String? = null
}
