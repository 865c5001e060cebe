package sg.melsalia.sdk.model

/**
 * Fuel level and the unit it is given in.
 */
data class Fuel(
    val level: Double? = null,
    val levelType: String? = null
)
