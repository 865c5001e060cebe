/*
 * Short-circuits each outgoing call when a subclass's isInternetAvailable reports no connection,
 * returning a locally built response instead of sending anything. Otherwise the request goes on
 * down the chain unchanged.
 */
package com.dravizo.carbooking.repository.service

import com.dravizo.carbooking.R
import com.dravizo.carbooking.utils.ContextUtil
import okhttp3.Interceptor
import okhttp3.MediaType.Companion.toMediaTypeOrNull
import okhttp3.Protocol
import okhttp3.Request
import okhttp3.Response
import okhttp3.ResponseBody.Companion.toResponseBody
import java.io.IOException

abstract class NetworkConnectionInterceptor : Interceptor {

    @Throws(IOException::class)
    override fun intercept(chain: Interceptor.Chain): Response {
        val builder: Request = chain.request()

        if (!isInternetAvailable()) {
            // Offline: answer locally with a synthetic error response instead of hitting the network
            val response = Response.Builder()
                .request(builder)
                .protocol(Protocol.HTTP_1_0)
                .message(ContextUtil.instance.getString(R.string.no_internet_connection))
                .code(405)
                .body(
                    "".toResponseBody("application/error".toMediaTypeOrNull())
                )
                .build()

            return response
        } else {
            val response = chain.proceed(builder)
            return response
        }
    }

    /**
     * Checked once per request before anything is sent. ServiceClient supplies the implementation,
     * backed by ContextUtil.isNetworkAvailable.
     */
    abstract fun isInternetAvailable(): Boolean
}
