// Stand-in for the Mapbox Maps SDK v10, which Maven Central does not serve: only the members this project calls.
package com.mapbox.maps.extension.style.sources.generated

import com.mapbox.geojson.FeatureCollection
import com.mapbox.maps.Style
import com.mapbox.maps.extension.style.StyleContract

class GeoJsonSource private constructor(val sourceId: String, val featureCollection: FeatureCollection?) :
    StyleContract.StyleSourceExtension {

    override fun bindTo(style: Style) {
        style.addSource(this)
    }

    class Builder(private val sourceId: String) {
        private var featureCollection: FeatureCollection? = null

        fun featureCollection(value: FeatureCollection) = apply { featureCollection = value }

        fun build() = GeoJsonSource(sourceId, featureCollection)
    }
}

fun geoJsonSource(id: String, block: GeoJsonSource.Builder.() -> Unit): GeoJsonSource =
    GeoJsonSource.Builder(id).apply(block).build()
