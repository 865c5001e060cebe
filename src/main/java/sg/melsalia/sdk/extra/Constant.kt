package sg.melsalia.sdk.extra

/**
 * Both base URLs end in "/" so relative paths resolve under api/v1.
 */
internal const val BASE_URL_SANDBOX = "https://dev.sdk-service.example/api/v1/"
internal const val BASE_URL_PROD = "https://sdk-service.example/api/v1/"
internal const val SERVER_URL = "server_url"
internal const val KEYS = "keys"
internal const val FAKE_URL = "https://sdk-service.example/"
internal const val TAG_KC2 = "KC2"
internal const val APP_DATABASE_NAME = "slick_sdk.db"
internal const val TOKEN = "token_info"
internal const val PREFERENCES = "sg.melsalia.sdk.token_preferences"
internal const val UNAUTHORIZED_ACCESS = "Unauthorized access"
/**
 * Includes the trailing space, so the token is appended directly after it.
 */
internal const val BEARER = "Bearer "
internal const val INVALID_SESSION = "Invalid session"

/**
 * Server URLs go through the "server.url" setting: when it is set, the scheme and host part
 * "https://" is replaced by it, e.g. "http://127.0.0.1:8089/" gives
 * "http://127.0.0.1:8089/vehicle-sdk.example/api/v1/".
 */
internal fun withServerUrl(url: String): String =
    System.getProperty("server.url")?.let { url.replaceFirst("https://", it) } ?: url
