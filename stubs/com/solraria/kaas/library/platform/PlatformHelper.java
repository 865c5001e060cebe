// Stand-in for the KAAS library, which can't be had: only the members this project calls.
package com.solraria.kaas.library.platform;

import android.content.Context;

public final class PlatformHelper {
    public PlatformHelper(Context context) {
    }
}
