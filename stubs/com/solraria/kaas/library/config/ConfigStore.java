// Stand-in for the KAAS library, which can't be had: only the members this project calls.
package com.solraria.kaas.library.config;

/** Read access to the library's settings. */
public interface ConfigStore {
    enum Key {
        BASE_URL
    }

    String getString(Key key, String defaultValue);
}
