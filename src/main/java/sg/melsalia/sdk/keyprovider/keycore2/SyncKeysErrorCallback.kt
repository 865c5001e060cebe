/*
 * Reports a failed virtual-key fetch to an optional SlickResult as a KC2 INVALID_KEY error that
 * wraps the throwable. It mirrors SyncKeysSuccessCallback, which takes the same kind of result.
 */
package sg.melsalia.sdk.keyprovider.keycore2

import com.solraria.kaas.library.external.VirtualKey
import sg.melsalia.sdk.enums.SlickResult
import sg.melsalia.sdk.extra.KeyProviderName
import sg.melsalia.sdk.model.ErrorCode
import sg.melsalia.sdk.model.SlickError
import sg.melsalia.sdk.utils.logger.SDKLogger

internal class SyncKeysErrorCallback(private val slickResult: SlickResult<List<VirtualKey>>?) :
    (Throwable?) -> Unit {
    override fun invoke(throwable: Throwable?) {
        SDKLogger.e("KC2", "Error in getting virtual keys", throwable)
        // With a null slickResult the failure is only logged.
        slickResult?.onError(
            SlickError.fromKeyProvider(
                keyProviderName = KeyProviderName.KC2,
                errorCode = ErrorCode.INVALID_KEY,
                e = throwable
            )
        )
    }
}
