package com.dravizo.carbooking.utils

import android.os.Bundle
import com.google.firebase.analytics.FirebaseAnalytics

/**
 * Sends events to Firebase Analytics, each parameter as a string.
 */
object FBAnalytics : Analytics {
    override fun logEvent(eventName: String, params: Map<String, String>) {
        val bundle = Bundle()
        params.forEach { (key, value) -> bundle.putString(key, value) }
        FirebaseAnalytics.getInstance(ContextUtil.getInstance().context!!).logEvent(eventName, bundle)
    }
}
