// Stand-in for the KAAS library, which can't be had: only the members this project calls.
package com.solraria.kaas.core.security.c.d;

/** A local key bundle: holds the wrapped key. */
public interface getSharedDeviceId {
    /** Keeps the wrapped key. */
    void getEncodedCommand(byte[] wrappedKey);

    /** The wrapped key kept. */
    byte[] EcuCommandPrivate();
}
