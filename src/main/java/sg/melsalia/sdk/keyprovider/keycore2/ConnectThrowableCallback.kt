/*
 * Turns a failed vehicle connection attempt into a KC2 SlickError for the caller's result. A
 * message containing "throttle" is reported as OPERATION_IN_PROGRESS. Every other throwable,
 * including null, becomes VEHICLE_CONNECT_FAILED, and a BLE authentication exception adds a hint
 * to the info map.
 */
package sg.melsalia.sdk.keyprovider.keycore2

import com.solraria.kaas.library.exception.ble.KaaSBleAuthenticationException

import sg.melsalia.sdk.enums.SlickResult
import sg.melsalia.sdk.extra.KeyProviderName
import sg.melsalia.sdk.model.ErrorCode
import sg.melsalia.sdk.model.SlickError
import sg.melsalia.sdk.utils.logger.SDKLogger

internal class ConnectThrowableCallback(
    private val slickResult: SlickResult<Boolean>
) : Function1<Throwable?, Unit> {
    override fun invoke(connectThrowable: Throwable?) {
        SDKLogger.e("KC2", "connectThrowable=$connectThrowable")
        // The safe-call chain makes a null throwable or a null message compare as false, so that
        // case falls through to the connect-failed path.
        if (connectThrowable?.message?.contains("throttle") == true) {
            slickResult.onError(
                SlickError.fromKeyProvider(
                    providerName = KeyProviderName.KC2,
                    errorCode = ErrorCode.OPERATION_IN_PROGRESS,
                    throwable = connectThrowable
                )
            )
            return
        }
        val info: MutableMap<String, String> = mutableMapOf()
        if (connectThrowable is KaaSBleAuthenticationException) {
            info["info"] =
                "Be sure for the mobile device to have internet access to sync vehicle and keys from back end."
        }
        slickResult.onError(
            SlickError.fromKeyProvider(
                providerName = KeyProviderName.KC2,
                errorCode = ErrorCode.VEHICLE_CONNECT_FAILED,
                throwable = connectThrowable,
                info = info
            )
        )
    }
}
