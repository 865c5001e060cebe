package sg.melsalia.sdk.extra

/**
 * A configuration data class used to enable or disable specific security behaviors of the SDK.
 *
 * These settings control how the SDK responds in potentially risky environments.
 *
 * By default, all flags are set to `true` to **disable** restrictions (i.e., allow rooted devices,
 * debugging, and running on simulators) — set them explicitly to `false` to block
 * these environments.
 *
 * @property allowRooted Whether to allow the SDK to run on rooted devices.
 * @property allowDebugMode Whether to allow the SDK to run in debug mode.
 * @property allowRunOnSimulator Whether to allow the SDK to run on simulated/emulator devices.
 */
data class DeviceConfig(
    val allowDebugMode: Boolean = true,
    val allowRooted: Boolean = true,
    val allowRunOnSimulator: Boolean = true
)
