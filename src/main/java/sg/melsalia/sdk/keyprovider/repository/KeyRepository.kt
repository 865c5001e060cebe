/*
 * Gives vehicle keys two sources: createKey asks the backend through the response handler, while
 * getKey, delKey and clearAllKeys touch only the local data source. Impl delegates each call. A
 * created key is written locally only when the result carries data, so a failed request leaves the
 * stored keys unchanged.
 */
package sg.melsalia.sdk.keyprovider.repository

import sg.melsalia.sdk.keyprovider.repository.local.LocalDataSource
import sg.melsalia.sdk.keyprovider.repository.remote.RemoteDataSource
import sg.melsalia.sdk.keyprovider.repository.remote.ResponseHandler
import sg.melsalia.sdk.keyprovider.repository.remote.response.Result
import sg.melsalia.sdk.model.SlickOtaKey
import sg.melsalia.sdk.model.SlickVehicle

interface KeyRepository {
    suspend fun createKey(vehicle: SlickVehicle): Result<SlickOtaKey>

    suspend fun getKey(vehicle: SlickVehicle): SlickOtaKey?

    suspend fun delKey(vehicle: SlickVehicle)

    suspend fun clearAllKeys()

    class Impl(
        private val localDataSource: LocalDataSource,
        private val remoteDataSource: RemoteDataSource,
        private val responseHandler: ResponseHandler
    ) : KeyRepository {
        /**
         * A key the backend issued is stored locally as well.
         */
        override suspend fun createKey(vehicle: SlickVehicle): Result<SlickOtaKey> {
            // The backend request names the vehicle by both its id and its otaExtId.
            val result = responseHandler.handle { remoteDataSource.createKey(vehicle.id, vehicle.otaExtId) }
            result.data?.let { localDataSource.insertOrUpdateKey(it) }
            return result
        }

        // Never contacts the backend. Null means no key is stored for the vehicle.
        override suspend fun getKey(vehicle: SlickVehicle): SlickOtaKey? = localDataSource.getKey(vehicle)

        override suspend fun delKey(vehicle: SlickVehicle) = localDataSource.delKey(vehicle)

        override suspend fun clearAllKeys() = localDataSource.clearAllKeys()
    }
}
