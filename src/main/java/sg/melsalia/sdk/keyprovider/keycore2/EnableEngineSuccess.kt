/*
 * Success handler for the enable-engine command: it reports true to the caller, then marks the
 * engine as enabled on the shared KeyCore2.
 */
package sg.melsalia.sdk.keyprovider.keycore2

import sg.melsalia.sdk.enums.SlickResult
import sg.melsalia.sdk.utils.logger.SDKLogger

internal class EnableEngineSuccess(
    private val slickResult: SlickResult<Boolean>,
    private val core: KeyCore2
) : Function0<Unit> {
    override fun invoke() {
        slickResult.onSuccess(true)
        core.isEngineEnabled = true
        SDKLogger.d("KC2", "Successfully sent command to enable vehicle engine")
    }
}
