/*
 * Serves as the single facade that apps call for session, key, connection, door and engine
 * operations. It delegates that work to injected key-provider and vehicle components. initialize
 * must run first: it stores the Application, sets up logging, picks the flavor and server URL from
 * the environment, starts a remote vehicle-config fetch and initializes KeyCore2. Per-vehicle
 * calls resolve a KeyProvider from the vehicle type. connectToVehicle runs permission and radio
 * checks, then stores the provider and vehicle that the door and engine calls rely on. Results
 * come back through SlickResult callbacks, some from coroutines launched here.
 */
package sg.melsalia.sdk

import android.Manifest
import android.annotation.SuppressLint
import android.app.Activity
import android.app.Application
import android.bluetooth.BluetoothManager
import android.content.Context
import android.content.pm.PackageManager
import android.location.LocationManager
import android.os.Build
import android.util.Log
import androidx.core.content.ContextCompat
import com.dravizo.logger.QILogger
import kotlin.coroutines.resume
import kotlin.coroutines.resumeWithException
import kotlin.coroutines.suspendCoroutine
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.async
import kotlinx.coroutines.launch
import org.koin.android.ext.koin.androidContext
import org.koin.core.component.inject
import org.koin.dsl.koinApplication
import sg.melsalia.sdk.base.SlickFactory
import sg.melsalia.sdk.callbacks.SlickNfcEventCallback
import sg.melsalia.sdk.callbacks.UpdatedTokensCallback
import sg.melsalia.sdk.config.VehicleConfig
import sg.melsalia.sdk.config.VehicleConfigError
import sg.melsalia.sdk.config.VehicleConfigManager
import sg.melsalia.sdk.core.di.CustomKoinComponent
import sg.melsalia.sdk.core.di.modules
import sg.melsalia.sdk.core.di.MyKoinContext
import sg.melsalia.sdk.enums.SlickResult
import sg.melsalia.sdk.extra.EngineState
import sg.melsalia.sdk.extra.Environment
import sg.melsalia.sdk.extra.Flavor
import sg.melsalia.sdk.extra.KeyProviderName
import sg.melsalia.sdk.extra.LogConfig
import sg.melsalia.sdk.extra.SDKConfig
import sg.melsalia.sdk.extra.withServerUrl
import sg.melsalia.sdk.keyprovider.KeyProvider
import sg.melsalia.sdk.keyprovider.keycore2.KeyCore2
import sg.melsalia.sdk.keyprovider.repository.usecase.KeyUseCase
import sg.melsalia.sdk.keyprovider.repository.usecase.SessionUseCase
import sg.melsalia.sdk.model.ErrorCode
import sg.melsalia.sdk.model.SlickError
import sg.melsalia.sdk.model.SlickVehicle
import sg.melsalia.sdk.model.SlickVehicleData
import sg.melsalia.sdk.parser.VehicleDataParser
import sg.melsalia.sdk.utils.logger.SDKLogger
import sg.melsalia.sdk.utils.logger.SlickLogger
import sg.melsalia.sdk.vehicles.VehicleImpl1
import sg.melsalia.sdk.vehicles.VehicleImpl2
import sg.melsalia.sdk.vehicles.VehicleImplementation

/**
 * The suppression covers the location and Bluetooth system calls below; their permissions are
 * checked at runtime in connectToVehicle before any provider connection is attempted.
 */
@SuppressLint("MissingPermission")
object SlickSDK : SlickFactory, CustomKoinComponent {

    /**
     * Each `by inject()` resolves its dependency lazily on first access, so nothing is looked up
     * until a method here touches the property.
     */
    private val keyCore2: KeyCore2 by inject()
    private val sessionUseCase: SessionUseCase by inject()
    internal val keyUseCase: KeyUseCase by inject()
    private val vehicleImpl1: VehicleImpl1 by inject()
    private val vehicleImpl2: VehicleImpl2 by inject()

    /**
     * connectedVehicle and keyProvider are set together only on a successful connect and cleared
     * together only on a successful disconnect; door commands check connectedVehicle, while the
     * engine calls use keyProvider.
     */
    private var connectedVehicle: SlickVehicle? = null
    private var keyProvider: KeyProvider? = null

