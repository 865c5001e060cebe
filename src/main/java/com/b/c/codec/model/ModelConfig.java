/*
 * Holds an int and two string lists set once in the constructor and returned by getters, each
 * getter also updating two static counters modulo 128.
 */
package com.b.c.codec.model;

import java.util.List;

public final class ModelConfig {
    private final int primary;
    private final List<String> primaryNames;
    private final List<String> secondary;

    private static int state = 0;
    private static int guard = 1;

    /**
     * The lists are stored by reference, so later changes made through the caller's lists show
     * through the getters.
     */
    public ModelConfig(int primary, List<String> primaryNames, List<String> secondary) {
        this.primary = primary;
        this.primaryNames = primaryNames;
        this.secondary = secondary;
    }

    public final int getPrimary() {
        int i = guard + 31;
        state = i % 128;
        int value = this.primary;
        state = (guard + 81) % 128;
        return value;
    }

    public final List<String> getPrimaryNames() {
        int i = state + 25;
        guard = i % 128;
        // Both branches return the same list, so the parity only affects the counter values left
        // behind.
        if ((i % 2 == 0 ? '#' : (char) 7) != 7) {
            return this.primaryNames;
        }
        return this.primaryNames;
    }

    public final List<String> getSecondary() {
        int i = state + 93;
        guard = i % 128;
        if (i % 2 != 0) {
            return this.secondary;
        }
        return this.secondary;
    }
}
