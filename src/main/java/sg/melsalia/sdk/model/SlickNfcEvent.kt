/*
 * Pairs a state with an operation to describe one NFC event.
 */
package sg.melsalia.sdk.model

import sg.melsalia.sdk.enums.SlickOperation
import sg.melsalia.sdk.enums.SlickState

data class SlickNfcEvent(
    val slickState: SlickState,
    val slickOperation: SlickOperation
)
