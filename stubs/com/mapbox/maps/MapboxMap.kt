// Stand-in for the Mapbox Maps SDK v10, which Maven Central does not serve: only the members this project calls.
package com.mapbox.maps

import android.os.Handler
import android.os.Looper
import com.mapbox.bindgen.Expected
import com.mapbox.geojson.Feature
import com.mapbox.geojson.Point
import com.mapbox.maps.extension.style.StyleContract
import com.mapbox.maps.extension.style.layers.properties.generated.IconAnchor
import com.mapbox.maps.plugin.gestures.OnMapClickListener
import kotlin.math.PI
import kotlin.math.atan
import kotlin.math.exp
import kotlin.math.ln
import kotlin.math.log2
import kotlin.math.max
import kotlin.math.min
import kotlin.math.pow
import kotlin.math.sin

/**
 * The map's state: its style, its camera (center, zoom, padding) and its click listeners.
 * Coordinates are projected with Web Mercator on 512-dp tiles. Results that the real map reports
 * later (style loaded, query results) are posted to the main thread.
 */
class MapboxMap internal constructor(private val mapView: MapView) {
    private val mainHandler = Handler(Looper.getMainLooper())
    private var style: Style? = null
    internal val clickListeners = ArrayList<OnMapClickListener>()

    var cameraState = CameraState(Point.fromLngLat(0.0, 0.0), EdgeInsets(0.0, 0.0, 0.0, 0.0), 0.0)
        private set

    fun getStyle(): Style? = style

    /** Builds the style from the extension, replacing the current one. */
    fun loadStyle(styleExtension: StyleContract.StyleExtension, onStyleLoaded: ((Style) -> Unit)? = null) {
        val newStyle = Style()
        styleExtension.images.forEach { it.bindTo(newStyle) }
        styleExtension.sources.forEach { it.bindTo(newStyle) }
        styleExtension.layers.forEach { it.bindTo(newStyle) }
        style = newStyle
        mapView.invalidate()
        // Unlike the real map, the style is built at once from the extension and no style URI is
        // fetched. The callback is posted, and it is skipped if a later loadStyle has replaced
        // this style before it runs.
        onStyleLoaded?.let { callback -> mainHandler.post { if (style === newStyle) callback(newStyle) } }
    }

    fun setCamera(cameraOptions: CameraOptions) {
        // Unlike the real map, the zoom is not clamped to the map's zoom bounds, and there is no
        // bearing or pitch to keep.
        cameraState = CameraState(
            cameraOptions.center ?: cameraState.center,
            cameraOptions.padding ?: cameraState.padding,
            cameraOptions.zoom ?: cameraState.zoom
        )
        mapView.viewAnnotationManager.placeAll()
        mapView.invalidate()
    }

    /** The camera that shows every coordinate inside the view less the padding. */
    fun cameraForCoordinates(coordinates: List<Point>, padding: EdgeInsets): CameraOptions {
        if (coordinates.isEmpty()) return CameraOptions.Builder().build()
        val projected = coordinates.map { project(it, 0.0) }
        val minX = projected.minOf { it.first }
        val maxX = projected.maxOf { it.first }
        val minY = projected.minOf { it.second }
        val maxY = projected.maxOf { it.second }
        val availableWidth = mapView.width - padding.left - padding.right
        val availableHeight = mapView.height - padding.top - padding.bottom
        var zoom = MAX_ZOOM
        if (maxX > minX && availableWidth > 0) zoom = min(zoom, log2(availableWidth / (maxX - minX)))
        if (maxY > minY && availableHeight > 0) zoom = min(zoom, log2(availableHeight / (maxY - minY)))
        return CameraOptions.Builder()
            .center(unproject((minX + maxX) / 2, (minY + maxY) / 2, 0.0))
            .zoom(max(0.0, zoom))
            .build()
    }

    fun pixelForCoordinate(coordinate: Point): ScreenCoordinate {
        val (x, y) = project(coordinate, cameraState.zoom)
        val (cx, cy) = project(cameraState.center, cameraState.zoom)
        val (ox, oy) = viewCenter()
        return ScreenCoordinate(x - cx + ox, y - cy + oy)
    }

