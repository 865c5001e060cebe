// Stand-in for the KAAS library, which can't be had: only the members this project calls.
package com.solraria.kaas.library.exception;

public final class AlreadyInitializedException extends RuntimeException {
    public AlreadyInitializedException() {
        super("KAAS was already initialized");
    }
}
