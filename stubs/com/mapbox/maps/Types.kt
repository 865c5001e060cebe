// Stand-in for the Mapbox Maps SDK v10, which Maven Central does not serve: only the members this project calls.
package com.mapbox.maps

import com.mapbox.bindgen.Value
import com.mapbox.geojson.Feature
import com.mapbox.geojson.Geometry
import com.mapbox.geojson.Point

/** Insets in pixels. */
class EdgeInsets(val top: Double, val left: Double, val bottom: Double, val right: Double)

/** A point on the map view, in pixels from its top left corner. */
class ScreenCoordinate(val x: Double, val y: Double)

class CameraState(val center: Point, val padding: EdgeInsets, val zoom: Double)

class CameraOptions private constructor(
    val center: Point?,
    val padding: EdgeInsets?,
    val zoom: Double?
) {
    class Builder {
        private var center: Point? = null
        private var padding: EdgeInsets? = null
        private var zoom: Double? = null

        fun center(center: Point?) = apply { this.center = center }
        fun padding(padding: EdgeInsets?) = apply { this.padding = padding }
        fun zoom(zoom: Double?) = apply { this.zoom = zoom }
        fun build() = CameraOptions(center, padding, zoom)
    }
}

class RenderedQueryGeometry(val screenCoordinate: ScreenCoordinate)

/** layerIds limits a query to these layers (null: every layer); the filter is not applied here. */
class RenderedQueryOptions(val layerIds: List<String>?, filter: Value?)

class QueriedFeature(val feature: Feature)

enum class ViewAnnotationAnchor { CENTER, BOTTOM }

class ViewAnnotationOptions private constructor(
    val geometry: Geometry?,
    val anchor: ViewAnnotationAnchor?,
    val offsetY: Int?
) {
    /** The options of [other] that are set replace these. */
    internal fun merge(other: ViewAnnotationOptions) = ViewAnnotationOptions(
        other.geometry ?: geometry, other.anchor ?: anchor, other.offsetY ?: offsetY
    )

    class Builder {
        private var geometry: Geometry? = null
        private var anchor: ViewAnnotationAnchor? = null
        private var offsetY: Int? = null

        fun geometry(geometry: Geometry?) = apply { this.geometry = geometry }
        fun anchor(anchor: ViewAnnotationAnchor?) = apply { this.anchor = anchor }
        // Overlap with other annotations matters only when drawing, which this map does not do.
        fun allowOverlap(allowOverlap: Boolean?) = this
        fun offsetY(offsetY: Int?) = apply { this.offsetY = offsetY }
        fun build() = ViewAnnotationOptions(geometry, anchor, offsetY)
    }
}
