// Stand-in for the Mapbox Maps SDK v10, which Maven Central does not serve: only the members this project calls.
package com.mapbox.maps.plugin.scalebar

import com.mapbox.maps.MapView

/** The scale bar ornament; this map draws none, it keeps only whether it is shown. */
class ScaleBarPlugin internal constructor() {
    var enabled: Boolean = true
}

val MapView.scalebar: ScaleBarPlugin
    get() = scaleBarPlugin
