/*
 * Decides what follows a KAAS vehicle scan. A visible scan result starts a KAAS connect. Its
 * result goes to ConnectionResultCallback and its throwable to ConnectThrowableCallback, and both
 * report to the same caller result. Otherwise the scan throwable is inspected: a BleScanException
 * reason can select a Bluetooth error code, and anything else becomes SCAN_VEHICLE_FAILED.
 */
package sg.melsalia.sdk.keyprovider.keycore2

import com.solraria.kaas.library.KAAS
import com.solraria.kaas.library.external.ScanResult
import com.polidea.rxandroidble2.exceptions.BleScanException

import sg.melsalia.sdk.enums.SlickResult
import sg.melsalia.sdk.extra.KeyProviderName
import sg.melsalia.sdk.model.ErrorCode
import sg.melsalia.sdk.model.SlickError
import sg.melsalia.sdk.utils.logger.SDKLogger

internal class ScanResultCallback(
    private val slickResult: SlickResult<Boolean>
) : Function2<ScanResult?, Throwable?, Unit> {
    override fun invoke(scanResult: ScanResult?, scanThrowable: Throwable?) {
        SDKLogger.d("KC2", "scanResult=$scanResult, scanThrowable=$scanThrowable")
        // A null scan result and one that is not visible both take the failure path, even when the
        // throwable is null.
        if (scanResult?.isVisible == true) {
            KAAS.shared.connect().rx().subscribe(ConnectionResultCallback(slickResult, scanThrowable)) {
                ConnectThrowableCallback(slickResult).invoke(it)
            }
        } else {
            // A throwable that is null or is not a BleScanException leaves reason null. That case
            // reaches the else branch, with the throwable attached to the error.
            val reason = (scanThrowable as? BleScanException)?.reason
            // Scan failure reasons 1 and 2 map to Bluetooth disabled and Bluetooth not available
            when (reason) {
                1 -> {
                    slickResult.onError(
                        SlickError.fromKeyProvider(
                            providerName = KeyProviderName.KC2,
                            errorCode = ErrorCode.BLUETOOTH_DISABLED
                        )
                    )
                }

                2 -> {
                    slickResult.onError(
                        SlickError.fromKeyProvider(
                            providerName = KeyProviderName.KC2,
                            errorCode = ErrorCode.BLUETOOTH_NOT_AVAILABLE
                        )
                    )
                }

                else -> {
                    slickResult.onError(
                        SlickError.fromKeyProvider(
                            providerName = KeyProviderName.KC2,
                            errorCode = ErrorCode.SCAN_VEHICLE_FAILED,
                            throwable = scanThrowable
                        )
                    )
                }
            }
        }
    }
}
