package sg.melsalia.sdk.extra

/**
 * Represents the current state of an internal engine or process.
 *
 * @property state The underlying integer value representing the state.
 */
enum class EngineState(val state: Int) {
    /**
     * Indicates the engine is turned off.
     */
    OFF(0),

    /**
     * Indicates the engine is turned on.
     */
    ON(1),

    /**
     * Indicates an unknown or undefined state.
     */
    UNKNOWN(-1)
}
