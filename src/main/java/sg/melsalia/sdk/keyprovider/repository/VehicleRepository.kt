/*
 * Fetches a vehicle's data from the backend, naming it by id and otaExtId, with the response
 * handler turning the call into a Result. Nothing is cached or stored locally.
 */
package sg.melsalia.sdk.keyprovider.repository

import sg.melsalia.sdk.keyprovider.repository.remote.RemoteDataSource
import sg.melsalia.sdk.keyprovider.repository.remote.ResponseHandler
import sg.melsalia.sdk.keyprovider.repository.remote.response.Result
import sg.melsalia.sdk.keyprovider.repository.remote.response.VehicleData
import sg.melsalia.sdk.model.SlickVehicle

interface VehicleRepository {
    suspend fun getVehicleData(vehicle: SlickVehicle): Result<VehicleData>

    class Impl(
        private val remoteDataSource: RemoteDataSource,
        private val responseHandler: ResponseHandler
    ) : VehicleRepository {
        override suspend fun getVehicleData(vehicle: SlickVehicle): Result<VehicleData> =
            responseHandler.handle { remoteDataSource.getVehicleData(vehicle.id, vehicle.otaExtId) }
    }
}
