package com.dravizo.carbooking.utils

/**
 * Contract for recording a named event together with string parameters.
 */
interface Analytics {
    fun logEvent(eventName: String, params: Map<String, String>)
}
