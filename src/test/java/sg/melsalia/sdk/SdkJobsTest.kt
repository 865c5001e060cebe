/*
 * Drives the Slick SDK's callback API against simulated servers and a VirtualVehicle. jobs walks
 * one session through its steps in order: connect, doors, engine, data, disconnect, revocation by
 * the car and by the SDK, Bluetooth off, and an unknown provider. Each step relies on the vehicle
 * state the one before left behind. The other tests cover creating and selecting keys and a stale
 * access token. Both read SDK state straight from its Koin context.
 */
package sg.melsalia.sdk

import android.Manifest
import android.app.Application
import android.bluetooth.BluetoothManager
import android.content.Context
import android.location.LocationManager
import android.os.Looper
import com.solraria.kaas.ble.VirtualVehicle
import org.junit.Assert.*
import org.junit.Test
import org.junit.runner.RunWith
import com.dravizo.carbooking.AppDriver
import com.dravizo.carbooking.AppTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf
import org.robolectric.annotation.Config
import sg.melsalia.sdk.base.SlickAppImpl
import sg.melsalia.sdk.enums.SlickResult
import sg.melsalia.sdk.extra.DeviceConfig
import sg.melsalia.sdk.extra.EngineState
import sg.melsalia.sdk.extra.Environment
import sg.melsalia.sdk.extra.LogConfig
import sg.melsalia.sdk.extra.SDKConfig
import sg.melsalia.sdk.model.ErrorCode
import sg.melsalia.sdk.model.SlickError
import sg.melsalia.sdk.model.SlickVehicle
import sg.melsalia.sdk.model.SlickVehicleData

@RunWith(AppTestRunner::class)
@Config(application = Application::class)
class SdkJobsTest {

    /**
     * Records whichever callback fires. A later callback overwrites the first one's field rather
     * than being rejected.
     */
    class Outcome<T : Any> : SlickResult<T> {
        var value: T? = null
        var error: SlickError? = null
        override fun onSuccess(result: T) { value = result }
        override fun onError(slickError: SlickError) { error = slickError }
    }

    private fun <T : Any> run(name: String, call: (SlickResult<T>) -> Unit): Outcome<T> {
        val o = Outcome<T>()
        call(o)
        val end = System.currentTimeMillis() + 20000
        // Idles the main looper every 20 ms until a callback arrives or 20 s pass. A call that
        // never answers returns with both fields null, so the caller's assertion fails instead of
        // hanging.
        while (o.value == null && o.error == null && System.currentTimeMillis() < end) {
            shadowOf(Looper.getMainLooper()).idle()
            Thread.sleep(20)
        }
        return o
    }

