// Stand-in for the KAAS library, which can't be had: only the members this project calls.
package com.solraria.kaas.library.exception;

public final class NotInitializedException extends RuntimeException {
    public NotInitializedException() {
        super("KAAS is not initialized: call KAAS.shared.init first");
    }
}
