package sg.melsalia.sdk.model

/**
 * Odometer reading and the unit it is given in.
 */
data class Mileage(
    val mileage: Double? = null,
    val mileageType: String? = null
)