    @Test
    fun jobs() {
        AppDriver.startServers()
        val app = RuntimeEnvironment.getApplication()
        shadowOf(app).grantPermissions(Manifest.permission.ACCESS_FINE_LOCATION, Manifest.permission.ACCESS_COARSE_LOCATION,
            Manifest.permission.BLUETOOTH_SCAN, Manifest.permission.BLUETOOTH_CONNECT)
        // Location permissions, GPS and Bluetooth are all set up before the SDK is initialised.
        shadowOf(app.getSystemService(Context.LOCATION_SERVICE) as LocationManager).setProviderEnabled(LocationManager.GPS_PROVIDER, true)
        val adapter = (app.getSystemService(Context.BLUETOOTH_SERVICE) as BluetoothManager).adapter
        shadowOf(adapter).setEnabled(true)
        SlickAppImpl().initSlickSDK(app, SDKConfig(Environment.PRODUCTION, DeviceConfig(false, false, false), LogConfig()))
        SlickSDK.setTokens("access-1", "refresh-1")
        val car = VirtualVehicle.find("VH-101")
        // "keycore2" is the provider type. The last step's copy with type "x" is what yields
        // KEY_PROVIDER_NOT_SUPPORTED.
        val vehicle = SlickVehicle("slick-101", 101L, "VH-101", "keycore2", "Toyota", "Corolla", "2020")

        // Before any session or connection, unlock fails with NOT_CONNECTED_TO_VEHICLE rather than
        // reaching the car.
        assertEquals(ErrorCode.NOT_CONNECTED_TO_VEHICLE, run<Boolean>("unlock before connect") { SlickSDK.unlockDoors(false, it) }.error?.errorCode)
        assertEquals(true, run<Boolean>("openSession") { SlickSDK.openSession(it) }.value)
        // The device holds no key until connectToVehicle, which leaves one behind.
        assertFalse(SlickSDK.hasKey(vehicle))
        assertEquals(true, run<Boolean>("connect") { SlickSDK.connectToVehicle(vehicle, it) }.value)
        assertTrue(SlickSDK.hasKey(vehicle))
        assertTrue(car.isDoorsLocked)
        assertEquals(true, run<Boolean>("unlock") { SlickSDK.unlockDoors(false, it) }.value)
        assertFalse(car.isDoorsLocked)
        assertEquals(true, run<Boolean>("enableEngine") { SlickSDK.enableEngine(it) }.value)
        assertFalse(car.isImmobilized)
        assertEquals(EngineState.ON, run<EngineState>("engineState") { SlickSDK.getEngineState(vehicle, it) }.value)
        val data = run<SlickVehicleData>("vehicleData") { SlickSDK.getVehicleData(vehicle, it) }.value
        assertNotNull(data)
        assertEquals(true, run<Boolean>("disableEngine") { SlickSDK.disableEngine(it) }.value)
        assertTrue(car.isImmobilized)
        assertEquals(true, run<Boolean>("lock") { SlickSDK.lockDoors(it) }.value)
        assertTrue(car.isDoorsLocked)
        assertEquals(true, run<Boolean>("disconnect") { SlickSDK.disconnectFromVehicle(it) }.value)
        // With the connection closed, getEngineState still answers, and it must report OFF after
        // disableEngine.
        val remote = run<EngineState>("engineState remote") { SlickSDK.getEngineState(vehicle, it) }
        assertEquals(EngineState.OFF, remote.value)
        assertEquals(ErrorCode.NOT_CONNECTED_TO_VEHICLE, run<Boolean>("lock after disconnect") { SlickSDK.lockDoors(it) }.error?.errorCode)
        // reconnect, then the car refuses the key
        assertEquals(true, run<Boolean>("connect again") { SlickSDK.connectToVehicle(vehicle, it) }.value)
        // Reads the id of the key the SDK holds from its Koin KeyUseCase (inside runBlocking), so
        // the car can revoke exactly that key.
        val keyId = kotlinx.coroutines.runBlocking { sg.melsalia.sdk.core.di.MyKoinContext.koinApp.koin.get<sg.melsalia.sdk.keyprovider.repository.usecase.KeyUseCase>().getKey(vehicle) }!!.id
        car.revokeKey(keyId)
        // The car refuses the key while the SDK still holds it, which surfaces as KEY_REVOKED.
        assertEquals(ErrorCode.KEY_REVOKED, run<Boolean>("unlock, car revoked") { SlickSDK.unlockDoors(false, it) }.error?.errorCode)
        car.acceptKey(keyId)
        SlickSDK.revokeKey(vehicle)
        // revokeKey takes no callback, so 50 rounds of 20 ms idling give it time to finish before
        // the next unlock.
        repeat(50) { shadowOf(Looper.getMainLooper()).idle(); Thread.sleep(20) }
        val afterRevoke = run<Boolean>("unlock after revoke") { SlickSDK.unlockDoors(false, it) }
        assertNotNull(afterRevoke.error)
        assertTrue(car.isDoorsLocked)
        // bluetooth off
        shadowOf(adapter).setEnabled(false)
        // With the adapter off, connect must fail with BLUETOOTH_DISABLED; the adapter is turned
        // back on straight after.
        assertEquals(ErrorCode.BLUETOOTH_DISABLED, run<Boolean>("connect bt off") { SlickSDK.connectToVehicle(vehicle, it) }.error?.errorCode)
        shadowOf(adapter).setEnabled(true)
        SlickSDK.closeSession()
        repeat(20) { shadowOf(Looper.getMainLooper()).idle(); Thread.sleep(20) }
        // wrong provider
        assertEquals(ErrorCode.KEY_PROVIDER_NOT_SUPPORTED, run<Boolean>("other provider") { SlickSDK.connectToVehicle(vehicle.copy(type = "x"), it) }.error?.errorCode)
    }

