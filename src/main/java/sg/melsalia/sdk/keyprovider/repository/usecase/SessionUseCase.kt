package sg.melsalia.sdk.keyprovider.repository.usecase

import sg.melsalia.sdk.keyprovider.repository.SessionRepository
import sg.melsalia.sdk.keyprovider.repository.remote.request.SessionTokenRequest
import sg.melsalia.sdk.keyprovider.repository.remote.response.RefreshResponse
import sg.melsalia.sdk.keyprovider.repository.remote.response.Result
import sg.melsalia.sdk.keyprovider.repository.remote.response.SessionTokenResponse
import sg.qi.slick.keyprovider.model.Token

/**
 * Base url and tokens of the SDK backend. Both are read as properties and, by the interceptors,
 * through the get functions.
 */
class SessionUseCase(private val sessionRepository: SessionRepository) {

    /**
     * Told the new access and refresh tokens after a successful refresh.
     */
    var onTokenRefreshed: ((String, String) -> Unit)? = null

    var baseUrl: String
        @JvmName("baseUrlValue") get() = sessionRepository.getBaseUrl()
        set(value) = sessionRepository.setBaseUrl(value)

    val token: Token
        @JvmName("tokenValue") get() = sessionRepository.getToken()

    fun getBaseUrl(): String = baseUrl

    fun getToken(): Token = token

    fun updateToken(token: Token) = sessionRepository.saveToken(token)

    suspend fun createClientDevice(request: SessionTokenRequest): Result<SessionTokenResponse> =
        sessionRepository.createClientDevice(request)

    suspend fun refreshSession(): Result<RefreshResponse> {
        val result = sessionRepository.refreshSession()
        result.data?.let { onTokenRefreshed?.invoke(it.accessToken, it.refreshToken) }
        return result
    }
}
