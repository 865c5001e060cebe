/*
 * Passes vehicle data requests straight to VehicleRepository and returns its Result unchanged, so
 * callers check that Result for errors.
 */
package sg.melsalia.sdk.keyprovider.repository.usecase

import sg.melsalia.sdk.keyprovider.repository.VehicleRepository
import sg.melsalia.sdk.keyprovider.repository.remote.response.Result
import sg.melsalia.sdk.keyprovider.repository.remote.response.VehicleData
import sg.melsalia.sdk.model.SlickVehicle

class VehicleUseCase(private val vehicleRepository: VehicleRepository) {

    suspend fun getVehicleData(vehicle: SlickVehicle): Result<VehicleData> =
        vehicleRepository.getVehicleData(vehicle)
}
