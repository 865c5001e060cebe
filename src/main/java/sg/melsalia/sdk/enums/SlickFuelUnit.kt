package sg.melsalia.sdk.enums

/**
 * displayUnit is the suffix shown beside a fuel value. UNKNOWN shows "n/a" instead of a unit.
 */
enum class SlickFuelUnit(val value: Int, val displayUnit: String) {

    /**
     * Percentage : value is given in %
     */

    PERCENTAGE(0, "%"),

    /**
     * Liter : value is given in liters
     */

    LITER(1, "L"),

    /**
     * Galon : value is given in gallons units
     */

    GALON(2, "gal"),

    /**
     * Unknown : Invalid value:
     */

    UNKNOWN(255, "n/a");


    companion object {
        /**
         * For example, native 2 gives GALON, while 3 or 255 give UNKNOWN.
         */
        fun fromNativeState(nativeState: Int): SlickFuelUnit {
            values().forEach {
                if (it.value == nativeState) {
                    return it
                }
            }
            return UNKNOWN
        }
    }
}
