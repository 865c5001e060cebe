package sg.melsalia.sdk.extra

/**
 * Configuration object for the SDK.
 *
 * This configuration is used to initialize and customize the behavior of the SDK.
 * It allows control over the target environment, device-level protections, and logging behavior.
 *
 * @property environment Specifies the environment in which the SDK operates. Defaults to [Environment.PRODUCTION].
 * @property deviceConfig Defines device-specific behaviors and restrictions. Defaults to [DeviceConfig] with relaxed settings.
 * @property logConfig Controls logging behavior of the SDK. Allows providing a custom [SlickLogger]
 * or enabling the default logger.
 *
 * @see DeviceConfig
 * @see LogConfig
 * @see Environment
 */
data class SDKConfig(
    val environment: Environment = Environment.PRODUCTION,
    val deviceConfig: DeviceConfig = DeviceConfig(),
    val logConfig: LogConfig = LogConfig()
)
