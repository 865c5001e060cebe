/*
 * Implements the key provider over BLE. Most operations start with syncKeys, a session and
 * connection check, or an isConnected query, and only then issue the real library call. Each
 * result arrives on an RxJava Single and is handed to a small callback object, often together with
 * this instance. Backend calls for key creation and vehicle data run as coroutines on the main
 * dispatcher, while the session token request blocks an io-scheduler thread. connectedVehicle
 * decides whether a resumed app reconnects, and setCallbacks links backend token refreshes to the
 * host.
 */
package sg.melsalia.sdk.keyprovider.keycore2

import android.app.Application
import com.solraria.kaas.library.KAAS
import com.solraria.kaas.library.exception.AlreadyInitializedException
import com.solraria.kaas.library.external.Command
import com.solraria.kaas.library.external.RevokeVirtualKeyRequest
import com.solraria.kaas.library.external.SelectVirtualKeyRequest
import com.solraria.kaas.library.external.SessionRequest
import com.solraria.kaas.library.external.VirtualKey
import io.reactivex.Single
import io.reactivex.schedulers.Schedulers
import java.util.Date
import kotlin.jvm.internal.Ref
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.launch
import kotlinx.coroutines.runBlocking
import sg.melsalia.sdk.base.ActivityLifecycleHandler
import sg.melsalia.sdk.core.di.CustomKoinComponent
import sg.melsalia.sdk.enums.SlickResult
import sg.melsalia.sdk.extra.INVALID_SESSION
import sg.melsalia.sdk.extra.KeyProviderName
import sg.melsalia.sdk.extra.SDKConfig
import sg.melsalia.sdk.extra.TAG_KC2
import sg.melsalia.sdk.keyprovider.KeyProvider
import sg.melsalia.sdk.keyprovider.repository.remote.response.Result
import sg.melsalia.sdk.keyprovider.repository.remote.response.SessionTokenResponse
import sg.melsalia.sdk.keyprovider.repository.usecase.KeyUseCase
import sg.melsalia.sdk.keyprovider.repository.usecase.SessionUseCase
import sg.melsalia.sdk.keyprovider.repository.usecase.VehicleUseCase
import sg.melsalia.sdk.model.ErrorCode
import sg.melsalia.sdk.model.SlickError
import sg.melsalia.sdk.model.SlickVehicle
import sg.melsalia.sdk.model.SlickVehicleData
import sg.melsalia.sdk.parser.VehicleDataParser
import sg.melsalia.sdk.utils.logger.SDKLogger

/**
 * The KeyCore2 key provider. It drives the KaaS library through KAAS.shared and the SDK backend
 * through the use cases; each step hands its outcome to one of the helper callbacks of this
 * package.
 */
class KeyCore2 : KeyProvider, CustomKoinComponent, ActivityLifecycleHandler.LifecycleListener {

    companion object {
        /**
         * Passed to every scan started by scanAndConnect.
         */
        private const val SCAN_DURATION = 10

        /**
         * Reads the data over BLE when the vehicle is connected, otherwise from the backend.
         */
        fun fetchVehicleData(core: KeyCore2, vehicle: SlickVehicle, slickResult: SlickResult<SlickVehicleData>) {
            // A new Ref holder is made per call, so concurrent fetches share no state through it.
            // The connection result decides the path the fetch callback takes.
            val connectionCheck = SessionConnectionCheckCallback(
                FetchVehicleDataCallback(Ref.ObjectRef(), vehicle, core, slickResult)
            )
            KAAS.shared.isConnected().rx()
                .subscribe { isConnected, throwable -> connectionCheck(isConnected, throwable) }
        }
    }

    /**
     * Built on first use and only once even when threads race. The !! turns a null from the
     * provider into a NullPointerException at that first use.
     */
    internal val sessionUseCase: SessionUseCase by lazy(LazyThreadSafetyMode.SYNCHRONIZED) {
        SessionUseCaseProvider(this)()!!
    }
    private val keyUseCase: KeyUseCase by lazy(LazyThreadSafetyMode.SYNCHRONIZED) {
        KeyUseCaseProvider(this)()!!
    }
    private val vehicleUseCase: VehicleUseCase by lazy(LazyThreadSafetyMode.SYNCHRONIZED) {
        VehicleUseCaseProvider(this)()!!
    }

