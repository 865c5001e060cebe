// Stand-in for the KAAS library, which can't be had: only the members this project calls.
package com.solraria.kaas.core.repository.net.request;

/** A clock message of a vehicle module for the KAAS backend. */
public final class RtcSyncJsonRequest {
    private final String message;
    private final String sharedDeviceId;

    private RtcSyncJsonRequest(String message, String sharedDeviceId) {
        this.message = message;
        this.sharedDeviceId = sharedDeviceId;
    }

    public String getMessage() {
        return message;
    }

    public String getSharedDeviceId() {
        return sharedDeviceId;
    }

    public static final class Builder {
        private final String message;
        private final String sharedDeviceId;

        public Builder(String message, String sharedDeviceId) {
            this.message = message;
            this.sharedDeviceId = sharedDeviceId;
        }

        public RtcSyncJsonRequest build() {
            return new RtcSyncJsonRequest(message, sharedDeviceId);
        }
    }
}
