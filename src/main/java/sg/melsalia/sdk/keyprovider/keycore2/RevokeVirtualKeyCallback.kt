/*
 * Only logs the outcome of revoking the key named by id; nothing is returned or forwarded to a
 * caller.
 */
package sg.melsalia.sdk.keyprovider.keycore2

import com.solraria.kaas.library.external.RevokeVirtualKeyResult
import sg.melsalia.sdk.utils.logger.SDKLogger

internal class RevokeVirtualKeyCallback(
    private val id: String
) : Function2<RevokeVirtualKeyResult?, Throwable?, Unit> {
    override fun invoke(revokeVirtualKeyResult: RevokeVirtualKeyResult?, throwable: Throwable?) {
        SDKLogger.d("KC2",
            "revokeVirtualKeyResult=$revokeVirtualKeyResult, throwable=$throwable"
        )
        // Success means the same instance as RevokeVirtualKeyResult.OK. A null result, any other
        // result, or a throwable logs a failure.
        if (revokeVirtualKeyResult === RevokeVirtualKeyResult.OK) {
            SDKLogger.d("KC2", "Key $id revoked successfully")
            return
        }
        SDKLogger.e("KC2", "Key $id revoked failed")
    }

}
