/*
 * Receives a new access and refresh token pair in one call.
 */
package sg.melsalia.sdk.callbacks

interface UpdatedTokensCallback {
    fun onUpdatedTokens(accessToken: String, refreshToken: String)
}
