/*
 * Holds string values that QILogger.processLogRequest matches against push payload fields and uses
 * as the intent extra key.
 */
package com.dravizo.logger

internal object Constant {
    const val LOG_REQUEST: String = "log_request"
    const val EXTRA_LOG_REQUEST_DATA: String = "logRequestData"
    const val FIREBASE: String = "firebase"
    const val ADHOC: String = "adhoc"
}
