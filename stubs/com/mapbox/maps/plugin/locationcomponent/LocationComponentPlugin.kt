// Stand-in for the Mapbox Maps SDK v10, which Maven Central does not serve: only the members this project calls.
package com.mapbox.maps.plugin.locationcomponent

import android.content.Context
import android.location.Location
import android.location.LocationManager
import android.os.Handler
import android.os.Looper
import com.mapbox.geojson.Point
import com.mapbox.maps.MapView

fun interface OnIndicatorPositionChangedListener {
    fun onIndicatorPositionChanged(point: Point)
}

class LocationComponentSettings(var enabled: Boolean)

/**
 * The location puck. When enabled it takes the device's last known location (from the platform
 * LocationManager, when the app may read it) and reports it to the indicator listeners.
 */
class LocationComponentPlugin internal constructor(private val mapView: MapView) {
    private val listeners = ArrayList<OnIndicatorPositionChangedListener>()
    private val mainHandler = Handler(Looper.getMainLooper())
    private var position: Point? = null

    var enabled: Boolean = false
        set(value) {
            field = value
            if (value) updatePosition()
        }

    fun updateSettings(block: LocationComponentSettings.() -> Unit) {
        enabled = LocationComponentSettings(enabled).apply(block).enabled
    }

    fun addOnIndicatorPositionChangedListener(listener: OnIndicatorPositionChangedListener) {
        listeners.add(listener)
        val point = position
        if (enabled && point != null) mainHandler.post { listener.onIndicatorPositionChanged(point) }
    }

    fun removeOnIndicatorPositionChangedListener(listener: OnIndicatorPositionChangedListener) {
        listeners.remove(listener)
    }

    private fun updatePosition() {
        val manager = mapView.context.getSystemService(Context.LOCATION_SERVICE) as? LocationManager ?: return
        val location: Location = try {
            manager.getProviders(true).mapNotNull { manager.getLastKnownLocation(it) }.maxByOrNull { it.time }
        } catch (e: SecurityException) {
            null
        } ?: return
        val point = Point.fromLngLat(location.longitude, location.latitude)
        position = point
        mainHandler.post { listeners.toList().forEach { it.onIndicatorPositionChanged(point) } }
    }
}

val MapView.location: LocationComponentPlugin
    get() = locationPlugin
