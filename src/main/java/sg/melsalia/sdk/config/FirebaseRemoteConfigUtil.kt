/*
 * Fetches and activates Firebase Remote Config values, then reports the result through a callback
 * that gets null on success or an exception on failure. initRemoteConfig applies the settings and
 * then starts the fetch. fetchAndActivate races the fetch task's listeners against a coroutine
 * timer, and a local flag shared by both sides stops any report after the first one.
 */
package sg.melsalia.sdk.config

import com.google.firebase.remoteconfig.FirebaseRemoteConfig
import com.google.firebase.remoteconfig.ktx.remoteConfigSettings
import java.net.SocketTimeoutException
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.delay
import kotlinx.coroutines.launch
import sg.melsalia.sdk.utils.logger.SDKLogger

internal class FirebaseRemoteConfigUtil {
    /**
     * Set by initRemoteConfig. While it is null, the fetch task is null, no listener is attached
     * and the timer never calls the callback.
     */
    private var mFirebaseRemoteConfig: FirebaseRemoteConfig? = null

    /**
     * Init remote config
     * @param timeout in sec
     */
    fun initRemoteConfig(timeout: Long, callback: (e: Exception?) -> Unit) {
        SDKLogger.d(TAG, "timeout=$timeout")
        mFirebaseRemoteConfig = FirebaseRemoteConfig.getInstance()

        val configSettings = remoteConfigSettings {
            // Cached values younger than 60 seconds may be served instead of a new network fetch.
            minimumFetchIntervalInSeconds = 60
            fetchTimeoutInSeconds = timeout
        }

        // The settings task is not awaited, so the fetch below starts right after the settings are
        // queued.
        mFirebaseRemoteConfig?.setConfigSettingsAsync(configSettings)

        fetchAndActivate(callback, timeout)
    }

    private fun fetchAndActivate(callback: (e: Exception?) -> Unit, timeout: Long) {
        var isTimeoutAlready = false

        val fetchTask = mFirebaseRemoteConfig?.fetchAndActivate()

        CoroutineScope(Dispatchers.Main).launch {
            // With timeout 3, the timer fires after 3000 ms. It then reports a
            // SocketTimeoutException unless a listener has already reported or the task has
            // finished successfully.
            delay(timeout * 1000) // convert from sec to millisec
            SDKLogger.d(TAG, "Checking fetchTask...isComplete=${fetchTask?.isComplete}, isSuccessful=${fetchTask?.isSuccessful}")
            if (!isTimeoutAlready && fetchTask != null && (!fetchTask.isComplete || !fetchTask.isSuccessful)) {
                isTimeoutAlready = true
                callback(SocketTimeoutException())
            }
        }

        SDKLogger.d(TAG, "Fetching now...fetchTask=$fetchTask")

        fetchTask?.addOnCompleteListener { task ->
            SDKLogger.d(TAG, "isSuccessful=${task.isSuccessful}, isTimeoutAlready=$isTimeoutAlready")
            if (!isTimeoutAlready) {
                isTimeoutAlready = true
                if (task.isSuccessful) {
                    SDKLogger.d(TAG, "Fetch remote config and activate complete")
                    callback(null)
                } else {
                    SDKLogger.d(TAG, "Fetch remote config and activate not successful...exception=${task.exception}")
                    callback(task.exception)
                }
            }
        }
            ?.addOnFailureListener { e ->
                SDKLogger.e(
                    TAG,
                    "Fetch remote config failed...exception=$e, isTimeoutAlready=$isTimeoutAlready"
                )
                if (!isTimeoutAlready) {
                    callback(e)
                }
            }
            ?.addOnSuccessListener { result ->
                SDKLogger.d(TAG, "Fetch remote config success...result=$result")
            }
    }

    companion object {
        const val TAG = "SlickSDK+FirebaseRemoteConfigUtil"
    }
}
