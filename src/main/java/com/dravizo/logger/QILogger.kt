package com.dravizo.logger

import android.content.Context
import android.os.Bundle
import android.util.Log
import com.elvishew.xlog.XLog
import com.elvishew.xlog.printer.AndroidPrinter
import com.dravizo.logger.config.LoggerConfig
import com.dravizo.logger.config.LoggerConfigManager
import java.io.File
import org.json.JSONObject

/**
 * Facade over XLog. Every logging call does nothing until isInit is true.
 */
public object QILogger {

    /**
     * Read by every logging method. While it is false, all calls are dropped, including
     * processLogRequest's own print lines.
     */
    internal var isInit = false
    /**
     * Subfolder of the context's filesDir. With filesDir "/x/files", logsPath is "/x/files/logs"
     * and copyPath is "/x/files/logs-copy".
     */
    internal const val defaultFolder = "logs"
    private const val copyFolder = "logs-copy"

    /**
     * Initializes the logger with the provided configuration.
     * Calls LoggerConfigManager's configure method to set up the logger with user-defined parameters.
     * @param loggerConfig Configuration settings for the logger.
     */
    public fun init(loggerConfig: LoggerConfig) {
        // getTag, print and the path properties read LoggerConfigManager.loggerConfig rather than
        // keeping a local copy.
        LoggerConfigManager.configure(loggerConfig)
    }

    /**
     * Logs a message at the VERBOSE level with an optional throwable.
     *
     * @param tag The tag to identify the source of the log message.
     * @param message The log message to be displayed.
     * @param throwable An optional throwable to be logged along with the message.
     *
     * This function logs a message at the VERBOSE level using the specified tag,
     * along with an optional throwable. If the logger is initialized, it logs the message
     * with the provided tag. Otherwise, the log is ignored.
     */
    public fun v(tag: String, message: String, throwable: Throwable? = null) {
        // Tagged overloads use the caller's tag. Untagged ones use getTag(), which falls back to
        // an empty string.
        if (isInit) {
            XLog.tag(tag).v(message, throwable)
        }
    }

    /**
     * Retrieves the default tag to be used for logging.
     *
     * @return The defaultTag specified in the `loggerConfig`, or an empty string
     *         if there is no config or no default tag.
     */
    private fun getTag() = if (LoggerConfigManager.loggerConfig?.defaultTag != null) {
        LoggerConfigManager.loggerConfig?.defaultTag ?: ""
    } else {
        ""
    }

    /**
     * Logs a message at the VERBOSE level with an optional throwable.
     *
     * @param message The log message to be displayed.
     * @param throwable An optional throwable to be logged along with the message.
     *
     * This function logs a message at the VERBOSE level using the default tag,
     * along with an optional throwable. If the logger is initialized, it logs the message
     * with the default tag. Otherwise, the log is ignored.
     */
    public fun v(message: String, throwable: Throwable? = null) {
        if (isInit) {
            XLog.tag(getTag()).v(message, throwable)
        }
    }

    /**
     * Logs a message at the DEBUG level with an optional throwable.
     *
     * @param tag The tag to identify the source of the log message.
     * @param message The log message to be displayed.
     * @param throwable An optional throwable to be logged along with the message.
     *
     * This function logs a message at the DEBUG level using the specified tag,
     * along with an optional throwable. If the logger is initialized, it logs the message
     * with the provided tag. Otherwise, the log is ignored.
     */
    public fun d(tag: String, message: String, throwable: Throwable? = null) {
        if (isInit) {
            XLog.tag(tag).d(message, throwable)
        }
    }

    /**
     * Logs a message at the DEBUG level with an optional throwable.
     *
     * @param message The log message to be displayed.
     * @param throwable An optional throwable to be logged along with the message.
     *
     * This function logs a message at the DEBUG level using the default tag,
     * along with an optional throwable. If the logger is initialized, it logs the message
     * with the default tag. Otherwise, the log is ignored.
     */
    public fun d(message: String, throwable: Throwable? = null) {
        if (isInit) {
            XLog.tag(getTag()).d(message, throwable)
        }
    }

