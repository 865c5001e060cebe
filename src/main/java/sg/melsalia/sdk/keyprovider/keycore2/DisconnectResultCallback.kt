/*
 * Handles the result of a KAAS disconnect request. Only an explicit true clears KeyCore2's
 * connectedVehicle and reports success; false, null or an error reports VEHICLE_DISCONNECT_FAILED.
 */
package sg.melsalia.sdk.keyprovider.keycore2

import sg.melsalia.sdk.enums.SlickResult
import sg.melsalia.sdk.extra.KeyProviderName
import sg.melsalia.sdk.model.ErrorCode
import sg.melsalia.sdk.model.SlickError
import sg.melsalia.sdk.utils.logger.SDKLogger

internal class DisconnectResultCallback(
    private val core: KeyCore2,
    private val slickResult: SlickResult<Boolean>?
) : Function2<Boolean?, Throwable?, Unit> {
    override fun invoke(isDisconnected: Boolean?, throwable: Throwable?) {
        SDKLogger.d("KC2", "isDisconnected=$isDisconnected, throwable=$throwable")
        if (isDisconnected == true) {
            core.connectedVehicle = null
            slickResult?.onSuccess(true)
            SDKLogger.i("KC2", "Successfully disconnected from Vehicle")
        } else {
            slickResult?.onError(
                SlickError.fromKeyProvider(
                    providerName = KeyProviderName.KC2,
                    errorCode = ErrorCode.VEHICLE_DISCONNECT_FAILED,
                    throwable = throwable
                )
            )
            SDKLogger.e("KC2", "Vehicle disconnect failed", throwable)
        }
    }
}
