package sg.melsalia.sdk.model

/**
 * Battery voltage and the unit it is given in.
 */
data class BatteryVoltage(
    val level: Double? = null,
    val levelType: String? = null
)
