// Stand-in for the KAAS library, which can't be had: only the members this project calls.
package com.solraria.kaas.library.exception.ble;

/** The vehicle refused the virtual key while connecting. */
public final class KaaSBleAuthenticationException extends Exception {
    public KaaSBleAuthenticationException(String message, Throwable cause) {
        super(message, cause);
    }
}
