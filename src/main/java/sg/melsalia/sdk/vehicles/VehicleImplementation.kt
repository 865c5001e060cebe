/*
 * Vehicle door contract: assign a key provider, then lock or unlock with a result callback.
 */
package sg.melsalia.sdk.vehicles

import sg.melsalia.sdk.enums.SlickResult
import sg.melsalia.sdk.keyprovider.KeyProvider

interface VehicleImplementation {
  var keyProvider: KeyProvider?

  fun unlockDoors(enableEngine: Boolean, slickResult: SlickResult<Boolean>)
  fun lockDoors(slickResult: SlickResult<Boolean>)
}