    private fun initSdk(accessToken: String, refreshToken: String) {
        AppDriver.startServers()
        SlickAppImpl().initSlickSDK(RuntimeEnvironment.getApplication(), SDKConfig(Environment.PRODUCTION, DeviceConfig(false, false, false), LogConfig()))
        SlickSDK.setTokens(accessToken, refreshToken)
    }

    @Test
    fun keyIsCreatedThenSelectedAndSelectNeedsASyncedKey() {
        initSdk("access-keys", "refresh-keys")
        val vehicle = SlickVehicle("slick-102", 102L, "VH-102", "keycore2", "Toyota", "Avanza", "2021")
        assertEquals(true, run<Boolean>("openSession") { SlickSDK.openSession(it) }.value)
        // The revoke runs before waitFor, which then checks that neither KAAS nor the SDK still
        // lists a key for VH-102.
        SlickSDK.revokeKey(vehicle) // a key an earlier test left to this device
        assertTrue(AppDriver.waitFor { com.solraria.kaas.library.KAAS.shared.getVirtualKeys().sync().none { it.vehicleId == "VH-102" } && !SlickSDK.hasKey(vehicle) })
        // With no synced key, select fails with INVALID_KEY; after createKey the same select
        // succeeds.
        assertEquals(ErrorCode.INVALID_KEY, run<Boolean>("select, no key") { SlickSDK.selectKey(vehicle, it) }.error?.errorCode)
        assertEquals(true, run<Boolean>("create") { SlickSDK.createKey(vehicle, it) }.value)
        assertTrue(SlickSDK.hasKey(vehicle))
        assertEquals(true, run<Boolean>("select") { SlickSDK.selectKey(vehicle, it) }.value)
        // VH-999 is not a known vehicle, so creating a key for it fails with INVALID_KEY.
        assertEquals(ErrorCode.INVALID_KEY, run<Boolean>("create, unknown car") { SlickSDK.createKey(vehicle.copy(id = "slick-999", otaExtId = "VH-999"), it) }.error?.errorCode)
        SlickSDK.closeSession()
        // Once the session is closed, KAAS key listing throws, and select then fails with
        // INVALID_KEY.
        assertTrue(AppDriver.waitFor { runCatching { com.solraria.kaas.library.KAAS.shared.getVirtualKeys().sync() }.isFailure })
        assertEquals(ErrorCode.INVALID_KEY, run<Boolean>("select, session closed") { SlickSDK.selectKey(vehicle, it) }.error?.errorCode)
    }

    /** The SDK backend refreshes a token pair as another client would; the new pair. */
    private fun refreshOnBackend(refreshToken: String): org.json.JSONObject {
        // The server.url property is a prefix to which the backend host and path are appended.
        val c = java.net.URL(System.getProperty("server.url") + "vehicle-sdk.example/api/v1/sessions/refresh").openConnection() as java.net.HttpURLConnection
        c.requestMethod = "POST"
        c.setRequestProperty("Authorization", "Bearer $refreshToken")
        return org.json.JSONObject(c.inputStream.use { it.readBytes().decodeToString() })
    }

    /** AuthInterceptor refreshes only for privileged apps; this app's package is not one, so a 401 reaches it. */
    @Test
    fun staleAccessTokenIsNotRefreshedForThisApp() {
        AppDriver.startServers()
        // Refreshing twice makes the first access token stale. The SDK is then given that stale
        // access token with the second refresh token.
        val first = refreshOnBackend("seed-${System.nanoTime()}")
        val second = refreshOnBackend(first.getString("refreshToken"))
        initSdk(first.getString("accessToken"), second.getString("refreshToken"))
        assertEquals(ErrorCode.INVALID_AUTH_TOKEN, run<Boolean>("openSession, stale token") { SlickSDK.openSession(it) }.error?.errorCode)
        val token = sg.melsalia.sdk.core.di.MyKoinContext.koinApp.koin.get<sg.melsalia.sdk.keyprovider.repository.usecase.SessionUseCase>().getToken()
        // The SDK's stored pair is unchanged, so no refresh took place after the 401.
        assertEquals(first.getString("accessToken") to second.getString("refreshToken"), token.accessToken to token.refreshToken)
    }
}
