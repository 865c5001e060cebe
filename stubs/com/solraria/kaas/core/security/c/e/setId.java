// Stand-in for the KAAS library, which can't be had: only the members this project calls.
package com.solraria.kaas.core.security.c.e;

import android.content.Context;

import java.io.IOException;
import java.security.GeneralSecurityException;

/** The store of wrapped keys; nothing here reads or writes it. */
public final class setId implements EcuCommandPrivate {
    public setId(Context context) throws GeneralSecurityException, IOException {
    }
}
