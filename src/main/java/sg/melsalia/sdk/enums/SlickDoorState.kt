package sg.melsalia.sdk.enums

/**
 * Native value 2 has no entry, so it resolves to UNKNOWN just as an error or timeout would.
 */
enum class SlickDoorState(val value: Int) {

    /**
     * Unknown: Either an error occurred or the communication timed out
     */
    UNKNOWN(0),

    /**
     * Locked
     */
    LOCKED(1),

    /**
     * All Unlocked
     */
    ALL_UNLOCKED(3);

    companion object {
        /**
         * Accepts null and returns UNKNOWN for it. Values such as 2 or 4 also give UNKNOWN.
         */
        fun fromNativeState(nativeState: Int?): SlickDoorState {
            values().forEach {
                if (nativeState != null && it.value == nativeState) {
                    return it
                }
            }
            return UNKNOWN
        }
    }
}
