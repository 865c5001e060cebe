/*
 * Reads a JSON:API filter resource whose display text serves as its id, with options given as a
 * map from string keys to integer values.
 */
package com.dravizo.carbooking.model

import com.fasterxml.jackson.annotation.JsonProperty
import com.github.jasminb.jsonapi.annotations.Id
import com.github.jasminb.jsonapi.annotations.Type

@Type("filter")
class RawFilter {
    @Id
    @JsonProperty("display")
    val display : String? = null
    @JsonProperty("options")
    val options : Map<String,Int>? = null
}
