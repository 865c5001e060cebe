package sg.melsalia.sdk.keyprovider.repository.remote.response

/**
 * The access device part of an OtaTokenResponse.
 */
class AccessDevice
