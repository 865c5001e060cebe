/*
 * Names xlog log files by the calendar day of each log's timestamp in the default time zone, with
 * an optional prefix. A new day therefore gives a new file name.
 */
package com.dravizo.logger.utils

import com.elvishew.xlog.printer.file.naming.FileNameGenerator
import java.text.SimpleDateFormat
import java.util.Date
import java.util.Locale
import java.util.TimeZone

class LogFileNameGenerator(private val prefix: String) : FileNameGenerator {
    /**
     * Each thread gets its own SimpleDateFormat, because that class keeps mutable state while
     * formatting.
     */
    var mLocalDateFormat: ThreadLocal<SimpleDateFormat?> = object : ThreadLocal<SimpleDateFormat?>() {
        override fun initialValue(): SimpleDateFormat {
            return SimpleDateFormat("dd-MM-yyyy", Locale.US)
        }
    }

    override fun isFileNameChangeable(): Boolean {
        return true
    }

    override fun generateFileName(logLevel: Int, timestamp: Long): String {
        val sdf = mLocalDateFormat.get()
        // The zone is set again on every call, so it follows the device's current default.
        sdf?.timeZone = TimeZone.getDefault()
        val newFileName = "${sdf?.format(Date(timestamp))}.log"
        // A prefix of app gives app-dd-MM-yyyy.log, and a blank prefix gives the bare date name.
        return if (prefix.isNotBlank()) {
            "$prefix-$newFileName"
        } else {
            newFileName
        }
    }
}
