// Stand-in for the KAAS library, which can't be had: only the members this project calls.
package com.solraria.kaas.core.security.c.e;

import android.content.Context;

public final class setSerialNumber {
    public setSerialNumber(Context context) {
    }
}
