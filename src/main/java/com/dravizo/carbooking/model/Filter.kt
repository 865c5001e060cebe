/*
 * Value type for a filter entry with display text, a parent name and an optional map of raw
 * options that is null by default.
 */
package com.dravizo.carbooking.model

data class Filter (val display : String, val parentName : String,
                   val rawOptions : Map<String, Int>? = null
) {
}
