// Stand-in for the Mapbox Maps SDK v10, which Maven Central does not serve: only the members this project calls.
package com.mapbox.maps

import android.content.Context
import android.graphics.Canvas
import android.graphics.Color
import android.graphics.Paint
import android.util.AttributeSet
import android.view.MotionEvent
import android.view.ViewConfiguration
import android.widget.FrameLayout
import com.mapbox.geojson.Point
import com.mapbox.maps.plugin.compass.CompassPlugin
import com.mapbox.maps.plugin.locationcomponent.LocationComponentPlugin
import com.mapbox.maps.plugin.scalebar.ScaleBarPlugin
import kotlin.math.abs

/**
 * A map view that draws no tiles: it keeps the style (images, sources, layers), the camera and the
 * view annotations it is given, projects coordinates with Web Mercator, and turns a tap into a map
 * click at the tapped coordinate. It draws a plain dot at each point feature of the style's
 * GeoJSON sources and nothing more. View annotations are its child views.
 */
open class MapView @JvmOverloads constructor(context: Context, attrs: AttributeSet? = null) :
    FrameLayout(context, attrs) {

    private val mapboxMap = MapboxMap(this)
    val viewAnnotationManager = ViewAnnotationManager(this)
    internal val compassPlugin = CompassPlugin()
    internal val scaleBarPlugin = ScaleBarPlugin()
    internal val locationPlugin = LocationComponentPlugin(this)
    private var downX = 0f
    private var downY = 0f
    private val dotPaint = Paint(Paint.ANTI_ALIAS_FLAG).apply { color = Color.DKGRAY }

    init {
        setWillNotDraw(false)
    }

    fun getMapboxMap(): MapboxMap = mapboxMap

    override fun onTouchEvent(event: MotionEvent): Boolean {
        when (event.actionMasked) {
            MotionEvent.ACTION_DOWN -> {
                downX = event.x
                downY = event.y
            }
            MotionEvent.ACTION_UP -> {
                val slop = ViewConfiguration.get(context).scaledTouchSlop
                if (abs(event.x - downX) <= slop && abs(event.y - downY) <= slop) {
                    performClick()
                    mapboxMap.dispatchClick(ScreenCoordinate(event.x.toDouble(), event.y.toDouble()))
                }
            }
        }
        return true
    }

    override fun performClick(): Boolean = super.performClick()

    override fun onDraw(canvas: Canvas) {
        super.onDraw(canvas)
        val radius = DOT_RADIUS_DP * resources.displayMetrics.density
        mapboxMap.getStyle()?.sources?.values?.forEach { source ->
            source.featureCollection?.features()?.forEach { feature ->
                (feature.geometry() as? Point)?.let {
                    val pixel = mapboxMap.pixelForCoordinate(it)
                    canvas.drawCircle(pixel.x.toFloat(), pixel.y.toFloat(), radius, dotPaint)
                }
            }
        }
    }

    override fun onSizeChanged(w: Int, h: Int, oldw: Int, oldh: Int) {
        super.onSizeChanged(w, h, oldw, oldh)
        viewAnnotationManager.placeAll()
    }

    private companion object {
        const val DOT_RADIUS_DP = 6f
    }
}
