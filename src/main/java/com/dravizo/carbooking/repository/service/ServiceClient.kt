/*
 * Builds and caches one Retrofit instance whose OkHttp client runs three application interceptors
 * in the order they are added: body logging, Authorization header injection, then the offline
 * check. The instance is created on the first get() call, so the version and the server.url system
 * property are read only then. Because logging runs first, it records each request before the
 * token is attached and records the synthetic offline response on its way back.
 */
package com.dravizo.carbooking.repository.service

import com.dravizo.carbooking.utils.ContextUtil
import com.dravizo.carbooking.utils.PreferenceHelper
import com.dravizo.logger.QIHttpLogger
import com.dravizo.logger.QILogger
import okhttp3.OkHttpClient
import okhttp3.logging.HttpLoggingInterceptor
import retrofit2.Retrofit
import java.util.concurrent.TimeUnit
import javax.inject.Singleton

@Singleton
class ServiceClient(val version: Int = 1) {

    /**
     * Kotlin's lazy is synchronized by default, so concurrent first calls to get() still build a
     * single client.
     */
    private val retrofit by lazy {
        val httpClient = OkHttpClient.Builder()
        addInterceptorForLogger(httpClient)
        addInterceptorForHeader(httpClient)
        addNetworkConnectivityInterceptor(httpClient)
        setTimeoutValues(httpClient)
        // Version 1 selects the v1 base URL; any other value selects v5. Retrofit requires the
        // trailing "/". The system property server.url, when set, replaces the "https://" scheme
        // so that every server is reached on one address.
        val baseUrl = if (version == 1) {
            "https://api.booking-service.example/api/v1/"
        } else "https://api.booking-service.example/api/v5/"
        createRetrofit(
            httpClient, System.getProperty("server.url")?.let { baseUrl.replaceFirst("https://", it) } ?: baseUrl
        )
    }

    private fun addNetworkConnectivityInterceptor(httpClient: OkHttpClient.Builder) {
        // Added last, so the logging and header interceptors run before the connectivity check and
        // still see its 405 response.
        httpClient.addInterceptor(object : NetworkConnectionInterceptor() {
            override fun isInternetAvailable(): Boolean {
                return ContextUtil.instance.isNetworkAvailable()
            }
        })
    }

    fun get(): Retrofit {
        return retrofit
    }

    private fun createRetrofit(httpClient: OkHttpClient.Builder, baseUrl: String): Retrofit {
        // MyCustomConverter is the only converter factory added here. Apart from Retrofit's
        // built-ins, it handles every request body and response type in WebService.
        return Retrofit.Builder()
            .addConverterFactory(MyCustomConverter())
            .baseUrl(baseUrl)
            .client(httpClient.build())
            .build()
    }

    private fun addInterceptorForLogger(httpClient: OkHttpClient.Builder) {
        val logging = HttpLoggingInterceptor(object : QIHttpLogger() {
            override fun groupedLog(log: String) {
                // maskPassword is applied to every grouped log before it reaches QILogger. This
                // matters because BODY level prints full request bodies, such as login and
                // password payloads.
                QILogger.i(maskPassword(log))
            }

            override fun onError(e: Exception, accumulatedStr: String, currentStr: String) {

            }
        })
        // BODY level logs the request line, the headers and the entire body in both directions for
        // every call.
        logging.level = HttpLoggingInterceptor.Level.BODY
        logging.redactHeader("Authorization")
        httpClient.addInterceptor(logging)
    }

    private fun setTimeoutValues(httpClient: OkHttpClient.Builder) {
        // Connect, read and write each wait up to 60 seconds. When that runs out the call fails
        // with an IOException.
        httpClient.connectTimeout(60, TimeUnit.SECONDS)
        httpClient.readTimeout(60, TimeUnit.SECONDS)
        httpClient.writeTimeout(60, TimeUnit.SECONDS)
    }

    private fun addInterceptorForHeader(httpClient: OkHttpClient.Builder) {
        httpClient.addInterceptor { chain ->
            var request = chain.request()

            // Requests marked with "No-Authentication" are sent without the access token
            if (request.header("No-Authentication") == null) {
                // The token is read from preferences on every request, so a token saved after the
                // client was built is still used. addHeader appends; it does not replace an
                // existing Authorization header.
                request = PreferenceHelper.instance.run {
                    request
                        .newBuilder()
                        .addHeader("Authorization", getString("accessToken"))
                }.build()
            }
            chain.proceed(request)
        }
    }
}
