/*
 * A selectable list entry; selected is a constructor property, so it counts toward equality.
 */
package com.dravizo.carbooking.model

data class ListItemModel(val text: String, val value: String, val position: Int, var selected : Boolean = false)
