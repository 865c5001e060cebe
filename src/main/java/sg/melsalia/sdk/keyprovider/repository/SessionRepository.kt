/*
 * Keeps the backend base URL and the session tokens in the local data source, and runs the two
 * backend session calls through the response handler. A result that carries data updates the
 * stored Token before it is returned, and a failed one leaves the Token as it was. Each update
 * reads the stored token, changes some fields and saves the whole object back, so the other fields
 * are kept.
 */
package sg.melsalia.sdk.keyprovider.repository

import sg.melsalia.sdk.keyprovider.repository.local.LocalDataSource
import sg.melsalia.sdk.keyprovider.repository.remote.RemoteDataSource
import sg.melsalia.sdk.keyprovider.repository.remote.ResponseHandler
import sg.melsalia.sdk.keyprovider.repository.remote.request.SessionTokenRequest
import sg.melsalia.sdk.keyprovider.repository.remote.response.RefreshResponse
import sg.melsalia.sdk.keyprovider.repository.remote.response.Result
import sg.melsalia.sdk.keyprovider.repository.remote.response.SessionTokenResponse
import sg.qi.slick.keyprovider.model.Token

interface SessionRepository {
    fun getBaseUrl(): String

    fun setBaseUrl(url: String)

    fun getToken(): Token

    fun saveToken(token: Token)

    suspend fun createClientDevice(request: SessionTokenRequest): Result<SessionTokenResponse>

    suspend fun refreshSession(): Result<RefreshResponse>

    class Impl(
        private val localDataSource: LocalDataSource,
        private val remoteDataSource: RemoteDataSource,
        private val responseHandler: ResponseHandler
    ) : SessionRepository {
        // Never returns null, even when no URL has been stored.
        override fun getBaseUrl(): String = localDataSource.getBaseUrl() ?: ""

        override fun setBaseUrl(url: String) = localDataSource.setBaseUrl(url)

        // With no stored token a default Token is returned. It is not saved until saveToken is
        // called.
        override fun getToken(): Token = localDataSource.getToken() ?: Token()

        override fun saveToken(token: Token) = localDataSource.saveToken(token)

        /**
         * The id of the created client device is kept with the tokens.
         */
        override suspend fun createClientDevice(request: SessionTokenRequest): Result<SessionTokenResponse> {
            val result = responseHandler.handle { remoteDataSource.createClientDevice(request) }
            // Only clientDeviceId changes, and the access and refresh tokens already stored stay.
            result.data?.let { response ->
                saveToken(getToken().apply { clientDeviceId = response.id })
            }
            return result
        }

        /**
         * Both new tokens replace the stored ones before the result is returned.
         */
        override suspend fun refreshSession(): Result<RefreshResponse> {
            val result = responseHandler.handle { remoteDataSource.refreshSession() }
            // Both tokens are replaced together, and clientDeviceId is kept.
            result.data?.let { response ->
                saveToken(getToken().apply {
                    accessToken = response.accessToken
                    refreshToken = response.refreshToken
                })
            }
            return result
        }
    }
}
