// Stand-in for the KAAS library, which can't be had: only the members this project calls.
package com.solraria.kaas.library;

import io.reactivex.Flowable;
import io.reactivex.Single;

/**
 * The answer of a KAAS call: {@code rx()} (or {@code reactivex()}) gives the stream, {@code sync()}
 * waits for its first value.
 */
public final class Callable<T, R> {
    private final R stream;

    public Callable(R stream) {
        this.stream = stream;
    }

    public R rx() {
        return stream;
    }

    public R reactivex() {
        return stream;
    }

    @SuppressWarnings("unchecked")
    public T sync() {
        if (stream instanceof Single) {
            return ((Single<T>) stream).blockingGet();
        }
        return ((Flowable<T>) stream).blockingFirst();
    }
}