    fun coordinateForPixel(pixel: ScreenCoordinate): Point {
        val (cx, cy) = project(cameraState.center, cameraState.zoom)
        val (ox, oy) = viewCenter()
        return unproject(pixel.x - ox + cx, pixel.y - oy + cy, cameraState.zoom)
    }

    /**
     * Finds the symbols drawn under the screen point, topmost first: each point feature of a
     * symbol layer's source whose icon (its size, anchor and offset) covers the point.
     */
    fun queryRenderedFeatures(
        geometry: RenderedQueryGeometry,
        options: RenderedQueryOptions,
        callback: (Expected<String, List<QueriedFeature>>) -> Unit
    ) {
        val current = style
        val hits = ArrayList<QueriedFeature>()
        if (current != null) {
            val target = geometry.screenCoordinate
            val density = mapView.resources.displayMetrics.density
            // Unlike the real map, which returns only the symbols it actually rendered, there is
            // no collision step here. An icon hidden under another icon still counts as a hit. Its
            // box is the bitmap's own pixel size, with no icon-size scaling.
            for (layer in current.layers.reversed()) {
                if (options.layerIds != null && layer.layerId !in options.layerIds) continue
                val features = current.sources[layer.sourceId]?.featureCollection?.features() ?: continue
                for (feature in features.reversed()) {
                    val point = feature.geometry() as? Point ?: continue
                    val icon = layer.iconImageFor(feature)?.let { current.images[it] } ?: continue
                    val pixel = pixelForCoordinate(point)
                    val offset = layer.iconOffset ?: listOf(0.0, 0.0)
                    val left = pixel.x - icon.width / 2.0 + offset[0] * density
                    val top = pixel.y + offset[1] * density -
                        if (layer.iconAnchor == IconAnchor.BOTTOM) icon.height.toDouble() else icon.height / 2.0
                    if (target.x >= left && target.x <= left + icon.width &&
                        target.y >= top && target.y <= top + icon.height
                    ) {
                        hits.add(QueriedFeature(Feature.fromJson(feature.toJson())))
                    }
                }
            }
        }
        val result = Expected.ofValue<String, List<QueriedFeature>>(hits)
        mainHandler.post { callback(result) }
    }

    /** A tap at the screen point: listeners are asked in turn until one consumes it. */
    internal fun dispatchClick(pixel: ScreenCoordinate) {
        val point = coordinateForPixel(pixel)
        for (listener in clickListeners.toList()) {
            if (listener.onMapClick(point)) break
        }
    }

    private fun viewCenter(): Pair<Double, Double> {
        val padding = cameraState.padding
        return Pair(
            padding.left + (mapView.width - padding.left - padding.right) / 2.0,
            padding.top + (mapView.height - padding.top - padding.bottom) / 2.0
        )
    }

    private fun worldSize(zoom: Double) = TILE_SIZE * mapView.resources.displayMetrics.density * 2.0.pow(zoom)

    private fun project(point: Point, zoom: Double): Pair<Double, Double> {
        val size = worldSize(zoom)
        val latitude = point.latitude().coerceIn(-MAX_LATITUDE, MAX_LATITUDE)
        val sinLatitude = sin(latitude * PI / 180)
        return Pair(
            (point.longitude() + 180) / 360 * size,
            (0.5 - ln((1 + sinLatitude) / (1 - sinLatitude)) / (4 * PI)) * size
        )
    }

    private fun unproject(x: Double, y: Double, zoom: Double): Point {
        val size = worldSize(zoom)
        val longitude = x / size * 360 - 180
        val latitude = (2 * atan(exp(PI * (1 - 2 * y / size))) - PI / 2) * 180 / PI
        return Point.fromLngLat(longitude, latitude)
    }

    private companion object {
        const val TILE_SIZE = 512.0
        const val MAX_ZOOM = 22.0
        const val MAX_LATITUDE = 85.05112878
    }
}
