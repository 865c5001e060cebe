// Stand-in for the Mapbox Maps SDK v10, which Maven Central does not serve: only the members this project calls.
package com.mapbox.maps

import android.view.View
import androidx.asynclayoutinflater.view.AsyncLayoutInflater
import com.mapbox.geojson.Point

/** Keeps view annotations as children of the map view, placed over their geometry. */
class ViewAnnotationManager internal constructor(private val mapView: MapView) {
    private val annotations = LinkedHashMap<View, ViewAnnotationOptions>()

    val annotationViews: List<View> get() = annotations.keys.toList()

    fun addViewAnnotation(
        resId: Int,
        options: ViewAnnotationOptions,
        asyncInflater: AsyncLayoutInflater,
        asyncInflateCallback: (View) -> Unit
    ) {
        asyncInflater.inflate(resId, mapView) { view, _, _ ->
            annotations[view] = options
            mapView.addView(view)
            place(view, options)
            asyncInflateCallback(view)
        }
    }

    fun updateViewAnnotation(view: View, options: ViewAnnotationOptions): Boolean {
        val current = annotations[view] ?: return false
        val merged = current.merge(options)
        annotations[view] = merged
        place(view, merged)
        return true
    }

    fun removeAllViewAnnotations() {
        annotations.keys.forEach { mapView.removeView(it) }
        annotations.clear()
    }

    internal fun placeAll() {
        annotations.forEach { (view, options) -> place(view, options) }
    }

    /** Anchors the view at its point (bottom centre or centre), lifted by offsetY pixels. */
    private fun place(view: View, options: ViewAnnotationOptions) {
        val point = options.geometry as? Point ?: return
        if (view.width == 0 || view.height == 0) {
            view.measure(View.MeasureSpec.UNSPECIFIED, View.MeasureSpec.UNSPECIFIED)
        }
        val width = if (view.width > 0) view.width else view.measuredWidth
        val height = if (view.height > 0) view.height else view.measuredHeight
        val pixel = mapView.getMapboxMap().pixelForCoordinate(point)
        val anchorY = if (options.anchor == ViewAnnotationAnchor.BOTTOM) height.toDouble() else height / 2.0
        view.x = (pixel.x - width / 2.0).toFloat()
        view.y = (pixel.y - anchorY - (options.offsetY ?: 0)).toFloat()
    }
}
