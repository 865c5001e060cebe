/*
 * Lists the kinds of error the SDK reports, each with a fixed description shown to the user.
 * SlickError uses that description as its exception message. The codes cover sessions and
 * authentication, permissions and device settings, vehicle connection, key validity and vehicle
 * commands.
 */
package sg.melsalia.sdk.model

/**
 * Errors reported to the host app through SlickError; description is a text fit to show the user.
 */
enum class ErrorCode(val description: String) {
    OPEN_SESSION_FAILED("Opening the key session failed."),
    KEY_PROVIDER_NOT_SUPPORTED("The key provider of this vehicle is not supported."),
    INTERNET_ACCESS_REQUIRED("Internet access is required."),
    INVALID_AUTH_TOKEN("The authentication token is invalid."),
    UNAUTHORISED("Unauthorised access."),
    INVALID_SESSION("The key session is invalid."),
    BLUETOOTH_NOT_AVAILABLE("Bluetooth is not available on this device."),
    BLUETOOTH_DISABLED("Bluetooth is turned off."),
    BLUETOOTH_PERMISSION_REQUIRED("Bluetooth permission is required to connect to the vehicle."),
    LOCATION_PERMISSION_REQUIRED("Location permission is required to connect to the vehicle."),
    LOCATION_DISABLED("Location is turned off."),
    NOT_CONNECTED_TO_VEHICLE("Not connected to the vehicle."),
    OPERATION_IN_PROGRESS("Another operation is in progress."),
    SCAN_VEHICLE_FAILED("The vehicle was not found nearby."),
    VEHICLE_CONNECT_FAILED("Connecting to the vehicle failed."),
    VEHICLE_DISCONNECT_FAILED("Disconnecting from the vehicle failed."),
    SELECTING_KEY_FAILED("Selecting the vehicle key failed."),
    /**
     * INVALID_KEY, KEY_EXPIRED and KEY_REVOKED are separate codes, so a host can tell a missing
     * key from one that has lapsed or been withdrawn.
     */
    INVALID_KEY("No valid key for this vehicle."),
    KEY_EXPIRED("The vehicle key has expired."),
    KEY_REVOKED("The vehicle key has been revoked."),
    UNLOCK_DOORS_FAILED("Unlocking the doors failed."),
    LOCK_DOORS_FAILED("Locking the doors failed."),
    ENABLE_ENGINE_FAILED("Enabling the engine failed."),
    DISABLE_ENGINE_FAILED("Disabling the engine failed.")
}
