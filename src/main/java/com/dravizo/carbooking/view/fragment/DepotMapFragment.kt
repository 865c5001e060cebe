/*
 * Shows depots on a Mapbox map as tappable icons, tracks the user's position and camera, and opens
 * the car list for a chosen depot. Depots arrive as a LiveData list from the activity-scoped
 * BookingViewModel. Each render rebuilds the whole style from a GeoJSON source and one symbol
 * layer, then re-registers the map click listener. A tap queries that layer. A hit shows or
 * refreshes a single info-window view annotation, and clicking that window stores the depot
 * position and navigates. Positions come from saved preferences, the activity's location helper
 * and the location puck listener, and fetchDepots uses them to skip reloads for moves under 1000
 * m.
 */
package com.dravizo.carbooking.view.fragment

import android.graphics.Bitmap
import android.location.Location
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.TextView
import android.widget.Toast

import androidx.asynclayoutinflater.view.AsyncLayoutInflater
import androidx.constraintlayout.widget.ConstraintLayout
import androidx.lifecycle.ViewModelProvider
import androidx.lifecycle.ViewModelStoreOwner

import com.google.gson.Gson
import com.mapbox.android.core.permissions.PermissionsManager
import com.mapbox.bindgen.Expected
import com.mapbox.geojson.Feature
import com.mapbox.geojson.FeatureCollection
import com.mapbox.geojson.Point
import com.mapbox.maps.CameraOptions
import com.mapbox.maps.EdgeInsets
import com.mapbox.maps.MapboxMap
import com.mapbox.maps.QueriedFeature
import com.mapbox.maps.RenderedQueryGeometry
import com.mapbox.maps.RenderedQueryOptions
import com.mapbox.maps.ViewAnnotationAnchor
import com.mapbox.maps.ViewAnnotationOptions
import com.mapbox.maps.extension.style.StyleContract
import com.mapbox.maps.extension.style.image.image
import com.mapbox.maps.extension.style.expressions.dsl.generated.switchCase
import com.mapbox.maps.extension.style.layers.generated.symbolLayer
import com.mapbox.maps.extension.style.layers.properties.generated.IconAnchor
import com.mapbox.maps.extension.style.sources.generated.geoJsonSource
import com.mapbox.maps.extension.style.style
import com.mapbox.maps.plugin.compass.compass
import com.mapbox.maps.plugin.gestures.OnMapClickListener
import com.mapbox.maps.plugin.gestures.addOnMapClickListener
import com.mapbox.maps.plugin.gestures.removeOnMapClickListener
import com.mapbox.maps.plugin.locationcomponent.OnIndicatorPositionChangedListener
import com.mapbox.maps.plugin.locationcomponent.location
import com.mapbox.maps.plugin.scalebar.scalebar
import com.dravizo.carbooking.R
import com.dravizo.carbooking.databinding.FragmentDepotMapBinding
import com.dravizo.carbooking.model.DepotModel
import com.dravizo.carbooking.model.LocationModel
import com.dravizo.carbooking.utils.ContextUtil
import com.dravizo.carbooking.utils.LocationHelperV2
import com.dravizo.carbooking.utils.PreferenceHelper
import com.dravizo.carbooking.utils.safeLet
import com.dravizo.carbooking.view.activity.MainActivity
import com.dravizo.carbooking.view.base.BaseFragment
import com.dravizo.carbooking.viewmodel.BookingViewModel
import com.dravizo.carbooking.viewmodel.UserViewModel
import com.dravizo.logger.QILogger


/**
 * Only latitude and longitude are copied from the point; the Location's other fields keep their
 * defaults.
 */
internal fun Point.toLocation() = Location("").apply {
  latitude = this@toLocation.latitude()
  longitude = this@toLocation.longitude()
}

class DepotMapFragment : BaseFragment(), LocationHelperV2.PermissionRequestListener {
    private lateinit var rootBinding: FragmentDepotMapBinding
    private var bookingVM: BookingViewModel? = null
    private var userVM: UserViewModel? = null

