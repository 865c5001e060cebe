package sg.melsalia.sdk.model

import sg.melsalia.sdk.extra.KeyProviderName

/**
 * The one error type the SDK reports. It is a Throwable so it can travel through coroutines and
 * Rx streams; error is the cause, info any extra detail (e.g. the permissions to request).
 */
class SlickError(
    val errorCode: ErrorCode,
    val error: Throwable? = null,
    val keyProviderName: KeyProviderName? = null,
    val info: Map<String, Any>? = null
) : Exception(errorCode.description, error) {

    override fun toString(): String =
        "SlickError(errorCode=$errorCode, keyProvider=${keyProviderName?.value}, error=$error, info=$info)"

    companion object {
        fun fromSdk(errorCode: ErrorCode, extra: MutableMap<String, Any>? = null): SlickError =
            SlickError(errorCode, info = extra)

        fun fromKeyProvider(
            providerName: KeyProviderName,
            errorCode: ErrorCode,
            throwable: Throwable? = null,
            info: Map<String, String>? = null
        ): SlickError = SlickError(errorCode, throwable, providerName, info)

        @JvmName("fromKeyProviderWithCause")
        fun fromKeyProvider(
            keyProviderName: KeyProviderName,
            errorCode: ErrorCode,
            e: Throwable? = null
        ): SlickError = SlickError(errorCode, e, keyProviderName)

        @JvmName("fromKeyProviderWithPayload")
        fun fromKeyProvider(
            provider: KeyProviderName,
            code: ErrorCode,
            error: Throwable? = null,
            payload: Map<String, Any>? = null
        ): SlickError = SlickError(code, error, provider, payload)
    }
}
