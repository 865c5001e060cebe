/*
 * Forwards a fetched list of virtual keys to an optional SlickResult and then logs them. With a
 * null result, logging is the only effect.
 */
package sg.melsalia.sdk.keyprovider.keycore2

import com.solraria.kaas.library.external.VirtualKey
import sg.melsalia.sdk.enums.SlickResult
import sg.melsalia.sdk.utils.logger.SDKLogger

internal class SyncKeysSuccessCallback(private val slickResult: SlickResult<List<VirtualKey>>?) :
    (List<VirtualKey>) -> Unit {
    override fun invoke(virtualKeys: List<VirtualKey>) {
        slickResult?.onSuccess(virtualKeys)
        SDKLogger.d("KC2", "virtualKeys=$virtualKeys")
    }
}
