// Stand-in for the Mapbox Maps SDK v10, which Maven Central does not serve: only the members this project calls.
package com.mapbox.maps.extension.style.layers.generated

import com.mapbox.geojson.Feature
import com.mapbox.maps.Style
import com.mapbox.maps.extension.style.StyleContract
import com.mapbox.maps.extension.style.expressions.generated.Expression
import com.mapbox.maps.extension.style.layers.properties.generated.IconAnchor

/** A layer drawing one icon for each point feature of its source. */
class SymbolLayer(val layerId: String, val sourceId: String) : StyleContract.StyleLayerExtension {
    private var iconImage: Any? = null
    var iconOffset: List<Double>? = null
        private set
    var iconAnchor: IconAnchor? = null
        private set

    fun iconImage(iconImage: String) = apply { this.iconImage = iconImage }
    fun iconImage(iconImage: Expression) = apply { this.iconImage = iconImage }
    // Placement among other symbols matters only when drawing, which this map does not do.
    fun iconAllowOverlap(iconAllowOverlap: Boolean) = this
    fun iconIgnorePlacement(iconIgnorePlacement: Boolean) = this
    fun iconOffset(iconOffset: List<Double>) = apply { this.iconOffset = iconOffset }
    fun iconAnchor(iconAnchor: IconAnchor) = apply { this.iconAnchor = iconAnchor }

    /** The image id drawn for the feature: the given id, or the expression evaluated on it. */
    fun iconImageFor(feature: Feature): String? = when (val image = iconImage) {
        is Expression -> image.evaluate(feature) as? String
        else -> image as? String
    }

    override fun bindTo(style: Style) {
        style.addLayer(this)
    }
}

fun symbolLayer(layerId: String, sourceId: String, block: SymbolLayer.() -> Unit): SymbolLayer =
    SymbolLayer(layerId, sourceId).apply(block)
