/*
 * Turns the outcome of opening a KeyCore2 session into the caller's result. If a result is
 * present, isSuccessful decides: true reports success, and false reports an OPEN_SESSION_FAILED
 * error with errorInfo as payload. With no result, a throwable that is itself a SlickError is
 * forwarded unchanged, and every other case builds the same OPEN_SESSION_FAILED error. The
 * caller's result is nullable, so with no receiver the outcome is only logged.
 */
package sg.melsalia.sdk.keyprovider.keycore2

import com.solraria.kaas.library.external.OpenSessionResult
import sg.melsalia.sdk.enums.SlickResult
import sg.melsalia.sdk.extra.KeyProviderName
import sg.melsalia.sdk.model.ErrorCode
import sg.melsalia.sdk.model.SlickError
import sg.melsalia.sdk.utils.logger.SDKLogger

internal class OpenSessionCallback(
    private val slickResult: SlickResult<Boolean>?,
    private val errorInfo: Map<String, Any>
) : Function2<OpenSessionResult?, Throwable?, Unit> {
    override fun invoke(openSessionResult: OpenSessionResult?, throwable: Throwable?) {
        SDKLogger.d("KC2", "openSessionResult=$openSessionResult, throwable=$throwable")
        openSessionResult?.let {
            if (it.isSuccessful) {
                SDKLogger.d("KC2", "Opening session for KeyCore2 success!")
                slickResult?.onSuccess(true)
            } else {
                SDKLogger.e(
                    "KC2",
                    "Opening session for KeyCore2 failed!...Something wrong with the session response token received"
                )
                // The throwable, which may be null even when a result exists, becomes the cause
                // here.
                slickResult?.onError(
                    SlickError.fromKeyProvider(
                        KeyProviderName.KC2,
                        ErrorCode.OPEN_SESSION_FAILED,
                        error = throwable,
                        payload = errorInfo
                    )
                )
            }
        } ?: run {
            SDKLogger.e(
                "KC2",
                "Opening session for KeyCore2 failed!"
            )
            // The let block yields the onError return for a SlickError and null otherwise. So the
            // fallback runs for other throwables and for a null throwable. If slickResult is null,
            // the call also yields null and the fallback runs, doing nothing.
            throwable?.let {
                if (throwable is SlickError) {
                    slickResult?.onError(throwable)
                } else null
            } ?: run {
                slickResult?.onError(
                    SlickError.fromKeyProvider(
                        KeyProviderName.KC2,
                        ErrorCode.OPEN_SESSION_FAILED,
                        error = throwable,
                        payload = errorInfo
                    )
                )

            }
        }
    }

}
