package com.dravizo.logger.utils

import android.util.Log

/**
 * The logger's own diagnostics. It writes to Logcat directly, because it also runs before XLog is
 * initialised.
 */
internal object MyLogger {
    fun d(tag: String, msg: String) {
        Log.d(tag, msg)
    }

    fun e(tag: String, msg: String) {
        Log.e(tag, msg)
    }
}