    /**
     * Null until initialize runs; while null, the permission checks, isLocationEnabled and
     * isPrivilegedApp all return false.
     */
    private var appContext: Application? = null

    /**
     * Read at call time by the KeyCore2 token hook from setCallbacks, so a callback set after
     * openSession still receives later token updates; nothing is forwarded while it is null.
     */
    private var updatedTokensCallback: UpdatedTokensCallback? = null
    private var slickNfcEventCallback: SlickNfcEventCallback? = null

    /**
     * Vehicles whose getInfo() string equals an entry here exactly use vehicleImpl2, and all
     * others use vehicleImpl1; a remote config can replace the whole list.
     */
    private var vehicleImpl2List = listOf(
        "toyota-rav4-2022",
        "toyota-avanza-2022"
    )

    private val configListener = object : VehicleConfigManager.VehicleConfigListener {

        override fun onAvailableConfig(config: VehicleConfig) {
            // A config without vehicleList keeps the current list, whether the defaults or one
            // from an earlier config.
            config.vehicleList?.let { vehicleImpl2List = it }
            // The config value is scaled by 1000 before it is stored, e.g. a sleepDuration of 3
            // sets SLEEP to 3000.
            config.sleepDuration?.let { VehicleImpl2.SLEEP = it * 1000 }
            SDKLogger.d("Vehicle config =$config")
        }

        // This callback and onError only log, so the vehicle list and SLEEP keep their current
        // values.
        override fun onNoAvailableConfig() {
            SDKLogger.d("Vehicle config not available")
        }

        override fun onError(error: VehicleConfigError) {
            SDKLogger.d("Vehicle config, error=$error")
        }
    }

    /**
     * Only a type equal to the KC2 value maps to the injected keyCore2. Any other type gives null,
     * which callers turn into KEY_PROVIDER_NOT_SUPPORTED, or into false in hasKey.
     */
    private fun getKeyProvider(vehicle: SlickVehicle): KeyProvider? {
        return when (vehicle.type) {
            KeyProviderName.KC2.value -> keyCore2
            else -> null
        }
    }

    private fun setCallbacks() {
        // Registers a lambda that forwards each access/refresh token pair from KeyCore2 to
        // whatever updatedTokensCallback holds at that moment.
        keyCore2.setCallbacks { accessToken, refreshToken ->
            updatedTokensCallback?.onUpdatedTokens(accessToken, refreshToken)
        }
    }

    /**
     * appContext is stored before anything else because the logger, the config fetch and later
     * permission checks all depend on it.
     */
    internal fun initialize(context: Application, sdkConfig: SDKConfig) {
        appContext = context
        initLogger(context, sdkConfig.logConfig)
        // The flavor and base URL are chosen together: SANDBOX gives the DEVELOPMENT flavor with
        // the dev URL, and any other environment keeps PRODUCTION with the production URL.
        var environment = Flavor.PRODUCTION.value
        val baseUrl = if (sdkConfig.environment == Environment.SANDBOX) {
            environment = Flavor.DEVELOPMENT.value
            "https://dev.vehicle-sdk.example/api/v1/"
        } else {
            "https://vehicle-sdk.example/api/v1/"
        }

        // The session base URL is set here, before keyCore2.initialize runs.
        sessionUseCase.baseUrl = withServerUrl(baseUrl)

        SDKLogger.d("BASE_URL=${baseUrl}")

        // The config fetch only starts here; its result arrives later in configListener. Until
        // then, routing uses the default vehicle list.
        getVehicleConfig(context, environment)
        keyCore2.initialize(context, sdkConfig)
    }

    private fun getVehicleConfig(context: Context, environment: String) {
        // Builds a config manager wired to configListener for the given flavor string, with a
        // timeout of 3, and starts the fetch.
        VehicleConfigManager.with(context)
            .setConfigListener(configListener)
            .setEnvironment(environment)
            .setTimeout(3)
            .build()
            .getVehicleConfig()
    }

