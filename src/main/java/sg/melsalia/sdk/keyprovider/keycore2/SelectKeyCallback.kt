/*
 * Adapts a (VirtualKey?, Throwable?) callback into a SlickResult<Boolean>. A non-null key reports
 * true, and a null key reports a KC2 SELECTING_KEY_FAILED error that wraps the throwable.
 */
package sg.melsalia.sdk.keyprovider.keycore2

import com.solraria.kaas.library.external.VirtualKey
import sg.melsalia.sdk.enums.SlickResult
import sg.melsalia.sdk.extra.KeyProviderName
import sg.melsalia.sdk.model.ErrorCode
import sg.melsalia.sdk.model.SlickError
import sg.melsalia.sdk.utils.logger.SDKLogger

internal class SelectKeyCallback(
    private val slickResult: SlickResult<Boolean>
) : Function2<VirtualKey?, Throwable?, Unit> {

    override fun invoke(virtualKey: VirtualKey?, throwable: Throwable?) {
        // Success depends only on the key, so a throwable that arrives with a non-null key is
        // logged but otherwise ignored.
        if (virtualKey != null) {
            slickResult.onSuccess(true)
            SDKLogger.d("KC2", "Selecting key success, virtualKey=$virtualKey, throwable=$throwable")
        } else {
            SDKLogger.e("KC2", "Selecting key error, virtualKey=$virtualKey, throwable=$throwable")

            // The error is built even when throwable is null, in which case it carries no cause.
            slickResult.onError(
                SlickError.fromKeyProvider(
                    keyProviderName = KeyProviderName.KC2,
                    errorCode = ErrorCode.SELECTING_KEY_FAILED,
                    e = throwable
                )
            )

            SDKLogger.e("KC2", "Error in selecting a key", throwable)
        }
    }
}
