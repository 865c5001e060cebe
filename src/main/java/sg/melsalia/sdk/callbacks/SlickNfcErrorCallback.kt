/*
 * Receives NFC failures as a SlickNfcError value through a single method.
 */
package sg.melsalia.sdk.callbacks

import sg.melsalia.sdk.enums.SlickNfcError

interface SlickNfcErrorCallback {
    fun onNfcError(error: SlickNfcError)
}
