package sg.melsalia.sdk.enums

/**
 * Here UNKNOWN is 2, not 255 as in the fuel, odometer and distance enums.
 */
enum class SlickEnergyType(val value: Int) {
    /**
     * Vehicle is running on combustion motor, see getFuelLevel,
     * getFuelType,
     * getFuelLevelUnit
     */

    FUEL(0),

    /**
     * Vehicle is running on electric motor, see
     * getChargeLevel,
     * getChargeMaximumLevel
     */

    ELECTRIC(1),

    /**
     * Unknown energy type
     */

    UNKNOWN(2);

    companion object {
        /**
         * Native 2 and any undeclared value such as 255 both return UNKNOWN.
         */
        fun fromNativeState(nativeState: Int): SlickEnergyType {
            values().forEach {
                if (it.value == nativeState) {
                    return it
                }
            }
            return UNKNOWN
        }
    }

}
