// Stand-in for the KAAS library, which can't be had: only the members this project calls.
package com.solraria.kaas.core.security;

import android.content.Context;

/** The library's keys on this phone. */
public final class SecurityController {
    SecurityController(Context context) {
    }
}
