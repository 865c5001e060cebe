/*
 * Receives a reconnect outcome and only logs it. Any success logs a connected line whatever the
 * boolean is, and an error logs the message of the wrapped cause.
 */
package sg.melsalia.sdk.keyprovider.keycore2

import sg.melsalia.sdk.enums.SlickResult
import sg.melsalia.sdk.model.SlickError
import sg.melsalia.sdk.utils.logger.SDKLogger

class BleReconnectResultLogger: SlickResult<Boolean> {
    override fun onSuccess(success: Boolean) {
        SDKLogger.d("KC2", "reconnect::connected")
    }

    override fun onError(slickError: SlickError) {
        SDKLogger.e("KC2", "reconnect::disconnected:${slickError.error?.message}")
    }
}
