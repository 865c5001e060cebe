/*
 * Chains a vehicle data fetch behind an earlier Boolean step. On success it calls
 * KeyCore2.fetchVehicleData with the same core, vehicle and final result, and ignores the Boolean
 * value. On error the final result receives the error directly.
 */
package sg.melsalia.sdk.keyprovider.keycore2

import sg.melsalia.sdk.enums.SlickResult
import sg.melsalia.sdk.model.SlickError
import sg.melsalia.sdk.model.SlickVehicle
import sg.melsalia.sdk.model.SlickVehicleData

class GetVehicleDataResult(
    private val slickResult: SlickResult<SlickVehicleData>,
    private val core: KeyCore2,
    private val vehicle: SlickVehicle
) : SlickResult<Boolean> {
    override fun onSuccess(result: Boolean) {
        KeyCore2.fetchVehicleData(
            core = core,
            vehicle = vehicle,
            slickResult = slickResult
        )
    }

    override fun onError(slickError: SlickError) {
        slickResult.onError(slickError)
    }
}
