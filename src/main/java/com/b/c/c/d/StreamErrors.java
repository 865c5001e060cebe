package com.b.c.c.d;

/**
 * Counts the read errors that {@link KAAS#scan} meets; scan returns 0 for them as for the end of
 * the stream.
 */
final class StreamErrors {
    private static int readErrors;

    private StreamErrors() {
    }

    static synchronized void onReadError() {
        readErrors++;
    }
}
