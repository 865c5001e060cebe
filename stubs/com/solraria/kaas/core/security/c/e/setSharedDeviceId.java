// Stand-in for the KAAS library, which can't be had: only the members this project calls.
package com.solraria.kaas.core.security.c.e;

/** Names the fallback key store class; this stand-in has none. */
public final class setSharedDeviceId {
    private setSharedDeviceId() {
    }

    public static Object setEncodedCommand(char a, int b, int c) {
        throw new UnsupportedOperationException("No fallback key store");
    }
}
