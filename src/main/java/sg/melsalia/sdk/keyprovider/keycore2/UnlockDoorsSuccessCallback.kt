/*
 * Runs after an unlock command succeeds. It reports true, marks the engine enabled when the
 * immobilizer was disabled, and stamps the unlock time on KeyCore2.
 */
package sg.melsalia.sdk.keyprovider.keycore2

import java.util.Date
import sg.melsalia.sdk.enums.SlickResult
import sg.melsalia.sdk.utils.logger.SDKLogger

internal class UnlockDoorsSuccessCallback(
    private val slickResult: SlickResult<Boolean>,
    private val enableEngine: Boolean,
    private val core: KeyCore2
) : Function0<Unit> {

    override fun invoke() {
        // The caller learns of success before isEngineEnabled and lastUnlockDate change.
        slickResult.onSuccess(true)
        if (enableEngine) {
            core.isEngineEnabled = true
        }
        core.lastUnlockDate = Date()
        SDKLogger.d("KC2", "Successfully sent command to unlock vehicle doors")
    }
}
