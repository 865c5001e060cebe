/*
 * Failure handler for the enable-engine command, called with a throwable and an optional
 * SlickError.
 */
package sg.melsalia.sdk.keyprovider.keycore2

import sg.melsalia.sdk.enums.SlickResult
import sg.melsalia.sdk.extra.KeyProviderName
import sg.melsalia.sdk.model.ErrorCode
import sg.melsalia.sdk.model.SlickError
import sg.melsalia.sdk.utils.logger.SDKLogger

internal class EnableEngineFailure(
    private val slickResult: SlickResult<Boolean>
) : Function2<Throwable?, SlickError?, Unit> {
    override fun invoke(throwable: Throwable?, slickError: SlickError?) {
        SDKLogger.e("KC2", "Failed to perform enable engine command")
        // A supplied SlickError is forwarded unchanged. Only when it is null is an
        // ENABLE_ENGINE_FAILED error built around the throwable, which may itself be null.
        if (slickError != null) {
            slickResult.onError(slickError)
        } else {
            slickResult.onError(
                SlickError.fromKeyProvider(
                    providerName = KeyProviderName.KC2,
                    errorCode = ErrorCode.ENABLE_ENGINE_FAILED,
                    throwable = throwable
                )
            )
        }
    }
}
