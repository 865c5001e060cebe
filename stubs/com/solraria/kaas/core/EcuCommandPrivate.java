// Stand-in for the KAAS library, which can't be had: only the members this project calls.
package com.solraria.kaas.core;

/** A message of a vehicle module, to be sent to the KAAS backend. */
public final class EcuCommandPrivate {
    private String sharedDeviceId;
    private String encodedCommand;

    public String getSharedDeviceId() {
        return sharedDeviceId;
    }

    public void setSharedDeviceId(String sharedDeviceId) {
        this.sharedDeviceId = sharedDeviceId;
    }

    public String getEncodedCommand() {
        return encodedCommand;
    }

    public void setEncodedCommand(String encodedCommand) {
        this.encodedCommand = encodedCommand;
    }
}