    /**
     * Read by onApplicationResumed and handleVirtualKeyExpiry. Null means there is nothing to
     * reconnect.
     */
    var connectedVehicle: SlickVehicle? = null
    override var isEngineEnabled: Boolean = false
    /**
     * Starts at the epoch, which stands for no unlock recorded yet.
     */
    override var lastUnlockDate: Date = Date(0)

    /**
     * Null until setCallbacks runs, so updateToken does nothing before then.
     */
    private var updateTokenCallback: ((String, String) -> Unit)? = null

    override fun setCallbacks(updateTokenCallback: (String, String) -> Unit) {
        this.updateTokenCallback = updateTokenCallback
        // The host callback is stored before this wiring, so the first refresh the use case
        // reports already reaches the host.
        sessionUseCase.onTokenRefreshed = ::updateToken
    }

    /**
     * Hands tokens renewed by the backend to the host app.
     */
    override fun updateToken(accessToken: String, refreshToken: String) {
        updateTokenCallback?.invoke(accessToken, refreshToken)
    }

    /**
     * The device checks the KaaS library runs are left on unless the DeviceConfig allows the case.
     */
    override fun initialize(application: Application, sdkConfig: SDKConfig) {
        val config = KAAS.Config(application).setLogger(KaasSdkLogger())
        // Each relaxation of the device checks is switched on only when its DeviceConfig flag is
        // set.
        if (sdkConfig.deviceConfig.allowRooted) config.allowRooted()
        if (sdkConfig.deviceConfig.allowRunOnSimulator) config.allowRunOnSimulator()
        if (sdkConfig.deviceConfig.allowDebugMode) config.allowDebugMode()
        // A second call only logs a warning here and goes on, so it registers another lifecycle
        // handler and another state subscription.
        try {
            KAAS.shared.init(config)
        } catch (e: AlreadyInitializedException) {
            SDKLogger.w(TAG_KC2, "KaaS already initialized", e)
        }
        // This instance is the listener for application lifecycle events.
        application.registerActivityLifecycleCallbacks(ActivityLifecycleHandler(this))
        // Connection state changes are only logged, and stream errors go to BleEventErrorLogger.
        KAAS.shared.connectionStateChanged().rx()
            .subscribe({ SDKLogger.d(TAG_KC2, "connectionState=$it") }, { BleEventErrorLogger(it) })
    }

    /**
     * A vehicle that was connected and dropped while the app was away is connected again.
     */
    override fun onApplicationResumed() {
        val vehicle = connectedVehicle ?: return
        // A failed query delivers a null flag, and != true treats that like false. Either way the
        // vehicle is scanned for and connected again.
        KAAS.shared.isConnected().rx().subscribe { isConnected, _ ->
            if (isConnected != true) scanAndConnect(vehicle, BleReconnectResultLogger())
        }
    }

    override fun onApplicationPaused() {
        SDKLogger.d(TAG_KC2, "paused, connectedVehicle=${connectedVehicle?.id}")
    }

    override fun setNfcEnabled(isEnabled: Boolean) {
        // KeyCore2 keys are used over BLE only.
    }

    /**
     * Looks for a key stored for the vehicle by createKey.
     */
    override fun hasKey(slickVehicle: SlickVehicle): Boolean =
        runBlocking { keyUseCase.getKey(slickVehicle) } != null

    /**
     * The backend issues the key; it is then synced into the KaaS library and selected.
     */
    override fun createKey(slickVehicle: SlickVehicle, slickResult: SlickResult<Boolean>) {
        // Runs on the main dispatcher, so the error callback is invoked on the main thread. The
        // scope is not tied to any lifecycle.
        CoroutineScope(Dispatchers.Main).launch {
            val result = keyUseCase.createKey(slickVehicle)
            if (result.status == Result.Status.OK) {
                // A key the backend issued is looked for again in the freshly read virtual keys,
                // which CreateNewKeyCallback receives.
                syncKeys(CreateVirtualKeyResult(CreateNewKeyCallback(this@KeyCore2, slickVehicle, slickResult)))
            } else {
                // Backend failures become a SlickError through toSlickError, with INVALID_KEY for
                // any status not mapped there.
                slickResult.onError(result.toSlickError(ErrorCode.INVALID_KEY))
            }
        }
    }

