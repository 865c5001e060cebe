package com.dravizo.carbooking.model

import com.fasterxml.jackson.annotation.JsonIgnore
import com.fasterxml.jackson.annotation.JsonProperty
import com.github.jasminb.jsonapi.annotations.Type
import com.dravizo.carbooking.model.base.BaseModel

@Type("endTripChecklist")
class EndTripCheckListItemModel : BaseModel() {
    @JsonProperty
    var name: String? = null
    /** The Indonesian label. */
    @JsonProperty
    var nameId: String? = null
    /** Ticked by the user in the checklist; local only. */
    @JsonIgnore
    var selection: Boolean = false
}
