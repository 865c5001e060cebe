package com.dravizo.carbooking.view.callbacks

/**
 * Implemented by whoever waits for the pin code setup to finish.
 */
interface PinCodeSetupCallback {
    /**
     * called when user verifies/sets up his security pin code successfully.
     */
    fun onPinCodeSetupSuccess()
}
