/*
 * A named option under parentName whose body properties selected, notApplied and id stay outside
 * equals, hashCode and copy.
 */
package com.dravizo.carbooking.model

data class Option(
    val name: String,
    val entryValue: Int,
    val display: String,
    val parentName: String
) {
    var selected: Boolean = false
    var notApplied: Boolean = false
    var id: String = name
}