    private fun initLogger(context: Context, logConfig: LogConfig?) {
        Log.d("initLogger", "context=${context}, logConfig=$logConfig")
        // A supplied logger takes priority over enableDefaultLogger. When logConfig is null or
        // sets neither option, no SDK logger is configured here.
        when {
            logConfig?.logger != null -> setLogger(logConfig.logger!!, context)
            logConfig?.enableDefaultLogger == true -> enableDefaultLogger(context)
        }
    }

    internal fun initKoin(context: Context) {
        // Builds a standalone Koin application with the Android context and the SDK modules,
        // rather than starting a global Koin.
        val koinApp = koinApplication {
            androidContext(context)
            modules(modules)
        }
        // Koin 2 loads a module into one Koin only: after a later init in the same process (a new
        // Application) the new Koin is empty, and the one that holds the modules stays in use.
        if (koinApp.koin.getOrNull<KeyCore2>() != null) MyKoinContext.koinApp = koinApp
    }

    /**
     * The session result is delivered on the main thread after KeyCore2 answers, while
     * setCallbacks runs right away, before that answer arrives.
     */
    override fun openSession(slickResult: SlickResult<Boolean>) {
        // Preset so that a failure that is not a SlickError still reports OPEN_SESSION_FAILED.
        var slickError: SlickError? = SlickError.fromSdk(ErrorCode.OPEN_SESSION_FAILED)
        CoroutineScope(Dispatchers.Main).launch {
            val kc2Result = async {
                //region result
                try {
                    // Suspends until KeyCore2 calls back: success resumes with its Boolean, and
                    // failure resumes by throwing the SlickError, which the catch below turns into
                    // false.
                    suspendCoroutine { cont ->
                        keyCore2.openSession(object : SlickResult<Boolean> {
                            override fun onSuccess(result: Boolean) {
                                SDKLogger.d("Opening session KC2 success, result=$result")
                                cont.resume(result)
                            }

                            override fun onError(slickError: SlickError) {
                                SDKLogger.e("Opening session KC2 failed!, slickError=$slickError")
                                cont.resumeWithException(slickError)
                            }
                        })

                    }
                } catch (e: Exception) {
                    // Only a thrown SlickError replaces the preset error; any other exception
                    // keeps OPEN_SESSION_FAILED.
                    if (e is SlickError) {
                        slickError = e
                    }
                    false
                }
                //endregion
            }

            val _kc2Result = kc2Result.await()
            SDKLogger.i("kc2Result=$_kc2Result")

            when {
                // A successful callback carrying false also takes the error branch, which reports
                // the preset OPEN_SESSION_FAILED.
                _kc2Result -> {
                    SDKLogger.d("Opening session for Slick SDK success!")
                    slickResult.onSuccess(true)
                }

                else -> {
                    SDKLogger.e("Opening session for Slick SDK failed!")
                    slickResult.onError(slickError!!)
                }
            }
        }

        setCallbacks()
    }

    /**
     * Relays the provider's outcome unchanged; an unsupported vehicle type fails synchronously
     * with KEY_PROVIDER_NOT_SUPPORTED.
     */
    override fun createKey(vehicle: SlickVehicle, slickResult: SlickResult<Boolean>) {
        val keyProvider = getKeyProvider(vehicle)
        when {
            keyProvider != null -> {
                keyProvider.createKey(vehicle, object : SlickResult<Boolean> {
                    override fun onSuccess(result: Boolean) {
                        slickResult.onSuccess(result)
                    }

                    override fun onError(slickError: SlickError) {
                        slickResult.onError(slickError)
                    }
                })
            }

            else -> slickResult.onError(SlickError.fromSdk(ErrorCode.KEY_PROVIDER_NOT_SUPPORTED))
        }
    }

    override fun selectKey(vehicle: SlickVehicle, slickResult: SlickResult<Boolean>) {
        val keyProvider = getKeyProvider(vehicle)

        when {
            keyProvider != null -> {
                // The caller's callback is passed straight through, so the provider answers it
                // directly.
                keyProvider.selectKey(vehicle, slickResult)
            }

            else -> slickResult.onError(SlickError.fromSdk(ErrorCode.KEY_PROVIDER_NOT_SUPPORTED))
        }
    }

