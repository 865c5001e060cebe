// Stand-in for the KAAS library, which can't be had: only the members this project calls.
package com.solraria.kaas.core.security.c.d;

/** A local AES key and its initial vector. */
public final class getEncodedCommand implements getSharedDeviceId {
    private final byte[] key;
    private final byte[] initVector;
    private byte[] wrappedKey;

    public getEncodedCommand(byte[] key, byte[] initVector) {
        this.key = key;
        this.initVector = initVector;
    }

    byte[] setSharedDeviceId() {
        return key;
    }

    byte[] getEncodedCommand() {
        return initVector;
    }

    @Override
    public void getEncodedCommand(byte[] wrappedKey) {
        this.wrappedKey = wrappedKey;
    }

    @Override
    public byte[] EcuCommandPrivate() {
        return wrappedKey;
    }
}
