/*
 * Handles the result of creating a virtual key. On success it asks the core to select a key for
 * the same vehicle, so the caller hears back only after selection ends. On error the caller gets
 * the error at once and no selection is tried.
 */
package sg.melsalia.sdk.keyprovider.keycore2

import sg.melsalia.sdk.enums.SlickResult
import sg.melsalia.sdk.model.SlickError
import sg.melsalia.sdk.model.SlickVehicle
import sg.melsalia.sdk.utils.logger.SDKLogger

class CreateNewKeyCallback(
    private val core: KeyCore2,
    private val vehicle: SlickVehicle,
    private val slickResult: SlickResult<Boolean>
) : SlickResult<Boolean> {
    override fun onSuccess(success: Boolean) {
        SDKLogger.d("KC2", "create virtual key success=$success")
        // The success flag is logged but not checked, so even false goes on to key selection.
        core.selectKey(vehicle, SelectKeyForwarder(slickResult))
    }

    override fun onError(slickError: SlickError) {
        SDKLogger.e("KC2", "create virtual key error=${slickError.message}")
        slickResult.onError(slickError)
    }

}
