/*
 * Wraps the outcome of a remote call as a status, optional data, a message and an optional code.
 * success always uses Status.OK with a null code, while error takes whatever status the caller
 * passes.
 */
package sg.melsalia.sdk.keyprovider.repository.remote.response

data class Result<T>(val status: Status, val data: T?, val message: String?, val code: Int?) {

    companion object {
        fun <T> success(data: T? = null, message: String? = null): Result<T> {
            return Result(Status.OK, data, message, null)
        }

        /**
         * The argument order differs from the constructor: the message comes before the code and
         * the data.
         */
        fun <T> error(status: Status, msg: String?, code: Int? = null, data: T? = null): Result<T> {
            return Result(status, data, msg, code)
        }
    }

    enum class HttpStatus(val value: Int) {
        SUCCESS(200),
        NO_INTERNET(499),
        AUTHENTICATION_ERROR(401),
        FORBIDDEN(403)
    }

    enum class Status {
        OK,
        INVALID_REQUEST,
        AUTHENTICATION_FAILED,
        INVALID_AUTH_TOKEN,
        INTERNET_ERROR,
        CONNECTION_ERROR,
        JSON_PARSING_ERROR,
        UNKNOWN
    }
}
