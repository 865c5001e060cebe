/*
 * Wraps a caller's result so that a successful connection stores the vehicle as KeyCore2's
 * connectedVehicle before the caller is told, so the caller's onSuccess already sees it. Errors
 * are forwarded unchanged.
 */
package sg.melsalia.sdk.keyprovider.keycore2

import sg.melsalia.sdk.enums.SlickResult
import sg.melsalia.sdk.model.SlickError
import sg.melsalia.sdk.model.SlickVehicle

class ConnectToVehicleResult(
    private val core: KeyCore2,
    private val vehicle: SlickVehicle,
    private val slickResult: SlickResult<Boolean>
) : SlickResult<Boolean> {
    override fun onSuccess(result: Boolean) {
        core.connectedVehicle = vehicle
        slickResult.onSuccess(result)
    }

    override fun onError(slickError: SlickError) {
        slickResult.onError(slickError)
    }
}
