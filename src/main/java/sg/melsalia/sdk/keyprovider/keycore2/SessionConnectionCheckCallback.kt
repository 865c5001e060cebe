/*
 * Converts the answer to a KAAS is-connected query into the caller's result. Only an explicit true
 * succeeds; false, null or an error reports NOT_CONNECTED_TO_VEHICLE, with the throwable attached
 * if there is one.
 */
package sg.melsalia.sdk.keyprovider.keycore2

import sg.melsalia.sdk.enums.SlickResult
import sg.melsalia.sdk.extra.KeyProviderName
import sg.melsalia.sdk.model.ErrorCode
import sg.melsalia.sdk.model.SlickError
import sg.melsalia.sdk.utils.logger.SDKLogger

internal class SessionConnectionCheckCallback(
    private val slickResult: SlickResult<Boolean>
) : Function2<Boolean?, Throwable?, Unit> {
    override fun invoke(isVehicleConnected: Boolean?, throwable: Throwable?) {
        SDKLogger.d("KC2", "isVehicleConnected=$isVehicleConnected, throwable=$throwable")
        if (isVehicleConnected == true) {
            slickResult.onSuccess(true)
        } else {
            SDKLogger.e("KC2", "vehicle is not connected")
            slickResult.onError(
                SlickError.fromKeyProvider(
                    providerName = KeyProviderName.KC2,
                    errorCode = ErrorCode.NOT_CONNECTED_TO_VEHICLE,
                    throwable = throwable
                )
            )
        }
    }
}
