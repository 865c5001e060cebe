/*
 * Folds strings and byte streams into rolling hash values and reports which entry of a caller's
 * hash array the running value hits first. hash folds a whole string with a fixed shift-and-XOR,
 * while matchIndex and scan fold one char or byte at a time through step and compare after each
 * one, so any prefix can match. Every method rewrites the two static counters, and how step
 * applies its mask follows their parity.
 */
package com.b.c.c.d;

import java.io.BufferedInputStream;
import java.io.IOException;

final class KAAS {
    /**
     * (a ^ b) + ((a & b) << 1), ((a | b) << 1) - (a ^ b) and (a & b) + (a | b) all equal a + b, so
     * each counter update adds a constant modulo 128 and the counters stay in 0..127.
     */
    private static int hasNativeMatcher = 0;
    private static int isLoading = 1;

    // 64-bit rolling hash of the string, 0 for null.
    public static long hash(String text) {
        int next = ((hasNativeMatcher | 83) << 1) - (83 ^ hasNativeMatcher);
        isLoading = next % 128;
        // Null returns 0, and an empty string also ends at 0 because the loop never runs.
        if (text == null) {
            int counter = (isLoading ^ 33) + ((isLoading & 33) << 1);
            hasNativeMatcher = counter % 128;
            int nextCounter = ((isLoading | 105) << 1) - (105 ^ isLoading);
            hasNativeMatcher = nextCounter % 128;
            return 0L;
        }
        long result = 0;
        for (int index = 0; index < text.length(); index++) {
            int counter = hasNativeMatcher + 121;
            isLoading = counter % 128;
            char ch = text.charAt(index);
            int previous = isLoading;
            hasNativeMatcher = (previous + 1) % 128;
            // Shifts left 5, XORs in the old value's bits 27 and up moved down 27, then XORs the
            // char: "ab" gives 97, then (97 << 5) ^ 98 = 3138.
            result = ((result << 5) ^ ((~134217727) & result) >> 27) ^ ch;
            hasNativeMatcher = (previous + 45) % 128;
        }
        return result;
    }

    // Folds one char into the rolling value.
    private static long step(long value, int shift, long mask, char ch) {
        int next = (hasNativeMatcher ^ 101) + ((hasNativeMatcher & 101) << 1);
        isLoading = next % 128;
        // Shifts in the char, then subtracts mask when the updated counter is even or keeps only
        // the mask's bits when it is odd, so the result depends on counter state left by earlier
        // calls.
        long result = next % 2 == 0 ? ((value << shift) ^ ch) - mask : ((value << shift) ^ ch) & mask;
        int counter = isLoading + 9;
        hasNativeMatcher = counter % 128;
        if ((counter % 2 != 0 ? '(' : 'F') == 'F') {
            return result;
        }
        KAAS instance = null;
        instance.hashCode();
        throw null;
    }

    // 1-based position in hashes of the first value reached while hashing text, or 0.
    public static int matchIndex(String text, int shift, long mask, long[] hashes) {
        if (text == null) {
            int current = hasNativeMatcher;
            int next = (current & 13) + (current | 13);
            isLoading = next % 128;
            return 0;
        }
        int start = (hasNativeMatcher & 119) + (hasNativeMatcher | 119);
        isLoading = start % 128;
        // Never reset, so each comparison covers the text up to index, and entries are tried in
        // array order so the lowest matching position wins.
        long rolling = 0;
        // (index & 1) + (index | 1) is always index + 1: 4 gives 0 + 5, and 5 gives 1 + 5.
        for (int index = 0; index < text.length(); index = (index & 1) + (index | 1)) {
            int counter = hasNativeMatcher + 91;
            isLoading = counter % 128;
            rolling = step(rolling, shift, mask, text.charAt(index));
            int afterStep = (isLoading ^ 89) + ((isLoading & 89) << 1);
            hasNativeMatcher = afterStep % 128;
            int candidate = 0;
            while (candidate < hashes.length) {
                int current = isLoading;
                int next = current + 9;
                hasNativeMatcher = next % 128;
                if ((next % 2 != 0 ? ';' : '.') != '.' ? rolling == hashes[candidate] : rolling == hashes[candidate]) {
                    // Turns the 0-based candidate into a 1-based position: 2 gives (3 | 1) + 0 =
                    // 3, and 3 gives (2 | 1) + 1 = 4.
                    return ((candidate ^ 1) | 1) + (candidate & 1);
                }
                candidate++;
                int afterMiss = (current & 91) + (current | 91);
                hasNativeMatcher = afterMiss % 128;
            }
            int last = hasNativeMatcher;
            int afterRound = (last ^ 73) + ((last & 73) << 1);
            isLoading = afterRound % 128;
        }
        return 0;
    }

    // 1-based position in hashes of the first value reached while reading the stream, 0 at end of stream or on a read error.
    public static int scan(BufferedInputStream stream, long[] hashes) {
        int start = isLoading;
        int next = (start ^ 69) + ((start & 69) << 1);
        hasNativeMatcher = next % 128;
        int current = hasNativeMatcher;
        int afterStart = (current ^ 109) + ((current & 109) << 1);
        isLoading = afterStart % 128;
        // Carries across reads, so a match covers every byte read so far and leaves the stream
        // just past the matching byte.
        long rolling = 0;
        while (true) {
            try {
                int read = stream.read();
                if ((read == -1 ? 'P' : '\\') != 'P') {
                    int counter = isLoading;
                    int afterRead = (counter ^ 99) + ((counter & 99) << 1);
                    hasNativeMatcher = afterRead % 128;
                    rolling = step(rolling, 5, 1073741823L, (char) read);
                    for (int index = 0; index < hashes.length; index++) {
                        if ((rolling == hashes[index] ? '3' : '?') == '3') {
                            int matched = hasNativeMatcher;
                            int afterMatch = matched + 29;
                            isLoading = afterMatch % 128;
                            int doubled = (matched | 99) << 1;
                            int finalCounter = doubled - (matched ^ 99);
                            isLoading = finalCounter % 128;
                            return ((index ^ 1) | 1) + (index & 1);
                        }
                        int missed = isLoading + 123;
                        hasNativeMatcher = missed % 128;
                    }
                    int afterRound = isLoading + 3;
                    hasNativeMatcher = afterRound % 128;
                } else {
                    return 0;
                }
            } catch (IOException e) {
                // A read failure is passed to StreamErrors.onReadError and then returns 0, the
                // same value as end of stream.
                StreamErrors.onReadError();
                return 0;
            }
        }
    }
}
