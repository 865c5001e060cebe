/*
 * Pairs an ErrorCode with the optional throwable that caused the failure.
 */
package sg.melsalia.sdk.config

data class VehicleConfigError(
    val errorCode: ErrorCode,
    val throwable: Throwable? = null
)
