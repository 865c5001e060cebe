/*
 * Refreshes the session when a response shows an expired access token, then retries the request
 * with the new token. authenticate first checks SlickSDK.canRefreshToken. isAccessTokensExpired
 * then reads a copy of the body through getResponseMessage and checks it with isJSONValid. Only a
 * successful refreshSession leads to a rebuilt request. SessionUseCase comes from the Koin root
 * scope, not the session scope.
 */
package sg.melsalia.sdk.core.network

import com.newrelic.agent.android.instrumentation.okhttp3.OkHttp3Instrumentation

import java.nio.charset.Charset

import kotlin.LazyThreadSafetyMode
import kotlin.text.contains

import kotlinx.coroutines.runBlocking

import okhttp3.Authenticator
import okhttp3.Request
import okhttp3.Response
import okhttp3.Route

import org.json.JSONArray
import org.json.JSONException
import org.json.JSONObject
import org.json.JSONTokener

import sg.melsalia.sdk.SlickSDK
import sg.melsalia.sdk.core.di.CustomKoinComponent
import sg.melsalia.sdk.keyprovider.repository.remote.response.Result
import sg.melsalia.sdk.keyprovider.repository.usecase.SessionUseCase
import sg.melsalia.sdk.utils.logger.SDKLogger

internal class AuthInterceptor : Authenticator, CustomKoinComponent {

    private val sessionUseCase by lazy(mode = LazyThreadSafetyMode.SYNCHRONIZED)
    {
        // Resolved once, on first use; SYNCHRONIZED stops concurrent authentications from
        // resolving it twice.
        getKoin().scopeRegistry.rootScope.get<SessionUseCase>()
    }

    override fun authenticate(route: Route?, response: Response): Request? {

        // Returning null tells OkHttp to stop retrying and pass the failing response to the
        // caller.
        if (!SlickSDK.canRefreshToken()) return null

        val api = response.request.url.toString()
        val isTokenExpired = isAccessTokensExpired(response)

        SDKLogger.d("isTokenExpired=${isTokenExpired}, api=${api}")
        if (!isTokenExpired) return null

        // to avoid recursive blocking
        if (api.contains("sessions/refresh")) {
            return null
        }

        // runBlocking holds the OkHttp thread until the refresh finishes, since authenticate must
        // return a request synchronously.
        return runBlocking {
            val result = sessionUseCase.refreshSession()
            if (result.status == Result.Status.OK) {
                response.request.newBuilder()
                    .header("Authorization", "Bearer ${sessionUseCase.getToken().accessToken}")
                    .apply {
                        // For URLs containing "keys", the retried request also carries the new
                        // refresh token as a query parameter.
                        if (api.contains("keys")) {
                            this.url(
                            response.request.url.newBuilder()
                                .addQueryParameter("refreshToken",sessionUseCase.getToken().refreshToken)
                                .build())
                        }
                    }
                    .let {
                        OkHttp3Instrumentation.build(it)
                    }
            } else {
                null
            }
        }
    }

    /**
     * A missing, empty or non-JSON body counts as expired. A JSON body counts only if its message
     * is exactly "Unauthorized access" and the code is 401. For example, a 401 with
     * {"message":"Forbidden"} gives false, so no refresh happens. A JSON array falls back to an
     * empty object and also gives false.
     */
    private fun isAccessTokensExpired(response: Response): Boolean {
        val msg = getResponseMessage(response)


        msg?.let {
            if (it.isEmpty() || !isJSONValid(it)) {
                return true
            } else {
                val jo = (JSONTokener(it).nextValue() as? JSONObject) ?: JSONObject()
                val message = jo.optString("message")
                SDKLogger.d("message=${message}, code=${response.code}")
                return (message.equals("Unauthorized access") && (response.code == 401))
            }
        }
        return true;
    }

    private fun getResponseMessage(response: Response): String? {
        // Buffers the whole body and reads a clone of the buffer, so the original body stays
        // unconsumed.
        return response.body?.source()?.apply {
            request(Long.MAX_VALUE)
        }?.buffer?.clone()?.readString(Charset.forName("UTF-8"))
    }

    /**
     * True when the text parses as either a JSON object or a JSON array.
     */
    private fun isJSONValid(test: String?): Boolean {
        try {
            JSONObject(test)
        } catch (ex: JSONException) {
            try {
                JSONArray(test)
            } catch (ex1: JSONException) {
                return false
            }

        }

        return true
    }

}
