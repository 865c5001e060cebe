package sg.melsalia.sdk.core.network

import com.dravizo.logger.QIHttpLogger

import java.util.concurrent.TimeUnit

import okhttp3.OkHttpClient
import okhttp3.logging.HttpLoggingInterceptor

import sg.melsalia.sdk.utils.logger.SDKLogger

/**
 * logs every api request when added to okhttpbuilder
 * */
internal fun addInterceptorForLogger(httpClient: OkHttpClient.Builder) {
    val loggingInterceptor = HttpLoggingInterceptor(object : QIHttpLogger() {
        override fun groupedLog(log: String) {
            // Passwords are masked before the grouped log is written.
            SDKLogger.i(maskPassword(log))
        }

        override fun onError(
            e: Exception,
            accumulatedStr: String,
            currentStr: String
        ) {
            // logging errors are ignored
        }
    })
    // BODY logs full headers and bodies. The Authorization header is redacted so tokens stay out
    // of the log.
    loggingInterceptor.level = HttpLoggingInterceptor.Level.BODY
    loggingInterceptor.redactHeader("Authorization")
    httpClient.addInterceptor(loggingInterceptor)
}

/**
 * set timeouts values of api request when added to okhttpbuilder
 * */
internal fun setTimeoutValues(httpClient: OkHttpClient.Builder){
    // Connect, read and write limits are each 60 seconds.
    httpClient.connectTimeout(60, TimeUnit.SECONDS)
    httpClient.readTimeout(60, TimeUnit.SECONDS)
    httpClient.writeTimeout(60, TimeUnit.SECONDS)
}
