package com.dravizo.logger

import android.content.Context
import com.dravizo.logger.config.LoggerConfigManager
import com.dravizo.logger.utils.FileUtil
import com.dravizo.logger.utils.MyLogger
import org.json.JSONArray
import java.io.File

/**
 * Exports the log files of the requested days: they are copied into copyPath and zipped, as
 * "<requestId>.zip", beside it in the app's files folder.
 */
internal object QILogExporter {
    private const val TAG = "QILogExporter"

    /** Exports need no setup beyond the logger's own config; this only records the call. */
    fun init(context: Context) {
        MyLogger.d(TAG, "Log export enabled for ${context.packageName}")
    }

    /**
     * dates holds day names as in the log file names (dd-MM-yyyy). A request that is not silent is
     * a manual export and runs only while manualExportEnabled is set. Returns the zip, or null when
     * nothing was exported.
     */
    fun exportOrUploadLogs(
        silentRequest: Boolean,
        transferMode: String,
        dates: JSONArray,
        requestId: String,
        context: Context
    ): File? {
        MyLogger.d(TAG, "silent=$silentRequest, transferMode=$transferMode, dates=$dates, requestId=$requestId")
        if (!silentRequest && LoggerConfigManager.loggerConfig?.manualExportEnabled != true) {
            return null
        }
        val copyFolder = File(QILogger.copyPath)
        copyFolder.deleteRecursively()
        copyFolder.mkdirs()
        for (i in 0 until dates.length()) {
            val fileName = "${dates.getString(i)}.log"
            if (File(QILogger.logsPath, fileName).exists()) {
                FileUtil.copyFile(QILogger.logsPath, fileName, copyFolder.absolutePath)
            }
        }
        return FileUtil.zipFolder(copyFolder.absolutePath, requestId)
    }
}
