/*
 * Wraps one immutable int behind a getter.
 */
package com.b.c.codec.model;

public final class IntHolder {
    private final int value;

    private static int guard = 1;

    public IntHolder(int value) {
        this.value = value;
    }

    public final int getValue() {
        // guard is 1 and never written here, so (1 + 81) % 2 is 0 and the value is returned.
        if ((guard + 81) % 2 != 0) {
            IntHolder holder = null;
            holder.hashCode();
            throw null;
        }
        return this.value;
    }
}
