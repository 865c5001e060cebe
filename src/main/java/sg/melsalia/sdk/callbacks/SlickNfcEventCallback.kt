/*
 * Extends the NFC error callback with successful events, each delivered together with its vehicle
 * data.
 */
package sg.melsalia.sdk.callbacks

import sg.melsalia.sdk.model.SlickNfcEvent
import sg.melsalia.sdk.model.SlickVehicleData

interface SlickNfcEventCallback : SlickNfcErrorCallback {
    fun onNfcEvent(event: SlickNfcEvent, vehicleData: SlickVehicleData)
}
