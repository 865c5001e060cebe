// Stand-in for the KAAS library, which can't be had: only the members this project calls.
package com.solraria.kaas.core;

/** A message of the KAAS backend for a vehicle module. */
public final class EcuMessagePrivate {
    private final long serialNumber;
    private final String encodedMessage;

    public EcuMessagePrivate(long serialNumber, String encodedMessage) {
        this.serialNumber = serialNumber;
        this.encodedMessage = encodedMessage;
    }

    public long getSerialNumber() {
        return serialNumber;
    }

    public String getEncodedMessage() {
        return encodedMessage;
    }
}
