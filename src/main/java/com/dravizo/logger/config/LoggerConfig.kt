/*
 * Holds the settings a logger is built from, with defaults for several fields.
 */
package com.dravizo.logger.config

import android.content.Context

data class LoggerConfig (
    var context: Context,
    var defaultTag: String,
    var logToFileEnabled: Boolean,
    var manualExportEnabled: Boolean,
    var environment: String = "prod",
    var excludeLinesWithString: String? = null,
    var stackTraceDepth: Int = 5, //Default 5
    var maxLogFileTime: Long = 604800000 //1 week
)
