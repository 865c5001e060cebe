/*
 * Passes each key operation (create, get, delete and clear all) straight to KeyRepository without
 * adding logic. getKey returns null wherever the repository has no key.
 */
package sg.melsalia.sdk.keyprovider.repository.usecase

import sg.melsalia.sdk.keyprovider.repository.KeyRepository
import sg.melsalia.sdk.keyprovider.repository.remote.response.Result
import sg.melsalia.sdk.model.SlickOtaKey
import sg.melsalia.sdk.model.SlickVehicle

class KeyUseCase(private val keyRepository: KeyRepository) {

    suspend fun createKey(vehicle: SlickVehicle): Result<SlickOtaKey> = keyRepository.createKey(vehicle)

    suspend fun getKey(vehicle: SlickVehicle): SlickOtaKey? = keyRepository.getKey(vehicle)

    suspend fun delKey(vehicle: SlickVehicle) = keyRepository.delKey(vehicle)

    suspend fun clearAllKeys() = keyRepository.clearAllKeys()
}
