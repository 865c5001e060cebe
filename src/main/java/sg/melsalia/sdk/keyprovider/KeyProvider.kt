/*
 * Declares what a digital-key backend must offer the SDK: token updates, setup, creating and
 * revoking keys per vehicle, a session and vehicle connection, and door, engine and data commands.
 * Most methods report their outcome asynchronously through a SlickResult rather than a return
 * value.
 */
package sg.melsalia.sdk.keyprovider

import android.app.Application
import java.util.Date
import sg.melsalia.sdk.enums.SlickResult
import sg.melsalia.sdk.extra.SDKConfig
import sg.melsalia.sdk.model.SlickVehicle
import sg.melsalia.sdk.model.SlickVehicleData

interface KeyProvider {
    /**
     * The callback takes two strings, the same shape as the access and refresh token pair that
     * updateToken receives.
     */
    fun setCallbacks(updateTokenCallback: (String, String) -> Unit)
    fun updateToken(accessToken: String, refreshToken: String)

    fun initialize(application: Application, sdkConfig: SDKConfig)
    fun setNfcEnabled(isEnabled: Boolean)
    /**
     * Answers synchronously, unlike createKey, whose outcome arrives only through its SlickResult.
     */
    fun hasKey(slickVehicle: SlickVehicle): Boolean
    fun createKey(slickVehicle: SlickVehicle, slickResult: SlickResult<Boolean>)
    fun revokeKey(slickVehicle: SlickVehicle)
    fun revokeAllKeys()

    fun selectKey(slickVehicle: SlickVehicle, slickResult: SlickResult<Boolean>)
    fun openSession(slickResult: SlickResult<Boolean>)
    fun connectToVehicle(slickVehicle: SlickVehicle, slickResult: SlickResult<Boolean>)
    fun checkSessionAndConnection(slickResult: SlickResult<Boolean>)

    val isEngineEnabled: Boolean
    /**
     * The type is non-null, so an implementation must hold a Date even before any unlock.
     */
    val lastUnlockDate: Date
    fun getVehicleData(requestEngineStatus: Boolean, slickVehicle: SlickVehicle, slickResult: SlickResult<SlickVehicleData>)

    fun enableEngine(slickResult: SlickResult<Boolean>)
    fun disableEngine(slickResult: SlickResult<Boolean>)
    fun unlockDoors(turnOnEngine: Boolean, slickResult: SlickResult<Boolean>)
    fun lockDoors(slickResult: SlickResult<Boolean>)
    fun disconnect(result: SlickResult<Boolean>)
    /**
     * Unlike disconnect, closing the session reports no result to the caller.
     */
    fun closeSession()

}
