// Stand-in for the KAAS library, which can't be had: only the members this project calls.
package com.solraria.kaas.core.security.c.e;

import android.content.Context;
import android.content.SharedPreferences;

import java.io.IOException;
import java.security.GeneralSecurityException;

/** Wrapped keys kept in the app's private preferences. */
public final class setId implements EcuCommandPrivate {
    private final SharedPreferences preferences;

    public setId(Context context) throws GeneralSecurityException, IOException {
        this.preferences = context.getSharedPreferences("kaas_vault", Context.MODE_PRIVATE);
    }
}
