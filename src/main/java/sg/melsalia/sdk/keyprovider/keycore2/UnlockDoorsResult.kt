/*
 * Serves as the SlickResult for an earlier step and chains it into the unlock command. On success
 * it sends an unlock command through KeyCore2 with the unlock callbacks, and errors go straight to
 * the caller.
 */
package sg.melsalia.sdk.keyprovider.keycore2

import com.solraria.kaas.library.external.Command
import sg.melsalia.sdk.enums.SlickResult
import sg.melsalia.sdk.model.SlickError
import sg.melsalia.sdk.utils.logger.SDKLogger

class UnlockDoorsResult(
    private val enableEngine: Boolean,
    private val core: KeyCore2,
    private val slickResult: SlickResult<Boolean>
) : SlickResult<Boolean> {

    override fun onSuccess(result: Boolean) {
        // The Boolean passed in is ignored; only enableEngine chooses between UNLOCK and
        // UNLOCK_AND_DISABLE_IMMOBILIZER.
        val command = if (enableEngine) Command.UNLOCK_AND_DISABLE_IMMOBILIZER else Command.UNLOCK
        SDKLogger.d("KC2", "enableEngine=$enableEngine, command=$command")
        core.sendCommand(
            command,
            UnlockDoorsSuccessCallback(slickResult, enableEngine, core),
            UnlockDoorsErrorCallback(slickResult)
        )
    }

    override fun onError(slickError: SlickError) {
        slickResult.onError(slickError)
    }
}
