package sg.melsalia.sdk.model

/**
 * Last known vehicle position; timestamp is in epoch milliseconds.
 */
data class Location(
    val lat: Double? = null,
    val lon: Double? = null,
    val address: String? = null,
    val timestamp: Long? = null
)
