/*
 * JSON:API resource of type rating, holding an integer value and a comment, both null until set.
 */
package com.dravizo.carbooking.model

import com.fasterxml.jackson.annotation.JsonProperty
import com.github.jasminb.jsonapi.annotations.Type
import com.dravizo.carbooking.model.base.BaseModel

@Type("rating")
class RatingModel : BaseModel() {
    @JsonProperty
    var value: Int? = null
    @JsonProperty
    var comment: String? = null
}
