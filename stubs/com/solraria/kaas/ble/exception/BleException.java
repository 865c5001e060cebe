// Stand-in for the KAAS library, which can't be had: only the members this project calls.
package com.solraria.kaas.ble.exception;

public class BleException extends Exception {
    public BleException(String message) {
        super(message);
    }
}
