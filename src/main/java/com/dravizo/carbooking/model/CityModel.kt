/*
 * JSON:API resource of type city that adds only a name to BaseModel's id and type.
 */
package com.dravizo.carbooking.model

import com.fasterxml.jackson.annotation.JsonProperty
import com.github.jasminb.jsonapi.annotations.Type
import com.dravizo.carbooking.model.base.BaseModel

@Type("city")
class CityModel : BaseModel() {
    @JsonProperty
    var name: String? = null
}