    override fun revokeKey(slickVehicle: SlickVehicle) {
        syncKeys(object : SlickResult<List<VirtualKey>> {
            override fun onSuccess(result: List<VirtualKey>) {
                // Virtual keys are matched on the vehicle's otaExtId, and each match is revoked on
                // its own. With no match nothing is revoked and nothing is reported.
                result.filter { it.vehicleId == slickVehicle.otaExtId }.forEach { revokeVirtualKey(it) }
            }

            override fun onError(slickError: SlickError) {
                // There is no caller callback, so a failed key read is only logged.
                SDKLogger.e(TAG_KC2, "Keys of ${slickVehicle.otaExtId} not revoked", slickError)
            }
        })
    }

    override fun revokeAllKeys() {
        syncKeys(object : SlickResult<List<VirtualKey>> {
            override fun onSuccess(result: List<VirtualKey>) {
                result.forEach { revokeVirtualKey(it) }
            }

            override fun onError(slickError: SlickError) {
                SDKLogger.e(TAG_KC2, "Keys not revoked", slickError)
            }
        })
    }

    private fun revokeVirtualKey(virtualKey: VirtualKey) {
        // Each revocation reports separately, tagged with the key's id.
        KAAS.shared.revokeVirtualKey(RevokeVirtualKeyRequest(virtualKey)).rx()
            .subscribe { result, throwable -> RevokeVirtualKeyCallback(virtualKey.id)(result, throwable) }
    }

    /**
     * Selects the synced key whose vehicle is the given vehicle's KaaS id.
     */
    override fun selectKey(slickVehicle: SlickVehicle, slickResult: SlickResult<Boolean>) {
        syncKeys(object : SlickResult<List<VirtualKey>> {
            override fun onSuccess(result: List<VirtualKey>) {
                // When several keys match, only the first is selected.
                val virtualKey = result.firstOrNull { it.vehicleId == slickVehicle.otaExtId }
                if (virtualKey == null) {
                    slickResult.onError(
                        SlickError.fromKeyProvider(
                            keyProviderName = KeyProviderName.KC2,
                            errorCode = ErrorCode.INVALID_KEY
                        )
                    )
                    return
                }
                KAAS.shared.selectVirtualKey(SelectVirtualKeyRequest(virtualKey)).rx()
                    .subscribe { key, throwable -> SelectKeyCallback(slickResult)(key, throwable) }
            }

            override fun onError(slickError: SlickError) {
                slickResult.onError(slickError)
            }
        })
    }

    /**
     * The KaaS session request is signed by the backend, whose answer opens the KaaS session.
     * errorInfo collects what the backend said, for the error reported on failure.
     */
    override fun openSession(slickResult: SlickResult<Boolean>) {
        // The map is filled by requestSessionToken on an io thread and read afterwards by
        // OpenSessionCallback, so the backend's message and code reach the reported error.
        val errorInfo = mutableMapOf<String, Any>()
        // The chain runs in order: the library builds a request, the backend answers it on the io
        // scheduler, the answer opens the session, and then the callback runs. An exception at any
        // step skips the rest and arrives as the callback's throwable.
        KAAS.shared.createSessionRequestToken().rx()
            .flatMap { request ->
                Single.fromCallable { runBlocking { requestSessionToken(request, errorInfo) } }
                    .subscribeOn(Schedulers.io())
            }
            .flatMap { SessionTokenToOpenSession(it) }
            .subscribe { openSessionResult, throwable ->
                OpenSessionCallback(slickResult, errorInfo)(openSessionResult, throwable)
            }
    }

    private suspend fun requestSessionToken(
        sessionRequest: SessionRequest,
        errorInfo: MutableMap<String, Any>
    ): SessionTokenResponse {
        // Message and code are recorded whenever present, even when data is returned.
        val result = requestClientDevice(sessionRequest)
        result.message?.let { errorInfo["message"] = it }
        result.code?.let { errorInfo["code"] = it }
        // Without data a SlickError is thrown inside fromCallable, which fails the Single. The
        // error carries OPEN_SESSION_FAILED unless the status maps to its own code.
        return result.data ?: throw result.toSlickError(ErrorCode.OPEN_SESSION_FAILED, errorInfo)
    }

    /**
     * Makes sure the vehicle's key is in the KaaS library and selected (creating it when missing),
     * then scans for the vehicle and connects.
     */
    override fun connectToVehicle(slickVehicle: SlickVehicle, slickResult: SlickResult<Boolean>) {
        prepareKey(slickVehicle, object : SlickResult<Boolean> {
            override fun onSuccess(result: Boolean) {
                // Scanning starts only after the key is synced and selected.
                scanAndConnect(slickVehicle, slickResult)
            }

            override fun onError(slickError: SlickError) {
                slickResult.onError(slickError)
            }
        })
    }

