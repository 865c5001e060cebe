/*
 * Runs up to two launches per request: the permission dialog and, after a final denial, the app's
 * settings screen. Each launch registers a launcher under a fresh key and unregisters it in its
 * own result callback. isRequesting stays true across both steps until the callback fires. When
 * every permission is already held, the call answers at once and never sets it.
 */
package com.dravizo.carbooking.utils

import android.Manifest
import android.content.Intent
import android.content.pm.PackageManager
import android.net.Uri
import android.os.Build
import android.provider.Settings
import androidx.activity.result.contract.ActivityResultContracts
import androidx.core.app.ActivityCompat
import androidx.core.content.ContextCompat
import androidx.fragment.app.FragmentActivity
import com.dravizo.logger.QILogger

/**
 * Asks for runtime permissions through the activity's result registry and reports the outcome as
 * a [RequestPermissionResult]. A permission the user denied for good sends the user to the app's
 * settings page; the result then comes back when the user returns, with isForwardedToSettings set.
 */
class PermissionsHelper {

    var isRequesting = false
        private set

    companion object {
        /**
         * Chosen once, when the companion loads: READ_MEDIA_IMAGES from API 33 on,
         * READ_EXTERNAL_STORAGE below that.
         */
        val mediaPermission: List<String> =
            if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.TIRAMISU) listOf(Manifest.permission.READ_MEDIA_IMAGES)
            else listOf(Manifest.permission.READ_EXTERNAL_STORAGE)

        val cameraPermission: List<String> = listOf(Manifest.permission.CAMERA)
    }

    fun requestPermissions(
        activity: FragmentActivity,
        permissions: List<String>,
        callback: (RequestPermissionResult) -> Unit
    ) {
        if (permissions.all { isGranted(activity, it) }) {
            callback(RequestPermissionResult(true, permissions, emptyList(), false))
            return
        }
        isRequesting = true
        val registry = activity.activityResultRegistry
        // nanoTime makes each key distinct, so two pending requests never share a registry entry.
        val key = "permissions_" + System.nanoTime()
        lateinit var launcher: androidx.activity.result.ActivityResultLauncher<Array<String>>
        // A launcher registered without a lifecycle owner is never unregistered by the registry,
        // hence the call inside the callback; lateinit lets the callback reach its own launcher.
        launcher = registry.register(key, ActivityResultContracts.RequestMultiplePermissions()) { results ->
            launcher.unregister()
            // A permission counts as denied only when the map doesn't report it true and a live
            // check agrees, so a missing entry for a held permission counts as granted.
            val denied = permissions.filter { results[it] != true && !isGranted(activity, it) }
            QILogger.d("denied=$denied")
            // Denied without a rationale to show means denied for good: only the settings page
            // can grant it now.
            if (denied.isNotEmpty() && denied.none { ActivityCompat.shouldShowRequestPermissionRationale(activity, it) }) {
                forwardToSettings(activity, permissions, callback)
            } else {
                isRequesting = false
                // Granted is the request minus the denied ones, in request order: [CAMERA,
                // READ_MEDIA_IMAGES] with CAMERA denied gives granted [READ_MEDIA_IMAGES], denied
                // [CAMERA], and the first flag false.
                callback(RequestPermissionResult(denied.isEmpty(), permissions - denied.toSet(), denied, false))
            }
        }
        launcher.launch(permissions.toTypedArray())
    }

    private fun forwardToSettings(
        activity: FragmentActivity,
        permissions: List<String>,
        callback: (RequestPermissionResult) -> Unit
    ) {
        val key = "settings_" + System.nanoTime()
        lateinit var launcher: androidx.activity.result.ActivityResultLauncher<Intent>
        launcher = activity.activityResultRegistry.register(key, ActivityResultContracts.StartActivityForResult()) {
            launcher.unregister()
            isRequesting = false
            // The settings screen returns no verdict, so each permission is checked again now,
            // whatever the user changed there.
            val denied = permissions.filter { !isGranted(activity, it) }
            callback(RequestPermissionResult(denied.isEmpty(), permissions - denied.toSet(), denied, true))
        }
        launcher.launch(
            Intent(Settings.ACTION_APPLICATION_DETAILS_SETTINGS, Uri.fromParts("package", activity.packageName, null))
        )
    }

    private fun isGranted(activity: FragmentActivity, permission: String) =
        ContextCompat.checkSelfPermission(activity, permission) == PackageManager.PERMISSION_GRANTED
}
