/*
 * Takes the (throwable, error) pair in the shape SendCommandCallback hands to its errorCallback
 * and reports exactly one error to the caller's SlickResult for an unlock command.
 */
package sg.melsalia.sdk.keyprovider.keycore2

import sg.melsalia.sdk.enums.SlickResult
import sg.melsalia.sdk.extra.KeyProviderName
import sg.melsalia.sdk.model.ErrorCode
import sg.melsalia.sdk.model.SlickError
import sg.melsalia.sdk.utils.logger.SDKLogger

internal class UnlockDoorsErrorCallback(
    private val slickResult: SlickResult<Boolean>
) : Function2<Throwable?, SlickError?, Unit> {

    override fun invoke(throwable: Throwable?, error: SlickError?) {
        SDKLogger.e("KC2", "Failed to perform unlock door command")
        if (error != null) {
            // An error already built from the command result (e.g. key revoked) is passed on as is
            slickResult.onError(error)
        } else {
            // With no prebuilt error, such as for a null or unsuccessful result that was not a
            // revocation, a generic UNLOCK_DOORS_FAILED error is built around the throwable, which
            // may itself be null.
            slickResult.onError(
                SlickError.fromKeyProvider(
                    keyProviderName = KeyProviderName.KC2,
                    errorCode = ErrorCode.UNLOCK_DOORS_FAILED,
                    e = throwable
                )
            )
        }
    }
}
