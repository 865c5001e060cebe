/*
 * Declares the operations a vehicle access backend exposes: connecting, sessions, door locks,
 * engine control, vehicle data, digital keys, tokens and NFC. Operations that take a SlickResult
 * report their outcome asynchronously through it, typed by the payload they produce. hasKey
 * answers directly, while closeSession, the revoke methods and the setters return nothing. Token
 * refreshes and NFC events reach the caller through callback objects registered with the two
 * callback setters. Only enableLogExport has a body, which delegates to SDKLogger, so implementers
 * get it without overriding it.
 */
package sg.melsalia.sdk.base

import android.app.Activity
import sg.melsalia.sdk.callbacks.SlickNfcEventCallback
import sg.melsalia.sdk.callbacks.UpdatedTokensCallback
import sg.melsalia.sdk.enums.SlickResult
import sg.melsalia.sdk.extra.EngineState
import sg.melsalia.sdk.model.SlickVehicle
import sg.melsalia.sdk.model.SlickVehicleData
import sg.melsalia.sdk.utils.logger.SDKLogger

interface SlickFactory {

    fun connectToVehicle(vehicle: SlickVehicle, slickResult: SlickResult<Boolean>)
    fun openSession(slickResult: SlickResult<Boolean>)
    fun closeSession()
    fun unlockDoors(enableEngine: Boolean, slickResult: SlickResult<Boolean>)
    fun lockDoors(slickResult: SlickResult<Boolean>)
    fun enableEngine(slickResult: SlickResult<Boolean>)
    fun disableEngine(slickResult: SlickResult<Boolean>)
    fun disconnectFromVehicle(slickResult: SlickResult<Boolean>)
    fun getVehicleData(
        vehicle: SlickVehicle,
        slickResult: SlickResult<SlickVehicleData>
    )

    fun setTokens(accessToken: String, refreshToken: String)
    fun setUpdateTokenCallback(callback: UpdatedTokensCallback)
    fun hasKey(vehicle: SlickVehicle): Boolean
    fun createKey(vehicle: SlickVehicle, slickResult: SlickResult<Boolean>)
    fun getEngineState(
        vehicle: SlickVehicle,
        slickResult: SlickResult<EngineState>
    )
    fun selectKey(vehicle: SlickVehicle, slickResult: SlickResult<Boolean>)
    fun revokeKey(vehicle: SlickVehicle)
    fun revokeAllKeys()
    fun setNfcEnabled(enabled: Boolean)
    fun setSlickNfcEventCallback(callback: SlickNfcEventCallback)

    /**
     * Enable log export functionality for this activity.
     *
     * @param activity The current activity instance
     */
    fun enableLogExport(activity: Activity) {
        SDKLogger.enableExport(activity)
    }

}
