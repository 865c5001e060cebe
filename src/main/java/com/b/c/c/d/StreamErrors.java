package com.b.c.c.d;

/**
 * Told of each read error that {@link KAAS#scan} meets; scan returns 0 for them as for the end of
 * the stream. Nothing here keeps them.
 */
final class StreamErrors {
    private StreamErrors() {
    }

    static void onReadError() {
    }
}
