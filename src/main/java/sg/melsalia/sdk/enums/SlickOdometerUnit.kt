/*
 * Maps an integer unit code to a distance unit with a display label.
 */
package sg.melsalia.sdk.enums

enum class SlickOdometerUnit(val value: Int, val displayUnit: String) {
    /**
     * KM
     */

    KM(0, "km"),

    /**
     * Miles
     */

    MILES(1, "mi"),

    /**
     * Unknown
     */

    UNKNOWN(255, "n/a");

    companion object {
        fun fromNativeState(nativeState: Int): SlickOdometerUnit {
            values().forEach {
                if (it.value == nativeState) {
                    return it
                }
            }
            // Codes other than 0, 1 and 255, such as 2, also map to UNKNOWN.
            return UNKNOWN
        }
    }
}
