/*
 * Fetches and activates Firebase Remote Config under a caller-chosen timeout, and reads the logger
 * settings stored there as JSON. initRemoteConfig applies the fetch settings and starts the fetch.
 * A coroutine on the main dispatcher waits out the timeout and reports SocketTimeoutException if
 * the task has not succeeded, while the task listeners report the real outcome. A local handled
 * flag shared by both paths lets only the first reporter call the callback. setEnvironment changes
 * the key that getRemoteConfigs reads, so it belongs before that call.
 */
package com.dravizo.logger.config

import com.google.firebase.remoteconfig.FirebaseRemoteConfig
import com.google.firebase.remoteconfig.ktx.get
import com.google.firebase.remoteconfig.ktx.remoteConfigSettings
import com.dravizo.logger.QILogger
import com.dravizo.logger.utils.MyLogger
import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.Moshi
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.delay
import kotlinx.coroutines.launch
import java.net.SocketTimeoutException

object FirebaseRemoteConfigUtil {
    private const val TAG = "QILogger+FirebaseRemoteConfigUtil"
    private const val ANDROID = "android"
    private const val LOGGER_CONFIG = "logger_config"

    private var mFirebaseRemoteConfig: FirebaseRemoteConfig? = null
    /**
     * Empty by default, which leaves the environment segment out of keys; "staging" gives
     * android_staging_logger_config.
     */
    private var environment: String = ""

    fun initRemoteConfig(timeout: Long, callback: (Exception?) -> Unit) {
        MyLogger.d(TAG, "environment=$environment, timeout=$timeout")
        mFirebaseRemoteConfig = FirebaseRemoteConfig.getInstance()
        val configSettings = remoteConfigSettings {
            // Within 60 seconds of the last fetch, cached values are used instead of a new
            // request.
            minimumFetchIntervalInSeconds = 60
            fetchTimeoutInSeconds = timeout
        }
        mFirebaseRemoteConfig?.setConfigSettingsAsync(configSettings)
        // The settings task is not awaited, so the fetch starts at once.
        fetchAndActivate(callback, timeout)
    }

    fun setEnvironment(environment: String) {
        this.environment = environment
    }

    private fun fetchAndActivate(callback: (Exception?) -> Unit, timeout: Long) {
        // Shared by the watchdog coroutine and the listeners so the callback runs at most once.
        var handled = false
        // 1. Get task
        val fetchTask = mFirebaseRemoteConfig?.fetchAndActivate()

        // 2. Check state in coroutine
        CoroutineScope(Dispatchers.Main).launch {
            // Delay for timeout seconds
            delay(timeout * 1000)
            MyLogger.d(TAG, "Checking fetchTask...isComplete=${fetchTask?.isComplete}, isSuccessful=${fetchTask?.isSuccessful}, handled=$handled")
            fetchTask?.let {
                // Runs after timeout seconds, so 10 gives 10000 ms; a pending or failed task
                // counts as a timeout unless a listener has already reported.
                if (!it.isComplete || !it.isSuccessful) {
                    if (!handled) {
                        handled = true
                        callback.invoke(SocketTimeoutException())
                    }
                }
            }
        }
        MyLogger.d(TAG, "Fetching now...fetchTask=$fetchTask")

        // 3. Check when callbacks called
        fetchTask?.addOnCompleteListener {
            MyLogger.d(TAG, "isSuccessful=${it.isSuccessful}, handled=$handled")
            // The complete listener also fires on failure, so it races the failure listener; the
            // flag keeps whichever runs second silent.
            if (!handled) {
                handled = true
                if (it.isSuccessful) {
                    MyLogger.d(TAG, "Fetch remote config and activate complete")
                    callback.invoke(null)
                } else {
                    MyLogger.d(TAG, "Fetch remote config and activate not successful...exception=${it.exception}")
                    callback.invoke(it.exception)
                }
            }
        }?.addOnFailureListener {
            MyLogger.e(TAG, "Fetch remote config failed...exception=$it, handled=$handled")
            if (!handled) {
                handled = true
                callback.invoke(it)
            }
        }?.addOnSuccessListener {
            // Only logs; success is already reported by the complete listener.
            MyLogger.d(TAG, "Fetch remote config success...result=$it")
        }
    }

    private fun getKeyString(key: String): String {
        return "${ANDROID}_${if (environment.isEmpty()) "" else (environment + "_")}${key}"
    }

    fun getRemoteConfigs(): LoggerRemoteConfig? {
        try {
            // Uses the shared instance directly, so it reads whatever values are active; any read
            // or parse error is logged and yields null.
            val firebaseRemoteConfig = FirebaseRemoteConfig.getInstance()
            val jsonString = firebaseRemoteConfig[getKeyString(LOGGER_CONFIG)]
            val moshi: Moshi = Moshi.Builder().build()
            val jsonAdapter: JsonAdapter<LoggerRemoteConfig> =
                moshi.adapter(LoggerRemoteConfig::class.java)
            return jsonAdapter.fromJson(jsonString.asString())
        } catch (ex: Exception) {
            QILogger.e("exception=$ex")
        }
        return null
    }
}
