package com.dravizo.carbooking

import android.view.View
import android.widget.TextView
import androidx.recyclerview.widget.RecyclerView
import com.mapbox.geojson.Feature
import com.mapbox.geojson.Point
import com.mapbox.maps.MapView
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Before
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.annotation.Config
import org.robolectric.annotation.GraphicsMode

@RunWith(AppTestRunner::class)
@GraphicsMode(GraphicsMode.Mode.NATIVE)
@Config(qualifiers = "w360dp-h640dp-xxhdpi")
class BookingJobsTest {

    @Before
    fun setUp() {
        org.robolectric.shadows.ShadowLog.stream = System.out // DEBUG
        AppDriver.startServers()
        AppDriver.placeDevice(-6.2250, 106.8090)
    }

    @Test
    fun tapOnDepotShowsItsCarsAndOpensTheCarList() {
        AppDriver.logIn("map@test.example")
        val main = AppDriver.openMain()
        val map = main.findViewById<MapView>(R.id.mapView)
        var depots = listOf<Feature>()
        assertTrue(AppDriver.waitFor {
            map.getMapboxMap().getStyle()?.sources?.get("SOURCE_ID")?.featureCollection?.features()
                ?.also { depots = it }?.isNotEmpty() == true
        })
        println("DEBUG same=" + (main.getSystemService(android.location.LocationManager::class.java) === org.robolectric.RuntimeEnvironment.getApplication().getSystemService(android.location.LocationManager::class.java)) + " last=" + main.getSystemService(android.location.LocationManager::class.java).getLastKnownLocation("gps") + " cam=" + map.getMapboxMap().cameraState.center + " z=" + map.getMapboxMap().cameraState.zoom + " size=" + map.width + "x" + map.height)
        val depot = depots.first { it.getStringProperty("title").startsWith("Sudirman Hub") }
        AppDriver.tapMap(map, depot.geometry() as Point)
        assertTrue(AppDriver.waitFor { map.viewAnnotationManager.annotationViews.isNotEmpty() })
        val info = map.viewAnnotationManager.annotationViews[0]
        val cars = depot.getNumberProperty("available_cars").toInt()
        assertEquals("$cars cars available", info.findViewById<TextView>(R.id.infowindow_description).text.toString())
        info.findViewById<View>(R.id.infoWindow).performClick()
        var list: RecyclerView? = null
        assertTrue(AppDriver.waitFor { main.findViewById<RecyclerView>(R.id.carList)?.also { list = it }?.adapter?.itemCount == cars })
        AppDriver.screenshot(main, "car_list")
    }
}
