// Stand-in for the KAAS library, which can't be had: only the members this project calls.
package com.solraria.kaas.core.repository.exception;

/** The KAAS backend could not be reached. */
public final class NetworkConnectionException extends RuntimeException {
    public NetworkConnectionException(Throwable cause) {
        super(cause);
    }
}
