package sg.melsalia.sdk.keyprovider.repository.remote

import retrofit2.Response
import retrofit2.http.Body
import retrofit2.http.GET
import retrofit2.http.POST
import retrofit2.http.Path
import retrofit2.http.Query
import sg.melsalia.sdk.keyprovider.repository.remote.request.SessionTokenRequest
import sg.melsalia.sdk.keyprovider.repository.remote.response.RefreshResponse
import sg.melsalia.sdk.keyprovider.repository.remote.response.SessionTokenResponse
import sg.melsalia.sdk.keyprovider.repository.remote.response.VehicleData
import sg.melsalia.sdk.model.SlickOtaKey

/**
 * The SDK backend. Paths are relative to the Retrofit placeholder, which HeaderInterceptor
 * replaces with the saved base url; it also sends the access token, or the refresh token for
 * sessions/refresh.
 */
interface RemoteDataSource {

    /**
     * Registers this device as a client device and trades the key library's session request token
     * for a session response token.
     */
    @POST("sessions")
    suspend fun createClientDevice(@Body request: SessionTokenRequest): Response<SessionTokenResponse>

    @POST("sessions/refresh")
    suspend fun refreshSession(): Response<RefreshResponse>

    /**
     * Has the backend issue a virtual key for the vehicle to the session's client device.
     */
    @POST("vehicles/{vehicleId}/keys")
    suspend fun createKey(
        @Path("vehicleId") vehicleId: String,
        @Query("otaExtId") otaExtId: String?
    ): Response<SlickOtaKey>

    /**
     * The vehicle's last data as the backend knows it.
     */
    @GET("vehicles/{vehicleId}/data")
    suspend fun getVehicleData(
        @Path("vehicleId") vehicleId: String,
        @Query("otaExtId") otaExtId: String?
    ): Response<VehicleData>
}
