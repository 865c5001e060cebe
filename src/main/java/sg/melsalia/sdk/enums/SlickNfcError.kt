package sg.melsalia.sdk.enums

/**
 * This carries no native value and has no lookup. Constants are referred to by name.
 */
enum class SlickNfcError {

        FEATURE_NOT_AVAILABLE, // NFC Read/Write feature is not available on this device

        NO_OPERATION, // No read or write operation in progress

        OPERATION_ABORTED, // Read or write operation aborted by user

        UNKNOWN // Unknown Error

}