    private fun prepareKey(slickVehicle: SlickVehicle, slickResult: SlickResult<Boolean>) {
        syncKeys(object : SlickResult<List<VirtualKey>> {
            override fun onSuccess(result: List<VirtualKey>) {
                // An existing key only needs selecting. A missing one is created, and createKey
                // selects it after the backend issues it.
                if (result.any { it.vehicleId == slickVehicle.otaExtId }) {
                    selectKey(slickVehicle, PrepareKeyResultForwarder(slickResult))
                } else {
                    createKey(slickVehicle, PrepareKeyResultForwarder(slickResult))
                }
            }

            override fun onError(slickError: SlickError) {
                slickResult.onError(slickError)
            }
        })
    }

    private fun scanAndConnect(slickVehicle: SlickVehicle, slickResult: SlickResult<Boolean>) {
        // The scan outcome goes to ScanResultCallback, which passes it on to
        // ConnectToVehicleResult for the connection step.
        val scanResultCallback = ScanResultCallback(ConnectToVehicleResult(this, slickVehicle, slickResult))
        KAAS.shared.scan(SCAN_DURATION).rx()
            .subscribe { scanResult, throwable -> scanResultCallback(scanResult, throwable) }
    }

    /**
     * Succeeds when a key for the connected vehicle is synced and the vehicle is connected.
     */
    override fun checkSessionAndConnection(slickResult: SlickResult<Boolean>) {
        // Each check gets its own BooleanRef holder.
        syncKeys(VirtualKeyCheckResult(Ref.BooleanRef(), this, slickResult))
    }

    /**
     * The connected vehicle has no key any more: the connection is dropped and the caller told.
     */
    fun handleVirtualKeyExpiry(slickResult: SlickResult<Boolean>) {
        SDKLogger.e(TAG_KC2, "No key for vehicle ${connectedVehicle?.otaExtId}")
        // The disconnect runs with no result callback and finishes on its own, so it may complete
        // after KEY_EXPIRED has been reported.
        disconnectFromVehicle(null)
        slickResult.onError(
            SlickError.fromKeyProvider(
                keyProviderName = KeyProviderName.KC2,
                errorCode = ErrorCode.KEY_EXPIRED
            )
        )
    }

    private fun syncKeys(slickResult: SlickResult<List<VirtualKey>>?) {
        // Both outcomes are forwarded to the given result, which may be null.
        KAAS.shared.getVirtualKeys().rx()
            .subscribe({ SyncKeysSuccessCallback(slickResult)(it) }, { SyncKeysErrorCallback(slickResult)(it) })
    }

    /**
     * requestEngineStatus reads whatever data can be had, over BLE or from the backend; a full
     * read needs the key and the connection first.
     */
    override fun getVehicleData(
        requestEngineStatus: Boolean,
        slickVehicle: SlickVehicle,
        slickResult: SlickResult<SlickVehicleData>
    ) {
        // True reads the data straight away. False first requires the session and connection
        // check.
        if (requestEngineStatus) {
            fetchVehicleData(core = this, vehicle = slickVehicle, slickResult = slickResult)
        } else {
            checkSessionAndConnection(GetVehicleDataResult(slickResult, this, slickVehicle))
        }
    }

    /**
     * The backend's copy of the vehicle data. When it has none, the error that led here is
     * reported, or NOT_CONNECTED_TO_VEHICLE.
     */
    fun getRemoteVehicleData(
        vehicle: SlickVehicle,
        slickResult: SlickResult<SlickVehicleData>,
        throwable: Throwable?
    ) {
        // The backend is queried even when called after a failed BLE read.
        CoroutineScope(Dispatchers.Main).launch {
            val result = vehicleUseCase.getVehicleData(vehicle)
            val vehicleData = VehicleDataParser.parseVehicleDataToSlick(vehicle, result.data)
            if (vehicleData != null) {
                slickResult.onSuccess(vehicleData)
            } else {
                // A SlickError passed in wins over one built from the backend result. Example: an
                // IOException is not a SlickError, so a status OK result without data gives
                // NOT_CONNECTED_TO_VEHICLE.
                slickResult.onError(throwable as? SlickError ?: result.toSlickError(ErrorCode.NOT_CONNECTED_TO_VEHICLE))
            }
        }
    }

