/*
 * Forwards custom keys, the user id, log messages and caught exceptions to Firebase Crashlytics
 * through one shared instance. Each method fetches the Crashlytics singleton on every call instead
 * of holding it.
 */
package com.dravizo.carbooking.utils

import com.google.firebase.crashlytics.FirebaseCrashlytics

class CrashReportManager {
    companion object{
        @JvmField val instance = CrashReportManager()
        fun getInstance() = instance
    }

    fun setKey(key: String, value: String) {
        FirebaseCrashlytics.getInstance().setCustomKey(key, value)
    }

    fun setUserId(userId : String) {
        FirebaseCrashlytics.getInstance().setUserId(userId)
    }

    fun log(message: String) {
        FirebaseCrashlytics.getInstance().log(message)
    }

    /**
     * Reports a handled exception without crashing the app.
     */
    fun recordException(e: Exception) {
        FirebaseCrashlytics.getInstance().recordException(e)
    }
}