    /**
     * Logs a message at the INFO level with an optional throwable.
     *
     * @param tag The tag to identify the source of the log message.
     * @param message The log message to be displayed.
     * @param throwable An optional throwable to be logged along with the message.
     *
     * This function logs a message at the INFO level using the specified tag,
     * along with an optional throwable. If the logger is initialized, it logs the message
     * with the provided tag. Otherwise, the log is ignored.
     */
    public fun i(tag: String, message: String, throwable: Throwable? = null) {
        if (isInit) {
            XLog.tag(tag).i(message, throwable)
        }
    }

    /**
     * Logs a message at the INFO level with an optional throwable.
     *
     * @param message The log message to be displayed.
     * @param throwable An optional throwable to be logged along with the message.
     *
     * This function logs a message at the INFO level using the default tag,
     * along with an optional throwable. If the logger is initialized, it logs the message
     * with the default tag. Otherwise, the log is ignored.
     */
    public fun i(message: String, throwable: Throwable? = null) {
        if (isInit) {
            XLog.tag(getTag()).i(message, throwable)
        }
    }

    /**
     * Logs a message at the WARNING level with an optional throwable.
     *
     * @param tag The tag to identify the source of the log message.
     * @param message The log message to be displayed.
     * @param throwable An optional throwable to be logged along with the message.
     *
     * This function logs a message at the WARNING level using the specified tag,
     * along with an optional throwable. If the logger is initialized, it logs the message
     * with the provided tag. Otherwise, the log is ignored.
     */
    public fun w(tag: String, message: String, throwable: Throwable? = null) {
        if (isInit) {
            XLog.tag(tag).w(message, throwable)
        }
    }

    /**
     * Logs a message at the WARNING level with an optional throwable.
     *
     * @param message The log message to be displayed.
     * @param throwable An optional throwable to be logged along with the message.
     *
     * This function logs a message at the WARNING level using the default tag,
     * along with an optional throwable. If the logger is initialized, it logs the message
     * with the default tag. Otherwise, the log is ignored.
     */
    public fun w(message: String, throwable: Throwable? = null) {
        if (isInit) {
            XLog.tag(getTag()).w(message, throwable)
        }
    }

    /**
     * Logs a message at the ERROR level with an optional throwable.
     *
     * @param tag The tag to identify the source of the log message.
     * @param message The log message to be displayed.
     * @param throwable An optional throwable to be logged along with the message.
     *
     * This function logs a message at the ERROR level using the specified tag,
     * along with an optional throwable. If the logger is initialized, it logs the message
     * with the provided tag. Otherwise, the log is ignored.
     */
    public fun e(tag: String, message: String, throwable: Throwable? = null) {
        if (isInit) {
            XLog.tag(tag).e(message, throwable)
        }
    }

    /**
     * Logs a message at the ERROR level with an optional throwable.
     *
     * @param message The log message to be displayed.
     * @param throwable An optional throwable to be logged along with the message.
     *
     * This function logs a message at the ERROR level using the default tag,
     * along with an optional throwable. If the logger is initialized, it logs the message
     * with the default tag. Otherwise, the log is ignored.
     */
    public fun e(message: String, throwable: Throwable? = null) {
        if (isInit) {
            XLog.tag(getTag()).e(message, throwable)
        }
    }

    /**
     * Logs a message with a specified tag and optional throwable.
     *
     * @param tag The tag to identify the source of the log message.
     * @param message The log message to be displayed.
     * @param logLevel The log level (default is INFO).
     * @param throwable An optional throwable to be logged along with the message.
     *
     * This function logs a message with the specified tag, log level, and optional throwable.
     * If the logger is initialized, it logs the message with the provided tag, log level,
     * and optional throwable. Otherwise, the log is ignored.
     */
    public fun print(
        tag: String,
        message: String,
        logLevel: Int = Log.INFO,
        throwable: Throwable? = null
    ) {
        if (isInit) {
            // Border, stack trace and thread info are turned off on this per-call builder only, so
            // print emits just the message. The v/d/i/w/e methods keep the default XLog settings.
            XLog
                .tag(tag)
                .apply {
                    // The file printer is added only when logToFileEnabled is set; otherwise the
                    // configured XLog printers are used. With no config at all, the printers are
                    // left unchanged.
                    LoggerConfigManager.loggerConfig?.let {
                        val isPrinterEnabled = it.logToFileEnabled
                        if (isPrinterEnabled) {
                            this.printers(
                                AndroidPrinter(true),
                                LoggerConfigManager.getFilePrinter()
                            )
                        }
                    }
                }
                .disableBorder()
                .disableStackTrace()
                .disableThreadInfo()
                .log(logLevel, message, throwable)
        }
    }

