/*
 * Receives the chosen vehicle type, transmission and plate filters as ints.
 */
package com.dravizo.carbooking.view.base

interface FilterSelectorCallback {
    fun onSelectType(type: Int)
    fun onSelectTransmission(type: Int)
    fun onSelectPlate(type: Int)
}
