package sg.melsalia.sdk.enums

/**
 * UNKNOWN uses 255 as its native value, while the known types use 0 and 1.
 */
enum class SlickDistanceType(val value: Int) {

    /**
     * Distance since clearance: the distance information here is the
     * distance driven (in kilometers) since the vehicle electronic serviceably
     * diagnostic interface was last cleared
     */

    DISTANCE_SINCE_CLEARANCE(0),

    /**
     * ODOMETER: the distance information here is the vehicle’s trip
     * odometer reading in either kilometers or miles
     */

    ODOMETER(1),


    /**
     * UNKNOWN: distance value is not available
     */

    UNKNOWN(255);

    companion object {
        /**
         * Any native value other than 0 or 1 maps to UNKNOWN, so 2 and 255 both give UNKNOWN.
         */
        fun fromNativeState(nativeState: Int): SlickDistanceType {
            values().forEach {
                if (it.value == nativeState) {
                    return it
                }
            }
            return UNKNOWN
        }
    }
}
