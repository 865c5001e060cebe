package com.dravizo.logger

/**
 * Holds whether a log request was processed and whether a notification should be shown for it.
 * */
data class LogRequestResult(
    var isProcessed: Boolean = false,
    var shouldShowNotification: Boolean = false
)
