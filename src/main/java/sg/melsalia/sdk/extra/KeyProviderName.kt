package sg.melsalia.sdk.extra

/**
 * Represents the available key provider implementations used by the SDK.
 *
 * @property value The string identifier for the key provider (e.g., `"keycore2"`).
 */
enum class KeyProviderName(val value: String) {
    /**
     * Key provider identified as `"keycore2"`.
     */
    KC2("keycore2")
}
