/*
 * The locationRequired setter drives the flow, starting or stopping updates as it changes.
 * Starting first publishes the newest last-known fix, then registers one listener on every enabled
 * provider, with the listening flag preventing double registration. When no provider is enabled,
 * the system settings screen opens under request 444, and onActivityResult tries again. Permission
 * results go to the listener after updates have started, whether they come straight from
 * requestLocationPermission or from the dialog.
 */
package com.dravizo.carbooking.utils

import android.Manifest
import android.annotation.SuppressLint
import android.app.Activity
import android.content.Context
import android.content.Intent
import android.content.pm.PackageManager
import android.location.Location
import android.location.LocationListener
import android.location.LocationManager
import android.os.Looper
import android.provider.Settings
import androidx.core.app.ActivityCompat
import androidx.core.content.ContextCompat
import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import com.google.android.gms.common.api.ResolvableApiException
import com.google.android.gms.common.api.Status
import com.google.android.gms.location.LocationSettingsStatusCodes
import com.dravizo.logger.QILogger

/**
 * Location and location permission for one activity, from the platform's LocationManager. Updates
 * run while a screen says it needs the location (locationRequired) and the permission is granted.
 * The activity hands its permission results and request 444 results to this helper.
 */
class LocationHelperV2(private val activity: Activity) {

    /**
     * Told the outcome whether permission was already held or came back from the dialog.
     */
    interface PermissionRequestListener {
        fun onPermissionResult(granted: Boolean)
    }

    companion object {
        const val REQUEST_LOCATION_SETTINGS = 444
        const val REQUEST_LOCATION_PERMISSION = 443
        /**
         * Passed to every provider as the minimum time and distance between updates.
         */
        private const val MIN_TIME_MS = 5000L
        private const val MIN_DISTANCE_M = 10f
    }

    var permissionRequestListener: PermissionRequestListener? = null

    /**
     * Setting true while updates already run does nothing, because startLocationUpdates checks
     * listening.
     */
    var locationRequired: Boolean = false
        set(value) {
            field = value
            if (value) startLocationUpdates() else stopLocationUpdates()
        }

    /**
     * Holds the newest fix, or null after resetCurrentLocation.
     */
    private val locationLD = MutableLiveData<Location?>()
    val locationUpdate: LiveData<Location?> = locationLD

    private val locationManager =
        activity.getSystemService(Context.LOCATION_SERVICE) as LocationManager
    private var listening = false
    /**
     * Runs on the main looper, so it can set value directly.
     */
    private val listener = LocationListener { location -> locationLD.value = location }

    /**
     * Either fine or coarse permission counts.
     */
    private fun hasPermission() = ContextCompat.checkSelfPermission(
        activity, Manifest.permission.ACCESS_FINE_LOCATION
    ) == PackageManager.PERMISSION_GRANTED || ContextCompat.checkSelfPermission(
        activity, Manifest.permission.ACCESS_COARSE_LOCATION
    ) == PackageManager.PERMISSION_GRANTED

    private fun isLocationEnabled() =
        locationManager.isProviderEnabled(LocationManager.GPS_PROVIDER) ||
                locationManager.isProviderEnabled(LocationManager.NETWORK_PROVIDER)

    /**
     * Asks for the location permission; with it granted already, the listener hears so at once.
     */
    fun requestLocationPermission(locationRequired: Boolean) {
        // This assignment runs the setter, so with permission already held, updates start before
        // the listener hears.
        this.locationRequired = locationRequired
        if (hasPermission()) {
            permissionRequestListener?.onPermissionResult(true)
        } else {
            ActivityCompat.requestPermissions(
                activity,
                arrayOf(Manifest.permission.ACCESS_FINE_LOCATION, Manifest.permission.ACCESS_COARSE_LOCATION),
                REQUEST_LOCATION_PERMISSION
            )
        }
    }

    fun onRequestPermissionsResult(requestCode: Int, permissions: Array<String>, grantResults: IntArray) {
        if (requestCode != REQUEST_LOCATION_PERMISSION) return
        // Coarse alone is enough, and an empty result array, as from a cancelled dialog, gives
        // false.
        val granted = grantResults.any { it == PackageManager.PERMISSION_GRANTED }
        QILogger.d("granted=$granted")
        // The setter's earlier start attempt returned early for lack of permission, so it is made
        // again here.
        if (granted && locationRequired) startLocationUpdates()
        permissionRequestListener?.onPermissionResult(granted)
    }

    fun onActivityResult(requestCode: Int, resultCode: Int) {
        QILogger.d("requestCode=$requestCode, resultCode=$resultCode")
        // resultCode is ignored, and the provider state is checked afresh instead.
        if (requestCode == REQUEST_LOCATION_SETTINGS && locationRequired && isLocationEnabled()) startLocationUpdates()
    }

    fun resetCurrentLocation() {
        locationLD.value = null
    }

    /**
     * Success when a location provider is on. The platform has no in-place dialog to turn it on,
     * so otherwise the failure says the settings screen is the way.
     */
    fun requestEnableLocation(successCallback: () -> Unit, failureCallback: (ResolvableApiException) -> Unit) {
        if (isLocationEnabled()) successCallback()
        else failureCallback(ResolvableApiException(Status(LocationSettingsStatusCodes.SETTINGS_CHANGE_UNAVAILABLE)))
    }

    @SuppressLint("MissingPermission")
    private fun startLocationUpdates() {
        // Without permission this returns quietly, and onRequestPermissionsResult calls it again
        // once permission is granted.
        if (listening || !hasPermission()) return
        if (!isLocationEnabled()) {
            // listening stays false here, so the retry after request 444 can register.
            activity.startActivityForResult(Intent(Settings.ACTION_LOCATION_SOURCE_SETTINGS), REQUEST_LOCATION_SETTINGS)
            return
        }
        // With GPS and network both enabled, both last-known fixes are read, and the one with the
        // later time is published at once.
        val providers = locationManager.getProviders(true)
        providers.mapNotNull { locationManager.getLastKnownLocation(it) }
            .maxByOrNull { it.time }?.let { locationLD.value = it }
        providers.forEach {
            locationManager.requestLocationUpdates(it, MIN_TIME_MS, MIN_DISTANCE_M, listener, Looper.getMainLooper())
        }
        listening = true
    }

    private fun stopLocationUpdates() {
        if (!listening) return
        // One call removes the listener from every provider it was registered on.
        locationManager.removeUpdates(listener)
        listening = false
    }
}
