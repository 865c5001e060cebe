package com.dravizo.appinfo.logger

import android.content.Context
import com.dravizo.logger.QILogger

/**
 * Keeps the latest app information (environment, user, push token) in its own preferences file
 * and writes it to the log.
 */
class AppInfoLogger private constructor(private val context: Context) {

    companion object {
        fun setContext(context: Context) = AppInfoLogger(context.applicationContext)
    }

    fun saveAppInfo(appInfo: Map<String, String>) {
        val editor = context.getSharedPreferences("AppInfo", Context.MODE_PRIVATE).edit()
        appInfo.forEach { (key, value) -> editor.putString(key, value) }
        editor.apply()
        QILogger.i("appInfo=$appInfo")
    }
}