    override fun enableEngine(slickResult: SlickResult<Boolean>) {
        // Enabling the engine lifts the immobiliser, so the command is DISABLE_IMMOBILIZER.
        // disableEngine sends the reverse.
        sendCheckedCommand(
            Command.DISABLE_IMMOBILIZER, slickResult,
            EnableEngineSuccess(slickResult, this), EnableEngineFailure(slickResult)
        )
    }

    override fun disableEngine(slickResult: SlickResult<Boolean>) {
        sendCheckedCommand(
            Command.ENABLE_IMMOBILIZER, slickResult,
            DisableEngineSuccess(slickResult, this), DisableEngineFailure(slickResult)
        )
    }

    override fun unlockDoors(turnOnEngine: Boolean, slickResult: SlickResult<Boolean>) {
        // Unlocking does not go through sendCheckedCommand. After the check, UnlockDoorsResult
        // receives turnOnEngine and this instance to continue.
        checkSessionAndConnection(UnlockDoorsResult(turnOnEngine, this, slickResult))
    }

    override fun lockDoors(slickResult: SlickResult<Boolean>) {
        sendCheckedCommand(Command.LOCK, slickResult, LockDoorsSuccessAction(slickResult), LockDoorsErrorHandler(slickResult))
    }

    private fun sendCheckedCommand(
        command: Command,
        slickResult: SlickResult<Boolean>,
        successCallback: () -> Unit,
        errorCallback: (Throwable?, SlickError?) -> Unit
    ) {
        // A failed check goes to the caller's result directly. errorCallback is reached only when
        // the command itself fails.
        checkSessionAndConnection(object : SlickResult<Boolean> {
            override fun onSuccess(result: Boolean) {
                sendCommand(command, successCallback, errorCallback)
            }

            override fun onError(slickError: SlickError) {
                slickResult.onError(slickError)
            }
        })
    }

    fun sendCommand(command: Command, successCallback: () -> Unit, errorCallback: (Throwable?, SlickError?) -> Unit) {
        // Sends without any session check. sendCheckedCommand is the path that checks first.
        val sendCommandCallback = SendCommandCallback(successCallback, errorCallback)
        KAAS.shared.sendCommand(command).rx()
            .subscribe { commandResult, throwable -> sendCommandCallback(commandResult, throwable) }
    }

    override fun disconnect(result: SlickResult<Boolean>) {
        disconnectFromVehicle(result)
    }

    private fun disconnectFromVehicle(result: SlickResult<Boolean>?) {
        // The result may be null, as in closeSession and handleVirtualKeyExpiry.
        val connectionCheck = SessionConnectionCheckCallback(DisconnectSlickResult(result, this))
        KAAS.shared.isConnected().rx()
            .subscribe { isConnected, throwable -> connectionCheck(isConnected, throwable) }
    }

    override fun closeSession() {
        // Disconnecting and closing the session are started together, and neither waits for the
        // other.
        disconnectFromVehicle(null)
        KAAS.shared.closeSession().rx()
            .subscribe { closed, throwable -> SDKLogger.d(TAG_KC2, "closeSession=$closed", throwable) }
    }

    /**
     * Backend failures that the host app handles itself get their own codes; the rest become the
     * given one.
     */
    private fun Result<*>.toSlickError(fallback: ErrorCode, payload: Map<String, Any>? = null): SlickError {
        // Example: INVALID_AUTH_TOKEN with a message equal to INVALID_SESSION gives
        // ErrorCode.INVALID_SESSION, and any other message gives INVALID_AUTH_TOKEN. Status OK, or
        // any unlisted status, gives the fallback.
        val errorCode = when (status) {
            Result.Status.INTERNET_ERROR -> ErrorCode.INTERNET_ACCESS_REQUIRED
            Result.Status.INVALID_AUTH_TOKEN ->
                if (message == INVALID_SESSION) ErrorCode.INVALID_SESSION else ErrorCode.INVALID_AUTH_TOKEN
            Result.Status.AUTHENTICATION_FAILED -> ErrorCode.UNAUTHORISED
            else -> fallback
        }
        // The backend message, even a null one, is wrapped in an Exception, and payload is passed
        // on unchanged.
        return SlickError.fromKeyProvider(KeyProviderName.KC2, errorCode, error = Exception(message), payload = payload)
    }
}