    private var mapBoxMap: MapboxMap? = null
    /**
     * Lazy because requireActivity only works once the fragment is attached. It inflates the
     * info-window layout off the main thread.
     */
    private val asyncInflater by lazy { AsyncLayoutInflater(requireActivity()) }
    /**
     * The single info window currently on the map, or null. It is set when async inflation
     * completes and cleared by removeViewAnnotation. Whether it is null decides whether a tap
     * updates the window or creates one.
     */
    private var viewAnnotation: View? = null
    /**
     * Center used by fetchDepots and saved in onPause. It is filled from the saved preference, the
     * first puck fix, or later the camera center.
     */
    private var newLocation: Location? = null
    /**
     * Reference point for the 1000 m reload check in fetchDepots and the target of the my-location
     * button.
     */
    private var lastLocation: Location? = null
    /**
     * Kept as a field so handleMapClick can remove this exact instance before adding it again.
     */
    private val onMapClickListener = OnMapClickListener { point -> handleIconClick(point) }

    /**
     * The property keys must match in three places: what renderDepots writes, what the symbol
     * layer expressions read, and what onFeatureClicked reads back.
     */
    companion object {
        private const val PROPERTY_TITLE = "title"
        private const val PROPERTY_AVAILABLE_CARS = "available_cars"
        private const val PROPERTY_LATITUDE = "latitude"
        private const val PROPERTY_LONGITUDE = "longitude"
        private const val PROPERTY_SELECTED = "selected"
        private const val PROPERTY_PARKING = "parking"
        private const val PROPERTY_WORKSHOP = "workshop"
        private const val PARKING_ICON = "parking_icon"
        private const val WORKSHOP_ICON = "workshop_icon"
        private const val SELECTED_PARKING_ICON = "selected_parking_icon"
        private const val MARKER_ID_PREFIX = "marker_"
    }

    /**
     * Tracks the location puck: centers the camera on it while the camera is still
     * at (0, 0), otherwise records the current camera center as the new location.
     */
    private val onIndicatorPositionChangedListener =
        OnIndicatorPositionChangedListener { point ->
            newLocation =
                if (this.mapBoxMap?.cameraState?.center?.latitude() == 0.0 && this.mapBoxMap?.cameraState?.center?.longitude() == 0.0) {
                    // setCameraPosition applies the default zoom of 14 and padding of 100 on every
                    // side.
                    setCameraPosition(point)
                    point.toLocation()
                } else {
                    // Once the camera has left (0, 0), the camera center replaces the puck
                    // position, so depot queries follow where the user is looking.
                    this.mapBoxMap?.cameraState?.center?.toLocation()
                }
            // This listener only fills lastLocation when it is null; it never moves an existing
            // reference point.
            if (lastLocation == null) lastLocation = newLocation
        }


    /**
     * Decoded on first access, which must happen while the fragment is attached. Besides drawing
     * markers, the bitmap heights set the info-window offset.
     */
    internal val iconParking: Bitmap by lazy {
        ContextUtil.getInstance()
            .getIconFromResource(requireActivity(), R.drawable.ico_parking_location)
    }

    internal val iconWorkshop: Bitmap by lazy {
        ContextUtil.getInstance()
            .getIconFromResource(requireActivity(), R.drawable.ico_workshop)
    }

    internal val iconSelectedParking: Bitmap by lazy {
        ContextUtil.getInstance()
            .getIconFromResource(requireActivity(), R.drawable.ico_parking_location_active)
    }

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View {
        rootBinding = FragmentDepotMapBinding.inflate(inflater, container, false)
        return rootBinding.root
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)

