/*
 * Wraps one private SharedPreferences file behind typed getters and an indexing set operator.
 * Writes go through the SharedPreferences.set extension, which picks the editor call from the
 * value's runtime type. Reads take the raw map from prefs.all and cast the entry to the requested
 * type.
 */
package sg.melsalia.sdk.keyprovider.repository.local.sharedPreferences

import android.content.Context
import android.content.SharedPreferences

interface SharedPreferencesManager {
    operator fun <T> set(key: String, value: T)

    fun getString(key: String, defaultValue: String): String
    fun getInt(key: String, defaultValue: Int): Int
    fun getBoolean(key: String, defaultValue: Boolean): Boolean
    fun getLong(key: String, defaultValue: Long): Long
    fun getFloat(key: String, defaultValue: Float): Float
    operator fun contains(key: String): Boolean

    fun remove(key: String)

    fun clear()
    class Impl(context: Context) : SharedPreferencesManager {

        private val notEncryptedPreferencesName = "sg.melsalia.sdk.token_preferences"
        private val encryptedPreferencesName = "Enc$notEncryptedPreferencesName"

        private var prefs: SharedPreferences =
            context.getSharedPreferences(
                notEncryptedPreferencesName,
                Context.MODE_PRIVATE,
            )

        // T is erased, so value reaches the extension as Any? and unsupported types are only
        // logged.
        override operator fun <T> set(key: String, value: T) {
            prefs.set(key, value)
        }

        override fun getString(key: String, defaultValue: String) =
            getValue(key, defaultValue) as String

        override fun getInt(key: String, defaultValue: Int) =
            getValue(key, defaultValue) as Int

        override fun getBoolean(key: String, defaultValue: Boolean) =
            getValue(key, defaultValue) as Boolean

        override fun getLong(key: String, defaultValue: Long) =
            getValue(key, defaultValue) as Long

        override fun getFloat(key: String, defaultValue: Float) =
            getValue(key, defaultValue) as Float

        override operator fun contains(key: String) = prefs.contains(key)

        override fun remove(key: String) = prefs.remove(key)

        // The default is used only when the key is absent. A key stored with another type makes
        // the getter's cast throw ClassCastException, for example getInt on a key holding a
        // String.
        private fun getValue(key: String, defaultValue: Any?): Any? = prefs.all[key] ?: defaultValue

        override fun clear() = prefs.clear()
    }
}
