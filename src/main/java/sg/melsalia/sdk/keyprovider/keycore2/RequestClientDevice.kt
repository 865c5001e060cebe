package sg.melsalia.sdk.keyprovider.keycore2

import com.solraria.kaas.library.external.SessionRequest
import sg.melsalia.sdk.keyprovider.repository.remote.request.SessionTokenRequest

/**
 * Request a client device
 * @param sessionRequest [SessionRequest]
 */
internal suspend fun KeyCore2.requestClientDevice(sessionRequest: SessionRequest) =
    sessionUseCase.createClientDevice(SessionTokenRequest(sessionRequest.token))
