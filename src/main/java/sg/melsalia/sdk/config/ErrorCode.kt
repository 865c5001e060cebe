/*
 * Enumerates three failure categories: no internet, timeout and remote configuration.
 */
package sg.melsalia.sdk.config

enum class ErrorCode {
    NO_INTERNET_ERROR,
    TIMEOUT_ERROR,
    REMOTE_CONFIG_ERROR
}
