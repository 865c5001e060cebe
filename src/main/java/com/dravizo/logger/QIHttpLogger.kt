package com.dravizo.logger

import okhttp3.logging.HttpLoggingInterceptor

/**
 * Abstract logger that supposed to be used.
 * You have to implement [onError] and [groupedLog] function.
 */
public abstract class QIHttpLogger : HttpLoggingInterceptor.Logger {
    private val sbLocal = object : ThreadLocal<StringBuilder>() {
        override fun initialValue(): StringBuilder = StringBuilder()
    }
    private val sb: StringBuilder get() = sbLocal.get()!!

    /**
     * Collects the per-line output of HttpLoggingInterceptor into one string per request or
     * response, handed to groupedLog on its END line.
     */
    public override fun log(message: String) {
        if (message.isBlank()) return

        try {
            if (message.startsWith("-->")) {
                if (message.contains("--> END")) {
                    sb.append(message)
                    groupedLog(sb.toString())
                    sb.clear()
                } else {
                    // A new start line drops any unfinished group left from the previous exchange.
                    sb.clear()
                    sb.append(message + "\n")
                }
            } else if (message.startsWith("<--")) {
                if (message.startsWith("<-- END")) {
                    sb.append(message)
                    groupedLog(sb.toString())
                    sb.clear()
                } else {
                    sb.clear()
                    sb.append(message + "\n")
                }
            } else if (sb.isNotEmpty()){
                sb.append(message + "\n")
            }

        } catch (e: Exception) {
            // The buffer is not cleared here, so the next start line resets it.
            onError(e, sb.toString(), message)
        }
    }

    /**
     * Use it to process your network log
     * @param log It is the formatted network request/response log
     */
    abstract fun groupedLog(log: String)

    /**
     * Use it to catch any exception
     * @param e its the exception which is thrown due to log of current networkd request
     * @param accumulatedStr is the string which accumulates the network request
     * @param currentStr is the current line of string that arrived and caused the exception
     */
    abstract fun onError(e: Exception, accumulatedStr: String, currentStr: String)

    fun maskPassword(log: String): String {
        val regex = Regex( "\"password\":\"[^\"]*\"")
        val matched =  regex.containsMatchIn(log)
        return if(matched) {
            log.replace(regex, "\"password\":\"***\"")
        } else {
            log
        }
    }
}
