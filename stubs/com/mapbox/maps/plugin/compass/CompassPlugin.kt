// Stand-in for the Mapbox Maps SDK v10, which Maven Central does not serve: only the members this project calls.
package com.mapbox.maps.plugin.compass

import com.mapbox.maps.MapView

/** The compass ornament; this map draws none, it keeps only whether it is shown. */
class CompassPlugin internal constructor() {
    var enabled: Boolean = true
}

val MapView.compass: CompassPlugin
    get() = compassPlugin