        initMapBox()
        // Runs before handleLocationUpdate, which calls userVM.updateSaveLocation; with userVM
        // still null, that call would be skipped.
        observeViewModel()
        handleLocationUpdate()
        handleViewClickListener()
    }

    private fun initMapBox() {
        rootBinding.mapView.scalebar.enabled = false
        rootBinding.mapView.compass.enabled = false
        mapBoxMap = rootBinding.mapView.getMapboxMap()
        // style() runs its builder block immediately, so enableLocationComponent executes while
        // the style argument is being built. This either enables the puck and fetches depots, or
        // asks for permission.
        mapBoxMap?.loadStyle(
            style("mapbox://styles/mapbox/outdoors-v11") {
                enableLocationComponent()
            }
        )
    }

    private fun handleLocationUpdate() {
        // get saved location from last location update
        val lastSavedLocationString = PreferenceHelper.getInstance()
            .getString("savedLocation")

        // The preference holds LocationModel JSON with lat, lng and zoom. A missing value, or JSON
        // that parses to null, skips the restore.
        lastSavedLocationString?.let { apiLocationStr ->
            Gson().fromJson(apiLocationStr, LocationModel::class.java)
                ?.let { location ->
                    newLocation = Location("").apply {
                        latitude = location.lat
                        longitude = location.lng
                    }
                    // Passes the restored position and its zoom to the view model. lastLocation
                    // starts from the same point, so the first distance check is measured from
                    // here.
                    userVM?.updateSaveLocation(location = newLocation, cameraPosition = location.zoom)
                    lastLocation = newLocation
                    QILogger.d("SaveLocation::handleLocationUpdate:: ${location.lat}, ${location.lng}")
                }
        }

        (activity as? MainActivity)?.locationHelper?.let { locationHelper ->
            locationHelper.permissionRequestListener = this
            // Set true here and set back to false in renderDepots once depots have been drawn.
            locationHelper.locationRequired = true
            locationHelper.locationUpdate.observe(viewLifecycleOwner) {
                if (it != null) {
                    // Null updates are ignored so that a known position is never erased.
                    lastLocation = it
                }
            }
        }
    }

    private fun handleViewClickListener() {
        // When the location component is off, the style is reloaded so enableLocationComponent
        // gets another chance. The map is recentered either way, but only if lastLocation is
        // known.
        rootBinding.myLoc.setOnClickListener {
            // check for location permission
            if (rootBinding.mapView.location.enabled) {
                showLastLocation()
            } else mapBoxMap?.loadStyle(style("mapbox://styles/mapbox/outdoors-v11") {
                enableLocationComponent()
                showLastLocation()
            })
        }
    }

    private fun observeViewModel() {
        // Both view models are scoped to the activity, so they hold the same state the activity's
        // other fragments see.
        bookingVM =
            ViewModelProvider(
                requireActivity() as ViewModelStoreOwner,
                viewModelFactory as ViewModelProvider.Factory
            ).get(BookingViewModel::class.java)
        userVM =
            ViewModelProvider(
                requireActivity() as ViewModelStoreOwner,
                viewModelFactory as ViewModelProvider.Factory
            ).get(UserViewModel::class.java)
        // An existing booking status is handed to MainActivity to decide navigation. The call is
        // skipped when the booking or its status is null.
        bookingVM?.bookingModel?.status?.let { currentBookingStatus ->
            QILogger.d("depotMap = currentBookingStatus=$currentBookingStatus")
            (activity as? MainActivity)
                ?.navigateFromBookingStatus(currentBookingStatus, this)
        }
        bookingVM?.getDepots()?.observe(viewLifecycleOwner) { depotList ->
            renderDepots(depotList)
        }
        // Any non-null login state forces a depot reload without a loader, bypassing the distance
        // check.
        userVM?.userLogState?.observe(viewLifecycleOwner) {
            QILogger.d("Refreshing depots list")
            if (it != null) fetchDepots(forceLoading = true, showLoader = false)
        }
        userVM?.savedLocation?.observe(viewLifecycleOwner) {
            if (it != null) {
                QILogger.d("SaveLocation::getSavedLocation:: ${(it.lat)}, ${(it.lng)}")
                // Point.fromLngLat takes longitude first, so the saved lng and lat are passed in
                // that order.
                setCameraPosition(point = Point.fromLngLat(it.lng, it.lat), zoomLevel = it.zoom)
            }
        }
    }

    override fun onPause() {
        super.onPause()
        // Saves the position and current zoom, falling back to zoom 14.0 when the map or its
        // camera state is unavailable.
        userVM?.updateSaveLocation(
            location = newLocation,
            cameraPosition = mapBoxMap?.cameraState?.zoom ?: 14.0,
            false
        )
    }

    override fun onStart() {
        super.onStart()
        // Added in onStart and removed in onStop, so puck updates stop changing newLocation while
        // the fragment is not visible.
        rootBinding.mapView.location
            .addOnIndicatorPositionChangedListener(onIndicatorPositionChangedListener)
    }

    override fun onStop() {
        super.onStop()
        rootBinding.mapView.location
            .removeOnIndicatorPositionChangedListener(onIndicatorPositionChangedListener)
    }

    /**
     * Loading this replaces the previous style. The three images, source SOURCE_ID and layer
     * LAYER_ID are therefore re-added on every render, along with all the depot features.
     */
    private fun prepareStyle(pointList: MutableList<Feature>): StyleContract.StyleExtension =
        style("mapbox://styles/mapbox/outdoors-v11") {
            +image(PARKING_ICON) {
                bitmap(iconParking)
            }
            +image(WORKSHOP_ICON) {
                bitmap(iconWorkshop)
            }
            +image(SELECTED_PARKING_ICON) {
                bitmap(iconSelectedParking)
            }
            +geoJsonSource("SOURCE_ID") {
                // add feature collection to style
                featureCollection(FeatureCollection.fromFeatures(pointList))
            }
            +symbolLayer(
                "LAYER_ID",
                "SOURCE_ID"
            ) {
                // switchCase takes the first matching branch: selected beats workshop, and
                // everything else gets the parking icon. For example, workshop=true with
                // selected=false gives WORKSHOP_ICON.
                iconImage(
                    switchCase {
                        eq {
                            get { literal(PROPERTY_SELECTED) }; literal(true)
                        }; literal(SELECTED_PARKING_ICON)

                        eq {
                            get { literal(PROPERTY_WORKSHOP) }; literal(true)
                        }; literal(WORKSHOP_ICON)

                        literal(PARKING_ICON)
                    }
                )
                // Anchoring at the bottom puts the icon's lower edge on the coordinate. Allowing
                // overlap keeps nearby depots from hiding each other.
                iconAnchor(IconAnchor.BOTTOM)
                iconAllowOverlap(true)
            }
        }

    private fun setCameraPosition(
        point: Point, zoomLevel: Double = 14.0
    ) {
        // Moves the camera instantly, with no animation.
        mapBoxMap?.setCamera(
            CameraOptions.Builder()
                .center(point)
                .zoom(zoomLevel) // Sets the zoom
                .padding(EdgeInsets(100.0, 100.0, 100.0, 100.0))
                .build()
        )
    }

    private fun handleMapClick() {
        // Removing first keeps exactly one registration, because this runs after every style load
        // triggered by renderDepots.
        mapBoxMap?.let { mapBoxMap ->
            mapBoxMap.removeOnMapClickListener(onMapClickListener)
            mapBoxMap.addOnMapClickListener(onMapClickListener)
        }
    }

    /**
     * Converts the tapped coordinate back to a screen pixel and queries only LAYER_ID there; the
     * result arrives in the callback. Returning true consumes every click, hit or not.
     */
    private fun handleIconClick(point: Point): Boolean {
        mapBoxMap?.apply {
            val screenPoint = pixelForCoordinate(point)
            val renderedQueryGeometry = RenderedQueryGeometry(screenPoint)
            // query the depot layer at the clicked point
            val layerIds =
                listOf("LAYER_ID")

            val renderedQueryOptions = RenderedQueryOptions(layerIds, null)
            queryRenderedFeatures(
                renderedQueryGeometry, renderedQueryOptions
            ) {
                onFeatureClicked(it)
            }
        }
        return true
    }

    private fun onFeatureClicked(expected: Expected<String, List<QueriedFeature>>) {
        // A query error or an empty hit list removes the info window, so tapping empty map closes
        // it.
        if (expected.isValue && expected.value?.size!! > 0) {
            expected.value?.getOrNull(0)?.feature?.apply {
                this.addBooleanProperty(
                    PROPERTY_SELECTED,
                    true
                )

                // The coordinates are read back from the string properties that renderDepots
                // wrote, not from the geometry. A missing property becomes "0.0", which parses to
                // 0.0.
                val title = this.getStringProperty(PROPERTY_TITLE) ?: ""
                val longitude = this.getStringProperty(PROPERTY_LONGITUDE) ?: "0.0"
                val latitude = this.getStringProperty(PROPERTY_LATITUDE) ?: "0.0"
                val availableCars = this.getNumberProperty(PROPERTY_AVAILABLE_CARS) ?: 0
                val isParking = this.getBooleanProperty(PROPERTY_PARKING) ?: false
                QILogger.d("feature lat:$latitude lon:$longitude")
                val point = Point.fromLngLat(
                    longitude.toDouble(),
                    latitude.toDouble()
                )
                // Reuses the info window already shown; otherwise a new one is inflated.
                viewAnnotation?.let {
                    updateViewAnnotation(
                        it, point, title, availableCars.toInt(),
                        isParking
                    )
                } ?: kotlin.run {
                    createViewAnnotation(point, title, availableCars.toInt(), isParking)
                }

            }
        } else {
            removeViewAnnotation()
        }
    }

    private fun createViewAnnotation(
        point: Point, title: String,
        availableCars: Int, isParking: Boolean
    ) {
        // Inflation is asynchronous. viewAnnotation is set, and its text filled, only when the
        // inflated view arrives in the callback.
        ViewAnnotationOptions.Builder()
            .geometry(point)
            .anchor(ViewAnnotationAnchor.BOTTOM)
            .allowOverlap(true)
            .build()
            .also {
                rootBinding.mapView.viewAnnotationManager.addViewAnnotation(
                    resId = R.layout.map_info_window,
                    options = it,
                    asyncInflater
                ) { view ->
                    viewAnnotation = view
                    updateViewAnnotation(
                        viewAnnotation = view, point = point,
                        title = title, availableCars = availableCars, isParking = isParking
                    )
                }
            }
    }

    private fun updateViewAnnotation(
        viewAnnotation: View,
        point: Point,
        title: String,
        availableCars: Int,
        isParking: Boolean
    ) {
        viewAnnotation.findViewById<TextView>(R.id.infowindow_title).text = title
        // The cars_available resource is a format string that receives the car count.
        viewAnnotation.findViewById<TextView>(R.id.infowindow_description).text =
            String.format(
                ContextUtil.getInstance().getString(R.string.cars_available),
                availableCars
            )
        // The click stores this depot's position in the shared booking view model before
        // navigating to the car list, then clears the info window.
        viewAnnotation.findViewById<ConstraintLayout>(R.id.infoWindow).setOnClickListener {
            QILogger.d(
                "feature latitude: ${point.latitude()} longitude: ${point.longitude()}"
            )
            bookingVM?.selectedDepot = point.toLocation()
            navigate(R.id.action_map_fragment_to_car_list_fragment)
            removeViewAnnotation()
        }
        // offsetY is the pixel height of the matching icon. For example, a 48 px tall parking icon
        // gives offsetY 48, so the window is placed relative to the marker's height.
        ViewAnnotationOptions.Builder()
            .offsetY(if (isParking) iconParking.height else iconWorkshop.height)
            .geometry(point)
            .build()
            .also {
                rootBinding.mapView.viewAnnotationManager.updateViewAnnotation(viewAnnotation, it)
            }
    }

    private fun removeViewAnnotation() {
        // Removes every view annotation on the map, not only the tracked one.
        rootBinding.mapView.viewAnnotationManager.removeAllViewAnnotations()
        viewAnnotation = null
    }

    fun showLastLocation() {
        // Does nothing when no reference location is known yet.
        lastLocation?.let {
            val point = Point.fromLngLat(it.longitude, it.latitude)
            setCameraPosition(point = point)
        }
    }

    private fun renderDepots(depotList: List<DepotModel>?) {
        QILogger.d("Got depots: ${depotList?.size}")
        val pointList: MutableList<Feature> = mutableListOf()
        // Each feature id is marker_ followed by the depot's index in the full list. For example,
        // depots at indices 0 and 2 give marker_0 and marker_2.
        depotList?.forEachIndexed { index, depot ->
            safeLet(depot.lat, depot.lng) { lat, lng ->
                val feature: Feature = Feature.fromGeometry(
                    Point.fromLngLat(
                        lng.toDouble(), lat.toDouble()
                    ),
                    null, "$MARKER_ID_PREFIX$index"
                )
                QILogger.d("depot lat:$lat lng: $lng")
                QILogger.d(
                    "depot latitude:${lat.toDouble()} longitude: ${lng.toDouble()}"
                )
                // This title becomes the info-window text. It is built by getNameAddressWithSep
                // with ",\n" as the separator.
                feature.addStringProperty(
                    PROPERTY_TITLE,
                    depot.getNameAddressWithSep(",\n")
                )
                feature.addNumberProperty(
                    PROPERTY_AVAILABLE_CARS, depot.availableVehicleCount!!
                )
                feature.addStringProperty(PROPERTY_LATITUDE, lat)
                feature.addStringProperty(PROPERTY_LONGITUDE, lng)
                feature.addBooleanProperty(PROPERTY_SELECTED, false)
                // Exactly one of workshop or parking is set, and a null workshop flag counts as
                // parking. The parking flag later chooses which icon height offsets the info
                // window.
                if (depot.workshop == true) {
                    feature.addBooleanProperty(PROPERTY_WORKSHOP, true)
                } else {
                    feature.addBooleanProperty(PROPERTY_PARKING, true)
                }
                pointList.add(feature)
            }
        }
        // The click listener is re-registered in the load callback, after the new style is ready.
        mapBoxMap?.loadStyle(
            prepareStyle(pointList)
        ) {
            handleMapClick()
        }
        (activity as? MainActivity)?.locationHelper
            ?.locationRequired = false
    }


    /**
     * Does nothing unless hosted by MainActivity. With permission, it turns on the puck and
     * force-fetches depots. Without it, it asks the helper to request permission, and the outcome
     * returns through onPermissionResult.
     */
    fun enableLocationComponent() {
        (activity as? MainActivity)?.apply {
            if (PermissionsManager.areLocationPermissionsGranted(this)) {
                rootBinding.mapView.location.updateSettings {
                    enabled = true
                }
                fetchDepots(forceLoading = true, showLoader = false)
            } else {
                locationHelper?.requestLocationPermission(true)
            }
        }
    }

    fun fetchDepots(forceLoading: Boolean = false, showLoader: Boolean = true) {
        QILogger.d("newLocation=${newLocation}, forceLoading=${forceLoading}")
        // Skips the request only when all three hold: a reference location exists, the call is not
        // forced, and newLocation is under 1000 m from the reference. A null newLocation counts as
        // 0 m. For example, a 600 m move is skipped and a 1200 m move is fetched.
        if (lastLocation != null && !forceLoading &&
            ((newLocation?.let {
                lastLocation?.distanceTo(it) ?: 0f
            } ?: 0f) < 1000f)
        )
            return
        // The query is centered on newLocation, falling back to 0.0 for each coordinate when it is
        // unknown, and always sends distance 1.
        bookingVM?.fetchDepots(
            mapOf(
                "lat" to (newLocation?.latitude ?: 0.0), "lng" to (newLocation?.longitude
                    ?: 0.0), "distance" to 1
            ), showLoader
        )
    }

    /**
     * On a grant, the style is reloaded so enableLocationComponent runs again and fetches depots.
     * On a denial, only a long toast is shown.
     */
    override fun onPermissionResult(granted: Boolean) {
        QILogger.d("granted=${granted}")
        if (!granted) {
            activity?.let {
                Toast.makeText(
                    it,
                    ContextUtil.getInstance().getString(R.string.location_permission),
                    Toast.LENGTH_LONG
                ).show()
            }
        } else {
            mapBoxMap?.loadStyle(style("mapbox://styles/mapbox/outdoors-v11") {
                enableLocationComponent()
            })
        }
    }

    override fun isMenuRequired(): Boolean {
        return true
    }
}
