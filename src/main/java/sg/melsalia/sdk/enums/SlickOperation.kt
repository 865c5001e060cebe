package sg.melsalia.sdk.enums

/**
 * Operation values run contiguously from 0 to 13, and UNKNOWN sits apart at 99. A new native
 * operation needs its own entry here. Otherwise fromNativeState reports it as UNKNOWN.
 */
enum class SlickOperation(val value: Int) {

    /**
     * Lock Vehicle
     */
    LOCK_DOORS(0),

    /**
     *  Unlock Vehicle
     */
    UNLOCK_DOORS(1),

    /**
     * Enable Engine
     */
    ENABLE_ENGINE(2),

    /**
     * Disable Engine
     */
    DISABLE_ENGINE(3),

    /**
     * Start Engine
     */
    ENGINE_START(4),

    /**
     * Stop Engine
     */
    ENGINE_STOP(5),

    /**
     * Get Vehicle Informations
     */
    GET_VEHICLE_INFORMATION(6),

    /**
     * Get Vehicle Position
     */
    GET_VEHICLE_POSITION(7),

    /**
     * Unnamed Action 1
     */
    UNNAMED_ACTION_ONE(8),

    /**
     * Unnamed Action 2
     */
    UNNAMED_ACTION_TWO(9),

    /**
     * Unnamed Action 3
     */
    UNNAMED_ACTION_THREE(10),

    /**
     * Unnamed Action 4
     */
    UNNAMED_ACTION_FOUR(11),

    /**
     * Unnamed Action 5
     */
    UNNAMED_ACTION_FIVE(12),

    /**
     * Unnamed Action 6
     */
    UNNAMED_ACTION_SIX(13),

    /**
     * Never seen it
     */
    UNKNOWN(99);

    companion object {
        /**
         * Native 14 and above, negatives and 99 itself all return UNKNOWN.
         */
        fun fromNativeState(nativeState: Int): SlickOperation {
            values().forEach {
                if (it.value == nativeState) {
                    return it
                }
            }
            return UNKNOWN
        }
    }
}
