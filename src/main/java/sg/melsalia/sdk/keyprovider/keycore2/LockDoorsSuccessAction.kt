/*
 * Reports true to the caller once the lock-doors command is sent, then logs it.
 */
package sg.melsalia.sdk.keyprovider.keycore2

import sg.melsalia.sdk.enums.SlickResult
import sg.melsalia.sdk.utils.logger.SDKLogger

internal class LockDoorsSuccessAction(
    private val slickResult: SlickResult<Boolean>
) : Function0<Unit> {
    override fun invoke() {
        // The result is delivered before the log line, so a callback that throws skips the log.
        slickResult.onSuccess(true)
        SDKLogger.d("KC2", "Successfully sent command to lock vehicle doors")
    }
}
