/*
 * Adapts a virtual-key creation result to a Boolean result. Any returned list, even an empty one,
 * reports true, and errors are logged and then forwarded unchanged.
 */
package sg.melsalia.sdk.keyprovider.keycore2

import com.solraria.kaas.library.external.VirtualKey

import sg.melsalia.sdk.enums.SlickResult
import sg.melsalia.sdk.model.SlickError
import sg.melsalia.sdk.utils.logger.SDKLogger

internal class CreateVirtualKeyResult(
    private val slickResult: SlickResult<Boolean>
) :
    SlickResult<List<VirtualKey>> {
    override fun onSuccess(result: List<VirtualKey>) {
        slickResult.onSuccess(true)
    }

    override fun onError(slickError: SlickError) {
        SDKLogger.e("slickError=$slickError")
        slickResult.onError(slickError)
    }
}
