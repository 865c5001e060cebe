// Stand-in for the KAAS library, which can't be had: only the members this project calls.
package com.solraria.kaas.library.platform;

import android.content.Context;

import com.solraria.kaas.library.config.ConfigStore;
import com.solraria.kaas.library.preferences.KaasPreferences;

import javax.inject.Inject;

/** The library's settings, also read as a {@link ConfigStore}. */
public final class LocalStore extends KaasPreferences implements ConfigStore {
    @Inject
    public LocalStore(Context context) {
        super(context);
    }

    @Override
    public String getString(ConfigStore.Key key, String defaultValue) {
        return getString(KaasPreferences.Key.valueOf(key.name()), defaultValue);
    }
}
