/*
 * Sends lock and unlock requests straight to the assigned key provider after a debug log; when no
 * provider is set, nothing is sent and slickResult is never called.
 */
package sg.melsalia.sdk.vehicles

import sg.melsalia.sdk.enums.SlickResult
import sg.melsalia.sdk.keyprovider.KeyProvider
import sg.melsalia.sdk.utils.logger.SDKLogger

class VehicleImpl1 : VehicleImplementation {

  companion object {
    const val TAG = "KeyCore1VehicleImpl1"
  }

  override var keyProvider: KeyProvider? = null

  override fun unlockDoors(enableEngine: Boolean, slickResult: SlickResult<Boolean>) {
    SDKLogger.d(TAG, "unlocking...enableEngine=$enableEngine")
    keyProvider?.unlockDoors(enableEngine, slickResult)
  }

  override fun lockDoors(slickResult: SlickResult<Boolean>) {
    SDKLogger.d(TAG, "locking...")
    keyProvider?.lockDoors(slickResult)
  }
}
