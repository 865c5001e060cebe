/*
 * Each SlickLogger level call goes straight to the QILogger method of the same letter, with tag,
 * message and throwable unchanged and nothing filtered here.
 */
package com.dravizo.carbooking.utils.logger

import com.dravizo.logger.QILogger
import sg.melsalia.sdk.utils.logger.SlickLogger

/**
 * Writes the SDK's logs into the app's own log through QILogger.
 */
class SlickSDKLogger : SlickLogger {
    override fun v(tag: String, message: String, throwable: Throwable?) = QILogger.v(tag, message, throwable)

    override fun d(tag: String, message: String, throwable: Throwable?) = QILogger.d(tag, message, throwable)

    override fun i(tag: String, message: String, throwable: Throwable?) = QILogger.i(tag, message, throwable)

    override fun w(tag: String, message: String, throwable: Throwable?) = QILogger.w(tag, message, throwable)

    override fun e(tag: String, message: String, throwable: Throwable?) = QILogger.e(tag, message, throwable)

    /**
     * logLevel passes through as the same Int, with no mapping between the two level schemes.
     */
    override fun print(tag: String, message: String, logLevel: Int, throwable: Throwable?) =
        QILogger.print(tag, message, logLevel, throwable)
}
