/*
 * A map position that defaults to zoom 14.0 at latitude and longitude 0.0.
 */
package com.dravizo.carbooking.model

data class LocationModel (var zoom : Double = 14.0, var lat : Double = 0.0 , var lng : Double = 0.0)
