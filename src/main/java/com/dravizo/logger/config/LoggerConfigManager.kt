/*
 * Sets up XLog logging from a caller-supplied LoggerConfig, overlaid with Firebase Remote Config
 * values. configure stores the config and reads the cached remote values. It copies those values
 * onto the stored config, then initialises XLog with a console printer, adding a file printer
 * under filesDir/logs when file logging is on. Afterwards it starts a remote fetch. Every later
 * step reads the shared loggerConfig field, so it must be set before anything else runs.
 */
package com.dravizo.logger.config

import com.elvishew.xlog.LogConfiguration
import com.elvishew.xlog.LogLevel
import com.elvishew.xlog.XLog
import com.elvishew.xlog.flattener.ClassicFlattener
import com.elvishew.xlog.flattener.PatternFlattener
import com.elvishew.xlog.printer.AndroidPrinter
import com.elvishew.xlog.printer.file.FilePrinter
import com.elvishew.xlog.printer.file.backup.NeverBackupStrategy
import com.elvishew.xlog.printer.file.clean.FileLastModifiedCleanStrategy
import com.google.firebase.FirebaseApp
import com.dravizo.logger.QILogger
import com.dravizo.logger.utils.CustomStackTraceFormatter
import com.dravizo.logger.utils.LogFileNameGenerator
import com.dravizo.logger.utils.MyLogger

import java.io.File

object LoggerConfigManager {
    private const val TAG = "LoggerConfigManager"
    private const val TIMEOUT: Long = 4
    private const val DEFAULT_STACKTRACE_DEPTH = 5
    private const val DEFAULT_MAX_LOGFILE_TIME = 604800000L // 7 days


    /**
     * Null until configure runs; while it is null, every reader falls back to defaults through ?.
     * and ?:.
     */
    internal var loggerConfig: LoggerConfig? = null

    fun configure(loggerConfig: LoggerConfig) {
        MyLogger.d(TAG, "loggerConfig=$loggerConfig")
        // Stored first because getCachedRemoteConfig and everything it calls read this field
        // instead of taking the config as a parameter.
        this.loggerConfig = loggerConfig
        // The application context replaces the given one before Firebase init and the log path
        // lookup, so this singleton does not keep a short-lived context such as an Activity.
        loggerConfig.context = loggerConfig.context.applicationContext
        getCachedRemoteConfig()
    }

    private fun applyRemoteConfig(loggerRemoteConfig: LoggerRemoteConfig?) {
        MyLogger.d(TAG, "loggerRemoteConfig=$loggerRemoteConfig")
        // Only a non-null remote config overwrites local values; with a null one the local
        // settings stay and initLogger still runs.
        loggerRemoteConfig?.logToFileEnabled?.let { loggerConfig?.logToFileEnabled = it }
        loggerRemoteConfig?.manualExportEnabled?.let { loggerConfig?.manualExportEnabled = it }
        loggerRemoteConfig?.maxLogFileTime?.let { loggerConfig?.maxLogFileTime = it }
        initLogger()
    }

    /**
     * Builds one configuration, installs it into XLog with one or two printers and marks QILogger
     * as initialised; it runs again on every applyRemoteConfig call.
     */
    private fun initLogger() {
        val config = LogConfiguration.Builder()
            .logLevel(LogLevel.ALL)
            .tag(loggerConfig?.defaultTag ?: "")
            .enableStackTrace(loggerConfig?.stackTraceDepth ?: DEFAULT_STACKTRACE_DEPTH)
            .enableBorder()
            .stackTraceFormatter(
                CustomStackTraceFormatter(loggerConfig?.excludeLinesWithString)
            ).build()

        MyLogger.d(TAG, "logToFileEnabled=${loggerConfig?.logToFileEnabled}")
        // The Boolean? is compared with true, so a missing config counts as file logging off.
        if (loggerConfig?.logToFileEnabled == true) {
            XLog.init(
                config,
                AndroidPrinter(true),
                getFilePrinter(PatternFlattener("{d} {l}/{t}:\n{m}"))
            )
        } else {
            XLog.init(config, AndroidPrinter(true))
        }

        QILogger.isInit = true
    }

    /**
     * With its defaults it uses ClassicFlattener and an empty name for LogFileNameGenerator. Files
     * go to <filesDir>/logs and never get backup copies. They are deleted once their last-modified
     * time is older than maxLogFileTime milliseconds, which is seven days when unset.
     */
    fun getFilePrinter(
        flattener: PatternFlattener = ClassicFlattener(),
        logFileName: String = ""
    ): FilePrinter {
        val path = File(loggerConfig?.context?.filesDir?.absolutePath + File.separator + "logs")
            .absolutePath

        return FilePrinter.Builder(path)
            .fileNameGenerator(LogFileNameGenerator(logFileName))
            .backupStrategy(NeverBackupStrategy())
            .cleanStrategy(
                FileLastModifiedCleanStrategy(
                    loggerConfig?.maxLogFileTime ?: DEFAULT_MAX_LOGFILE_TIME
                )
            )
            .flattener(flattener)
            .build()
    }

    private fun getCachedRemoteConfig() {
        MyLogger.d(TAG, "Get remote configs")
        loggerConfig?.context?.let {
            FirebaseApp.initializeApp(it)
            // The environment defaults to "prod" when the config leaves it null, and is set before
            // any cached values are read.
            FirebaseRemoteConfigUtil.setEnvironment(loggerConfig?.environment ?: "prod")
            // Applies the values already cached, so logging starts without waiting for the network
            // fetch that follows.
            applyRemoteConfig(FirebaseRemoteConfigUtil.getRemoteConfigs())
            getUpdatedRemoteConfig()
        }
    }

    private fun getUpdatedRemoteConfig() {
        MyLogger.d(TAG, "Get updated remote configs")
        loggerConfig?.context?.let {
            FirebaseApp.initializeApp(it)
            // The callback reads the configs again and logs them together with any exception the
            // fetch reported.
            FirebaseRemoteConfigUtil.initRemoteConfig(TIMEOUT) { exception ->
                val loggerRemoteConfig = FirebaseRemoteConfigUtil.getRemoteConfigs()
                MyLogger.d(TAG, "exception=$exception, loggerRemoteConfig=$loggerRemoteConfig")
            }
        }
    }
}
