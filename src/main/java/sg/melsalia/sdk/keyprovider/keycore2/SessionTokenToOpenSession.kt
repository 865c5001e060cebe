/*
 * Maps a session token response to a source that opens a KAAS session, for use where a chain
 * expects a SingleSource per item. If the response carries a non-empty sessionResponseToken, that
 * token is wrapped in a SessionResponse and passed to openSession. A null response, a null token
 * or an empty token all go to the Single.just(null) fallback.
 */
package sg.melsalia.sdk.keyprovider.keycore2

import com.solraria.kaas.library.KAAS
import com.solraria.kaas.library.external.OpenSessionResult
import com.solraria.kaas.library.external.SessionResponse
import io.reactivex.Single
import io.reactivex.SingleSource
import sg.melsalia.sdk.keyprovider.repository.remote.response.SessionTokenResponse
import sg.melsalia.sdk.utils.logger.SDKLogger

internal object SessionTokenToOpenSession :
    Function1<SessionTokenResponse?, SingleSource<out OpenSessionResult?>?> {
    override fun invoke(sessionTokenResponse: SessionTokenResponse?): SingleSource<out OpenSessionResult?>? {
        SDKLogger.d("KC2", "SessionTokenResponse=$sessionTokenResponse")
        return sessionTokenResponse?.let {
            // The comparison with true treats a null token like an empty one, so both take the
            // fallback.
            if (sessionTokenResponse.sessionResponseToken?.isNotEmpty() == true) {
                KAAS.shared.openSession(
                    SessionResponse.with(sessionTokenResponse.sessionResponseToken)
                ).rx()
            } else null
        }
            ?: run {
                // Logs the response again so the fallback case can be told apart in the log.
                SDKLogger.d("KC2", "SessionTokenResponse $sessionTokenResponse")
                Single.just(null)
            }
    }
}