    override fun setTokens(accessToken: String, refreshToken: String) {
        // Mutates the token object held by sessionUseCase in place and then hands that same object
        // back to updateToken.
        val token = sessionUseCase.token
        token.accessToken = accessToken
        token.refreshToken = refreshToken
        sessionUseCase.updateToken(token)
    }

    override fun hasKey(vehicle: SlickVehicle): Boolean {
        val keyProvider = getKeyProvider(vehicle)

        // An unsupported vehicle type reports false instead of an error.
        return when {
            (keyProvider != null) -> {
                keyProvider.hasKey(vehicle)
            }

            else -> false
        }
    }

    override fun revokeKey(vehicle: SlickVehicle) {
        val keyProvider = getKeyProvider(vehicle)
        if (keyProvider != null) {
            keyProvider.revokeKey(vehicle)
        }
        // The stored key is deleted on the IO dispatcher for every vehicle, even when no provider
        // matched. The method returns before the deletion finishes.
        CoroutineScope(Dispatchers.IO).launch {
            keyUseCase.delKey(vehicle)
        }
    }

    /**
     * Revokes in KeyCore2 first, then clears all stored keys asynchronously; closeSession follows
     * the same two steps.
     */
    override fun revokeAllKeys() {
        keyCore2.revokeAllKeys()
        removeAllKeys()
    }

    private fun removeAllKeys() {
        SDKLogger.d("Removing all keys")

        // A new scope is created on each call and never cancelled, so callers cannot wait for the
        // clearing to complete.
        CoroutineScope(Dispatchers.IO).launch {
            keyUseCase.clearAllKeys()
        }
    }

    /**
     * These lists are both what gets checked and what is returned under the "permissions" extra,
     * so callers know which permissions to request.
     */
    private val locationPermissions = listOf(
        Manifest.permission.ACCESS_FINE_LOCATION,
        Manifest.permission.ACCESS_COARSE_LOCATION
    )

    private val bluetoothPermissions = listOf(
        Manifest.permission.BLUETOOTH_SCAN,
        Manifest.permission.BLUETOOTH_CONNECT
    )

    /**
     * All permissions in the list must be granted. For example, fine granted and coarse denied
     * folds to false. An empty list gives true, and a missing appContext gives false.
     */
    private fun arePermissionsGranted(permissionList: List<String>): Boolean = appContext?.let { ctx ->
        permissionList.fold(true) { acc, permission ->
            acc && ContextCompat.checkSelfPermission(ctx, permission) == PackageManager.PERMISSION_GRANTED
        }
    } ?: false

    private fun areLocationPermissionsGranted(): Boolean = arePermissionsGranted(locationPermissions)

    private fun areBluetoothPermissionsGranted(): Boolean = arePermissionsGranted(bluetoothPermissions)

    /**
     * Returns the first blocking condition, or null when Bluetooth can be used. A missing adapter
     * maps to BLUETOOTH_NOT_AVAILABLE, and an adapter that is switched off maps to
     * BLUETOOTH_DISABLED.
     */
    private fun checkBluetoothState(): ErrorCode? {
        val bluetooth = appContext?.getSystemService(Context.BLUETOOTH_SERVICE) as? BluetoothManager
        return bluetooth?.run {
            QILogger.d("bluetooth.isEnabled=${bluetooth.adapter?.isEnabled}")
            when {
                adapter == null -> ErrorCode.BLUETOOTH_NOT_AVAILABLE
                !adapter.isEnabled -> ErrorCode.BLUETOOTH_DISABLED
                else -> null
            }
        }
    }

    private fun isLocationEnabled(): Boolean {
        return (appContext?.getSystemService(Context.LOCATION_SERVICE) as? LocationManager)?.run {
            // Only the GPS provider is consulted, so a device with only network location enabled
            // counts as location disabled.
            isProviderEnabled(LocationManager.GPS_PROVIDER)
        } ?: false
    }

