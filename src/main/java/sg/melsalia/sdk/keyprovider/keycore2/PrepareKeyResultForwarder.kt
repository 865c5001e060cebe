/*
 * Passes a boolean result through to the wrapped callback unchanged. It logs the success value or
 * the error message before each forward.
 */
package sg.melsalia.sdk.keyprovider.keycore2

import sg.melsalia.sdk.enums.SlickResult
import sg.melsalia.sdk.model.SlickError
import sg.melsalia.sdk.utils.logger.SDKLogger

class PrepareKeyResultForwarder(
    private val slickResult: SlickResult<Boolean>
) : SlickResult<Boolean> {
    override fun onSuccess(success: Boolean) {
        SDKLogger.d("KC2", "result=$success")
        slickResult.onSuccess(success)
    }

    override fun onError(slickError: SlickError) {
        SDKLogger.e("KC2", "result=${slickError.message}")
        slickResult.onError(slickError)
    }
}
