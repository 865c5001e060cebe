// Stand-in for the KAAS library, which can't be had: only the members this project calls.
package com.solraria.kaas.core.security.c;

/** Holds the security objects the component injects. */
public final class EcuCommandPrivate {
    com.solraria.kaas.core.security.c.a.setSharedDeviceId signer;
    com.solraria.kaas.core.security.c.b.setSharedDeviceId verifier;
    setSharedDeviceId keys;
    com.solraria.kaas.core.security.core.setSerialNumber random;
    com.solraria.kaas.core.security.c.e.getSharedDeviceId store;
}
