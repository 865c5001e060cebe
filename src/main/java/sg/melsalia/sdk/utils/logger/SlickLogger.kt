package sg.melsalia.sdk.utils.logger

/**
 * A logger the host app can hand to the SDK through LogConfig; SDKLogger forwards to it.
 */
interface SlickLogger {
    fun v(tag: String, message: String, throwable: Throwable?)
    fun d(tag: String, message: String, throwable: Throwable?)
    fun i(tag: String, message: String, throwable: Throwable?)
    fun w(tag: String, message: String, throwable: Throwable?)
    fun e(tag: String, message: String, throwable: Throwable?)

    /**
     * logLevel is an android.util.Log priority.
     */
    fun print(tag: String, message: String, logLevel: Int, throwable: Throwable?)
}
