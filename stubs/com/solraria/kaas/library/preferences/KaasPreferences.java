// Stand-in for the KAAS library, which can't be had: only the members this project calls.
package com.solraria.kaas.library.preferences;

import android.content.Context;
import android.content.SharedPreferences;

/** The library's settings and session state. */
public class KaasPreferences {
    public enum Key {
        SESSION_OPEN,
        SESSION_ID,
        SESSION_REQUEST,
        SELECTED_KEY_ID,
        SELECTED_VEHICLE_ID,
        BASE_URL
    }

    protected final SharedPreferences preferences;

    public KaasPreferences(Context context) {
        this.preferences = context.getSharedPreferences("kaas_preferences", Context.MODE_PRIVATE);
    }

    public boolean getBoolean(Key key) {
        return preferences.getBoolean(key.name(), false);
    }

    public String getString(Key key, String defaultValue) {
        return preferences.getString(key.name(), defaultValue);
    }

    public void putBoolean(Key key, boolean value) {
        preferences.edit().putBoolean(key.name(), value).apply();
    }

    public void putString(Key key, String value) {
        preferences.edit().putString(key.name(), value).apply();
    }
}
