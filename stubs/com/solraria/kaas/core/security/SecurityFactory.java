// Stand-in for the KAAS library, which can't be had: only the members this project calls.
package com.solraria.kaas.core.security;

import android.content.Context;

/** Makes the security controller of the library. */
public final class SecurityFactory {
    private SecurityFactory() {
    }

    public static SecurityController create(Config config) {
        return new SecurityController(config.context);
    }

    public static final class Config {
        private final Context context;

        public Config(Context context) {
            this.context = context;
        }
    }
}
