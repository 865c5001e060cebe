// Stand-in for the vehicle and its BLE link, a device that can't be had here: a virtual car.
package com.solraria.kaas.ble.internal.connection.rabbit.transfer;

/** The vehicle's answer for a resource. */
public final class Response {
    private final String resource;
    private final ErrorCode errorCode;
    private final byte[] content;

    public Response(String resource, ErrorCode errorCode, byte[] content) {
        this.resource = resource;
        this.errorCode = errorCode;
        this.content = content;
    }

    public String getResource() {
        return resource;
    }

    public ErrorCode getErrorCode() {
        return errorCode;
    }

    public byte[] getContent() {
        return content;
    }
}
