package sg.melsalia.sdk.enums

/**
 * Key state values run contiguously from 0 to 15, and UNKNOWN sits apart at 99. A native 99 and
 * any value missing from this list both resolve to UNKNOWN. For that reason, add an entry whenever
 * a new native state appears.
 */
enum class SlickState(val value: Int) {
    /**
     * Key is ready to use
     */
    OK(0),

    /**
     * Key is invalid
     */

    INVALID(1),

    /**
     * Key has been revoked by sysadmin client or by the affected driver
     */
    REVOKED(2),

    /**
     * Duration used for this key is finished
     */
    COMPLETED(3),

    /**
     * A procedure of distance measurement/refresh was not completed
     */
    NOT_COMPLETED(4),

    /**
     * Key is not available
     */
    UNAVAILABLE(5),

    /**
     * The provided mileage value didn’t run the validation of mileage
     */
    INCORRECT_MILEAGE(6),

    /**
     * The key is disabled at the moment
     */
    TOO_EARLY(7),

    /**
     * The key is too late (too long time out of connection time
     */
    TOO_LATE(8),

    /**
     * Key has been invalidated during processing, re-register event
     */
    INVALIDATED_TOKEN(9),

    /**
     * The key has ended at least one time with the wrong VIN code
     */
    BAD_VIN(10),

    /**
     * Time not set in secTBox
     */
    NO_TIME_SET(11),

    /**
     * The key is disabled at the moment
     */
    OUT_OF_RANGE(12),

    /**
     * The key has been marked in grace period after use
     */
    GRACE_PERIOD(13),

    /**
     * Internal error
     */
    INTERNAL_ERROR(14),

    /**
     * Expected token on download or expected token on upload
     */
    TOKENS_NOT_MATCHING(15),

    /**
     * Never seen it
     */
    UNKNOWN(99);


    companion object {
        /**
         * For example, native 13 gives GRACE_PERIOD, while 16 or -1 give UNKNOWN.
         */
        fun fromNativeState(nativeState: Int): SlickState {
            SlickState.values().forEach {
                if (it.value == nativeState) {
                    return it
                }
            }
            // This is the fallback for every unmatched value, so callers never receive null.
            return SlickState.UNKNOWN
        }
    }
}
