/*
 * Forwards a key selection result to the wrapped callback unchanged, logging first.
 * CreateNewKeyCallback uses it to finish after a key is created.
 */
package sg.melsalia.sdk.keyprovider.keycore2

import sg.melsalia.sdk.enums.SlickResult
import sg.melsalia.sdk.model.SlickError
import sg.melsalia.sdk.utils.logger.SDKLogger

class SelectKeyForwarder(
    private val slickResult: SlickResult<Boolean>
) : SlickResult<Boolean> {
    override fun onSuccess(success: Boolean) {
        SDKLogger.d("KC2", "Select key success=$success")
        slickResult.onSuccess(success)
    }

    override fun onError(slickError: SlickError) {
        SDKLogger.e("KC2", "Select key error=${slickError.message}")
        slickResult.onError(slickError)
    }
}
