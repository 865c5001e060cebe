// Stand-in for the KAAS library, which can't be had: only the members this project calls.
package com.solraria.kaas.ble.exception;

/** The vehicle refused the key. */
public final class BleAuthenticationException extends BleException {
    public BleAuthenticationException(String message) {
        super(message);
    }
}