    /**
     * Logs a message with the default tag and optional throwable.
     *
     * @param message The log message to be displayed.
     * @param logLevel The log level (default is INFO).
     * @param throwable An optional throwable to be logged along with the message.
     *
     * This function logs a message with the default tag, log level, and optional throwable.
     * If the logger is initialized, it logs the message with the default tag, log level,
     * and optional throwable. Otherwise, the log is ignored.
     */
    public fun print(
        message: String,
        logLevel: Int = Log.INFO,
        throwable: Throwable? = null
    ) {
        print(getTag(), message, logLevel, throwable)
    }

    /**
     * The path where logs are stored.
     */
    internal val logsPath: String
        get() = LoggerConfigManager.loggerConfig?.context?.filesDir?.absolutePath + File.separator + defaultFolder

    /**
     * The path where copied logs are stored.
     */
    internal val copyPath: String
        get() = LoggerConfigManager.loggerConfig?.context?.filesDir?.absolutePath + File.separator + copyFolder

    /**
     * Enables the exporter for exporting logs.
     *
     * @param context The context to initialize the exporter.
     *
     * This function initializes the QILogExporter with the provided context,
     * allowing the exporter to be ready for exporting logs.
     */
    public fun enableExporter(context: Context) {
        QILogExporter.init(context)
    }

    /**
     * Handles a push payload whose "notification" entry is a JSON string with "notification_type".
     * For log_request it also needs "notification_data" holding request_id, dates, silent and
     * transfer_mode. Returns true when a log request led to export, the adhoc log line or the
     * notification path. Returns false when the key is absent, the type is something else, a
     * silent request has another transfer mode, or any step throws.
     */
    public fun processLogRequest(
        payLoad: Bundle,
        context: Context,
        notificationGenerator: NotificationGenerator? = null,
        fromNotificationTap: Boolean = false
    ): Boolean {
        return try {
            print("QILogger", "payLoad=$payLoad")
            // A bundle without this key is not a log request, so this returns false without
            // printing a stack trace.
            val payLoadString = payLoad.getString("notification") ?: return false
            // Title and body are optional and reach the generator as empty strings when missing.
            val title = payLoad.getString("title") ?: ""
            val body = payLoad.getString("body") ?: ""
            // Malformed JSON, or a missing or wrongly typed field below, throws JSONException,
            // which the catch turns into false.
            val payLoadJson = JSONObject(payLoadString)
            val notificationType = payLoadJson.getString("notification_type")
            print("QILogger", "notificationType=$notificationType")
            when (notificationType) {
                // Any other notification_type yields false.
                Constant.LOG_REQUEST -> {
                    val notificationData = payLoadJson.getJSONObject("notification_data")
                    val requestId = notificationData.getString("request_id")
                    val dates = notificationData.getJSONArray("dates")
                    val silentRequest = notificationData.getBoolean("silent")
                    val transferMode = notificationData.getString("transfer_mode")

                    // && binds tighter than ||, so export runs for a silent firebase request, or
                    // for a non-silent one reached by tapping its notification. Cases: silent with
                    // firebase exports; silent with adhoc only prints a line; not silent and not
                    // tapped goes to the generator; silent with any other mode returns false.
                    if (silentRequest && transferMode == Constant.FIREBASE || !silentRequest && fromNotificationTap) {
                        QILogExporter.exportOrUploadLogs(
                            silentRequest, transferMode, dates, requestId, context
                        )
                    } else if (silentRequest && transferMode == Constant.ADHOC) {
                        print("QILogger", "Silent is true and transfer mode is adhoc.")
                    } else if (!silentRequest) {
                        // With no generator nothing is shown, yet the result is still true. The
                        // full payload travels under EXTRA_LOG_REQUEST_DATA. Passing it back with
                        // fromNotificationTap = true takes the export branch.
                        notificationGenerator?.generateNotification(title,body, Pair(Constant.EXTRA_LOG_REQUEST_DATA, payLoad))
                    } else {
                        return false
                    }
                    true // Log request processed
                }
                else -> false // Log request not processed
            }
        } catch (e: Exception) {
            // Any failure, including one thrown inside the export call, is reported as not
            // processed.
            e.printStackTrace()
            print("QILogger", "Something went wrong: $e")
            false // Exception occurred during processing
        }
    }

}
