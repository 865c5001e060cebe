// Stand-in for the KAAS library, which can't be had: only the members this project calls.
package com.solraria.kaas.library.preferences;

import android.content.Context;
import android.content.SharedPreferences;

/** The library's credentials for the KAAS backend. */
public class SensitivePreferences {
    public enum Key {
        API_KEY,
        SECRET_KEY,
        DEVICE_ID
    }

    protected final SharedPreferences preferences;

    public SensitivePreferences(Context context) {
        this.preferences = context.getSharedPreferences("kaas_sensitive_preferences", Context.MODE_PRIVATE);
    }

    public String getString(Key key, String defaultValue) {
        return preferences.getString(key.name(), defaultValue);
    }
}
