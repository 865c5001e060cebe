/*
 * Reports a failed lock-doors command to the caller once. A given SlickError is forwarded
 * unchanged. Otherwise a new KC2 LOCK_DOORS_FAILED error wraps the throwable.
 */
package sg.melsalia.sdk.keyprovider.keycore2

import sg.melsalia.sdk.enums.SlickResult
import sg.melsalia.sdk.extra.KeyProviderName
import sg.melsalia.sdk.model.ErrorCode
import sg.melsalia.sdk.model.SlickError
import sg.melsalia.sdk.utils.logger.SDKLogger

internal class LockDoorsErrorHandler(
    private val slickResult: SlickResult<Boolean>
) : Function2<Throwable?, SlickError?, Unit> {
    override fun invoke(throwable: Throwable?, slickError: SlickError?) {
        SDKLogger.e("KC2", "Failed to perform lock door command")
        slickError?.let {
            slickResult.onError(it)
        } ?: run {
            // Reached only when slickError is null; the throwable may be null here too.
            slickResult.onError(
                SlickError.fromKeyProvider(
                    KeyProviderName.KC2,
                    ErrorCode.LOCK_DOORS_FAILED,
                    error = throwable
                )
            )
        }
    }

}
