/*
 * Second stage of a disconnect. When the earlier step succeeds, it sends the KAAS disconnect,
 * ignores the Boolean value and lets DisconnectResultCallback update the core and the caller. An
 * earlier error is forwarded and no disconnect is sent.
 */
package sg.melsalia.sdk.keyprovider.keycore2

import com.solraria.kaas.library.KAAS

import sg.melsalia.sdk.enums.SlickResult
import sg.melsalia.sdk.model.SlickError
import sg.melsalia.sdk.utils.logger.SDKLogger

class DisconnectSlickResult(
    private val slickResult: SlickResult<Boolean>?,
    private val core: KeyCore2
) :
    SlickResult<Boolean> {
    override fun onSuccess(result: Boolean) {
        SDKLogger.d("KC2", "disconnect=$slickResult")
        KAAS.shared.disconnect().rx().subscribe(DisconnectResultCallback(core, slickResult)::invoke)
    }

    override fun onError(slickError: SlickError) {
        slickResult?.onError(slickError)
    }
}
