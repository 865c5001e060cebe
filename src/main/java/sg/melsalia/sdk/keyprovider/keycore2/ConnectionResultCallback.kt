/*
 * Handles the outcome of a KAAS connect call that starts after a visible scan result. A successful
 * ConnectionResult reports true; any other result reports VEHICLE_CONNECT_FAILED.
 */
package sg.melsalia.sdk.keyprovider.keycore2

import com.solraria.kaas.library.external.ConnectionResult

import sg.melsalia.sdk.enums.SlickResult
import sg.melsalia.sdk.extra.KeyProviderName
import sg.melsalia.sdk.model.ErrorCode
import sg.melsalia.sdk.model.SlickError
import sg.melsalia.sdk.utils.logger.SDKLogger

internal class ConnectionResultCallback(
    private val slickResult: SlickResult<Boolean>,
    private val scanThrowable: Throwable?
) : Function1<ConnectionResult, Unit> {
    override fun invoke(connectionResult: ConnectionResult) {
        SDKLogger.d("KC2", "connectionResult=$connectionResult")
        if (connectionResult.isSuccessful) {
            slickResult.onSuccess(true)
            SDKLogger.i("KC2", "Vehicle connected success")
        } else {
            SDKLogger.e("KC2", "Vehicle connected failed")
            slickResult.onError(
                SlickError.fromKeyProvider(
                    providerName = KeyProviderName.KC2,
                    errorCode = ErrorCode.VEHICLE_CONNECT_FAILED,
                    throwable = scanThrowable
                )
            )
        }
    }
}
