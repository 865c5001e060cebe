/*
 * JSON:API resource of type company with a code and name; it is also stored embedded in the
 * booking row.
 */
package com.dravizo.carbooking.model

import com.fasterxml.jackson.annotation.JsonProperty
import com.github.jasminb.jsonapi.annotations.Type
import com.dravizo.carbooking.model.base.BaseModel

@Type("company")
class CompanyModel : BaseModel() {
    @JsonProperty
    var code: String? = null
    @JsonProperty
    var name: String? = null
}
