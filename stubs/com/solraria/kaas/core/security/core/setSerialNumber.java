// Stand-in for the KAAS library, which can't be had: only the members this project calls.
package com.solraria.kaas.core.security.core;

import java.security.SecureRandom;

/** The random source of the security objects. */
public final class setSerialNumber {
    private final SecureRandom random = new SecureRandom();

    public byte[] setSerialNumber(int length) {
        byte[] bytes = new byte[length];
        random.nextBytes(bytes);
        return bytes;
    }
}
