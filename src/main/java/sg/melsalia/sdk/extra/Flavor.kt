package sg.melsalia.sdk.extra

/**
 * Represents the flavor of the application or SDK environment.
 *
 * This enum can be used to differentiate between development and production builds
 * for different behavior or configurations within the SDK or application.
 *
 * @property value A string identifier for the flavor (e.g., "dev" or "prod").
 */
enum class Flavor(val value: String) {
    /**
     * Represents the development flavor, typically used for testing or debugging.
     */
    DEVELOPMENT("dev"),

    /**
     * Represents the production flavor, used for live environments.
     */
    PRODUCTION("prod")
}
