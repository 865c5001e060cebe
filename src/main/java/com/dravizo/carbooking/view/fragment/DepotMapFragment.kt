package com.dravizo.carbooking.view.fragment

import android.location.Location
import com.mapbox.geojson.Point

/**
 * Only latitude and longitude are copied. Altitude, time and accuracy keep the defaults of a new
 * Location.
 */
internal fun Point.toLocation() = Location("").apply {
  latitude = this@toLocation.latitude()
  longitude = this@toLocation.longitude()
}
