/*
 * Wraps door commands in engine handling: the engine is switched on when needed, and a wait based
 * on SLEEP runs before the key provider gets the lock or unlock command. Each call reads the
 * engine state once at the start, so an engine this class switched on can be switched off
 * afterwards. Steps chain through nested callbacks, with each wait in a new IO coroutine.
 */
package sg.melsalia.sdk.vehicles

import java.util.Date
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.delay
import kotlinx.coroutines.launch
import sg.melsalia.sdk.enums.SlickResult
import sg.melsalia.sdk.keyprovider.KeyProvider
import sg.melsalia.sdk.model.SlickError
import sg.melsalia.sdk.utils.logger.SDKLogger

class VehicleImpl2 : VehicleImplementation {
  companion object {
    const val TAG = "KeyCore1VehicleImpl2"

    /**
     * Milliseconds between enabling the engine and a door command; this is a mutable companion
     * value, so a change applies to all instances.
     */
    var SLEEP = 7_000L
  }

  override var keyProvider: KeyProvider? = null

  override fun unlockDoors(enableEngine: Boolean, slickResult: SlickResult<Boolean>) {
    // Checking engine status
    var isEngineEnabled = false
    if (keyProvider != null) {
      // Read before enableEngine, so it records the engine state from before this call.
      isEngineEnabled = keyProvider!!.isEngineEnabled
    }
    SDKLogger.d(TAG, "unlocking...enableEngine=$enableEngine, isEngineEnabled=$isEngineEnabled")
    // The engine is enabled on every unlock; with no provider nothing is sent and slickResult is
    // never called.
    if (keyProvider != null) {

      // Enabling engine
      keyProvider!!.enableEngine(object : SlickResult<Boolean> {

        override fun onSuccess(result: Boolean) {
          // Sleeping for SLEEP milliseconds
          CoroutineScope(Dispatchers.IO).launch {
            SDKLogger.d(TAG, "Sleeping for $SLEEP milliseconds")
            delay(SLEEP)

            // Sending unlock command
            keyProvider?.unlockDoors(enableEngine, object : SlickResult<Boolean> {
              override fun onSuccess(unlockResult: Boolean) {
                // Switches the engine off again only if the caller did not ask for it and it was
                // off before; enableEngine=true leaves it running.
                if (!enableEngine && !isEngineEnabled) {
                  // disabling engine now
                  keyProvider?.disableEngine(object : SlickResult<Boolean> {
                    override fun onSuccess(result: Boolean) {
                      slickResult.onSuccess(unlockResult)
                    }

                    // A failed disable is only logged, and the unlock result is still passed to
                    // onSuccess.
                    override fun onError(slickError: SlickError) {
                      SDKLogger.e(TAG, "slickError=$slickError")
                      slickResult.onSuccess(unlockResult)
                    }
                  })
                } else {
                  slickResult.onSuccess(unlockResult)
                }
              }

              // A failed unlock skips the disable step.
              override fun onError(slickError: SlickError) {
                SDKLogger.e(TAG, "slickError=$slickError")
                slickResult.onError(slickError)
              }
            })
          }
        }

        override fun onError(slickError: SlickError) {
          SDKLogger.e(TAG, "slickError=$slickError")
          slickResult.onError(slickError)
        }
      })
    }
  }

  override fun lockDoors(slickResult: SlickResult<Boolean>) {
    var isEngineEnabled = false
    if (keyProvider != null) {
      isEngineEnabled = keyProvider!!.isEngineEnabled
    }
    SDKLogger.d(TAG, "locking...isEngineEnabled=$isEngineEnabled")
    // With the engine already on there is no toggling, just a wait for the part of SLEEP not yet
    // passed since the last unlock.
    if (isEngineEnabled) {
      var timeNeededToSleep: Long = 0
      val lastUnlockDate = if (keyProvider != null) keyProvider!!.lastUnlockDate else null
      SDKLogger.d("lastUnlockDate=$lastUnlockDate")
      if (lastUnlockDate != null) {
        val dateNow = Date()
        val timeLapseSinceUnlock = dateNow.time - lastUnlockDate.time
        // For example, SLEEP 7000 and an unlock 3000 ms ago give a 4000 ms wait; an unlock 9000 ms
        // ago gives -2000, which is clamped to 0; no recorded unlock keeps 0.
        timeNeededToSleep = SLEEP - timeLapseSinceUnlock
        SDKLogger.d("dateNow=$dateNow, SLEEP=$SLEEP, timeLapseSinceUnlock=$timeLapseSinceUnlock, timeNeededToSleep=$timeNeededToSleep")
        if (timeNeededToSleep < 0) {
          timeNeededToSleep = 0
        }
      }
      val finalTimeNeededToSleep = timeNeededToSleep
      CoroutineScope(Dispatchers.IO).launch {
        SDKLogger.d(TAG, "Sleeping for $finalTimeNeededToSleep milliseconds")
        delay(finalTimeNeededToSleep)

        // Sending lock command directly
        keyProvider?.lockDoors(slickResult)
      }
    } else {
      // Enabling engine
      if (keyProvider != null) {
        // With the engine off, this enables it, waits the full SLEEP, locks, then disables it
        // again.
        keyProvider!!.enableEngine(object : SlickResult<Boolean> {
          override fun onSuccess(result: Boolean) {
            CoroutineScope(Dispatchers.IO).launch {
              SDKLogger.d(TAG, "Sleeping for $SLEEP milliseconds")
              delay(SLEEP)

              // Sending lock command
              keyProvider?.lockDoors(object : SlickResult<Boolean> {
                override fun onSuccess(lockResult: Boolean) {
                  // disabling engine now
                  if (keyProvider != null) {
                    keyProvider!!.disableEngine(object : SlickResult<Boolean> {
                      override fun onSuccess(result: Boolean) {
                        slickResult.onSuccess(lockResult)
                      }

                      // As in unlock, a failed disable is only logged and the lock result is still
                      // passed to onSuccess.
                      override fun onError(slickError: SlickError) {
                        SDKLogger.e(TAG, "slickError=$slickError")
                        slickResult.onSuccess(lockResult)
                      }
                    })
                  }
                }

                // A failed lock skips the disable step, leaving the engine on.
                override fun onError(slickError: SlickError) {
                  SDKLogger.e(TAG, "slickError=$slickError")
                  slickResult.onError(slickError)
                }
              })
            }
          }

          override fun onError(slickError: SlickError) {
            SDKLogger.e(TAG, "slickError=$slickError")
            slickResult.onError(slickError)
          }
        })
      }
    }
  }
}
