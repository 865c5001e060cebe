package sg.melsalia.sdk.extra

/**
 * Represents the environment in which the SDK operates.
 *
 * This enum is used to configure the SDK to either run in a sandbox
 * (for development/testing) or against the live production server.
 *
 * @property SANDBOX Used during development or testing.
 * @property PRODUCTION Used for live transactions and real user interactions.
 *
 * @see SDKConfig
 */
enum class Environment{
    /**
     * Sandbox environment for testing and development.
     */
    SANDBOX,

    /**
     * Production environment for real-world transactions.
     */
    PRODUCTION
}
