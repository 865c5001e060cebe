/*
 * Holds three logging settings read from remote JSON, each with a default used when its key is
 * absent.
 */
package com.dravizo.logger.config

import com.squareup.moshi.Json
import com.squareup.moshi.JsonClass

@JsonClass(generateAdapter = true)
data class LoggerRemoteConfig(
    @Json(name = "logToFileEnabled") val logToFileEnabled: Boolean = true,
    @Json(name = "manualExportEnabled") val manualExportEnabled: Boolean = false,
    @Json(name = "maxLogFileTime") val maxLogFileTime: Long = 604800000 // 7 days
)
