/*
 * JSON:API resource of type mobileUpdate with version, platform and release notes; mandatory and
 * enabled default to false yet stay nullable.
 */
package com.dravizo.carbooking.model

import com.fasterxml.jackson.annotation.JsonProperty
import com.github.jasminb.jsonapi.annotations.Type
import com.dravizo.carbooking.model.base.BaseModel

@Type("mobileUpdate")
class AppUpdateModel : BaseModel() {
    @JsonProperty
    var appVersion: String? = null

    @JsonProperty
    var platform: String? = null

    @JsonProperty
    var releaseNotes: String? = null

    @JsonProperty
    var mandatory: Boolean? = false

    @JsonProperty
    var enabled: Boolean? = false
}
