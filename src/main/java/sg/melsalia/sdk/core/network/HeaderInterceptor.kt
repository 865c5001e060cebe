/*
 * Rewrites each outgoing request onto the base URL stored in SessionUseCase and attaches JSON
 * headers and a bearer token. The placeholder host is stripped first. getAccessToken then picks
 * the refresh token for the refresh endpoint and the access token for everything else.
 */
package sg.melsalia.sdk.core.network

import com.newrelic.agent.android.instrumentation.okhttp3.OkHttp3Instrumentation

import java.io.IOException

import kotlin.LazyThreadSafetyMode

import okhttp3.Interceptor
import okhttp3.Response

import sg.melsalia.sdk.core.di.CustomKoinComponent
import sg.melsalia.sdk.keyprovider.repository.usecase.SessionUseCase
import sg.melsalia.sdk.utils.logger.SDKLogger

/**
 * points every api request at the saved base url and adds the default headers
 * */
internal class HeaderInterceptor : Interceptor,CustomKoinComponent {

    private val sessionUseCase by lazy(mode = LazyThreadSafetyMode.SYNCHRONIZED)
    {
        getKoin().scopeRegistry.rootScope.get<SessionUseCase>()
    }


    @Throws(IOException::class)
    override fun intercept(chain: Interceptor.Chain): Response {

        //get your saved base url
        val baseUrl = sessionUseCase.getBaseUrl()

        var api = chain.request().url.toString()
        api= api.replace("https://api.example/", "", true)
        SDKLogger.d("calling api :: $baseUrl$api")
        val request = chain.request().newBuilder()
            .url(baseUrl+api)
        request.addHeader("Accept","application/json")
            .addHeader("Content-Type","application/json")
        val accessToken = getAccessToken(api)
        // No Authorization header is sent when no token is stored.
        if (accessToken.isNotEmpty()) {
            request.addHeader("Authorization", accessToken)
        }


        return chain.proceed(OkHttp3Instrumentation.build(request))
    }

    private fun getAccessToken(api: String): String {
        // Exact match on the stripped path, so only "sessions/refresh" sends the refresh token.
        val token = if (api == "sessions/refresh") sessionUseCase.getToken().refreshToken else sessionUseCase.getToken().accessToken
        return if (token.isNullOrEmpty()) "" else "Bearer $token"
    }

}
