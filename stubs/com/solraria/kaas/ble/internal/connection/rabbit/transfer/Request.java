// Stand-in for the vehicle and its BLE link, a device that can't be had here: a virtual car.
package com.solraria.kaas.ble.internal.connection.rabbit.transfer;

import java.net.URI;
import java.util.concurrent.TimeUnit;

/** A request to a resource of the vehicle. */
public final class Request {
    private final URI uri;
    private final byte[] body;

    private Request(URI uri, byte[] body) {
        this.uri = uri;
        this.body = body;
    }

    public URI getUri() {
        return uri;
    }

    /** The posted bytes, or null for a get. */
    public byte[] getBody() {
        return body;
    }

    public static final class Builder {
        private final URI uri;
        private byte[] body;

        public Builder(URI uri) {
            this.uri = uri;
        }

        public Builder get() {
            body = null;
            return this;
        }

        public Builder post(byte[] body) {
            this.body = body;
            return this;
        }

        /** The virtual vehicle answers at once, so no timeout is kept. */
        public Builder timeout(long timeout, TimeUnit unit) {
            return this;
        }

        public Request build() {
            return new Request(uri, body);
        }
    }
}
