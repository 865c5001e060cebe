/*
 * Loads vehicle settings from Firebase Remote Config and reports them through a listener. Callers
 * get a Builder from with, set the listener, environment and timeout, and then call
 * getVehicleConfig. That method checks connectivity, initializes Firebase, runs the fetch, and
 * reads a JSON string stored under an environment-prefixed key. Moshi parses the JSON into a
 * response, which is turned into a VehicleConfig. The outcome reaches the listener as an error, an
 * available config, or no config.
 */
package sg.melsalia.sdk.config

import android.content.Context
import android.util.Log
import com.google.firebase.FirebaseApp
import com.google.firebase.remoteconfig.FirebaseRemoteConfig
import com.google.firebase.remoteconfig.ktx.get
import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.Moshi
import java.io.Serializable
import java.net.SocketTimeoutException
import sg.melsalia.sdk.extensions.isConnected

class VehicleConfigManager(
    context: Context,
    private val configListener: VehicleConfigListener?,
    private var environment: String,
    private var timeout: Long,
) : Serializable {
    private var context: Context? = context

    fun getVehicleConfig() {
        Log.d(TAG, "getVehicleConfig()")
        val context = this.context
        // A null context is treated like a missing connection and reported as NO_INTERNET_ERROR
        // before any Firebase call.
        if (context == null || !context.isConnected()) {
            configListener?.onError(VehicleConfigError(ErrorCode.NO_INTERNET_ERROR))
            return
        }
        this.context?.let { ctx ->
            FirebaseApp.initializeApp(ctx)
            val remoteConfigUtil = FirebaseRemoteConfigUtil()
            remoteConfigUtil.initRemoteConfig(timeout) { e ->
                e?.let {
                    // The timer in FirebaseRemoteConfigUtil reports SocketTimeoutException, which
                    // maps to TIMEOUT_ERROR. Any other exception becomes REMOTE_CONFIG_ERROR with
                    // its cause attached.
                    val errorSent = if (it is SocketTimeoutException) {
                        configListener?.onError(VehicleConfigError(ErrorCode.TIMEOUT_ERROR))
                    } else {
                        configListener?.onError(
                            VehicleConfigError(
                                errorCode = ErrorCode.REMOTE_CONFIG_ERROR,
                                throwable = it
                            )
                        )
                    }
                    // onError returns Unit, so errorSent is non-null whenever a listener exists.
                    // With no listener, the code falls through and still reads the config.
                    if (errorSent != null) {
                        return@initRemoteConfig
                    }
                }
                // Reads from the same singleton instance that the util fetched and activated, so
                // the activated values are visible here.
                val mFirebaseRemoteConfig = FirebaseRemoteConfig.getInstance()

                val remoteConfigJson =
                    mFirebaseRemoteConfig[getKeyString(REMOTE_SDK_CONFIG)].asString()
                val firebaseRemoteConfigResponse = try {
                    // A malformed JSON string throws here and is reported as REMOTE_CONFIG_ERROR
                    // instead of reaching the listener as a config.
                    parseRemoteConfigJSon(remoteConfigJson)
                } catch (ex: Exception) {
                    configListener?.onError(
                        VehicleConfigError(
                            errorCode = ErrorCode.REMOTE_CONFIG_ERROR,
                            throwable = ex
                        )
                    )
                    return@initRemoteConfig
                }
                Log.d(TAG, "firebaseRemoteConfigResponse=$firebaseRemoteConfigResponse")

                val vehicleConfig = firebaseRemoteConfigResponse?.run {
                    VehicleConfig(vehicleImplementation2,sleepAfterEnableEngine)
                }
                // An empty string or a JSON null yields no response, which ends in
                // onNoAvailableConfig.
                if (vehicleConfig != null) {
                    configListener?.onAvailableConfig(vehicleConfig)
                } else {
                    configListener?.onNoAvailableConfig()
                }
            }
        }
    }

    private fun parseRemoteConfigJSon(remoteConfigJson: String): FirebaseRemoteConfigResponse? {
        if (remoteConfigJson.isEmpty()) {
            return null
        }
        val moshi = Moshi.Builder().build()
        val parseJsonAdapter: JsonAdapter<FirebaseRemoteConfigResponse> =
            moshi.adapter(FirebaseRemoteConfigResponse::class.java)
        return parseJsonAdapter.fromJson(remoteConfigJson)
    }

    private fun getKeyString(key: String): String {
        // Example: environment "dev" gives "dev_slick_sdk_config", and an empty environment gives
        // "slick_sdk_config".
        val envString = if (environment.isNotEmpty()) "${environment}_" else ""
        return "$envString$key"
    }

    interface VehicleConfigListener {
        fun onAvailableConfig(config: VehicleConfig)
        fun onNoAvailableConfig()
        fun onError(error: VehicleConfigError)
    }

    class Builder(private val context: Context) {
        private var configListener: VehicleConfigListener? = null
        private var environment = ""
        /**
         * Default timeout in seconds. It serves both as Firebase's fetch timeout and as the delay
         * of the util's timer.
         */
        private var timeout = 3L

        fun setConfigListener(configListener: VehicleConfigListener): Builder {
            this.configListener = configListener
            return this
        }
        fun setEnvironment(environment: String): Builder {
            this.environment = environment
            return this
        }
        fun setTimeout(timeoutInSec: Long): Builder {
            this.timeout = timeoutInSec
            return this
        }
        fun build(): VehicleConfigManager {
            return VehicleConfigManager(context, configListener, environment, timeout)
        }
    }

    companion object {
        val TAG: String = VehicleConfigManager::class.java.simpleName

        const val REMOTE_SDK_CONFIG = "slick_sdk_config"

        fun with(context: Context): Builder {
            return Builder(context)
        }
    }
}
