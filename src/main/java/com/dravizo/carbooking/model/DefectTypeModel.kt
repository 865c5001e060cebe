package com.dravizo.carbooking.model

import com.fasterxml.jackson.annotation.JsonIgnore
import com.fasterxml.jackson.annotation.JsonProperty
import com.github.jasminb.jsonapi.annotations.Type
import com.dravizo.carbooking.model.base.BaseModel

@Type("defectType")
class DefectTypeModel : BaseModel() {
    @JsonProperty
    var name: String? = null
    /** The Indonesian label. */
    @JsonProperty
    var nameId: String? = null
    @JsonProperty
    var critical: Boolean = false
    /** Marked in the defect type picker; local only. */
    @JsonIgnore
    var isSelected: Boolean = false
}
