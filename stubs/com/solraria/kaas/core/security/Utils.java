// Stand-in for the KAAS library, which can't be had: only the members this project calls.
package com.solraria.kaas.core.security;

public final class Utils {
    private Utils() {
    }

    /** The value as a big-endian array of the given length. */
    public static byte[] intToByteArray(int value, int length) {
        byte[] bytes = new byte[length];
        for (int i = 0; i < length; i++) {
            bytes[length - 1 - i] = (byte) (value >>> (8 * i));
        }
        return bytes;
    }
}
