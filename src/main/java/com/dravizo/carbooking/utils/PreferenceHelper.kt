/*
 * Wraps one private SharedPreferences file as a process-wide singleton, reached through instance
 * or getInstance(). init must run with a Context before any getter or setter, or reading the
 * lateinit sharedPref throws UninitializedPropertyAccessException. Each put creates a fresh
 * editor, stores the value and writes it out.
 */
package com.dravizo.carbooking.utils

import android.content.Context
import android.content.SharedPreferences

class PreferenceHelper {

    companion object {
        @JvmField val instance = PreferenceHelper()
        fun getInstance() = instance
    }

    private lateinit var sharedPref: SharedPreferences
    private lateinit var editor: SharedPreferences.Editor

    fun init(context: Context) {
        sharedPref =
            context.getSharedPreferences("CarBookingPrefs", Context.MODE_PRIVATE)
    }

    /**
     * A stored null falls back to defValue, so the result is never null.
     */
    fun getString(key: String, defValue: String = ""): String {
        return sharedPref.getString(key, defValue) ?: defValue
    }

    fun putString(key: String, value: String) {
        editor = sharedPref.edit()
        editor.putString(key, value).apply()
        editor.commit()
    }

    /**
     * Like SharedPreferences.getInt, this throws ClassCastException if the key holds another type.
     */
    fun getInt(key: String, defValue: Int = 0): Int {
        return sharedPref.getInt(key, defValue)
    }

    fun putInt(key: String, value: Int) {
        editor = sharedPref.edit()
        editor.putInt(key, value).apply()
        editor.commit()
    }

    fun getLong(key: String, defValue: Long = 0L): Long {
        return sharedPref.getLong(key, defValue)
    }

    fun putLong(key: String, value: Long) {
        editor = sharedPref.edit()
        editor.putLong(key, value).apply()
        editor.commit()
    }

    /**
     * Does nothing when the key is absent, so no editor is created for a missing key.
     */
    fun clearPref(key: String) {
        if (sharedPref.contains(key)) {
            editor = sharedPref.edit()
            editor.remove(key).apply()
            editor.commit()
        }
    }

}
