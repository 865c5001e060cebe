/*
 * Splits a command outcome into two callbacks. A non-null, successful CommandResult runs
 * successCallback, and anything else runs errorCallback with the throwable. Only a
 * VK_REVOKED_ERROR result also comes with a prebuilt KEY_REVOKED error.
 */
package sg.melsalia.sdk.keyprovider.keycore2

import com.solraria.kaas.library.external.CommandResult
import sg.melsalia.sdk.extra.KeyProviderName
import sg.melsalia.sdk.model.ErrorCode
import sg.melsalia.sdk.model.SlickError
import sg.melsalia.sdk.utils.logger.SDKLogger

internal class SendCommandCallback(
    private val successCallback: () -> Unit,
    private val errorCallback: (Throwable?, SlickError?) -> Unit
) : Function2<CommandResult?, Throwable?, Unit> {

    override fun invoke(commandResult: CommandResult?, throwable: Throwable?) {
        SDKLogger.d("KC2", "commandResult=$commandResult, throwable=$throwable")

        if (commandResult != null && commandResult.isSuccessful) {
            successCallback()
        } else {
            SDKLogger.e("KC2", "Command failed!")
            // Every other failure, including a null result, passes a null SlickError, and the
            // receiver then chooses its own error (UnlockDoorsErrorCallback falls back to
            // UNLOCK_DOORS_FAILED).
            val error: SlickError? = if (commandResult == CommandResult.VK_REVOKED_ERROR) {
                SlickError.fromKeyProvider(
                    keyProviderName = KeyProviderName.KC2,
                    errorCode = ErrorCode.KEY_REVOKED
                )
            } else null
            errorCallback(throwable, error)
        }
    }
}
