/*
 * Stores the SDK's local state behind one interface: the server URL and a JSON-serialised Token go
 * to SharedPreferencesManager, while OTA keys go to the Room database through OTAKeyDao. Impl
 * takes both stores from its constructor and keeps no other state, so callers see whatever those
 * stores hold. The key methods are suspend functions that log and delegate to the DAO, while the
 * preference methods run synchronously.
 */
package sg.melsalia.sdk.keyprovider.repository.local

import com.squareup.moshi.Moshi
import sg.qi.slick.keyprovider.model.Token
import sg.melsalia.sdk.extra.withServerUrl
import sg.melsalia.sdk.keyprovider.repository.local.database.SlickSdkDatabase
import sg.melsalia.sdk.keyprovider.repository.local.sharedPreferences.SharedPreferencesManager
import sg.melsalia.sdk.model.SlickOtaKey
import sg.melsalia.sdk.model.SlickVehicle
import sg.melsalia.sdk.utils.logger.SDKLogger

interface LocalDataSource {
    fun getBaseUrl(): String?

    fun setBaseUrl(url: String)

    fun getToken(): Token?

    fun saveToken(token: Token)

    fun removeToken()

    suspend fun insertOrUpdateKey(otaKey: SlickOtaKey): Long

    suspend fun getKey(vehicle: SlickVehicle): SlickOtaKey?

    suspend fun delKey(vehicle: SlickVehicle)

    suspend fun clearAllKeys()

    class Impl(
        private val database: SlickSdkDatabase,
        private val sharedPreferencesManager: SharedPreferencesManager
    ) : LocalDataSource {
        override fun getBaseUrl(): String {
            // Falls back to the URL built by withServerUrl only while no value is stored under
            // server_url, the same key that setBaseUrl writes.
            return sharedPreferencesManager.getString("server_url", withServerUrl("https://sdk-api.example/api/v1/"))
        }

        override fun setBaseUrl(url: String) {
            sharedPreferencesManager["server_url"] = url
        }

        override fun getToken(): Token {
            // With nothing saved, the string is the empty object {}, which is parsed like any
            // stored JSON; a null result from the adapter becomes a default Token().
            val tokenStr = sharedPreferencesManager.getString("token_info", "{}")
            val moshi = Moshi.Builder().build()
            val jsonAdapter = moshi.adapter(Token::class.java)
            return jsonAdapter.fromJson(tokenStr) ?: Token()
        }

        override fun saveToken(token: Token) {
            val moshi = Moshi.Builder().build()
            val jsonAdapter = moshi.adapter(Token::class.java)
            val json = jsonAdapter.toJson(token)
            // Overwrites the previous token JSON under token_info, the key that getToken reads and
            // removeToken deletes.
            sharedPreferencesManager["token_info"] = json
        }

        override fun removeToken() {
            sharedPreferencesManager.remove("token_info")
        }

        override suspend fun insertOrUpdateKey(otaKey: SlickOtaKey): Long {
            SDKLogger.d("insertOrUpdate::$otaKey")
            return database.otaKeyDao().insertOrUpdateKey(otaKey)
        }

        override suspend fun getKey(vehicle: SlickVehicle): SlickOtaKey? {
            val otaKey = database.otaKeyDao().getKey(vehicle.id)
            SDKLogger.d("vehicle.type=${vehicle.type}, otaKey.id=${otaKey?.id}")
            return otaKey
        }

        override suspend fun delKey(vehicle: SlickVehicle) {
            SDKLogger.d("delKey::otaKey::${vehicle.id}")
            database.otaKeyDao().deleteKey(vehicle.id)
        }

        override suspend fun clearAllKeys() {
            SDKLogger.d("clearAllKeys")
            database.otaKeyDao().deleteKeys()
        }
    }
}