    /**
     * Checks run in a fixed order, and the first failure reports and returns. The order is:
     * location permissions and location enabled on Android 9+, Bluetooth permissions on Android
     * 12+, adapter state, then provider lookup.
     */
    override fun connectToVehicle(vehicle: SlickVehicle, slickResult: SlickResult<Boolean>) {
        SDKLogger.d("Connecting to vehicle=$vehicle, currently connected to=$connectedVehicle")

        // location
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.P) {
            if (!areLocationPermissionsGranted()) {
                val extra = mutableMapOf<String, Any>()
                extra["permissions"] = locationPermissions
                slickResult.onError(SlickError.fromSdk(ErrorCode.LOCATION_PERMISSION_REQUIRED, extra))
                return
            }

            if (!isLocationEnabled()) {
                slickResult.onError(SlickError.fromSdk(ErrorCode.LOCATION_DISABLED))
                return
            }
        }

        // bluetooth
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.S) {
            if (!areBluetoothPermissionsGranted()) {
                val extra = mutableMapOf<String, Any>()
                extra["permissions"] = bluetoothPermissions
                slickResult.onError(SlickError.fromSdk(ErrorCode.BLUETOOTH_PERMISSION_REQUIRED, extra))
                return
            }
        }

        checkBluetoothState()?.let {
            slickResult.onError(SlickError.fromSdk(it))
            return
        }

        val keyProvider = getKeyProvider(vehicle)
        when {
            keyProvider != null -> {
                keyProvider.connectToVehicle(vehicle, object : SlickResult<Boolean> {
                    override fun onSuccess(result: Boolean) {
                        // The qualified receiver is needed because the local val keyProvider
                        // shadows the object's property; without it, the stored provider would
                        // never be set.
                        this@SlickSDK.keyProvider = keyProvider
                        connectedVehicle = vehicle
                        slickResult.onSuccess(result)
                    }

                    override fun onError(slickError: SlickError) {
                        slickResult.onError(slickError)
                    }
                })
            }

            else -> slickResult.onError(SlickError.fromSdk(ErrorCode.KEY_PROVIDER_NOT_SUPPORTED))
        }
    }

    override fun disconnectFromVehicle(slickResult: SlickResult<Boolean>) {
        SDKLogger.i("Disconnecting...")
        // State is cleared only when the provider reports success; on error, the vehicle stays
        // recorded as connected.
        keyProvider?.let {
            it.disconnect(object : SlickResult<Boolean> {
                override fun onSuccess(result: Boolean) {
                    this@SlickSDK.keyProvider = null
                    connectedVehicle = null
                    slickResult.onSuccess(result)
                }

                override fun onError(slickError: SlickError) {
                    slickResult.onError(slickError)
                }
            })
        }
    }

    override fun lockDoors(slickResult: SlickResult<Boolean>) {
        // Requires a prior successful connectToVehicle. The implementation is chosen anew on each
        // call from the current vehicle list.
        when (val vehicle = connectedVehicle) {
            null -> {
                SDKLogger.e("vehicle is not connected")
                slickResult.onError(SlickError.fromSdk(ErrorCode.NOT_CONNECTED_TO_VEHICLE))
            }

            else -> {
                getVehicleImplementation(vehicle).lockDoors(slickResult)
            }
        }
    }

    override fun unlockDoors(enableEngine: Boolean, slickResult: SlickResult<Boolean>) {
        when (val vehicle = connectedVehicle) {
            null -> {
                SDKLogger.e("vehicle is not connected")
                slickResult.onError(SlickError.fromSdk(ErrorCode.NOT_CONNECTED_TO_VEHICLE))
            }

            else -> {
                getVehicleImplementation(vehicle).unlockDoors(
                    enableEngine,
                    slickResult
                )
            }
        }
    }

    override fun enableEngine(slickResult: SlickResult<Boolean>) {
        // Uses the provider stored by the last successful connect.
        keyProvider?.enableEngine(slickResult)
    }

    override fun disableEngine(slickResult: SlickResult<Boolean>) {
        keyProvider?.disableEngine(slickResult)
    }

    override fun closeSession() {
        keyCore2.closeSession()
        removeAllKeys()
    }

    override fun setUpdateTokenCallback(callback: UpdatedTokensCallback) {
        // Apps that are not privileged cannot register; the call is ignored and any earlier
        // callback stays in place.
        if (!canRefreshToken()) return
        updatedTokensCallback = callback
    }

    override fun setNfcEnabled(enabled: Boolean) {

    }

    override fun setSlickNfcEventCallback(callback: SlickNfcEventCallback) {
        slickNfcEventCallback = callback
    }

    override fun getVehicleData(vehicle: SlickVehicle, slickResult: SlickResult<SlickVehicleData>) {
        val keyProvider = getKeyProvider(vehicle)
        when {
            keyProvider != null -> {
                // Passes false as the first argument, whereas getEngineState passes true for the
                // same provider call.
                keyProvider.getVehicleData(false, vehicle, object : SlickResult<SlickVehicleData> {
                    override fun onSuccess(result: SlickVehicleData) {
                        slickResult.onSuccess(result)
                    }

                    override fun onError(slickError: SlickError) {
                        slickResult.onError(slickError)
                    }
                })
            }

            else -> slickResult.onError(SlickError.fromSdk(ErrorCode.KEY_PROVIDER_NOT_SUPPORTED))
        }
    }

    override fun getEngineState(vehicle: SlickVehicle, slickResult: SlickResult<EngineState>) {
        val keyProvider = getKeyProvider(vehicle)
        when {
            keyProvider != null -> {
                keyProvider.getVehicleData(true, vehicle, object : SlickResult<SlickVehicleData> {
                    override fun onSuccess(result: SlickVehicleData) {
                        // The raw vehicle data is converted to an EngineState by VehicleDataParser
                        // before it reaches the caller.
                        slickResult.onSuccess(
                            VehicleDataParser.parseSlickVehicleDataToEngineState(
                                result
                            )
                        )
                    }

                    override fun onError(slickError: SlickError) {
                        slickResult.onError(slickError)
                    }
                })
            }

            else -> slickResult.onError(SlickError.fromSdk(ErrorCode.KEY_PROVIDER_NOT_SUPPORTED))
        }
    }

    override fun enableLogExport(activity: Activity) {
        // Export is tied to the given Activity through SDKLogger.
        SDKLogger.enableExport(activity)
    }

    //region utility
    internal fun setLogger(logger: SlickLogger, context: Context) {
        SDKLogger.setLogger(logger, context)
    }

    private fun enableDefaultLogger(context: Context) {
        SDKLogger.init(context)
    }

    internal fun canRefreshToken(): Boolean {
        return isPrivilegedApp()
    }

    /**
     * Only a package name that equals a listed entry exactly counts as privileged.
     */
    internal fun isPrivilegedApp(): Boolean {
        val packages = listOf("sg.qi.slick", "com.dravizo.sharecar")

        // A missing appContext or package name gives false. The inner return exits the function
        // directly with the result of the exact-match check.
        return appContext?.packageName?.let { pkgName ->
            return packages.filter { pkgName == it }
                .any()
        } ?: false
    }

    private fun getVehicleImplementation(vehicle: SlickVehicle): VehicleImplementation {
        QILogger.d("vehicleImpl2List=$vehicleImpl2List, vehicle=${vehicle.getInfo()}")
        // For example, a vehicle whose getInfo() string is in vehicleImpl2List gets vehicleImpl2,
        // and any other vehicle gets vehicleImpl1.
        val vehicleImpl: VehicleImplementation = if (vehicleImpl2List.contains(vehicle.getInfo())) vehicleImpl2 else vehicleImpl1
        // Both implementations are shared injected instances, so each call overwrites their
        // keyProvider with the one for this vehicle's type, which is null for unsupported types.
        vehicleImpl.keyProvider = getKeyProvider(vehicle)
        return vehicleImpl
    }
}
