/*
 * Extension helpers that wrap each change in its own editor and apply call, so writes commit
 * asynchronously one at a time.
 */
package sg.melsalia.sdk.keyprovider.repository.local.sharedPreferences

import android.content.SharedPreferences
import android.util.Log

fun SharedPreferences.copyTo(dest: SharedPreferences) {
    val prefMap = this.all
    // Set<String> entries hit set's unsupported branch and are not copied.
    for ((key, value) in prefMap) {
        dest[key] = value
    }
}

fun SharedPreferences.edit(operation: (SharedPreferences.Editor) -> Unit) {
    val editor = this.edit()
    operation(editor)
    editor.apply()
}

/**
 * The String? branch also matches null, so setting null calls putString with null, which removes
 * the key. Types such as Set or Double are only logged.
 */
operator fun SharedPreferences.set(key: String, value: Any?) {
    when (value) {
        is String? -> edit { it.putString(key, value) }
        is Int -> edit { it.putInt(key, value) }
        is Boolean -> edit { it.putBoolean(key, value) }
        is Float -> edit { it.putFloat(key, value) }
        is Long -> edit { it.putLong(key, value) }
        else -> Log.e("TAG", "Unsupported Type: $value")
    }
}

fun SharedPreferences.clear() = edit{it.clear()}

fun SharedPreferences.remove(key: String) = edit{it.remove(key)}
