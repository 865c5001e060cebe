/*
 * Holds an optional custom logger and a default-logger switch, both off by default.
 */
package sg.melsalia.sdk.extra

import sg.melsalia.sdk.utils.logger.SlickLogger

data class LogConfig(
    val logger: SlickLogger? = null,
    val enableDefaultLogger: Boolean = false,
)
