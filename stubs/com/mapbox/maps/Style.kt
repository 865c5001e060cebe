// Stand-in for the Mapbox Maps SDK v10, which Maven Central does not serve: only the members this project calls.
package com.mapbox.maps

import android.graphics.Bitmap
import com.mapbox.maps.extension.style.layers.generated.SymbolLayer
import com.mapbox.maps.extension.style.sources.generated.GeoJsonSource

/** A loaded style: the images, sources and layers it was given, layers in drawing order. */
class Style internal constructor() {
    private val imageMap = LinkedHashMap<String, Bitmap>()
    private val sourceMap = LinkedHashMap<String, GeoJsonSource>()
    private val layerList = ArrayList<SymbolLayer>()

    val images: Map<String, Bitmap> get() = imageMap
    val sources: Map<String, GeoJsonSource> get() = sourceMap
    val layers: List<SymbolLayer> get() = layerList

    fun addImage(imageId: String, bitmap: Bitmap) {
        imageMap[imageId] = bitmap
    }

    fun addSource(source: GeoJsonSource) {
        sourceMap[source.sourceId] = source
    }

    fun addLayer(layer: SymbolLayer) {
        layerList.removeAll { it.layerId == layer.layerId }
        layerList.add(layer)
    }
}
