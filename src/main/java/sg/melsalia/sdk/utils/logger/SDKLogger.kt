/*
 * Routes SDK log calls to one of two back ends. A SlickLogger set through setLogger is used while
 * SlickSDK reports a privileged app; otherwise calls go to QILogger. Each level method makes that
 * choice on every call, so the target can change after setLogger. QILogger output is dropped until
 * init has run. The overloads without a tag forward with the fixed tag "SlickSDK".
 */
package sg.melsalia.sdk.utils.logger

import android.content.Context
import com.dravizo.logger.QILogger
import com.dravizo.logger.config.LoggerConfig
import sg.melsalia.sdk.SlickSDK

class SDKLogger {

    companion object {
        private const val defaultTag = "SlickSDK"

        /**
         * Both init and setLogger store the application context here, and whichever runs last
         * wins.
         */
        var context: Context? = null
        private var isInit: Boolean = false

        /**
         * This is evaluated on every log call, so privilege is checked each time rather than
         * cached.
         */
        private fun canUseProvidedLogger(): Boolean {
            return logger != null && SlickSDK.isPrivilegedApp()
        }

        private var logger: SlickLogger? = null

        fun v(tag: String, message: String, throwable: Throwable? = null) {
            if (canUseProvidedLogger()) {
                logger?.v(tag, message, throwable)
            } else {
                // Until init has run, messages on this path are silently discarded.
                if (isInit) {
                    QILogger.v(tag, message, throwable)
                }
            }
        }

        fun v(message: String, throwable: Throwable? = null) {
            v(defaultTag, message, throwable)
        }

        fun d(tag: String, message: String, throwable: Throwable? = null) {
            if (canUseProvidedLogger()) {
                logger?.d(tag, message, throwable)
            } else {
                if (isInit) {
                    QILogger.d(tag, message, throwable)
                }
            }
        }

        fun d(message: String, throwable: Throwable? = null) {
            d(defaultTag, message, throwable)
        }

        fun i(tag: String, message: String, throwable: Throwable? = null) {
            if (canUseProvidedLogger()) {
                logger?.i(tag, message, throwable)
            } else {
                if (isInit) {
                    QILogger.i(tag, message, throwable)
                }
            }
        }

        fun i(message: String, throwable: Throwable? = null) {
            i(defaultTag, message, throwable)
        }

        fun w(tag: String, message: String, throwable: Throwable? = null) {
            if (canUseProvidedLogger()) {
                logger?.w(tag, message, throwable)
            } else {
                if (isInit) {
                    QILogger.w(tag, message, throwable)
                }
            }
        }

        fun w(message: String, throwable: Throwable? = null) {
            w(defaultTag, message, throwable)
        }

        fun e(tag: String, message: String, throwable: Throwable? = null) {
            if (canUseProvidedLogger()) {
                logger?.e(tag, message, throwable)
            } else {
                if (isInit) {
                    QILogger.e(tag, message, throwable)
                }
            }
        }

        fun e(message: String, throwable: Throwable? = null) {
            e(defaultTag, message, throwable)
        }

        /**
         * Print log with a priority associated with it.
         */
        fun print(tag: String, message: String, logLevel: Int, throwable: Throwable? = null) {
            // logLevel is passed unchanged to whichever back end is chosen.
            if (canUseProvidedLogger()) {
                logger?.print(tag, message, logLevel, throwable)
            } else {
                if (isInit) {
                    QILogger.print(tag, message, logLevel, throwable)
                }
            }
        }

        fun init(context: Context) {
            // The context is stored before the config is built, so the !! below cannot fail.
            // isInit is set only after QILogger.init returns, so if init throws, QILogger stays
            // off.
            this.context = context.applicationContext
            QILogger.init(
                LoggerConfig(
                    context = this.context!!,
                    defaultTag = "SlickApp",
                    logToFileEnabled = true,
                    manualExportEnabled = true,
                    stackTraceDepth = 5
                )
            )
            isInit = true
        }

        /**
         * This calls QILogger directly, whichever logger is active and whether or not init has
         * run.
         */
        fun enableExport(activity: Context) {
            QILogger.enableExporter(activity)
        }

        /**
         * Does not set isInit, so an app that is not privileged and never calls init logs nothing.
         */
        fun setLogger(logger: SlickLogger, context: Context) {
            this.logger = logger
            this.context = context.applicationContext
        }
    }
}
